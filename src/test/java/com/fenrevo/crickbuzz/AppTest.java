package com.fenrevo.crickbuzz;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import apistub.ApiStubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the API stand-in, serving a fresh data folder per test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected ApiStubServer server;
    protected File data;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        data = folder.newFolder("api");
        server = new ApiStubServer(data, 0);
        server.start();
        server.useAsProxy();
    }

    @After
    public void stopServer() {
        // Pausing stops the fetches and the 30 s refresh timer of the live matches.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Starts an activity as the system would, with the given intent (or none). */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The root of an activity's window, for text lookups. */
    protected static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Serves the test resource api/{resource} under the URL path (and query) given. */
    protected void serve(String path, String resource) throws Exception {
        File target = new File(data, path.startsWith("/") ? path.substring(1) : path);
        target.getParentFile().mkdirs();
        try (InputStream in = AppTest.class.getResourceAsStream("/api/" + resource)) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    protected void unserve(String path) {
        new File(data, path.substring(1)).delete();
    }

    /** Runs the main looper and waits for background fetches until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("condition not reached");
    }

    protected static void waitForText(View root, String text) throws Exception {
        waitFor(() -> texts(root).contains(text));
    }

    /** The texts of the shown TextViews under root, in view order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, null);
        return out;
    }

    /** The shown TextView under root with exactly this text, or null. */
    protected static TextView findText(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, null, views);
        for (TextView v : views) {
            if (v.getText().toString().equals(text)) {
                return v;
            }
        }
        return null;
    }

    private static void collect(View v, List<String> texts, List<TextView> views) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            if (texts != null) {
                texts.add(((TextView) v).getText().toString());
            }
            if (views != null) {
                views.add((TextView) v);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), texts, views);
            }
        }
    }
}
