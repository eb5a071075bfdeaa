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
        fragment.loadingHelper = ScrollPositionHelper.create(recyclerView);
        fragment.overEnd =recyclerView.getChildCount();
        fragment.pageCount =fragment.layoutManager.getItemCount();
        fragment.overStart =fragment.loadingHelper.findFirstVisiblePosition();
        // A growth in item count of more than one beyond currentPage marks the pending page as
        // arrived.
        if(fragment.hasMore && fragment.pageCount >fragment.currentPage +1){
            fragment.hasMore = false;
            fragment.currentPage = fragment.pageCount;
        }
        // Loads the next page when few unseen items remain past the first visible row, and only if
        // pages remain.
        if(!fragment.hasMore && (fragment.pageCount -fragment.overEnd <= fragment.overStart +fragment.nextPage)){
            // End has been reached
            if(fragment.pagesLeft >0){
                fragment.loadPage(fragment.miniScoreCard.getMatchId(),fragment.inningNo, fragment.pagesLeft);
                // Held true while a page is loading, so scrolling does not request the same page
                // again.
                fragment.hasMore = true;
            }else{
                fragment.hasMore = false;
            }

        }
    }

}
