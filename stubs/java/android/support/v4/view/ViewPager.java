// Stand-in for the support library's ViewPager, written for this app.
// All pages are instantiated; only the current page's view is shown.
package android.support.v4.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private final List<Object> items = new ArrayList<>();
    private int currentItem;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
            for (int i = 0; i < items.size(); i++) {
                adapter.destroyItem(this, i, items.get(i));
            }
            adapter.finishUpdate(this);
            items.clear();
        }
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Ignored: every page stays instantiated, whereas the library keeps only this many pages on
     * each side of the current one.
     */
    public void setOffscreenPageLimit(int limit) {
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = Math.max(0, Math.min(item, items.size() - 1));
        updateVisibility();
        // Listeners hear every call, even for the page already shown and after each repopulation;
        // the library reports only an actual change of page.
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageSelected(currentItem);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void populate() {
        int count = adapter.getCount();
        Object[] kept = new Object[count];
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            int position = adapter.getItemPosition(item);
            if (position == PagerAdapter.POSITION_UNCHANGED) {
                position = i;
            }
            if (position >= 0 && position < count && kept[position] == null) {
                kept[position] = item;
            } else {
                adapter.destroyItem(this, i, item);
            }
        }
        items.clear();
        for (int i = 0; i < count; i++) {
            items.add(kept[i] != null ? kept[i] : adapter.instantiateItem(this, i));
        }
        adapter.finishUpdate(this);
        setCurrentItem(currentItem);
    }

    private void updateVisibility() {
        Object current = currentItem < items.size() ? items.get(currentItem) : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(current != null && adapter.isViewFromObject(child, current) ? VISIBLE : GONE);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        updateVisibility();
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
