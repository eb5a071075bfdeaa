package com.fenrevo.crickbuzz.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

import com.fenrevo.crickbuzz.adapter.OverHistoryAdapter;

import java.util.ArrayList;

class MiniCommantaryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MiniCommantaryFragment fragment;
    MiniCommantaryRefreshListener(MiniCommantaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.commlines = new ArrayList<>();
        // The scroll listener starts again as for a new list, with its first page pending.
        fragment.loading = true;
        // Innings of the parity of the one in progress read the batting overs, the others the
        // bowling team's overs. Pages hold 20 overs each, for example 45.3 overs gives
        // ceil(2.275) = 3 pages.
        if (fragment.inningNo % 2 != Integer.parseInt(fragment.miniScoreCard.getHeader().getNoOfIngs()) % 2) {
            // Double.parseDouble throws when the overs string is null or not numeric.
            fragment.pagesLeft = (int) Math.ceil(Double.parseDouble(fragment.miniScoreCard.getMiniscore().getBowlteamovers()) / 20);
        } else {
            fragment.pagesLeft = (int) Math.ceil(Double.parseDouble(fragment.miniScoreCard.getMiniscore().getOvers()) / 20);
        }
        fragment.adapter = new OverHistoryAdapter(fragment.context,fragment.miniScoreCard,fragment.commlines,fragment.recyclerView);
        if(fragment.commlines.size() > 0){
            fragment.adapter.setHasMore(false);
        }else{
            fragment.adapter.setHasMore(true);
        }
        fragment.recyclerView.setAdapter(fragment.adapter);
        // Loading starts from the last page number and works downward through pagesLeft.
        fragment.loadPage(fragment.miniScoreCard.getMatchId(),fragment.inningNo, fragment.pagesLeft);
    }
}
