/*
 * Robolectric tests for the records and series-stats screens that MainActivity opens from its
 * menu, and for the SeriesStatsActivity table that a stat opens. Each test maps API paths to JSON
 * fixtures, launches MainActivity, clicks a menu item through the activity's shadow and waits for
 * fixture text to appear. The tests that open a table read the Intent the activity started and
 * check its url, series_name and statType extras. They then launch SeriesStatsActivity with that
 * same Intent, because the shadow only records the start.
 */
package com.fenrevo.crickbuzz;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.ubpower.crickub.R;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StatsTest extends AppTest {

    @Test
    public void recordTabsListRecordsAndARecordOpensItsTable() throws Exception {
        serve("/cbzios/match/livematches", "livematches.json");
        serve("/cbzandroid/top-stats", "stats_records.json");
        serve("/cbzandroid/stats/fastest-fifties/overallseasons/all", "stats_fastest_fifties.json");
        MainActivity activity = launch(MainActivity.class, null);
        View screen = screen(activity);

        shadowOf(activity).clickMenuItem(R.id.menu_records);
        // Most Runs is waited on before the tab names are checked, so the names are read only once
        // the records fixture has been shown.
        waitForText(screen, "Most Runs");
        assertTrue(texts(screen).containsAll(List.of("Batting Records", "Bowling Records", "Fastest Records",
                "Highest Scores")));
        findText(screen, "Bowling Records").performClick();
        waitForText(screen, "Most Wickets");
        // With Most Runs gone, the bowling tab has replaced the batting list rather than adding to
        // it.
        assertFalse(texts(screen).contains("Most Runs"));
        findText(screen, "Fastest Records").performClick();
        waitForText(screen, "Fastest Fifties");

        ((View) findText(screen, "Fastest Fifties").getParent()).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeriesStatsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://api.stub.test/cbzandroid/stats/fastest-fifties/overallseasons/all",
                intent.getStringExtra("url"));
        // Records from the top-stats list carry an empty series name, so the toolbar title checked
        // below is the stat type alone.
        assertEquals("", intent.getStringExtra("series_name"));
        assertEquals("Fastest Fifties", intent.getStringExtra("statType"));

        SeriesStatsActivity stats = launch(SeriesStatsActivity.class, intent);
        View table = screen(stats);
        waitForText(table, "Yuvraj Singh");
        assertEquals("Fastest Fifties", ((Toolbar) stats.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(texts(table).containsAll(List.of("Fastest Fifties",
                "#", "Player", "Balls", "Runs", "Year",
                "Yuvraj Singh", "12", "58", "2007",
                "Chris Gayle", "13", "63", "2016")));
        // Two parents up from the name label is the row view, and its player layout must be
        // visible.
        View row = (View) findText(table, "Chris Gayle").getParent().getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.layoutPlayer).getVisibility());
    }

    @Test
    public void statTypeOfTheChosenSeriesOpensItsTable() throws Exception {
        serve("/cbzios/match/livematches", "livematches.json");
        serve("/cbzandroid/series-stats", "stats_series.json");
        serve("/cbzandroid/series-stat/most-wickets/502", "stats_most_wickets_502.json");
        MainActivity activity = launch(MainActivity.class, null);
        View screen = screen(activity);

        shadowOf(activity).clickMenuItem(R.id.menu_series_stats);
        waitForText(screen, "Most Wickets");
        assertTrue(texts(screen).containsAll(List.of("Harbour Cup", "Most Runs", "Most Wickets")));
        Spinner spinner = (Spinner) activity.findViewById(R.id.series_spinner);
        SpinnerAdapter series = spinner.getAdapter();
        // Summer Trophy is the second of two series; Harbour Cup was already on screen before any
        // choice was made.
        assertEquals(2, series.getCount());
        assertEquals("Summer Trophy", series.getItem(1));

        // Choosing the second series should load that series' stat types, so the wait is for its
        // name to appear.
        spinner.setSelection(1);
        waitForText(screen, "Summer Trophy");
        ((View) findText(screen, "Most Wickets").getParent()).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The url ends in 502, the series id in the most-wickets path served above.
        assertEquals("http://api.stub.test/cbzandroid/series-stat/most-wickets/502", intent.getStringExtra("url"));
        assertEquals("Summer Trophy", intent.getStringExtra("series_name"));

        SeriesStatsActivity stats = launch(SeriesStatsActivity.class, intent);
        View table = screen(stats);
        waitForText(table, "Mitchell Starc");
        // The header joins the stat type and the series name with a dash. containsAll ignores
        // order and repeats, so a value that appears in both rows needs to be listed only once.
        assertTrue(texts(table).containsAll(List.of("Most Wickets - Summer Trophy",
                "Player", "M", "Wkts", "Avg", "Econ", "Best",
                "Mitchell Starc", "3", "9", "11.2", "6.1", "4/21",
                "Adam Zampa", "7", "14.0", "7.3", "3/18")));
        // The table screen must also have a loaded interstitial ad with a SeriesStatsAdListener
        // attached.
        assertTrue(stats.interstitialAd.getAdListener() instanceof SeriesStatsAdListener);
        assertTrue(stats.interstitialAd.isLoaded());
    }

    @Test
    public void leavingWhileStatsLoadLoadsThemOnReturn() throws Exception {
        serve("/cbzios/match/livematches", "livematches.json");
        serve("/cbzandroid/top-stats", "stats_records.json");
        serve("/cbzandroid/series-stats", "stats_series.json");
        MainActivity activity = launch(MainActivity.class, null);
        View screen = screen(activity);

        // The menu click happens while fetches are held in this list, and leaveAndReturn receives
        // that list along with the activity. The stats must still appear after the return.
        List<Runnable> held = holdFetches();
        shadowOf(activity).clickMenuItem(R.id.menu_records);
        leaveAndReturn(activity, held);
        waitForText(screen, "Highest Scores");

        // The series-stats screen is checked the same way, with a fresh hold.
        held = holdFetches();
        shadowOf(activity).clickMenuItem(R.id.menu_series_stats);
        leaveAndReturn(activity, held);
        waitForText(screen, "Harbour Cup");
    }

    @Test
    public void statTypesShowWithoutASeriesList() throws Exception {
        serve("/cbzios/match/livematches", "livematches.json");
        // The stored fixture is edited so that the series-stats object has no seriesDetails key,
        // then served as raw text. The stat types must still appear without a series list.
        JSONObject stats = new JSONObject(resource("stats_series.json"));
        stats.getJSONObject("series-stats").remove("seriesDetails");
        serveText("/cbzandroid/series-stats", stats.toString());
        MainActivity activity = launch(MainActivity.class, null);
        shadowOf(activity).clickMenuItem(R.id.menu_series_stats);
        waitForText(screen(activity), "Most Wickets");
    }
}
