/*
 * Shows one list of player rankings handed in at creation and fetches nothing itself. newInstance
 * stores the list in the arguments, onCreate reads it back, and onCreateView gives it to a
 * RankingPlayerAdapter. An empty list puts the adapter in its loading state.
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

import com.fenrevo.crickbuzz.adapter.RankingPlayerAdapter;
import com.fenrevo.crickbuzz.data.ranking.PlayerCurrentRanks;
import com.ubpower.crickub.R;

import java.util.ArrayList;
import java.util.List;

public class RankingPlayerFragment extends Fragment {

    private Context context;
    private static final String PARAM_LIST = "list";


    private RankingPlayerAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private List<PlayerCurrentRanks> ranks;

    public RankingPlayerFragment() {
        // Required empty public constructor
    }

    public static RankingPlayerFragment newInstance(List<PlayerCurrentRanks> list) {
        RankingPlayerFragment fragment = new RankingPlayerFragment();
        Bundle args = new Bundle();
        // The cast needs the list to be an ArrayList of Parcelable elements; any other List type
        // throws ClassCastException here.
        args.putParcelableArrayList(PARAM_LIST, (ArrayList<? extends Parcelable>) list);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // ranks is set only here, from the arguments that newInstance writes.
            ranks = getArguments().getParcelableArrayList(PARAM_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ranking, container, false);

        context = getActivity();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RankingPlayerAdapter(context, ranks, recyclerView);
        // An empty list shows the adapter's loading state rather than an empty table. The fragment
        // never refreshes itself, so it stays that way until the parent pager builds a new one.
        if (ranks.size() > 0) {
            adapter.setLoading(false);
        } else {
            adapter.setLoading(true);
        }
        recyclerView.setAdapter(adapter);

        return rootView;
    }

}
