/*
 * Handles the manual refresh button of the match list by re-fetching live matches through the
 * fragment and then logging a named event with the host activity.
 */
package com.fenrevo.crickbuzz.fragments;

import android.view.View;

import com.fenrevo.crickbuzz.util.AppUtils;

class MatchRefreshClickListener implements View.OnClickListener {
    final MatchFragment fragment;
    MatchRefreshClickListener(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.fetchLiveMatches();
        AppUtils.logEvent("LiveMatch mannual refresh", fragment.getActivity());
    }
}
