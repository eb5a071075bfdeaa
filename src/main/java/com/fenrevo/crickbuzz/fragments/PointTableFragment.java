/*
 * Fetches the list of series points tables from a fixed endpoint and shows it through a
 * SeriesAdapter over a list this fragment owns. onCreateView wires up the list and adapter and
 * starts the fetch. onResult copies the parsed series into that same list and notifies the
 * adapter, so the adapter is not rebuilt for new data. onStop cancels the fetch, and onResume
 * restarts it while no table has loaded.
 */
package com.fenrevo.crickbuzz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrevo.crickbuzz.adapter.SeriesAdapter;
import com.fenrevo.crickbuzz.data.pointtable.Series;
import com.fenrevo.crickbuzz.data.pointtable.SeriesData;
import com.fenrevo.crickbuzz.util.ApiParser;
import com.fenrevo.crickbuzz.util.AppUtils;
import com.fenrevo.crickbuzz.util.task.FetchTask;
import com.fenrevo.crickbuzz.util.task.TaskCallback;
import com.ubpower.crickub.R;

import java.util.ArrayList;
import java.util.List;

public class PointTableFragment extends Fragment implements TaskCallback {

    private Context context;
    private Series series;
    private FetchTask loadTask;

    private SeriesAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Owned here and shared with the adapter by reference. onResult changes it in place, so the
     * adapter sees new rows after notifyDataSetChanged.
     */
    private List<SeriesData> seriesList;

    public PointTableFragment() {
        // Required empty public constructor
    }

    private void loadData() {
        loadTask = new FetchTask(context, this,
                "http://mapps.cricbuzz.com/cricbuzz-android/series/points_table", "GET", " ");
        loadTask.execute();
    }

    @Override
    public void onError(int errorCode, String errorMessage, String url) {
        adapter.notifyDataSetChanged();
        // The dialog gets this fragment as the callback, together with the failing URL and the
        // method.
        AppUtils.showNoConnectionDialog(context, this, url, "GET", "", errorMessage);
    }

    @Override
    public void onResult(String json) {
        series = ApiParser.parseSeries(json);

        // A response without a points table leaves the list and the loading state unchanged; the
        // adapter is still notified below.
        if (series.getPointsTable() != null) {
            adapter.setLoading(false);
            // The list is kept when the view is recreated, so a second load replaces its entries.
            seriesList.clear();
            seriesList.addAll(series.getPointsTable());
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_point_table, container, false);

        context = getActivity();
        AppUtils.logEvent("PointTableFragment", getActivity());

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Both fields are created together, and only on the first view creation. When the view is
        // rebuilt, the earlier series and list are reused, so rows already loaded show at once.
        if (series == null) {
            series = new Series();
            seriesList = new ArrayList<>();
        }

        adapter = new SeriesAdapter(context, seriesList, recyclerView);

        // Loading is shown only while no table has arrived, which is always the case on the first
        // creation.
        if (series.getPointsTable() != null) {
            adapter.setLoading(false);
        } else {
            adapter.setLoading(true);
        }
        recyclerView.setAdapter(adapter);

        loadData();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fetch cancelled in onStop before its result arrived is started again.
        if (loadTask.isCancelled() && series.getPointsTable() == null) {
            loadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The fetch is cancelled on stop rather than on pause, unlike the points data screen, and
        // started again on resume if no result had arrived.
        loadTask.cancel(true);
    }
}
