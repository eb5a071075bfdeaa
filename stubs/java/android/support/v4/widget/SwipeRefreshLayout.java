// Stand-in for the support library's SwipeRefreshLayout, written for this app.
// A downward drag, while the child cannot scroll up, calls the OnRefreshListener.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float startY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setColorSchemeResources(int... colorResIds) {
    }

    private boolean pulledDown(MotionEvent ev) {
        return ev.getY() - startY > touchSlop
                && (getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pulledDown(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The refresh fires on release once the drag passes the touch slop; the library needs a
        // longer pull, its spinner's trigger distance, before it refreshes.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulledDown(ev) && !refreshing && listener != null) {
            refreshing = true;
            listener.onRefresh();
        }
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
