/*
 * Requests further over-history pages as the user nears the end of the mini-commentary list, using
 * the same end-of-list test as the full commentary.
 */
package com.fenrevo.crickbuzz.fragments;

import android.support.v7.widget.RecyclerView;

import com.fenrevo.crickbuzz.util.ScrollPositionHelper;

class MiniCommantaryScrollListener extends RecyclerView.OnScrollListener {

    final MiniCommantaryFragment fragment;
    MiniCommantaryScrollListener(MiniCommantaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.scrollPositionHelper = ScrollPositionHelper.create(recyclerView);
        fragment.visibleItemCount =recyclerView.getChildCount();
        fragment.totalItemCount =fragment.layoutManager.getItemCount();
        fragment.firstVisibleItem =fragment.scrollPositionHelper.findFirstVisiblePosition();
        // Unlike the full-commentary listener, nothing here clears loading when items arrive, so
        // another page is requested only after something else resets it.
        if(!fragment.loading && (fragment.totalItemCount -fragment.visibleItemCount <= fragment.firstVisibleItem +fragment.visibleThreshold)){
            // End has been reached
            if(fragment.pagesLeft >0){
                // The page number passed is pagesLeft as it stands; this listener never changes
                // it.
                fragment.loadPage(fragment.miniScoreCard.getMatchId(),fragment.inningNo, fragment.pagesLeft);
                fragment.loading = true;
            }else{
                fragment.loading = false;
            }

        }
    }

}
