/*
 * Forwards a swipe-to-refresh on the live matches screen to the fragment's listener, which must be
 * set whenever the gesture fires.
 */
package com.fenrevo.crickbuzz.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class LiveMatchesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        final LiveMatchesFragment fragment;
        LiveMatchesRefreshListener(LiveMatchesFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onRefresh() {

            fragment.listener.refresh();
        }
    }
