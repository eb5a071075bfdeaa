/*
 * Forwards a swipe-to-refresh on the in-action screen to the fragment's Refreshable listener and
 * leaves the reload to its refresh method.
 */
package com.fenrevo.crickbuzz.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class InActionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final InActionFragment fragment;
    InActionRefreshListener(InActionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        fragment.listener.refresh();
    }
}
