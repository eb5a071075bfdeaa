/*
 * Switches the squad shown by TeamFragment when the user picks one of its two team radio buttons.
 * Each switch recolours both buttons and builds a new SquadAdapter for team 1 or team 2 from the
 * fragment's miniScoreCard. It installs that adapter in the fragment's RecyclerView, sharing state
 * through the fragment's package-visible fields.
 */
package com.fenrevo.crickbuzz.fragments;

import android.widget.RadioGroup;

import com.fenrevo.crickbuzz.adapter.SquadAdapter;
import com.ubpower.crickub.R;

class TeamCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final TeamFragment fragment;
    TeamCheckedChangeListener(TeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The selected team's button is highlighted, the other dimmed, and that team's squad is
        // shown.
        int team;
        // The team number, 1 or 2, is what SquadAdapter receives to pick which side's players to
        // list.
        if (checkedId == R.id.team1) {
            team = 1;
            fragment.team1Button.setTextColor(fragment.getResources().getColor(R.color.score_bg_display_color2));
            fragment.team2Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
        } else if (checkedId == R.id.team2) {
            team = 2;
            fragment.team1Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.team2Button.setTextColor(fragment.getResources().getColor(R.color.score_bg_display_color2));
        } else {
            // Any other id, such as -1 when the group's check is cleared, leaves the current
            // colours and adapter unchanged.
            return;
        }
        // A new adapter per switch, not an update of the old one, so the list is rebuilt from
        // scratch for the chosen team.
        fragment.adapter = new SquadAdapter(fragment.context, fragment.miniScoreCard, fragment.recyclerView, team);
        // Same loading rule as TeamFragment.onCreateView.
        if (fragment.miniScoreCard.getCommlines().size() > 0) {
            fragment.adapter.setLoading(false);
        } else {
            fragment.adapter.setLoading(true);
        }
        // The loading state is set before setAdapter, so the first bind already sees it.
        fragment.recyclerView.setAdapter(fragment.adapter);
    }
}
