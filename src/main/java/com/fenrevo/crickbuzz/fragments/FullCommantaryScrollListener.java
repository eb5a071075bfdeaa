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
        fragment.refreshCallback = ScrollPositionHelper.create(recyclerView);
        fragment.inningsIndex=recyclerView.getChildCount();
        fragment.scoreState=fragment.layoutManager.getItemCount();
        fragment.commentaryPage=fragment.refreshCallback.findFirstVisiblePosition();
        // Once the item count has grown by more than one past the last recorded count, the
        // previous load is taken as done and the new count is recorded.
        if (fragment.autoLoad&&fragment.scoreState > fragment.pendingCount+1)
        {
            fragment.autoLoad= false;
            fragment.pendingCount=fragment.scoreState;
        }

        // Triggers when the remaining items (total minus visible) fall within initialFile of the
        // first visible position, meaning the end of the list is near.
        if (!fragment.autoLoad && (fragment.scoreState-fragment.inningsIndex<=fragment.commentaryPage+fragment.initialFile))
        {
            // End has been reached

            if (fragment.currentFile>0){
                fragment.loadCommentary(fragment.miniScoreCard.getMatchId(), fragment.currentFile);
                fragment.autoLoad=true;
            }else {
                fragment.autoLoad=false;
            }

        }
    }
}
