/*
 * Lists the matches passed to it in a vertical RecyclerView through a MatchAdapter and scrolls to
 * the first match with no result. newInstance stores the list in the arguments under "list",
 * onCreate restores it, and onCreateView builds the adapter, sets the progress state from the list
 * size, and picks the scroll target.
 */
package com.fenrevo.crickbuzz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrevo.crickbuzz.adapter.MatchAdapter;
import com.fenrevo.crickbuzz.data.schedule.Matches;
import com.ubpower.crickub.R;

import java.util.ArrayList;
import java.util.List;

public class ScheduleMatchFragment extends Fragment {

    private List<Matches> matches;

    private Context context;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private MatchAdapter adapter;

    public static ScheduleMatchFragment newInstance(List<Matches> list) {
        ScheduleMatchFragment fragment = new ScheduleMatchFragment();
        Bundle args = new Bundle();
        // The list must be an ArrayList of Parcelable Matches objects, otherwise this cast throws
        // ClassCastException.
        args.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        fragment.setArguments(args);
       return fragment;
    }

    public ScheduleMatchFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read back from the "list" key, so a recreated fragment shows the same matches.
            matches = getArguments().getParcelableArrayList("list");
            Log.i("ScheduleMatchFragment", "list size::" + matches.size());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule_match, container, false);
        context = getActivity();

        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        Log.i("ScheduleMatchFragment", "list size::" + matches.size());
        adapter = new MatchAdapter(context, matches, recyclerView);
        // Progress is shown only while there is no match.
        if(matches.size()>0){
            adapter.setShowProgress(false);
        }
        else{
            adapter.setShowProgress(true);
        }
        // set the adapter
        recyclerView.setAdapter(adapter);

        // move to the first match that has no result yet
        for(int i=0; i<matches.size(); i++){
            // Called on each match's result up to the first empty one, so those results must be
            // non-null.
            if(matches.get(i).getResult().equals("")){
                recyclerView.scrollToPosition(i);
                break;
            }
        }
        return view;
    }
}
