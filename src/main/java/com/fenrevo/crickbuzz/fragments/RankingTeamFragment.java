/*
 * Shows one list of team rankings supplied at creation and fetches nothing itself. newInstance
 * puts the list into the arguments, onCreate reads it back, and onCreateView hands it to a
 * RankingTeamAdapter. RankingFragment also creates this fragment with an empty list whenever a
 * ranking path holds a null.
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

import com.fenrevo.crickbuzz.adapter.RankingTeamAdapter;
import com.fenrevo.crickbuzz.data.ranking.TeamCurrentRank;
import com.ubpower.crickub.R;

import java.util.ArrayList;
import java.util.List;

public class RankingTeamFragment extends Fragment {


    private Context context;
    private static final String PARAM_LIST = "list";


    private RankingTeamAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private List<TeamCurrentRank> ranks;


    public RankingTeamFragment() {
        // Required empty public constructor
    }

    public static RankingTeamFragment newInstance(List<TeamCurrentRank> list) {
        RankingTeamFragment fragment = new RankingTeamFragment();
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

        adapter = new RankingTeamAdapter(context, ranks, recyclerView);

        // An empty list, such as the one RankingFragment passes after catching a null in the
        // ranking data, leaves the adapter in its loading state. The page changes only when the
        // parent pager builds a new fragment.
        if(ranks.size() > 0) {
            adapter.setLoading(false);
        } else {
            adapter.setLoading(true);
        }
        recyclerView.setAdapter(adapter);

        return rootView;
    }


}
