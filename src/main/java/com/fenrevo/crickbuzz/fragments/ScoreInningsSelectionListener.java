/*
 * Switches the scorecard to the innings chosen in the radio group. The selected button is coloured
 * score_bg_display_color2 and the rest score_display_color, and a new ScorecardAdapter is built
 * over the matching innings, getFirst through getFourth, with the scorecard's players. Whatever
 * adapter the fragment holds afterwards is put on the recycler view with progress hidden.
 */
package com.fenrevo.crickbuzz.fragments;

import android.widget.RadioGroup;

import com.fenrevo.crickbuzz.adapter.ScorecardAdapter;
import com.ubpower.crickub.R;

class ScoreInningsSelectionListener implements RadioGroup.OnCheckedChangeListener {
    final ScoreFragment fragment;
    ScoreInningsSelectionListener(ScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The first innings is chosen; every button is recoloured so only the selected one keeps
        // the highlight.
        if (checkedId == R.id.inning1) {
            fragment.inning1Button.setTextColor(fragment.getResources().getColor(R.color.score_bg_display_color2));
            fragment.inning2Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning3Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning4Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            // Without a scorecard the adapter is not rebuilt, and the previous one is reattached
            // below.
            if (fragment.scoreCard != null) {
                fragment.adapter = new ScorecardAdapter(fragment.context, fragment.scoreCard.getInnings().getFirst(), fragment.recyclerView, fragment.scoreCard.getPlayers());
            }
        } else if (checkedId == R.id.inning2) {
            // The second innings reads getSecond() and moves the highlight to the second button.
            fragment.inning1Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning2Button.setTextColor(fragment.getResources().getColor(R.color.score_bg_display_color2));
            fragment.inning3Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning4Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            if (fragment.scoreCard != null) {
                fragment.adapter = new ScorecardAdapter(fragment.context, fragment.scoreCard.getInnings().getSecond(), fragment.recyclerView, fragment.scoreCard.getPlayers());
            }
        } else if (checkedId == R.id.inning3) {
            // The third innings reads getThird() and highlights the third button.
            fragment.inning1Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning2Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning3Button.setTextColor(fragment.getResources().getColor(R.color.score_bg_display_color2));
            fragment.inning4Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            if (fragment.scoreCard != null) {
                fragment.adapter = new ScorecardAdapter(fragment.context, fragment.scoreCard.getInnings().getThird(), fragment.recyclerView, fragment.scoreCard.getPlayers());
            }
        } else if (checkedId == R.id.inning4) {
            // The fourth innings reads getFourth() and highlights the fourth button.
            fragment.inning1Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning2Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning3Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning4Button.setTextColor(fragment.getResources().getColor(R.color.score_bg_display_color2));
            if (fragment.scoreCard != null) {
                fragment.adapter = new ScorecardAdapter(fragment.context, fragment.scoreCard.getInnings().getFourth(), fragment.recyclerView, fragment.scoreCard.getPlayers());
            }
        }
        // Reached for any checked id, so an id outside the four innings leaves colours alone and
        // reattaches the current adapter.
        fragment.adapter.setShowProgress(false);
        // Installing the adapter binds the chosen innings; the following notifyDataSetChanged
        // redraws all rows.
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.adapter.notifyDataSetChanged();
    }
}
