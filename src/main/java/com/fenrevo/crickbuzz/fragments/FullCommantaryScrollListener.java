/*
 * Drives endless scrolling of the full commentary. Each scroll event refreshes the fragment's
 * visible, total and first-visible counts, detects that a requested page has arrived, and asks for
 * the page held in currentFile once the end is near.
 */
package com.fenrevo.crickbuzz.fragments;

import android.support.v7.widget.RecyclerView;

import com.fenrevo.crickbuzz.util.ScrollPositionHelper;

class FullCommantaryScrollListener extends RecyclerView.OnScrollListener {
    final FullCommantaryFragment fragment;
    FullCommantaryScrollListener(FullCommantaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.scrollPositionHelper = ScrollPositionHelper.create(recyclerView);
        fragment.visibleItemCount=recyclerView.getChildCount();
        fragment.totalItemCount=fragment.layoutManager.getItemCount();
        fragment.firstVisibleItem=fragment.scrollPositionHelper.findFirstVisiblePosition();
        // A page counts as arrived only when the total grows by more than one over previousTotal;
        // for example, previousTotal 0 and total 21 clears loading and records 21.
        if (fragment.loading&&fragment.totalItemCount > fragment.previousTotal+1)
        {
            fragment.loading= false;
            fragment.previousTotal=fragment.totalItemCount;
        }

        // Triggers when the remaining items (total minus visible) fall within visibleThreshold of the
        // first visible position, meaning the end of the list is near.
        if (!fragment.loading && (fragment.totalItemCount-fragment.visibleItemCount<=fragment.firstVisibleItem+fragment.visibleThreshold))
        {
            // End has been reached

            if (fragment.currentFile>0){
                // This listener never changes currentFile, so the page requested is whatever the
                // fragment left there.
                fragment.loadCommentary(fragment.miniScoreCard.getMatchId(), fragment.currentFile);
                fragment.loading=true;
            }else {
                fragment.loading=false;
            }

        }
    }
}
