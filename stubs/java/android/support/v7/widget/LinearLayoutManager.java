// Stand-in for the support library's LinearLayoutManager, written for this app.
// The RecyclerView stand-in always lays out vertically.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    private int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        // Any value is accepted here, unlike the library, which throws on an unknown orientation.
        this.orientation = orientation;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }
}
