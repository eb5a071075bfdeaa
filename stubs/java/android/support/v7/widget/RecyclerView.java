// Stand-in for the support library's RecyclerView, written for this app.
// Built on the framework ListView: a BaseAdapter bridge creates and binds a fresh ViewHolder per shown row.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ListView {
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private int lastFirst;
    private int lastTop;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        super.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
                dispatchScrolled();
            }
        });
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        layout.recyclerView = this;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter == null ? null : adapter.bridge);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void scrollToPosition(int position) {
        setSelection(position);
    }

    public int getChildAdapterPosition(View child) {
        return getPositionForView(child);
    }

    @Override
    protected void layoutChildren() {
        // RecyclerView tolerates a count change that is notified later; ListView would throw.
        if (adapter != null && adapter.getItemCount() != getCount()) {
            adapter.notifyDataSetChanged();
        }
        super.layoutChildren();
    }

    private void dispatchScrolled() {
        if (getChildCount() == 0) {
            return;
        }
        int first = getFirstVisiblePosition();
        int oldIndex = lastFirst - first;
        int dy;
        if (oldIndex >= 0 && oldIndex < getChildCount()) {
            dy = lastTop - getChildAt(oldIndex).getTop();
        } else {
            // When the old first row has scrolled out of view, the distance is estimated as rows
            // passed times the first row's height. For example, going from position 2 to 5 with
            // 100-pixel rows gives a dy of 300. The library reports exact pixels.
            dy = (first - lastFirst) * getChildAt(0).getHeight();
        }
        lastFirst = first;
        lastTop = getChildAt(0).getTop();
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, 0, dy);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final BaseAdapter bridge = new BaseAdapter() {
            @Override
            public int getCount() {
                return getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public int getItemViewType(int position) {
                return IGNORE_ITEM_VIEW_TYPE;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                VH holder = onCreateViewHolder(parent, Adapter.this.getItemViewType(position));
                onBindViewHolder(holder, position);
                return holder.itemView;
            }
        };

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            bridge.notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public int getChildCount() {
            return recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView.getChildAt(index);
        }

        public boolean canScrollVertically() {
            return false;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
