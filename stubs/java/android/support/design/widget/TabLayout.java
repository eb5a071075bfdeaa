// Stand-in for the design support library's TabLayout, written for this app.
// One clickable TextView per page title (white text, for a dark bar); the selected tab is bold and opaque.
package android.support.design.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final LinearLayout strip;
    private ViewPager viewPager;
    private PagerAdapter adapter;
    private int mode = MODE_FIXED;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateTabs();
        }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };
    private final View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View tab) {
            viewPager.setCurrentItem(strip.indexOfChild(tab));
        }
    };

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabMode(int mode) {
        this.mode = mode;
        populateTabs();
    }

    /**
     * The library accepts a null pager or a pager with no adapter here, but this stub dereferences
     * both, so the pager's adapter must be set before this call.
     */
    public void setupWithViewPager(ViewPager pager) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        if (viewPager != pager) {
            pager.addOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        adapter = pager.getAdapter();
        adapter.registerDataSetObserver(observer);
        populateTabs();
    }

    private void populateTabs() {
        strip.removeAllViews();
        if (adapter == null) {
            return;
        }
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setTextColor(Color.WHITE);
            tab.setOnClickListener(tabClickListener);
            strip.addView(tab, new LinearLayout.LayoutParams(mode == MODE_FIXED ? 0 : LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT, mode == MODE_FIXED ? 1 : 0));
        }
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
            tab.setAlpha(i == position ? 1f : 0.6f);
        }
    }
}
