package com.fenrevo.crickbuzz;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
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
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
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
    /**
     * Every launched controller, so stopServer can take each one down.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Captured at construction, before startServer changes the default, so stopServer can restore
     * it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void startServer() throws Exception {
        // A device outside India; match times are still to show in IST.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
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
        TimeZone.setDefault(zone);
    }

    /** Starts an activity as the system would, with the given intent (or none). */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume until it is visible.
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
        serveText(path, resource(resource));
    }

    /** Serves the text under the URL path given. */
    protected void serveText(String path, String text) throws Exception {
        // "/a/b" and "a/b" name the same file under data.
        File target = new File(data, path.startsWith("/") ? path.substring(1) : path);
        // Creates the folders that nested paths need before the file is written.
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** The test resource api/{name} as text. */
    protected static String resource(String name) throws Exception {
        // A missing resource gives a null stream, and the test fails with a NullPointerException.
        try (InputStream in = AppTest.class.getResourceAsStream("/api/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Holds the background fetches started from now on, until leaveAndReturn. */
    protected static List<Runnable> holdFetches() {
        List<Runnable> held = new ArrayList<>();
        // Tasks are added to the list instead of running, so no fetch completes until they are
        // handed on.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        return held;
    }

    /** Leaves the activity while the held fetches still run, then lets them finish and returns. */
    protected void leaveAndReturn(Activity activity, List<Runnable> held) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                controller.pause().stop();
                // The real executor is restored first so later fetches run normally. The held ones
                // are then released while the activity is stopped.
                ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                held.forEach(AsyncTask.THREAD_POOL_EXECUTOR::execute);
                controller.restart().resume();
            }
        }
    }

    protected void unserve(String path) {
        // Expects a leading slash: unlike serveText it always drops the first character.
        new File(data, path.substring(1)).delete();
    }

    /** Runs the main looper and waits for background fetches until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // 200 rounds of 50 ms give about 10 s, plus looper time, before the test fails.
        for (int i = 0; i < 200; i++) {
            // Runs main-thread work that is due, such as the results of fetches that have
            // finished.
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
            // Exact, case-sensitive match; the first one in view order wins.
            if (v.getText().toString().equals(text)) {
                return v;
            }
        }
        return null;
    }

    private static void collect(View v, List<String> texts, List<TextView> views) {
        // Invisible and gone views are skipped together with all their children.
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
