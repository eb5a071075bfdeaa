/*
 * Covers the schedule section and the series screen it opens. The section's tabs split one
 * calendar answer into T20, Domestic and International series. A tapped series launches
 * ScheduleActivity, which lists that series' matches and positions the list at the first one
 * without a result. Other tests check that a fetch held while the screen is left still shows its
 * data on return, and that a series of one match shows that match.
 */
package com.fenrevo.crickbuzz;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.ubpower.crickub.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScheduleTest extends AppTest {

    private static final String SERIES_T20 = "Lakeside T20 Cup";
    private static final String SERIES_INTL = "Kenya tour of Uganda";
    private static final String SERIES_DOMESTIC = "Highland Plate";
    private static final String SERIES_NONE = "Veterans Exhibition";

    /** The shown texts, trimmed (team names keep the spaces around "vs"). */
    private static List<String> shown(View root) {
        // Trimming lets the assertions use plain strings, since some texts carry surrounding
        // spaces.
        return texts(root).stream().map(String::trim).collect(Collectors.toList());
    }

    @Test
    public void tabsListTheirSeriesAndASeriesOpensItsMatchesAtTheFirstWithoutResult() throws Exception {
        serve("/cbzandroid/2.0/sch_calendar.json", "schedule_calendar.json");
        MainActivity main = launch(MainActivity.class, null);
        View screen = screen(main);
        shadowOf(main).clickMenuItem(R.id.menu_schedule);

        // The T20 tab shows first; each tab is checked to hide the series of the tab seen before
        // it, and SERIES_NONE is checked absent from the International tab.
        waitForText(screen, SERIES_T20);
        assertFalse(texts(screen).contains(SERIES_INTL));
        findText(screen, "Domestic").performClick();
        waitForText(screen, SERIES_DOMESTIC);
        assertFalse(texts(screen).contains(SERIES_T20));
        findText(screen, "International").performClick();
        waitForText(screen, SERIES_INTL);
        List<String> texts = texts(screen);
        assertFalse(texts.contains(SERIES_DOMESTIC));
        assertFalse(texts.contains(SERIES_NONE));

        ((View) findText(screen, SERIES_INTL).getParent()).performClick();
        ScheduleActivity activity = launch(ScheduleActivity.class, shadowOf(main).getNextStartedActivity());
        View matches = screen(activity);
        assertEquals(SERIES_INTL, ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

        waitForText(matches, "Jinja");
        ListView list = (ListView) activity.findViewById(R.id.list);
        // Two finished ODIs come first; the list opens at the 3rd ODI.
        assertEquals(2, list.getFirstVisiblePosition());
        assertEquals(6, list.getCount());
        texts = shown(matches);
        assertTrue(texts.containsAll(List.of("08 Mar", "02:00 PM (IST)", "Jinja", "KEN", "UGA", "3rd ODI",
                "11 Mar", "Lugogo", "4th ODI")));
        // Final belongs to the T20 series, so it must not appear among this series' matches.
        assertFalse(texts.contains("Final"));

        // Selecting row 0 brings back the finished matches, whose rows show their results.
        list.setSelection(0);
        waitForText(matches, "Entebbe");
        texts = shown(matches);
        assertTrue(texts.containsAll(List.of("02 Mar", "Kenya won by 12 runs", "1st ODI",
                "05 Mar", "Uganda won by 3 wkts", "Kampala")));
        // Kisumu hosts the T20 series' match, so it must stay out of this list.
        assertFalse(texts.contains("Kisumu"));

        // The interstitial is loaded, and its listener shows it once loaded.
        assertTrue(activity.interstitialAd.isLoaded());
        assertTrue(activity.interstitialAd.getAdListener() instanceof ScheduleAdListener);
        // A log line tagged InterstitialAd that starts with "show " records that show was called.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").stream().anyMatch(l -> l.msg.startsWith("show ")));
    }

    @Test
    public void leavingWhileTheScheduleLoadsLoadsItOnReturn() throws Exception {
        serve("/cbzandroid/2.0/sch_calendar.json", "schedule_calendar.json");
        MainActivity main = launch(MainActivity.class, null);
        List<Runnable> held = holdFetches();
        shadowOf(main).clickMenuItem(R.id.menu_schedule);
        // The held fetches are passed along with the screen; the series must still appear after
        // returning.
        leaveAndReturn(main, held);
        waitForText(screen(main), SERIES_T20);
    }

    @Test
    public void aSeriesOfOneMatchShowsThatMatch() throws Exception {
        serve("/cbzandroid/2.0/sch_calendar.json", "schedule_calendar.json");
        // As a tap on the T20 tab's only series opens it.
        Intent intent = new Intent().putExtra("seriesName", SERIES_T20).putExtra("seriesId", "601");
        ScheduleActivity activity = launch(ScheduleActivity.class, intent);
        View matches = screen(activity);

        waitForText(matches, "Kisumu");
        // Final is the series' only match, shown with the LKS and HLD short names.
        assertTrue(shown(matches).containsAll(List.of("03 Mar", "LKS", "HLD", "Final")));
    }
}
