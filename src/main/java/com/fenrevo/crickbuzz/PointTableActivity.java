/*
 * Titles the screen with the series name from the intent and puts a PointDataFragment for the
 * intent's url into the container.
 */
package com.fenrevo.crickbuzz;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.fenrevo.crickbuzz.fragments.PointDataFragment;
import com.ubpower.crickub.R;

/**
 * Shows the points table of one series; the fragment fetches the table from the url it is given.
 */
public class PointTableActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra("seriesName"));
        // Only on first creation; after recreation the fragment manager restores the fragment
        // already there.
        if (savedInstanceState == null) {
            String url = getIntent().getStringExtra("url");
            getSupportFragmentManager().beginTransaction().replace(R.id.container, PointDataFragment.newInstance(url)).commit();
        }
    }
}
