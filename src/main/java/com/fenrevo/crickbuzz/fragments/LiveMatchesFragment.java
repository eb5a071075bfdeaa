/*
 * Lists the matches of one tab in a RecyclerView through LiveMatchesAdapter; the list arrives as
 * arguments set by newInstance. The parent fragment is taken as the Refreshable listener, and
 * pull-to-refresh is wired only when the list has matches.
 */
package com.fenrevo.crickbuzz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrevo.crickbuzz.adapter.LiveMatchesAdapter;
import com.fenrevo.crickbuzz.data.livematches.Matches;
import com.fenrevo.crickbuzz.util.Refreshable;
import com.ubpower.crickub.R;

import java.util.ArrayList;
import java.util.List;

public class LiveMatchesFragment extends Fragment {

    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout swipeRefresh;

    /**
     * Holds the parent fragment cast to Refreshable; it is null when there is no parent fragment
     * or after onDetach.
     */
    Refreshable listener;

    private Context context;

    private List<Matches> matches;
    private LiveMatchesAdapter adapter;

    public LiveMatchesFragment() {

    }

    public static LiveMatchesFragment newInstance(List<Matches> matches) {
        LiveMatchesFragment fragment = new LiveMatchesFragment();
        Bundle args = new Bundle();
        // The cast requires an ArrayList at run time, so any other List makes newInstance throw
        // ClassCastException; MatchFragment passes ArrayLists.
        args.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) matches);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casting a null parent succeeds, so the exception is thrown only for a parent
            // fragment that is not Refreshable, and its message names the context.
            listener = (Refreshable) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement swipreRefreshListener");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, matches stays null and onCreateView fails on matches.size(), so
            // instances must come from newInstance.
            matches = getArguments().getParcelableArrayList("list");
            Log.i("LiveMatchesFragment", "--live matches size::" + matches.size());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_live_matches, container, false);
        context = getActivity();
        recyclerView = (RecyclerView) v.findViewById(R.id.matchList);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LiveMatchesAdapter(context, matches, recyclerView);
        // An empty list leaves the adapter in its loading state.
        if(matches.size() > 0 ) {
            adapter.setLoading(false);
        } else {
            adapter.setLoading(true);
        }
        recyclerView.setAdapter(adapter);
        swipeRefresh = (SwipeRefreshLayout) v.findViewById(R.id.swipeContainer);
        swipeRefresh.setRefreshing(false);
        // An empty tab gets no refresh listener, so pulling it triggers nothing from this
        // fragment.
        if (matches.size() > 0)
            swipeRefresh.setOnRefreshListener(new LiveMatchesRefreshListener(this));
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
