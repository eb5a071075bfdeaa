package com.fenrevo.crickbuzz.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh listener for StreamFragment. It holds no state and reads the fragment's
 * listener on every swipe.
 */
class StreamRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final StreamFragment fragment;
    StreamRefreshListener(StreamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Leaves the refresh to the host, which rebuilds the page with the new score card; the
        // listener is null once the fragment is detached.
        if (fragment.listener != null) {
            fragment.listener.refresh();
        }
    }
}
