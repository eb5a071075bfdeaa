/*
 * Finds the adapter position of the first RecyclerView child on screen, for both vertical and
 * horizontal layouts. It works by comparing each child's decorated edges with the list's bounds
 * inside padding. create rejects a null view and captures the layout manager once, so a layout
 * manager set later is not seen.
 */
package com.fenrevo.crickbuzz.util;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ScrollPositionHelper {
    final RecyclerView recyclerView;
    final RecyclerView.LayoutManager layoutManager;

    ScrollPositionHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.layoutManager = recyclerView.getLayoutManager();
    }

    public static ScrollPositionHelper create(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new NullPointerException("Recycler View is null");
        } else {
            return new ScrollPositionHelper(recyclerView);
        }
    }

    /**
     * Scans attached children from first to last, and a partly visible child is enough. Returns -1
     * when no child overlaps the visible area, including when there are no children.
     */
    public int findFirstVisiblePosition() {
        View view = this.findVisibleChild(0, this.layoutManager.getChildCount(), false, true);
        return view == null?-1:this.recyclerView.getChildAdapterPosition(view);
    }

    /**
     * Walks children from fromIndex toward toIndex, with toIndex exclusive, and steps backwards
     * when toIndex is smaller. With completelyVisible false it returns the first child that
     * overlaps the visible area. With it true, the first child lying fully inside wins; otherwise
     * it returns the first partly visible child if acceptPartiallyVisible is set, or null.
     */
    View findVisibleChild(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartiallyVisible) {
        OrientationHelper helper;
        if (this.layoutManager.canScrollVertically()) {
            helper =  OrientationHelper.createVerticalHelper(this.layoutManager);
        } else {
            helper = OrientationHelper.createHorizontalHelper(this.layoutManager);
        }
        int parentStart = helper.getStartAfterPadding();
        int parentEnd = helper.getEndAfterPadding();
        int step = toIndex > fromIndex?1:-1;
        View partiallyVisible = null;
        for(int i=fromIndex;i!=toIndex;i+=step){
            View view = this.layoutManager.getChildAt(i);
            int start = helper.getDecoratedStart(view);
            int end = helper.getDecoratedEnd(view);
            // For example, with visible bounds 0..1000, a child spanning 950..1100 overlaps
            // because 950<1000 and 1100>0, but it is not fully inside.
            if(start<parentEnd && end>parentStart){
                if(completelyVisible){
                    if(start>=parentStart && end<=parentEnd){
                        return view;
                    }
                    if(acceptPartiallyVisible && partiallyVisible==null){
                        partiallyVisible=view;
                    }
                }else{
                    return view;
                }
            }
        }
        return partiallyVisible;
    }
}
