/*
 * Titles the screen with the series name, starts loading an interstitial ad and fetches the full
 * schedule. onResult keeps only the matches whose series id equals the one from the intent and
 * replaces the container with a ScheduleMatchFragment for them. onDestroy cancels the fetch if it
 * is still pending.
 */
package com.fenrevo.crickbuzz;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fenrevo.crickbuzz.data.schedule.Matches;
import com.fenrevo.crickbuzz.data.schedule.Schedule;
import com.fenrevo.crickbuzz.fragments.ScheduleMatchFragment;
import com.fenrevo.crickbuzz.util.ApiParser;
import com.fenrevo.crickbuzz.util.AppUtils;
import com.fenrevo.crickbuzz.util.task.FetchTask;
import com.fenrevo.crickbuzz.util.task.TaskCallback;
import com.ubpower.crickub.R;

import java.util.ArrayList;

/**
 * Shows the matches of one series: fetches the whole schedule and keeps the matches of that
 * series.
 */
public class ScheduleActivity extends AppCompatActivity implements TaskCallback {

    InterstitialAd interstitialAd;
    /**
     * Read from the intent and must not be null, since onResult calls equals on it.
     */
    private String seriesId;
    private FetchTask fetchTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra("seriesName"));
        seriesId = getIntent().getStringExtra("seriesId");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        interstitialAd.setAdListener(new ScheduleAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // There is no savedInstanceState check here, so every recreation fetches and filters the
        // schedule again.
        fetchTask = new FetchTask(this, this, "http://mapps.cricbuzz.com/cbzandroid/2.0/sch_calendar.json", "GET", " ");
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
        Schedule schedule = ApiParser.parseSchedule(result);
        if (isFinishing()) {
            return;
        }
        ArrayList<Matches> matches = new ArrayList<>();
        for (Matches m : schedule.getMatches()) {
            // Because equals is called on seriesId, a match with no series id is simply skipped;
            // if none match, the fragment gets an empty list.
            if (seriesId.equals(m.getSeriesid())) {
                matches.add(m);
            }
        }
        // The result can arrive after state has been saved, where commit would throw;
        // commitAllowingStateLoss lets the replace go through.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, ScheduleMatchFragment.newInstance(matches)).commitAllowingStateLoss();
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
