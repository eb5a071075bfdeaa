/*
 * Resets the full-commentary paging state on a swipe-to-refresh and reloads from the first page.
 * It empties the shared line list, sets page 1, zeroes previousTotal and marks loading so the
 * scroll listener waits for the new page, installs a fresh adapter bound to that list, then
 * requests page 1.
 */
package com.fenrevo.crickbuzz.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

import com.fenrevo.crickbuzz.adapter.LiveScoreAdapter;

import java.util.ArrayList;

class FullCommantaryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FullCommantaryFragment fragment;
    FullCommantaryRefreshListener(FullCommantaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.commLines = new ArrayList<>();
        fragment.currentFile = 1;
        fragment.previousTotal = 0;
        fragment.loading = true;
        fragment.adapter = new LiveScoreAdapter(fragment.context,fragment.miniScoreCard, fragment.commLines, "", fragment.recyclerView);
        fragment.adapter.setHeaderShown(false);
        if(fragment.commLines.size() > 0){
            fragment.adapter.setHasMore(false);
        }else{
            fragment.adapter.setHasMore(true);
        }
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.loadCommentary(fragment.miniScoreCard.getMatchId(), fragment.currentFile);
    }
}
