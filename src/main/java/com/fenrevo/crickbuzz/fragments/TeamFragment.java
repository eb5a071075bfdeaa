/*
 * Shows the squads of a match's two teams from a MiniScoreCard through SquadAdapter, with a radio
 * group to switch between the teams. The card arrives through newInstance under "miniScoreCard".
 * The view starts with team 1 highlighted and the adapter created with 1, and later switches go to
 * TeamCheckedChangeListener, which receives this fragment.
 */
package com.fenrevo.crickbuzz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fenrevo.crickbuzz.adapter.SquadAdapter;
import com.fenrevo.crickbuzz.data.miniscore.MiniScoreCard;
import com.ubpower.crickub.R;

/**
 * To show team list (squad list)
 */
public class TeamFragment extends Fragment
{

    MiniScoreCard miniScoreCard;
    Context context;

    RecyclerView recyclerView;
    SquadAdapter adapter;
    private LinearLayoutManager layoutManager;

    private RadioGroup teamsGroup;
    RadioButton team1Button,team2Button;

    public static TeamFragment newInstance(MiniScoreCard miniScoreCard) {

        TeamFragment fragment = new TeamFragment();
        Bundle args = new Bundle();
        args.putParcelable("miniScoreCard", miniScoreCard);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (getArguments() != null) {
            try {
                miniScoreCard = getArguments().getParcelable("miniScoreCard");
            } catch (Exception e) {
                // If reading the card fails, the trace is printed and the activity is finished.
                e.printStackTrace();
                getActivity().finish();
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_team, container, false);
        context = getActivity();
        teamsGroup=(RadioGroup) root.findViewById(R.id.teams);
        team1Button=(RadioButton) root.findViewById(R.id.team1);
        team2Button=(RadioButton) root.findViewById(R.id.team2);
        recyclerView = (RecyclerView) root.findViewById(R.id.matchList);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        // Team 1 starts highlighted with score_bg_display_color2 and team 2 uses
        // score_display_color, the same pair the scorecard innings buttons use.
        team1Button.setTextColor(getResources().getColor(R.color.score_bg_display_color2));
        team2Button.setTextColor(getResources().getColor(R.color.score_display_color));

        // A missing card is replaced by an empty MiniScoreCard so the adapter can be built.
        if(miniScoreCard == null) {
            miniScoreCard = new MiniScoreCard();
        }
        adapter = new SquadAdapter(context, miniScoreCard, recyclerView, 1);
        // Squad display depends on the card having commentary lines. Only then is loading turned
        // off and the buttons relabelled with the two team names; otherwise the adapter stays
        // loading and the buttons keep their layout text.
        if (miniScoreCard.getCommlines().size() > 0) {
            adapter.setLoading(false);
            team1Button.setText(miniScoreCard.getTeam1().getName());
            team2Button.setText(miniScoreCard.getTeam2().getName());
        } else {
            adapter.setLoading(true);
        }

        recyclerView.setAdapter(adapter);

        teamsGroup.setOnCheckedChangeListener(new TeamCheckedChangeListener(this));
        return root;

    }

}
