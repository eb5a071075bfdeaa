/*
 * Drives MainActivity's live-match screen against JSON answers written to the served data folder.
 * Each test writes the answer at LIVE, launches the activity, and polls the visible TextViews with
 * waitForText. It then checks tabs per format, refreshing by the toolbar icon and by pull-down,
 * and the error dialog shown on a failed or truncated fetch.
 */
package com.fenrevo.crickbuzz;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ubpower.crickub.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LiveMatchesTest extends AppTest {

    /**
     * URL path the app fetches the live match list from; the tests write their answers here.
     */
    private static final String LIVE = "/cbzios/match/livematches";

    @Test
    public void launcherShowsOneTabPerFormatWithItsMatches() throws Exception {
        serve(LIVE, "livematches.json");
        MainActivity activity = launch(MainActivity.class, null);
        View screen = screen(activity);
        // The fetch runs in the background, so the test polls until a team name from the first tab
        // appears.
        waitForText(screen, "KEN");

        List<String> texts = texts(screen);
        assertTrue(texts.containsAll(List.of("ODI", "T20", "KEN", "UGA", "KEN: 120/2", "25.1 ovs", "1st ODI")));
        // No TEST tab with the first answer, and Nepal's match belongs to the T20 tab, which is
        // not shown yet.
        assertFalse(texts.contains("TEST"));
        assertFalse(texts.contains("NEP"));

        findText(screen, "T20").performClick();
        waitForText(screen, "NEP");
        assertTrue(texts(screen).containsAll(List.of("OMA", "NEP: 101/5", "Nepal need 40 runs")));
        // texts() only collects visible views, so KEN missing proves the ODI list is hidden after
        // the tab switch.
        assertFalse(texts(screen).contains("KEN"));
    }

    @Test
    public void refreshIconAndPullDownFetchTheMatchesAgain() throws Exception {
        serve(LIVE, "livematches.json");
        MainActivity activity = launch(MainActivity.class, null);
        View screen = screen(activity);
        waitForText(screen, "KEN");

        // A finished T20 and a first TEST match arrive with the toolbar's refresh icon.
        serve(LIVE, "livematches_refreshed.json");
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // Relies on the refresh action being the toolbar's first child view.
        toolbar.getChildAt(0).performClick();
        waitForText(screen, "TEST");
        // The Test's start, 02:00 UTC, shows in IST.
        findText(screen, "TEST").performClick();
        // IST is UTC+5:30, so the Test's 02:00 UTC start becomes 07:30 AM, even though the device
        // zone is UTC.
        waitForText(screen, "16 Nov, 07:30 AM (IST)");
        findText(screen, "T20").performClick();
        waitForText(screen, "NEP: 141/6");
        assertTrue(texts(screen).containsAll(List.of("OMA: 140/6", "Nepal won by 4 wkts")));

        // Back to the first answer with a pull down on the list.
        serve(LIVE, "livematches.json");
        View list = activity.findViewById(R.id.swipeContainer);
        // A synthetic drag from y=100 down to y=400, a 300px pull with events 50ms apart, to set
        // off the swipe-to-refresh listener.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        // TEST vanishing shows the list was refetched, since the first answer has no Test match.
        waitFor(() -> !texts(screen).contains("TEST"));
    }

    @Test
    public void failedFetchShowsTheDialogAndRetryLoadsTheMatches() throws Exception {
        // Nothing is served at LIVE yet, so the first fetch fails and the error dialog appears.
        MainActivity activity = launch(MainActivity.class, null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Your internet connection seems very slow. Check and try again",
                ((TextView) dialog.findViewById(R.id.text)).getText().toString());

        serve(LIVE, "livematches.json");
        dialog.findViewById(R.id.retry).performClick();
        // The dialog closes as soon as retry is tapped, before the new fetch finishes.
        assertFalse(dialog.isShowing());
        waitForText(screen(activity), "KEN");
    }

    @Test
    public void answerCutOffMidwayShowsTheDialog() throws Exception {
        // In place of the API, a server that sends the first chunk of the answer and hangs up.
        try (ServerSocket cut = new ServerSocket(0)) {
            // accept() blocks, so the truncated answer is served from its own thread while the app
            // launches.
            new Thread(() -> {
                try (Socket socket = cut.accept()) {
                    // A single read of up to 8192 bytes consumes the request before answering; the
                    // request itself is not checked.
                    socket.getInputStream().read(new byte[8192]);
                    // The first 100 characters of a valid answer, which is not complete JSON on
                    // its own.
                    String chunk = resource("livematches.json").substring(0, 100);
                    // One chunk, with size 64 in hex for 100 characters, and no closing
                    // zero-length chunk. Closing the socket ends the body mid-stream.
                    socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n"
                            + Integer.toHexString(chunk.length()) + "\r\n" + chunk + "\r\n").getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }).start();
            // Points the HTTP proxy port at this socket, so the app's request reaches it and not
            // the served files.
            System.setProperty("http.proxyPort", String.valueOf(cut.getLocalPort()));
            launch(MainActivity.class, null);
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            // A truncated body gives the same message as a failed connection.
            assertEquals("Your internet connection seems very slow. Check and try again",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text)).getText().toString());
        }
    }
}
