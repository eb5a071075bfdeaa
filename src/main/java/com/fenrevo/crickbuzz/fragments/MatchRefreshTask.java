/*
 * Bridges each Timer tick to fragment.handler, so the refresh runs on the handler's thread rather
 * than the Timer's thread.
 */
package com.fenrevo.crickbuzz.fragments;

import java.util.TimerTask;

class MatchRefreshTask extends TimerTask {
    final MatchFragment fragment;
    MatchRefreshTask(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.post(new MatchRefreshRunnable(MatchRefreshTask.this));
    }
}
