/*
 * Shows a match's full commentary in a RecyclerView, fetched page by page as numbered files. When
 * no lines are held yet, onCreateView sets up the list and requests file 1. Each result reaches
 * onResult, is parsed, is appended to commLines (the list given to LiveScoreAdapter) and advances
 * currentFile. The adapter's hasMore flag is turned off once the counter passes the reported file
 * count or a request fails. The swipe and scroll listeners receive this fragment itself.
 */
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

import com.fenrevo.crickbuzz.adapter.LiveScoreAdapter;
import com.fenrevo.crickbuzz.data.fullcommantary.FullComm;
import com.fenrevo.crickbuzz.data.miniscore.CommLines;
import com.fenrevo.crickbuzz.data.miniscore.MiniScoreCard;
import com.fenrevo.crickbuzz.util.ApiParser;
import com.fenrevo.crickbuzz.util.ScrollPositionHelper;
import com.fenrevo.crickbuzz.util.task.FetchTask;
import com.fenrevo.crickbuzz.util.task.TaskCallback;
import com.ubpower.crickub.R;

import java.util.ArrayList;
import java.util.List;

public class FullCommantaryFragment extends Fragment implements TaskCallback {
    RecyclerView recyclerView;

    LinearLayoutManager layoutManager;
    private SwipeRefreshLayout swipeRefresh;
    ScrollPositionHelper scrollPositionHelper;

    Context context;

    LiveScoreAdapter adapter;
    private FetchTask requestTask;

    /**
     * Set in onCreate from the "miniscorecard" argument and passed to the adapter.
     */
    MiniScoreCard miniScoreCard;
    List<CommLines> commLines;

    int previousTotal = 0;
    boolean loading = true;
    /**
     * currentFile counts commentary files: it is set to 1 before the first request and raised by
     * one on each result, so after a result it names the next file.
     */
    int visibleItemCount, firstVisibleItem, visibleThreshold = 1, currentFile, totalItemCount;

    public FullCommantaryFragment() {

    }

    public static FullCommantaryFragment newInstance(MiniScoreCard miniScoreCard) {
        FullCommantaryFragment fragment = new FullCommantaryFragment();
        Bundle args = new Bundle();
        args.putParcelable("miniscorecard", miniScoreCard);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure reading the argument finishes the host activity, and miniScoreCard then
        // stays null.
        if (getArguments() != null) {
            try {
                miniScoreCard = getArguments().getParcelable("miniscorecard");
            } catch (Exception e) {
                e.printStackTrace();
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

        // A fragment object can outlive its view, so lines already loaded are kept and reused when
        // the view is rebuilt.
        if (commLines == null) {
            commLines = new ArrayList<>();
        }
        adapter = new LiveScoreAdapter(context, miniScoreCard, commLines, "", recyclerView);
        adapter.setHeaderShown(false);
        // When lines are kept, load-more is switched off; an empty list starts with it on while
        // file 1 loads.
        if (commLines.size() > 0) {
            adapter.setHasMore(false);
        } else {
            adapter.setHasMore(true);
        }
        recyclerView.setAdapter(adapter);
        swipeRefresh = (SwipeRefreshLayout) v.findViewById(R.id.swipeContainer);
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setOnRefreshListener(new FullCommantaryRefreshListener(this));
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        recyclerView.addOnScrollListener(new FullCommantaryScrollListener(this));
        // miniScoreCard must be non-null here; there is no fallback as in InActionFragment.
        // Only an empty list starts again from file 1; kept lines keep their place, so no file is
        // requested twice.
        if (commLines.isEmpty()) {
            currentFile = 1;
            loadCommentary(miniScoreCard.getMatchId(), currentFile);
        }
        return v;
    }

    /**
     * Builds the request URL by replacing placeholders; for match id "123" and fileNo 2 the query
     * becomes fileno=2&matchPath=123.
     */
    final void loadCommentary(String matchId, int fileNo) {
        String url = "http://mapps.cricbuzz.com/cbzandroid/1.0/fullComm.php?fileno=FILE_NO&matchPath=MATCH_ID"
                .replace("MATCH_ID", matchId);
        // fileNo + "" turns the int into its decimal text before substitution.
        url = url.replace("FILE_NO", fileNo + "");
        Log.i("FullCommantaryFragment", "URL::::" + url);
        // This fragment is passed as the callback, so onResult, onError and the task hooks below
        // receive the outcome.
        requestTask = new FetchTask(context, this, url, "GET", " ");
        requestTask.execute();
    }

    @Override
    public void onResult(String result) {
        // ApiParser turns the raw response into a FullComm holding the lines and the total file
        // count.
        FullComm fullComm = ApiParser.parseFullComm(result);
        // Stops the pull-to-refresh spinner whether or not new lines arrived.
        swipeRefresh.setRefreshing(false);
        currentFile++;
        // A page with no lines still advances currentFile but leaves hasMore unchanged.
        if (fullComm.getCommlines().size() > 0) {
            commLines.addAll(fullComm.getCommlines());
            adapter.notifyDataSetChanged();
            // Load-more stops once the counter passes the reported file count; e.g. with 3 files
            // it stops after file 3 arrives and currentFile becomes 4.
            if (currentFile > fullComm.getNoOfFiles()) {
                adapter.setHasMore(false);
            }
        }
    }

    @Override
    public void onError(int errorCode, String msg, String url) {
        // On a failed request, load-more is turned off and the adapter rebinds with that flag.
        adapter.setHasMore(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskStart() {

    }

    @Override
    public void onFinish() {

    }
}
