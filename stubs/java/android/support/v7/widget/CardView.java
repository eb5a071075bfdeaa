// Stand-in for the support library's v7 CardView, written for this app.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets a plain background, so there are no rounded corners or shadow, unlike CardView.
     */
    public void setCardBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}
