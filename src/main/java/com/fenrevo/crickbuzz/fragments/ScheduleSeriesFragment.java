/*
 * Displays a list of Series in a vertical RecyclerView through a ScheduleSeriesAdapter.
 * newInstance keeps only the list in the arguments under "list", onCreate restores it, and
 * onCreateView builds the adapter. An empty list turns on the adapter's progress state, which
 * stays until the parent pager replaces this page with a new instance.
 */
package com.fenrevo.crickbuzz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrevo.crickbuzz.adapter.ScheduleSeriesAdapter;
import com.fenrevo.crickbuzz.data.schedule.Schedule;
import com.fenrevo.crickbuzz.data.schedule.Series;
import com.fenrevo.crickbuzz.util.AppUtils;
import com.ubpower.crickub.R;

import java.util.ArrayList;
import java.util.List;

public class ScheduleSeriesFragment extends Fragment{

    private List<Series> series;

    private Context context;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ScheduleSeriesAdapter adapter;

    /**
     * Only the list is stored; the schedule argument is not kept in the arguments.
     */
    public static ScheduleSeriesFragment newInstance(List<Series> list, Schedule schedule) {
        ScheduleSeriesFragment fragment = new ScheduleSeriesFragment();
        Bundle args = new Bundle();
        // The cast needs an ArrayList of Parcelable Series; ScheduleFragment always passes a new
        // ArrayList, which satisfies it.
        args.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        fragment.setArguments(args);
        return fragment;
    }

    public ScheduleSeriesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restoring from the arguments lets a recreated page show the same series without the
            // parent.
            series = getArguments().getParcelableArrayList("list");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_point_table, container, false);
        context = getActivity();
        AppUtils.logScreenEvent("ScheduleSeriesFragment", getActivity());

        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ScheduleSeriesAdapter(context, series, recyclerView);
        // An empty list means no data has been loaded yet, so progress is shown instead of an
        // empty screen.
        if(series.size()>0){
            adapter.setShowProgress(false);
        }
        else{
            adapter.setShowProgress(true);
        }
        // set the adapter
        recyclerView.setAdapter(adapter);

        return view;
    }
}
