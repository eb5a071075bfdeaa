package com.fenrevo.crickbuzz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrevo.crickbuzz.adapter.OverHistoryAdapter;
import com.fenrevo.crickbuzz.data.miniscore.MiniScoreCard;
import com.fenrevo.crickbuzz.data.overbyover.Commline;
import com.fenrevo.crickbuzz.util.ApiParser;
import com.fenrevo.crickbuzz.util.ScrollPositionHelper;
import com.fenrevo.crickbuzz.util.task.FetchTask;
import com.fenrevo.crickbuzz.util.task.TaskCallback;
import com.ubpower.crickub.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the mini commentary for one innings and fetches it a page at a time, where each page
 * covers 20 overs.
 */
public class MiniCommantaryFragment extends Fragment implements TaskCallback {

    Context context;

    int pagesLeft;
    int visibleThreshold = 1;
    boolean loading = true;

    private static final String PARAM_MINISCORECARD = "miniscorecard";
    private static final String PARAM_INNINGNO = "inningno";

    MiniScoreCard miniScoreCard;
    OverHistoryAdapter adapter;
    List<Commline> commlines;

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    ScrollPositionHelper scrollPositionHelper;
    int inningNo;
    int totalItemCount, firstVisibleItem, visibleItemCount;

    private SwipeRefreshLayout swipeRefresh;
    private FetchTask loadTask;

    public MiniCommantaryFragment() {

    }

    /**
     * Passes the scorecard and innings number through the arguments bundle so they survive when
     * the fragment is recreated.
     */
    public static MiniCommantaryFragment newInstance(MiniScoreCard miniScoreCard, int inningNo) {
        MiniCommantaryFragment fragment = new MiniCommantaryFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAM_MINISCORECARD, miniScoreCard);
        args.putInt(PARAM_INNINGNO, inningNo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * page is a page index, and the URL carries page * 20 as the overs offset. For example, a
     * value of 2 requests the offset 40.
     */
    void loadPage(String matchId, int inning, int page) {
        int oversOffset = page * 20;
        final String API_URL = "http://mapps.cricbuzz.com/cbzios/match/MATCH_ID/mini-commentary/";
        String url = API_URL.replace("MATCH_ID", matchId) + inning + "/" + oversOffset;
        Log.i("MiniCommantaryFragment", "URL::::"+url);
        loadTask = new FetchTask(context, this, url, "GET", " ");
        loadTask.execute();
    }

    @Override
    public void onError(int errorCode, String errorMessage, String url) {
            // After a failed fetch the adapter stops offering more pages, so the list keeps what
            // it already shows.
            swipeRefresh.setRefreshing(false);
            adapter.setHasMore(false);
            adapter.notifyDataSetChanged();
    }


    @Override
    public void onTaskStart() {

    }


    @Override
    public void onResult(String json) {
            List<Commline> pageLines = ApiParser.parseCommentaryList(json);
            swipeRefresh.setRefreshing(false);
            // The page counter drops on every result, including an empty one. An empty page adds
            // nothing; after the last counted page it ends paging.
            pagesLeft--;
        if (pageLines.size() > 0) {
            commlines.addAll(pageLines);
            adapter.notifyDataSetChanged();
            // The last counted page ends paging.
            if (pagesLeft == 0) {
                adapter.setHasMore(false);
            }
        } else if (pagesLeft <= 0) {
            adapter.setHasMore(false);
            adapter.notifyDataSetChanged();
        }
        // The page has arrived, however many lines it brought, so scrolling may request the next.
        loading = false;
    }


    @Override
    public void onFinish() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments cannot be read, the hosting activity is closed, because the code below
        // cannot run without the scorecard.
        if (getArguments() != null) {
            try {
                miniScoreCard = getArguments().getParcelable(PARAM_MINISCORECARD);
                inningNo = getArguments().getInt(PARAM_INNINGNO);
            } catch (Exception e) {
                e.printStackTrace();
                getActivity().finish();
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_live_matches, container, false);

        context = getActivity();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.matchList);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);




        // The list is created only once, so lines loaded earlier survive when the view is rebuilt.
        // In that case hasMore starts out false.
        if (commlines == null) {
            commlines = new ArrayList<>();
        }

        // One page of commentary per 20 overs
        if (inningNo % 2 != Integer.parseInt(miniScoreCard.getHeader().getNoOfIngs()) % 2) {
            // an innings of the bowling side
            pagesLeft = (int) Math.ceil(Double.parseDouble(miniScoreCard.getMiniscore().getBowlteamovers()) / 20);

        } else {

            // Innings of the same parity as the one in progress use the batting side's overs, the
            // others the bowling team's overs. The value is rounded up to whole 20-over pages, so
            // 45.3 overs gives 3 pages. A value that does not parse as a number throws here.
            pagesLeft = (int) Math.ceil(Double.parseDouble(miniScoreCard.getMiniscore().getOvers()) / 20);


        }

        adapter = new OverHistoryAdapter(context, miniScoreCard, commlines, recyclerView);

        if (commlines.size() > 0) {
            adapter.setHasMore(false);
        } else {
            adapter.setHasMore(true);
        }

        recyclerView.setAdapter(adapter);

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeContainer);
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setOnRefreshListener(new MiniCommantaryRefreshListener(this));
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);


        recyclerView.addOnScrollListener(new MiniCommantaryScrollListener(this));

        // The first request passes the page count itself as the page index, so the offset equals
        // pagesLeft * 20.
        loadPage(miniScoreCard.getMatchId(), inningNo, pagesLeft);




        return rootView;
    }


}
