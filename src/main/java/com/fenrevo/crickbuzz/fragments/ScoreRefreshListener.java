/*
 * Passes a swipe-to-refresh on the scorecard screen to the fragment's listener, which must be set
 * when the gesture fires.
 */
package com.fenrevo.crickbuzz.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class ScoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        final ScoreFragment fragment;
        ScoreRefreshListener(ScoreFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onRefresh() {

            fragment.listener.refresh();
        }
    }
