/*
 * Fetches a full scorecard for one match and shows the first innings in a RecyclerView, with one
 * radio button for each innings present. newInstance stores the match path under "miniScoreCard";
 * onCreate reads it, onCreateView shows a progress adapter and starts the fetch, and onResult
 * replaces the adapter and fills in the innings buttons. The hosting context must implement
 * Refreshable, which onAttach enforces and onDetach clears. Swipe-to-refresh and innings selection
 * are handed to helper listeners constructed with this fragment.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fenrevo.crickbuzz.adapter.ScorecardAdapter;
import com.fenrevo.crickbuzz.util.ApiParser;
import com.fenrevo.crickbuzz.data.fullscore.FullScoreCard;
import com.fenrevo.crickbuzz.util.AppUtils;
import com.fenrevo.crickbuzz.util.Refreshable;
import com.fenrevo.crickbuzz.util.task.FetchTask;
import com.fenrevo.crickbuzz.util.task.TaskCallback;
import com.ubpower.crickub.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class ScoreFragment extends Fragment implements TaskCallback {

    /**
     * Inserted into the scorecard URL template, so it must be set through newInstance before
     * onCreateView starts the fetch.
     */
    private String matchId;

    Context context;

    ScorecardAdapter adapter;

    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    private RadioGroup inningsGroup;
    RadioButton inning1Button;
    RadioButton inning2Button;
    RadioButton inning3Button;
    RadioButton inning4Button;

    /**
     * Starts as an empty FullScoreCard and is replaced by each parsed response.
     */
    FullScoreCard scoreCard;
    private SwipeRefreshLayout swipeRefresh;

    /**
     * Taken from the hosting context in onAttach and cleared in onDetach, so it is only non-null
     * while attached.
     */
    Refreshable listener;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param matchId the match path inserted into the score card URL.
     * @return A new instance of fragment ScoreFragment.
     */
    public static ScoreFragment newInstance(String matchId) {
        ScoreFragment fragment = new ScoreFragment();
        Bundle args = new Bundle();
        args.putString("miniScoreCard", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    public ScoreFragment() {
        // Required empty public constructor
    }

    private void loadScoreCard(){
        // The DATAPATH token is replaced by matchId; e.g. a matchId of "m1/" makes the path end in
        // "m1/scorecard.json".
        String url = "http://mapps.cricbuzz.com/cbzandroid/3.0/match/DATAPATHscorecard.json".replace("DATAPATH", matchId);
        // A new task is built on each call and not kept, so this fragment cannot cancel it.
        FetchTask fetchTask = new FetchTask(context, this, url, "GET", " ");
        fetchTask.execute();
    }

    @Override
    public void onTaskStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(int code, String message, String url) {
        // Only shows the dialog; the list keeps its progress adapter from onCreateView.
        AppUtils.showNoConnectionDialog(context, this, url, "GET", "", message);
    }

    @Override
    public void onResult(String response) {
        scoreCard = ApiParser.parseFullScoreCard(response);
        // A response with no innings leaves the progress adapter and hidden innings buttons in
        // place.
        if(scoreCard.getInnings()!=null) {
            // The new adapter always starts on the first innings, matching inning1Button's
            // highlight colour set in onCreateView.
            adapter = new ScorecardAdapter(context, scoreCard.getInnings().getFirst(), recyclerView, scoreCard.getPlayers());
            adapter.setShowProgress(false);
            recyclerView.setAdapter(adapter);

            inningsGroup.setVisibility(View.VISIBLE);

            // Test scorecards show "team runs/wickets", while every other type also appends
            // "(overs)", e.g. "IND 250/6(50)".
            if (scoreCard.getHeader().getType().equalsIgnoreCase("TEST")) {
                // Each button becomes visible only if that innings exists, so a match with two
                // innings shows two buttons.
                if (scoreCard.getInnings().getFirst() != null) {
                    inning1Button.setVisibility(View.VISIBLE);
                    inning1Button.setText(scoreCard.getInnings().getFirst().getBattingteam() + " " + scoreCard.getInnings().getFirst().getRuns() + "/" + scoreCard.getInnings().getFirst().getWickets());
                }
                if (scoreCard.getInnings().getSecond() != null) {
                    inning2Button.setVisibility(View.VISIBLE);
                    inning2Button.setText(scoreCard.getInnings().getSecond().getBattingteam() + " " + scoreCard.getInnings().getSecond().getRuns() + "/" + scoreCard.getInnings().getSecond().getWickets());
                }
                if (scoreCard.getInnings().getThird() != null) {
                    inning3Button.setVisibility(View.VISIBLE);
                    inning3Button.setText(scoreCard.getInnings().getThird().getBattingteam() + " " + scoreCard.getInnings().getThird().getRuns() + "/" + scoreCard.getInnings().getThird().getWickets());
                }
                if (scoreCard.getInnings().getFourth() != null) {
                    inning4Button.setVisibility(View.VISIBLE);
                    inning4Button.setText(scoreCard.getInnings().getFourth().getBattingteam() + " " + scoreCard.getInnings().getFourth().getRuns() + "/" + scoreCard.getInnings().getFourth().getWickets());
                }
            } else {
                // Same checks as above, with the overs appended to each label.
                if (scoreCard.getInnings().getFirst() != null) {
                    inning1Button.setVisibility(View.VISIBLE);
                    inning1Button.setText(scoreCard.getInnings().getFirst().getBattingteam() + " " + scoreCard.getInnings().getFirst().getRuns() + "/" + scoreCard.getInnings().getFirst().getWickets() + "(" + scoreCard.getInnings().getFirst().getOvers() + ")");
                }
                if (scoreCard.getInnings().getSecond() != null) {
                    inning2Button.setVisibility(View.VISIBLE);
                    inning2Button.setText(scoreCard.getInnings().getSecond().getBattingteam() + " " + scoreCard.getInnings().getSecond().getRuns() + "/" + scoreCard.getInnings().getSecond().getWickets() + "(" + scoreCard.getInnings().getSecond().getOvers() + ")");
                }
                if (scoreCard.getInnings().getThird() != null) {
                    inning3Button.setVisibility(View.VISIBLE);
                    inning3Button.setText(scoreCard.getInnings().getThird().getBattingteam() + " " + scoreCard.getInnings().getThird().getRuns() + "/" + scoreCard.getInnings().getThird().getWickets() + "(" + scoreCard.getInnings().getThird().getOvers() + ")");
                }
                if (scoreCard.getInnings().getFourth() != null) {
                    inning4Button.setVisibility(View.VISIBLE);
                    inning4Button.setText(scoreCard.getInnings().getFourth().getBattingteam() + " " + scoreCard.getInnings().getFourth().getRuns() + "/" + scoreCard.getInnings().getFourth().getWickets() + "(" + scoreCard.getInnings().getFourth().getOvers() + ")");
                }
            }

            inningsGroup.setOnCheckedChangeListener(new ScoreInningsCheckedListener(this));
            // RadioGroup holds a single checked-change listener, so the one set here is the one in
            // effect.
            inningsGroup.setOnCheckedChangeListener(new ScoreInningsSelectionListener(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails for a host that does not implement Refreshable, and the rethrow names
            // that host in the message.
            listener = (Refreshable) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read with the same "miniScoreCard" key that newInstance writes.
            matchId = getArguments().getString("miniScoreCard");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scorecard, container, false);
        context = getActivity();

        recyclerView = (RecyclerView) view.findViewById(R.id.matchList);
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Reset to empty on each view creation, so an earlier scorecard is not reused when the
        // view is rebuilt.
        scoreCard = new FullScoreCard();
        // A placeholder adapter with no innings or players, used only to show progress until
        // onResult replaces it.
        adapter = new ScorecardAdapter(context, null, recyclerView, null);
        adapter.setShowProgress(true);
        recyclerView.setAdapter(adapter);
        // onResult uses inningsGroup and the innings buttons, so it relies on the result being
        // delivered after this method has assigned them below.
        loadScoreCard();

        inningsGroup = (RadioGroup) view.findViewById(R.id.innings);
        inning1Button = (RadioButton) view.findViewById(R.id.inning1);
        inning2Button = (RadioButton) view.findViewById(R.id.inning2);
        inning3Button = (RadioButton) view.findViewById(R.id.inning3);
        inning4Button = (RadioButton) view.findViewById(R.id.inning4);

        // The first innings button gets the highlight colour because the first innings is the one
        // shown by default.
        inning1Button.setTextColor(getResources().getColor(R.color.score_bg_display_color2));
        inning2Button.setTextColor(getResources().getColor(R.color.score_display_color));
        inning3Button.setTextColor(getResources().getColor(R.color.score_display_color));
        inning4Button.setTextColor(getResources().getColor(R.color.score_display_color));

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        // Starts not refreshing; ScoreRefreshListener gets this fragment to act on a pull.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setOnRefreshListener(new ScoreRefreshListener(this));

        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);



        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

}
