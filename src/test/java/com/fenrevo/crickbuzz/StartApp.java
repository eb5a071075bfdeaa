/*
 * Starts the app under Robolectric against an ApiStubServer serving a data folder, waits until the
 * live matches appear, then saves a screenshot and prints the visible texts. The server is started
 * and set as proxy before the activity is built, and it is stopped in a finally block even when a
 * step throws. teamNames reads the short names from the served live matches file. The wait loop
 * treats any of them appearing on screen as arrival and allows SETTLE_MS more before the decor
 * view is drawn into a bitmap.
 */
package com.fenrevo.crickbuzz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apistub.ApiStubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app on a phone-sized screen against the API stand-in serving stubs/data (or
 * -Ddata=<folder>), waits for the live matches, writes target/screenshot.png and prints the
 * visible texts. Not a surefire default include; run it with
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    /**
     * Upper bound on the whole wait; if no team name shows by then, the screenshot is still taken.
     */
    private static final long WAIT_MS = 20000;
    /**
     * Extra time after a team name first shows, before the loop ends.
     */
    private static final long SETTLE_MS = 2000;

    @Test
    public void start() throws Exception {
        // The data folder defaults to stubs/data and can be set with -Ddata; a relative path is
        // resolved by resolve.
        File data = resolve(System.getProperty("data", "stubs/data"));
        ApiStubServer server = new ApiStubServer(data, 0);
        server.start();
        try {
            server.useAsProxy();
            System.out.println("API stand-in: " + data + " on 127.0.0.1:" + server.getPort());
            List<String> names = teamNames(new File(data, "cbzios/match/livematches"));

            // setup() drives the activity through create, start and resume, so its fetches begin.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            View decor = activity.getWindow().getDecorView();

            long start = System.currentTimeMillis();
            long arrived = -1;
            // Each 100 ms step runs pending main-looper work, and arrived records the first time
            // any team name is on screen. Names shown at 1500 ms end the loop soon after 3500 ms;
            // if none ever shows, the loop ends at 20000 ms.
            while (System.currentTimeMillis() - start < WAIT_MS) {
                shadowOf(Looper.getMainLooper()).idle();
                // disjoint turns false as soon as one name is among the texts; with an empty names
                // list it stays true, so the loop runs the full WAIT_MS.
                if (arrived < 0 && !Collections.disjoint(AppTest.texts(decor), names)) {
                    arrived = System.currentTimeMillis();
                }
                // Once the matches are in, give the flag images a moment to arrive.
                if (arrived >= 0 && System.currentTimeMillis() - arrived > SETTLE_MS) {
                    break;
                }
                Thread.sleep(100);
            }
            // One last idle applies work posted during the final sleep before drawing.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(arrived >= 0 ? "Live matches shown after "
                    + (arrived - start) + " ms" : "Live matches not shown within "
                    + WAIT_MS + " ms");

            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            // Measuring and laying out the decor at the display's pixel size gives it a size to
            // draw into; w360dp-h640dp at xxhdpi (3x) gives 1080x1920.
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The white fill keeps transparent areas from being saved as transparent pixels in the
            // PNG.
            canvas.drawColor(Color.WHITE);
            decor.draw(canvas);
            File out = new File(resolve("target"), "screenshot.png");
            // mkdirs creates target when it is absent; its result is ignored, and a folder that
            // still cannot be created surfaces as an exception when the stream opens.
            out.getParentFile().mkdirs();
            try (OutputStream stream = new FileOutputStream(out)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath()
                    + " (" + width + "x" + height + ")");

            List<String> texts = new ArrayList<>();
            collectTexts(decor, texts);
            System.out.println("Visible texts:");
            for (String text : texts) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop();
        }
    }

    private static File resolve(String path) {
        File file = new File(path);
        String basedir = System.getProperty("basedir");
        // An absolute path is kept as is; a relative one is joined to basedir when that property
        // is set, else getAbsoluteFile resolves it against the working directory.
        if (!file.isAbsolute() && basedir != null) {
            file = new File(basedir, path);
        }
        return file.getAbsoluteFile();
    }

    /** The teams' short names in the live matches answer, to recognise them on screen. */
    private static List<String> teamNames(File liveMatches) throws Exception {
        List<String> names = new ArrayList<>();
        // A missing file yields an empty list, which leaves the wait loop running for all of
        // WAIT_MS.
        if (liveMatches.isFile()) {
            String json = new String(Files.readAllBytes(liveMatches.toPath()),
                    StandardCharsets.UTF_8);
            // A regex over the raw text instead of JSON parsing, so every s_name value anywhere in
            // the file is collected, in file order and with repeats.
            Matcher m = Pattern.compile("\"s_name\"\\s*:\\s*\"([^\"]+)\"").matcher(json);
            while (m.find()) {
                names.add(m.group(1));
            }
        }
        return names;
    }

    /** Texts of the TextViews that are shown and at least partly on the screen. */
    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            // getGlobalVisibleRect is false for views wholly off screen, such as rows scrolled
            // away. Empty texts are dropped, and newlines become spaces so each text prints on one
            // line.
            if (!text.isEmpty() && view.getGlobalVisibleRect(new Rect())) {
                texts.add(text.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
