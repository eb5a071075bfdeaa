/*
 * Switches the scorecard to the innings picked in the radio group. The chosen button gets
 * score_bg_display_color2 and the other three get score_display_color, and a new ScorecardAdapter
 * is built from the matching innings, first through fourth, together with the scorecard's player
 * list. The fragment's adapter field is then reinstalled on the recycler view with its progress
 * indicator off.
 */
package com.fenrevo.crickbuzz.fragments;

import android.widget.RadioGroup;

import com.fenrevo.crickbuzz.adapter.ScorecardAdapter;
import com.ubpower.crickub.R;

class ScoreInningsCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ScoreFragment fragment;
    ScoreInningsCheckedListener(ScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // R.id.inning1 selects the first innings; all four buttons are recoloured so that a
        // previous highlight is cleared.
        if (checkedId == R.id.inning1) {
            fragment.inning1Button.setTextColor(fragment.getResources().getColor(R.color.score_bg_display_color2));
            fragment.inning2Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning3Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning4Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            // With no scorecard yet, the existing adapter is kept and reattached below, so only
            // the button colours change.
            if (fragment.scoreCard != null) {
                fragment.adapter = new ScorecardAdapter(fragment.context, fragment.scoreCard.getInnings().getFirst(), fragment.recyclerView, fragment.scoreCard.getPlayers());
            }
        } else if (checkedId == R.id.inning2) {
            // inning2 maps to getSecond(), and the same colour pattern moves the highlight to the
            // second button.
            fragment.inning1Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning2Button.setTextColor(fragment.getResources().getColor(R.color.score_bg_display_color2));
            fragment.inning3Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning4Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            if (fragment.scoreCard != null) {
                fragment.adapter = new ScorecardAdapter(fragment.context, fragment.scoreCard.getInnings().getSecond(), fragment.recyclerView, fragment.scoreCard.getPlayers());
            }
        } else if (checkedId == R.id.inning3) {
            // inning3 highlights the third button and reads getThird().
            fragment.inning1Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning2Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning3Button.setTextColor(fragment.getResources().getColor(R.color.score_bg_display_color2));
            fragment.inning4Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            if (fragment.scoreCard != null) {
                fragment.adapter = new ScorecardAdapter(fragment.context, fragment.scoreCard.getInnings().getThird(), fragment.recyclerView, fragment.scoreCard.getPlayers());
            }
        } else if (checkedId == R.id.inning4) {
            // inning4 highlights the fourth button and reads getFourth().
            fragment.inning1Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning2Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning3Button.setTextColor(fragment.getResources().getColor(R.color.score_display_color));
            fragment.inning4Button.setTextColor(fragment.getResources().getColor(R.color.score_bg_display_color2));
            if (fragment.scoreCard != null) {
                fragment.adapter = new ScorecardAdapter(fragment.context, fragment.scoreCard.getInnings().getFourth(), fragment.recyclerView, fragment.scoreCard.getPlayers());
            }
        }
        // Runs for every checked id, including one outside the four innings ids, in which case the
        // current adapter is reattached unchanged.
        fragment.adapter.setShowProgress(false);
        // Setting the adapter again makes the list rebind to the innings just chosen;
        // notifyDataSetChanged then redraws every row.
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.adapter.notifyDataSetChanged();
    }
}
