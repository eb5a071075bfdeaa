/*
 * Loads series statistics once per view with a GET FetchTask and, acting as that task's
 * TaskCallback, fills the screen from the response. onResult parses it with ApiParser, appends the
 * stat types to the list shown by StatTypeAdapter, turns off the adapter's loading state, and puts
 * the series names into the spinner, whose selections go to SeriesSelectedListener. onCreateView
 * must build the lists and adapter before loadSeriesStats runs, since onResult writes into them.
 * Pausing cancels the fetch, and resuming restarts it while no stats have been parsed.
 */
package com.fenrevo.crickbuzz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.fenrevo.crickbuzz.adapter.StatTypeAdapter;
import com.fenrevo.crickbuzz.data.seriesstats.SeriesDetails;
import com.fenrevo.crickbuzz.data.seriesstats.SeriesStatMain;
import com.fenrevo.crickbuzz.data.seriesstats.StatType;
import com.fenrevo.crickbuzz.util.ApiParser;
import com.fenrevo.crickbuzz.util.AppUtils;
import com.fenrevo.crickbuzz.util.task.FetchTask;
import com.fenrevo.crickbuzz.util.task.TaskCallback;
import com.ubpower.crickub.R;

import java.util.ArrayList;
import java.util.List;

/**
 * To show series stats
 */
public class SeriesStatsFragment extends Fragment implements TaskCallback {
    private LinearLayoutManager layoutManager;
    /**
     * Backing list shared with StatTypeAdapter; onResult appends to it in place, so the adapter
     * sees the new entries.
     */
    List<StatType> statTypes;
    private SeriesStatMain seriesStats;
    StatTypeAdapter statTypeAdapter;
    RecyclerView recyclerView;
    Context context;
    SeriesDetails seriesDetails;
    /**
     * Filled in the same order as the spinner's names, so spinner position i matches index i as
     * long as the list starts empty.
     */
    List<SeriesDetails> seriesDetailsList;

    private Spinner seriesSpinner;
    private ArrayAdapter<String> seriesAdapter;


    private void loadSeriesStats() {
        // A new task is created on every call, so onResume can restart the fetch after the
        // previous task was cancelled.
        seriesTask = new FetchTask(context, this, "http://opera.m.cricbuzz.com/cbzandroid/series-stats", "GET", " ");
        seriesTask.execute();
    }

    private FetchTask seriesTask;

    @Override
    public void onError(int code, String msg, String url) {
        // Shows the no-connection dialog with this fragment, the failed url, the GET method and
        // the error message.
        AppUtils.showNoConnectionDialog(context, this, url, "GET", "", msg);

    }

    @Override
    public void onTaskStart() {

    }

    @Override
    public void onResult(String result) {
        Log.i("SeriesStatsFragment",result);
        seriesStats = ApiParser.parseSeriesStats(result);
        // Stat types and series details are handled independently, so either may be missing
        // without affecting the other.
        if (seriesStats.getSeries_stats() != null) {
            if (seriesStats.getSeries_stats().getStatsType() != null) {
                statTypes.addAll(seriesStats.getSeries_stats().getStatsType());
                statTypeAdapter.setLoading(false);
                statTypeAdapter.notifyDataSetChanged();
            }
            if(seriesStats.getSeries_stats().getSeriesDetails()!=null){
                seriesDetailsList.addAll(seriesStats.getSeries_stats().getSeriesDetails());
                List<String> seriesNames = new ArrayList<>();
                for(SeriesDetails seriesDetails:seriesStats.getSeries_stats().getSeriesDetails()){
                    seriesNames.add(seriesDetails.getSeriesName());
                }
                // Replaces the spinner's adapter with one that holds only the names from this
                // response.
                seriesAdapter = new ArrayAdapter<>(context, R.layout.view_spinner_item, seriesNames);
                seriesSpinner.setAdapter(seriesAdapter);
            }
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_series_stats, container, false);
        context = getActivity();
        recyclerView = (RecyclerView) root.findViewById(R.id.stattypelist);
        seriesSpinner = (Spinner) root.findViewById(R.id.series_spinner);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        AppUtils.logScreenEvent("SeriesStatsFragment", this.getActivity());
        seriesStats = new SeriesStatMain();
        seriesDetailsList = new ArrayList<>();
        statTypes = new ArrayList<StatType>();
        statTypeAdapter = new StatTypeAdapter(context, statTypes, recyclerView, seriesDetails);
        // The adapter stays in its loading state until onResult turns it off.
        statTypeAdapter.setLoading(true);
        recyclerView.setAdapter(statTypeAdapter);
        seriesSpinner.setOnItemSelectedListener(new SeriesSelectedListener(this));
        loadSeriesStats();

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancels the pending fetch when the fragment pauses; onResume starts it again if no
        // result had arrived.
        seriesTask.cancel(true);
    }
    @Override
    public void onResume() {
        super.onResume();
        // seriesTask is set by loadSeriesStats in onCreateView, which runs before onResume, so it
        // is not null here.
        if (seriesTask.isCancelled() && seriesStats.getSeries_stats() == null) {
            loadSeriesStats();
        }
    }

}
