/*
 * Shows the in-play state of one match, taken from a MiniScoreCard argument, through an
 * InactionAdapter in a RecyclerView with pull-to-refresh. The host activity must implement
 * Refreshable: onAttach stores it as listener and onDetach clears it. A missing card is replaced
 * by an empty MiniScoreCard so the view can still be built.
 */
package com.fenrevo.crickbuzz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrevo.crickbuzz.adapter.InactionAdapter;
import com.fenrevo.crickbuzz.data.miniscore.MiniScoreCard;
import com.fenrevo.crickbuzz.util.Refreshable;
import com.ubpower.crickub.R;

public class InActionFragment extends Fragment {

    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout swipeRefresh;

    /**
     * Holds the host context cast to Refreshable; it is null outside the attach-to-detach window.
     */
    Refreshable listener;

    private Context context;

    private MiniScoreCard miniScoreCard;
    public InActionFragment() {

    }

    public static InActionFragment newInstance(MiniScoreCard miniScoreCard) {
        InActionFragment fragment = new InActionFragment();
        Bundle args = new Bundle();
        // The argument key is the class name as a string, and onCreate must read the same key.
        args.putParcelable("InActionFragment", miniScoreCard);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that is not Refreshable makes onAttach throw a new ClassCastException naming
            // the context.
            listener = (Refreshable) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            try {
                miniScoreCard = getArguments().getParcelable("InActionFragment");
            } catch (Exception e) {
                e.printStackTrace();
                // A card that cannot be read finishes the host activity.
                getActivity().finish();
            }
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
        // Fallback for a missing or unread argument, so the adapter and the getBatsman() call
        // below have an object to work on.
        if (miniScoreCard == null)
            miniScoreCard = new MiniScoreCard();
        InactionAdapter adapter = new InactionAdapter(context,miniScoreCard, recyclerView);
        // With no batsmen yet, the adapter is put in its loading state; with any batsman, the
        // loading flag is cleared.
        if(miniScoreCard.getBatsman().size() > 0 ) {
            adapter.setLoading(false);
        } else {
            adapter.setLoading(true);
        }
        recyclerView.setAdapter(adapter);
        swipeRefresh = (SwipeRefreshLayout) v.findViewById(R.id.swipeContainer);
        swipeRefresh.setRefreshing(false);
        // The swipe listener receives this fragment, and the spinner starts off.
        swipeRefresh.setOnRefreshListener(new InActionRefreshListener(this));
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
