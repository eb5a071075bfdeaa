/*
 * Displays one list of Stat items in a vertical RecyclerView through a StatsAdapter. newInstance
 * packs the list into the fragment's arguments under "list", onCreate reads it back, and
 * onCreateView builds the adapter from it. An empty list puts the adapter into its loading state;
 * the parent pager replaces the page with a new instance once real data exists.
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

import com.fenrevo.crickbuzz.adapter.StatsAdapter;
import com.fenrevo.crickbuzz.data.records.Stat;
import com.fenrevo.crickbuzz.util.AppUtils;
import com.ubpower.crickub.R;

import java.util.ArrayList;
import java.util.List;

public class RecordTypeFragment extends Fragment {

    private List<Stat> stats;

    private Context context;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private StatsAdapter adapter;

    public static RecordTypeFragment newInstance(List<Stat> list) {
        RecordTypeFragment fragment = new RecordTypeFragment();
        Bundle args = new Bundle();
        // The cast requires the caller to pass an ArrayList of Parcelable Stat objects; any other
        // List type fails here with a ClassCastException.
        args.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        fragment.setArguments(args);
        return fragment;
    }

    public RecordTypeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restored from the same "list" key, so a page recreated by the system gets back the
            // list it was made with.
            stats = getArguments().getParcelableArrayList("list");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_point_table, container, false);
        context = getActivity();
        AppUtils.logScreenEvent("RecordTypeFragment", getActivity());

        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StatsAdapter(context, stats, recyclerView);
        // An empty list means the parent has no data yet, so the adapter shows loading; any items
        // turn loading off.
        if(stats.size()>0){
            adapter.setLoading(false);
        }
        else{
            adapter.setLoading(true);
        }
        // set the adapter
        recyclerView.setAdapter(adapter);

        return view;
    }
}
