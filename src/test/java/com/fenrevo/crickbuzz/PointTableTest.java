/*
 * Checks the points table flow. The main screen's points section lists series from one answer, and
 * a tapped series opens PointTableActivity, which fetches its table and shows each group with a
 * header and team rows. Another test leaves each screen while its fetch is held and expects the
 * data on return. A third writes PointData to a Parcel and reads it back.
 */
package com.fenrevo.crickbuzz;

import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.fenrevo.crickbuzz.data.pointtable.PointData;
import com.ubpower.crickub.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PointTableTest extends AppTest {

    /**
     * The column header each group repeats; the expected sequence uses it twice.
     */
    private static final List<String> HEADER = List.of("Team", "P", "W", "L", "NR", "Pts", "NRR");

    private static void assertShownInOrder(List<String> texts, List<String> rows) {
        // Collections.indexOfSubList finds rows only as one contiguous run inside texts, so both
        // order and adjacency are checked; -1 means not found, and the message prints both lists.
        assertTrue(rows + " in " + texts, Collections.indexOfSubList(texts, rows) >= 0);
    }

    @Test
    @Config(qualifiers = "h800dp") // room for both groups on one screen
    public void aSeriesOpensItsTableOfGroupsAndTeams() throws Exception {
        serve("/_/series/points_table", "points_series.json");
        serve("/points/601", "points_table.json");
        MainActivity main = launch(MainActivity.class, null);
        View screen = screen(main);
        shadowOf(main).clickMenuItem(R.id.menu_points);

        waitForText(screen, "Lakeside T20 Cup");
        assertTrue(texts(screen).contains("Highland Plate"));

        ((View) findText(screen, "Lakeside T20 Cup").getParent()).performClick();
        PointTableActivity activity = launch(PointTableActivity.class, shadowOf(main).getNextStartedActivity());
        View table = screen(activity);
        assertEquals("Lakeside T20 Cup", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

        waitForText(table, "Lakers");
        // Each group in name order: its name, the column header, then its teams with P, W, L, NR,
        // Pts and NRR.
        assertShownInOrder(texts(table), concat(List.of("GROUP A"), HEADER, List.of(
                "Lakers", "3", "3", "0", "0", "6", "+0.875",
                "Savanna Lions", "3", "1", "1", "1", "3", "+0.050",
                "Valley Hawks", "3", "0", "3", "0", "0", "-0.910",
                "GROUP B"), HEADER, List.of(
                "Highlanders", "3", "2", "0", "1", "5", "+1.250",
                "Rift Rangers", "3", "1", "2", "0", "2", "-0.400",
                "Coast Kings", "3", "0", "1", "2", "2", "-1.100")));
    }

    @Test
    public void leavingWhileTablesLoadLoadsThemOnReturn() throws Exception {
        serve("/_/series/points_table", "points_series.json");
        serve("/points/601", "points_table.json");
        MainActivity main = launch(MainActivity.class, null);
        // Fetches started from here are held, and leaveAndReturn gets them together with the
        // screen, so the test covers a load that is still pending when the screen is left.
        List<Runnable> held = holdFetches();
        shadowOf(main).clickMenuItem(R.id.menu_points);
        leaveAndReturn(main, held);
        waitForText(screen(main), "Lakeside T20 Cup");

        held = holdFetches();
        // Launched directly from an Intent carrying url and seriesName extras, without going
        // through the series list.
        PointTableActivity activity = launch(PointTableActivity.class, new Intent()
                .putExtra("url", "http://api.stub.test/points/601").putExtra("seriesName", "Lakeside T20 Cup"));
        leaveAndReturn(activity, held);
        waitForText(screen(activity), "Lakers");
    }

    @Test
    public void pointDataKeepsItsGroupsThroughAParcel() throws Exception {
        PointData data = new PointData();
        data.setGroup(new JSONObject(resource("points_table.json")).getJSONObject("group"));
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 after writing, or createFromParcel would start
        // reading at the end of the written data; the groups are then compared as JSON strings.
        parcel.setDataPosition(0);
        assertEquals(data.getGroup().toString(), PointData.CREATOR.createFromParcel(parcel).getGroup().toString());
    }

    @SafeVarargs
    private static List<String> concat(List<String>... parts) {
        // Joins the parts, in argument order, into one new list.
        List<String> out = new java.util.ArrayList<>();
        for (List<String> part : parts) {
            out.addAll(part);
        }
        return out;
    }
}
