// Stand-in for the support library's OrientationHelper, written for this app.
package android.support.v7.widget;

import android.view.View;

public class OrientationHelper {
    private final RecyclerView.LayoutManager layoutManager;
    private final boolean vertical;

    private OrientationHelper(RecyclerView.LayoutManager layoutManager, boolean vertical) {
        this.layoutManager = layoutManager;
        this.vertical = vertical;
    }

    public static OrientationHelper createVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        return new OrientationHelper(layoutManager, true);
    }

    public static OrientationHelper createHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        return new OrientationHelper(layoutManager, false);
    }

    public int getStartAfterPadding() {
        View parent = layoutManager.recyclerView;
        return vertical ? parent.getPaddingTop() : parent.getPaddingLeft();
    }

    public int getEndAfterPadding() {
        View parent = layoutManager.recyclerView;
        return vertical ? parent.getHeight() - parent.getPaddingBottom() : parent.getWidth() - parent.getPaddingRight();
    }

    /**
     * These are raw view edges; the library's decorated start and end also count item decorations
     * and margins, which this stub ignores.
     */
    public int getDecoratedStart(View view) {
        return vertical ? view.getTop() : view.getLeft();
    }

    public int getDecoratedEnd(View view) {
        return vertical ? view.getBottom() : view.getRight();
    }
}
