/*
 * Exercises the rankings section of the main screen. It checks the team tables per format tab and
 * the toolbar spinner that switches the same tabs to player rankings. It also checks that the
 * spinner is removed when another section is picked. The rankings answer and the live matches
 * answer for the section returned to at the end are both served before launch.
 */
package com.fenrevo.crickbuzz;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;

import com.ubpower.crickub.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RankingTest extends AppTest {

    @Test
    public void tabsShowTeamsAndToolbarSpinnerSwitchesToPlayers() throws Exception {
        serve("/cbzios/match/livematches", "livematches.json");
        serve("/statistics/android/rankings/json", "ranking_all.json");
        MainActivity activity = launch(MainActivity.class, null);
        View screen = screen(activity);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);

        shadowOf(activity).clickMenuItem(R.id.menu_rankings);
        waitForText(screen, "India");
        // The spinner is expected as the toolbar's first child once rankings open.
        assertTrue(toolbar.getChildAt(0) instanceof Spinner);
        Spinner spinner = (Spinner) toolbar.getChildAt(0);
        List<String> texts = texts(screen);
        assertTrue(texts.containsAll(List.of("TEST", "ODI", "T20", "Top Teams",
                "Rank", "Country", "Point", "Rating",
                "1", "India", "Matches: 30", "3600", "121", "2", "Australia", "Matches: 28")));
        // England only appears in the ODI table, so its absence shows the TEST tab is the one
        // shown first.
        assertFalse(texts.contains("England"));

        findText(screen, "ODI").performClick();
        waitForText(screen, "England");
        // The ODI row's match count, points and rating replace the TEST figures seen above.
        assertTrue(texts(screen).containsAll(List.of("Matches: 36", "4100", "115")));

        // Top bowlers: the ODI tab shown, then the TEST tab, both switch to players.
        spinner.setSelection(2);
        waitForText(screen, "Trent Boult");
        assertTrue(texts(screen).containsAll(List.of("Top Bowlers", "Rank", "Player", "Points",
                "1", "New Zealand", "775")));
        assertFalse(texts(screen).contains("England"));
        // Two levels up from the name is the row, whose player image must be visible in the
        // players view.
        View row = (View) findText(screen, "Trent Boult").getParent().getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_player).getVisibility());
        findText(screen, "TEST").performClick();
        waitForText(screen, "Pat Cummins");
        assertTrue(texts(screen).containsAll(List.of("Australia", "908")));

        // Back to the live matches: the spinner leaves the toolbar with the section.
        shadowOf(activity).clickMenuItem(R.id.menu_live);
        waitForText(screen, "KEN");
        // A null parent shows the spinner was removed from the toolbar, not merely hidden.
        assertNull(spinner.getParent());
    }
}
