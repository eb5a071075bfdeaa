/*
 * Performs one automatic refresh of the match list on the handler's thread: it shows a short
 * toast, re-fetches live matches and logs the event.
 */
package com.fenrevo.crickbuzz.fragments;

import android.widget.Toast;

import com.fenrevo.crickbuzz.util.AppUtils;

class MatchRefreshRunnable implements Runnable {
    final MatchRefreshTask task;
    MatchRefreshRunnable(MatchRefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Any exception is printed and swallowed, so a failed refresh does not propagate out of
        // the posted runnable.
        try {
            Toast.makeText(task.fragment.context, "Refreshing Score", Toast.LENGTH_SHORT).show();
            task.fragment.fetchLiveMatches();
            AppUtils.logEvent("Livematch autorefresh", task.fragment.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
