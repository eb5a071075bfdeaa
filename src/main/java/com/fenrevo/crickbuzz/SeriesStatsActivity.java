/*
 * Builds its title from the stat type and series name in the intent, starts loading an
 * interstitial ad and fetches the url from the intent. onResult parses the response into rows and
 * replaces the container with a StatDataFragment holding them. onDestroy cancels a pending fetch.
 */
package com.fenrevo.crickbuzz;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fenrevo.crickbuzz.data.seriesstats.SeriesData;
import com.fenrevo.crickbuzz.fragments.StatDataFragment;
import com.fenrevo.crickbuzz.util.ApiParser;
import com.fenrevo.crickbuzz.util.AppUtils;
import com.fenrevo.crickbuzz.util.task.FetchTask;
import com.fenrevo.crickbuzz.util.task.TaskCallback;
import com.ubpower.crickub.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one stat table (a series' stat type, or a top record): fetches the url it is given and
 * lists its rows, the first being the column header.
 */
public class SeriesStatsActivity extends AppCompatActivity implements TaskCallback {

    InterstitialAd interstitialAd;
    private FetchTask fetchTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        String title = getIntent().getStringExtra("statType");
        String seriesName = getIntent().getStringExtra("series_name");
        // series_name must be present, as isEmpty is called on it; a non-empty one is appended
        // after a dash, so type T and series S give "T - S".
        if (!seriesName.isEmpty()) {
            title = title + " - " + seriesName;
        }
        getSupportActionBar().setTitle(title);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        interstitialAd.setAdListener(new SeriesStatsAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        fetchTask = new FetchTask(this, this, getIntent().getStringExtra("url"), "GET", " ");
        fetchTask.execute();
    }

    @Override
    public void onTaskStart() {

    }

    @Override
    public void onError(int code, String message, String url) {
        if (!isFinishing()) {
            AppUtils.showNoConnectionDialog(this, this, url, "GET", " ", message);
        }
    }

    @Override
    public void onResult(String result) {
        // Parsing runs before the isFinishing check, and a finishing activity drops the rows.
        List<SeriesData> rows = ApiParser.parseSeriesData(result);
        if (isFinishing()) {
            return;
        }
        // The rows are copied into an ArrayList for the fragment; commitAllowingStateLoss keeps a
        // result that arrives after state was saved from throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, StatDataFragment.newInstance(new ArrayList<>(rows))).commitAllowingStateLoss();
    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onDestroy() {
        if (fetchTask != null) {
            fetchTask.cancel(true);
        }
        super.onDestroy();
    }
}
