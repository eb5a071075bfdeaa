/*
 * Starts on the live-matches section, then swaps sections when an options-menu item is picked.
 * showSection sets the title field and the action bar title together and replaces whatever
 * fragment sits in the container. The title field is the activity's only state of its own:
 * onSaveInstanceState stores it, and onCreate puts it back on recreation, while the fragment
 * manager brings back the section itself.
 */
package com.fenrevo.crickbuzz;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.fenrevo.crickbuzz.fragments.MatchFragment;
import com.fenrevo.crickbuzz.fragments.PointTableFragment;
import com.fenrevo.crickbuzz.fragments.RankingFragment;
import com.fenrevo.crickbuzz.fragments.RecordFragment;
import com.fenrevo.crickbuzz.fragments.ScheduleFragment;
import com.fenrevo.crickbuzz.fragments.SeriesStatsFragment;
import com.ubpower.crickub.R;

/**
 * The launcher: shows one top-level section at a time in its container, picked from the options
 * menu. Only one section is resumed at a time, because MatchFragment and RankingFragment put a
 * view at toolbar index 0 while resumed.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Starts as the first section's title so that a fresh launch and its first showSection agree;
     * after that only showSection and the restore in onCreate change it.
     */
    private String title = "Live matches";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Must come before any getSupportActionBar call below, which reads the action bar this
        // installs.
        setSupportActionBar(toolbar);
        // Null only on first creation; replacing on recreation would throw away the section the
        // user had picked.
        if (savedInstanceState == null) {
            showSection(new MatchFragment(), title);
        } else {
            // The fragment manager restores the shown section itself; only its title is put back.
            title = savedInstanceState.getString("title", title);
            getSupportActionBar().setTitle(title);
        }
    }

    private void showSection(Fragment fragment, String title) {
        this.title = title;
        getSupportActionBar().setTitle(title);
        // replace removes any fragment already in the container, so the old section stops before
        // the new one resumes.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_live) {
            showSection(new MatchFragment(), "Live matches");
        } else if (id == R.id.menu_schedule) {
            showSection(new ScheduleFragment(), "Schedule");
        } else if (id == R.id.menu_points) {
            showSection(new PointTableFragment(), "Points table");
        } else if (id == R.id.menu_rankings) {
            showSection(new RankingFragment(), "Rankings");
        } else if (id == R.id.menu_records) {
            showSection(new RecordFragment(), "Records");
        } else if (id == R.id.menu_series_stats) {
            showSection(new SeriesStatsFragment(), "Series stats");
        } else {
            // Items not listed here go to the default handling instead of being reported as
            // consumed.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
    }
}
