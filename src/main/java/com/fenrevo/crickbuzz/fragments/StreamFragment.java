/*
 * Shows the commentary lines of one match, passed as a MiniScoreCard, in a vertical list through
 * LiveScoreAdapter, with swipe-to-refresh handled by StreamRefreshListener. The host context must
 * implement Refreshable: onAttach casts it into listener and onDetach clears it, so the listener
 * is usable only while attached. Arguments come from newInstance under the keys "miniScoreCard"
 * and "status".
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

import com.fenrevo.crickbuzz.adapter.LiveScoreAdapter;
import com.fenrevo.crickbuzz.data.miniscore.MiniScoreCard;
import com.fenrevo.crickbuzz.util.Refreshable;
import com.ubpower.crickub.R;

public class StreamFragment extends Fragment
{

    private MiniScoreCard miniScoreCard;
    private Context context;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Keeps its empty default when the fragment has no arguments.
     */
    private String status="";
    private SwipeRefreshLayout swipeRefresh;
    Refreshable listener;

    public static StreamFragment newInstance(MiniScoreCard miniScoreCard,String status) {

        StreamFragment fragment = new StreamFragment();
        Bundle args = new Bundle();
        args.putParcelable("miniScoreCard", miniScoreCard);
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement Refreshable fails here with a ClassCastException
            // carrying the context's description.
            listener = (Refreshable) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (getArguments() != null) {
            try {
                miniScoreCard = getArguments().getParcelable("miniScoreCard");
                status = getArguments().getString("status");
            } catch (Exception e) {
                e.printStackTrace();
                getActivity().finish();
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root= inflater.inflate(R.layout.fragment_live_matches, container, false);
        context = getActivity();
        recyclerView=(RecyclerView) root.findViewById(R.id.matchList);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Without a card, an empty MiniScoreCard is used so the adapter can still be built.
        if(miniScoreCard == null) {
            miniScoreCard = new MiniScoreCard();
        }
        LiveScoreAdapter adapter=new LiveScoreAdapter(context, miniScoreCard, miniScoreCard.getCommlines(), status, recyclerView);
        // With no commentary lines the adapter is marked as having more to come; with at least
        // one, it is not.
        if(miniScoreCard.getCommlines().size() > 0){
            adapter.setHasMore(false);
        }else{
            adapter.setHasMore(true);
        }
        recyclerView.setAdapter(adapter);
        swipeRefresh = (SwipeRefreshLayout) root.findViewById(R.id.swipeContainer);
        // The view starts with the refresh indicator hidden.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setOnRefreshListener(new StreamRefreshListener(this));
        // The refresh indicator cycles through these four colours.
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        return root;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the detached fragment no longer refers to its host.
        listener = null;
    }
}
