/*
 * Drives the match screen under Robolectric against served JSON answers. Each test opens the match
 * from the live list, then clicks tabs and buttons or pulls to refresh, and compares what the rows
 * show. list finds the pager page that is currently visible. rows walks that page's list by
 * scrolling and keys each row by adapter position, so rows recycled off screen are still captured
 * in order. shown and addShown flatten a row into its visible texts and badge letters, and
 * pullDown fakes the refresh gesture that several tests use after swapping an answer.
 */
package com.fenrevo.crickbuzz;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrevo.crickbuzz.view.RoundedLetterView;
import com.ubpower.crickub.R;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The match screen for an ODI in its second innings (Uganda chasing Kenya's 230/8), opened from
 * the live matches list.
 */
public class MatchActivityTest extends AppTest {

    /** Serves the match's data, taps its row in the live matches and starts the activity the tap asks for. */
    private MatchActivity openMatch() throws Exception {
        // Every answer the match screen's tabs use is registered before anything launches, so no
        // test has to serve them after a tab is opened.
        serve("/cbzios/match/livematches", "match_livematches.json");
        serve("/cbzios/match/21/index", "match_card.json");
        serve("/cbzandroid/3.0/match/7/21/scorecard.json", "match_scorecard.json");
        serve("/cbzios/match/21/mini-commentary/1/60", "match_overs_1_60.json");
        // The second innings is served as two answers, which the overs test reaches one after the
        // other as it scrolls to the list's end.
        serve("/cbzios/match/21/mini-commentary/2/40", "match_overs_2_40.json");
        serve("/cbzios/match/21/mini-commentary/2/20", "match_overs_2_20.json");
        // Files 1 to 3 of the full commentary; the commentary test expects no loading row after
        // file 3.
        for (int file = 1; file <= 3; file++) {
            serve("/cbzandroid/1.0/fullComm.php?fileno=" + file + "&matchPath=21", "match_fullcomm_" + file + ".json");
        }
        MainActivity main = launch(MainActivity.class, null);
        waitForText(screen(main), "3rd ODI");
        View row = findText(screen(main), "3rd ODI");
        // findText returns the text view itself, so the loop climbs until the parent is the
        // RecyclerView; the view reached is the whole row item, and that is the view clicked.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Robolectric does not start activities on its own: the click only records the next
        // started Intent, and the test launches MatchActivity from it.
        MatchActivity match = launch(MatchActivity.class, shadowOf(main).getNextStartedActivity());
        // Squads is the last tab title, so waiting for it means the tab strip has been built.
        waitForText(screen(match), "Squads");
        return match;
    }

    /** The list of the page shown in the pager. */
    private static RecyclerView list(MatchActivity activity) {
        // The pager also keeps pages beside the current one as children; the visible child is the
        // current page, and null comes back when none is visible.
        ViewGroup pager = activity.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) {
                return pager.getChildAt(i).findViewById(R.id.matchList);
            }
        }
        return null;
    }

    /** The texts and badges of every row of the list, scrolling through it, then back to its top. */
    private static List<List<String>> rows(RecyclerView list) {
        // Keyed by adapter position, a row seen on two scroll passes is overwritten rather than
        // duplicated, and the TreeMap returns the rows in position order.
        Map<Integer, List<String>> rows = new TreeMap<>();
        int position = 0;
        // Each pass scrolls to the first row not yet seen, records every attached child under
        // firstVisible + i, and then jumps past the last visible row. With 9 rows and 6 on screen,
        // pass one records rows 0 to 5 and moves on to 6, and pass two records the rest and ends
        // the loop.
        while (position < list.getCount()) {
            list.scrollToPosition(position);
            // Scrolling only requests a layout; idling the main looper runs it, so the children
            // reflect the new position before they are read.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                rows.put(list.getFirstVisiblePosition() + i, shown(list.getChildAt(i)));
            }
            position = list.getLastVisiblePosition() + 1;
        }
        // Scrolling back to the top leaves the list as it was opened, for the clicks and scrolls
        // that follow.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        return new ArrayList<>(rows.values());
    }

    /** The shown texts and badge letters of one row, in view order. */
    private static List<String> shown(View row) {
        List<String> out = new ArrayList<>();
        addShown(row, out);
        return out;
    }

    private static void addShown(View v, List<String> out) {
        // A hidden or gone view is skipped along with all its descendants, so views a binding has
        // hidden add no entries.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof RoundedLetterView) {
            out.add(((RoundedLetterView) v).getTitleText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                addShown(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void scrollToEnd(RecyclerView list) {
        // The paging tests rely on bringing the last row, the loading row while more remain, into
        // view to fetch the next page or file.
        list.scrollToPosition(list.getCount() - 1);
    }

    /** A downward drag on the swipe layout around the list. */
    private static void pullDown(View view) {
        // All three events share one down time. The 300-pixel move from y 100 to y 400 makes a
        // downward drag on the swipe layout the tests pass in.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void tappedMatchShowsItsLiveStreamAndPlayersInAction() throws Exception {
        MatchActivity match = openMatch();
        View screen = screen(match);
        assertEquals("3rd ODI", ((Toolbar) match.findViewById(R.id.toolbar)).getTitle().toString());
        // Seven tabs in this order; the tests click them by their titles.
        assertEquals(List.of("Live", "In action", "Scorecard", "Overs inn 1", "Overs inn 2", "Commentary", "Squads"),
                texts(match.findViewById(R.id.tabs)));

        // The Live tab opens first. Its chase header comes first: 231 minus 160 leaves 71 to get.
        // 160 runs in 25.3 overs (25.5 overs) give a CRR of 6.27, and 71 over the 24.5 overs left
        // give an RRR of 2.90. Ball rows follow, newest first, then an over summary and earlier
        // balls.
        assertEquals(List.of(
                List.of("Uganda need 71 runs", "UGA", "160/4(25.3)", "KEN", "230/8(50)", "CRR : 6.27", "RRR : 2.90",
                        "Partnership : 6(1)", "Recent Overs : 4 1 0 0 0 0 | 4 W 6", "Last Wkt : Isaac Mugisha 31(40)"),
                List.of("25.3", "6", "Kiprop to Kato, SIX over long-on"),
                List.of("25.2", "W", "Kiprop to Mugisha, out, caught by Kamau"),
                List.of("25.1", "4", "Kiprop to Okello, FOUR through the covers"),
                List.of("", "Kiprop comes into the attack"),
                List.of("Over 25", "UGA 150/3", "Okello", "48*(58)", "Mugisha", "31(39)", "Mwangi", "5-0-31-1",
                        "4", "1", "0", "0", "0", "0", "5 Runs"),
                List.of("24.6", "Mwangi to Mugisha, no run")), rows(list(match)));

        findText(screen, "In action").performClick();
        List<List<String>> inAction = rows(list(match));
        // Six rows: a Batsman heading, two batsmen, a Bowler heading and two bowlers; the first
        // batsman row is checked by content only, not by order.
        assertEquals(6, inAction.size());
        assertEquals(List.of("Batsman"), inAction.get(0));
        assertTrue(inAction.get(1).containsAll(List.of("Okello", "59", "5", "1", "52")));
        assertEquals(List.of("Kato", "B", "4s", "6s", "SR", "1", "0", "1", "600.0", "6"), inAction.get(2));
        assertEquals(List.of("Bowler"), inAction.get(3));
        // 5.3 overs are 5 overs and 3 balls: 28 runs give an economy of 5.09.
        assertEquals(List.of("Kiprop", "O", "M", "W", "Eco", "5.3", "1", "2", "5.09", "2/28"), inAction.get(4));
        assertEquals(List.of("Mwangi", "O", "M", "W", "Eco", "5", "0", "1", "6.2", "1/31"), inAction.get(5));
    }

    @Test
    public void scorecardShowsTheInningsPickedWithItsButton() throws Exception {
        MatchActivity match = openMatch();
        View screen = screen(match);
        findText(screen, "Scorecard").performClick();
        // The chase's header shows as a button while the list starts on Kenya's innings; index 1
        // is the first batsman, after the heading row.
        waitForText(screen, "UGA 160/4(25.3)");
        assertTrue(texts(screen).contains("KEN 230/8(50)"));
        List<List<String>> first = rows(list(match));
        assertEquals(List.of("Peter Kamau", "88", "97", "9", "2", "90.72", "c Okello b Lubega"), first.get(1));
        assertTrue(first.contains(List.of("Extras(12) : b-0, lb-4, w-7, nb-1", "Total: 230/8(50)", "RR: 4.60")));

        // Clicking the other innings' button swaps the list to Uganda's card. It shows the
        // batsmen, then an extras and totals row that also names who has yet to bat, then the
        // bowlers, the fall of wickets and the power play.
        findText(screen, "UGA 160/4(25.3)").performClick();
        assertEquals(List.of(
                List.of("Batsman ", "R", "B", "4s", "6s", "SR"),
                List.of("Moses Okello", "52", "59", "5", "1", "88.14", "not out"),
                List.of("Isaac Mugisha", "31", "40", "3", "0", "77.50", "c Kamau b Kiprop"),
                List.of("Paul Kato", "6", "1", "0", "1", "600.00", "not out"),
                List.of("Extras(9) : b-1, lb-2, w-5, nb-1", "Total: 160/4(25.3)", "RR: 6.27", "Yet to bat : Henry Lubega"),
                List.of("Bowler", "O", "M", "R", "W", "Eco"),
                List.of("Samuel Kiprop", "5.3", "1", "28", "2", "5.28"),
                List.of("David Mwangi", "5", "0", "31", "1", "6.20"),
                List.of("Fall of Wickets"),
                List.of("Isaac Mugisha", "4-154", "(25.2 Ov)"),
                List.of("Power Play"),
                List.of("Mandatory:", " (0.1-10) overs-52 runs")), rows(list(match)));
    }

    @Test
    public void oversHistoryHasATabPerInningsAndLoadsTheNextTwentyOversAtTheEnd() throws Exception {
        MatchActivity match = openMatch();
        View screen = screen(match);
        // The first innings starts at its last overs too, not at the chase's.
        findText(screen, "Overs inn 1").performClick();
        waitForText(screen, "Over 50");
        assertTrue(texts(screen).containsAll(List.of(" 230/8", "4 Runs", "Over 49")));

        findText(screen, "Overs inn 2").performClick();
        waitForText(screen, "Over 26");
        RecyclerView list = list(match);
        List<String> over = shown(list.getChildAt(0));
        assertTrue(over.containsAll(List.of("Over 26", " 160/4", "4", "W", "6", "10 Runs")));
        assertTrue(over.contains("Samuel Kiprop To Moses Okello, Paul Kato"));
        assertEquals(7, list.getCount()); // overs 26 to 21 and the loading row

        // Each scroll to the end is followed by a wait for a line from the expected page, so the
        // next scroll does not fire before that page has arrived.
        scrollToEnd(list);
        waitForText(list, "Over 20");
        scrollToEnd(list);
        waitForText(list, "Over 1");
        List<String> overs = new ArrayList<>();
        // Empty rows are mapped to "loading", and expected has no such entry, so the assertion
        // also proves the loading row is gone after over 1.
        for (List<String> row : rows(list)) {
            overs.add(row.isEmpty() ? "loading" : row.get(0));
        }
        List<String> expected = new ArrayList<>();
        for (int n = 26; n >= 1; n--) {
            expected.add("Over " + n);
        }
        assertEquals(expected, overs);

        // A pull starts again from the last overs, and the earlier ones load once more, once each.
        pullDown((View) list.getParent());
        // The condition scrolls again on each check, which drives the reloads after the pull; 26
        // rows that include Over 1 mean both pages came back exactly once.
        waitFor(() -> {
            scrollToEnd(list);
            return list.getCount() == 26 && texts(list).contains("Over 1");
        });
        overs.clear();
        for (List<String> row : rows(list)) {
            overs.add(row.get(0));
        }
        assertEquals(expected, overs);
    }

    @Test
    public void fullCommentaryLoadsTheNextFileAtTheEndUntilTheLast() throws Exception {
        MatchActivity match = openMatch();
        View screen = screen(match);
        findText(screen, "Commentary").performClick();
        waitForText(screen, "Kiprop to Kato, SIX over long-on");
        RecyclerView list = list(match);
        assertEquals(List.of("25.3", "6", "Kiprop to Kato, SIX over long-on"), shown(list.getChildAt(0)));
        assertEquals(9, list.getCount()); // file 1's eight lines and the loading row

        // Each wait targets a line known to be in the next file, so the following scroll does not
        // fire before that file has arrived.
        scrollToEnd(list);
        waitForText(list, "Mwangi to Okello, 1 run");
        scrollToEnd(list);
        waitForText(list, "Kato to Kamau, no run");
        scrollToEnd(list);
        waitForText(list, "Welcome to the 3rd ODI in Nairobi");
        List<List<String>> lines = rows(list);
        assertEquals(20, lines.size()); // three files, no loading row after the last
        // Index 8 is the first line after file 1's eight lines.
        assertEquals(List.of("24.2", "Mwangi to Okello, 1 run"), lines.get(8));
        assertEquals(List.of("0.2", "4", "Kato to Kamau, FOUR past point"), lines.get(17));

        // A pull starts again from file 1, and the next files still load at the end.
        pullDown((View) list.getParent());
        waitFor(() -> {
            scrollToEnd(list);
            return list.getCount() == 20 && texts(list).contains("Welcome to the 3rd ODI in Nairobi");
        });
    }

    @Test
    public void cardWithoutMiniScoreStillShowsItsOverSummaries() throws Exception {
        MatchActivity match = openMatch();
        // The card is served again without its miniscore object, and a pull fetches it. The Overs
        // inn tabs disappearing shows the new card was taken in. The over summary row must still
        // render, with its score now shown without the UGA prefix.
        JSONObject card = new JSONObject(resource("match_card.json"));
        card.remove("miniscore");
        serveText("/cbzios/match/21/index", card.toString());
        pullDown((View) list(match).getParent());
        waitFor(() -> !texts(screen(match)).contains("Overs inn 1"));
        assertTrue(rows(list(match)).contains(List.of("Over 25", " 150/3", "Okello", "48*(58)", "Mugisha", "31(39)",
                "Mwangi", "5-0-31-1", "4", "1", "0", "0", "0", "0", "5 Runs")));
    }

    @Test
    public void squadsShowTheTeamPickedWithItsButton() throws Exception {
        MatchActivity match = openMatch();
        View screen = screen(match);
        findText(screen, "Squads").performClick();
        assertTrue(texts(screen).containsAll(List.of("Kenya", "Uganda")));
        assertEquals(List.of(
                List.of("Peter Kamau", "(c)", "C"),
                List.of("John Otieno", "(wk)", "WK"),
                List.of("David Mwangi", "Allrounder"),
                List.of("Samuel Kiprop", "Bowler")), rows(list(match)));

        findText(screen, "Uganda").performClick();
        assertEquals(List.of(
                List.of("Moses Okello", "(c)", "C"),
                List.of("Isaac Mugisha", "(wk)", "WK"),
                List.of("Paul Kato", "Batsman"),
                List.of("Henry Lubega", "Bowler")), rows(list(match)));
    }

    @Test
    public void pullingDownFetchesTheCardAgainAndShowsTheNewFigures() throws Exception {
        MatchActivity match = openMatch();
        View screen = screen(match);
        waitForText(screen, "160/4(25.3)");

        // A different file on the same path replaces the answer. 168 after 26 overs needs 63 to
        // reach 231, with a CRR of 168 / 26 = 6.46 and an RRR of 63 / 24 = 2.62.
        serve("/cbzios/match/21/index", "match_card_refreshed.json");
        pullDown((View) list(match).getParent());
        waitForText(screen, "168/4(26)");
        assertTrue(texts(screen).containsAll(List.of("Uganda need 63 runs", "CRR : 6.46", "RRR : 2.62", "Partnership : 14(4)")));
        assertFalse(texts(screen).contains("160/4(25.3)"));
        findText(screen, "In action").performClick();
        // Kiprop's 36 runs in 6 overs give an economy of exactly 6.
        assertTrue(rows(list(match)).contains(List.of("Kiprop", "O", "M", "W", "Eco", "6", "1", "2", "6", "2/36")));

        // The scorecard's own pull also brings its new figures.
        findText(screen, "Scorecard").performClick();
        waitForText(screen, "UGA 160/4(25.3)");
        // The scorecard has its own answer, which is replaced separately before its list is
        // pulled.
        serve("/cbzandroid/3.0/match/7/21/scorecard.json", "match_scorecard_refreshed.json");
        pullDown((View) list(match).getParent());
        waitForText(screen, "UGA 168/4(26)");
    }
}
