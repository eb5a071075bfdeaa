// Stand-in for the support library's v7 Toolbar, written for this app.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class LayoutParams extends android.widget.Toolbar.LayoutParams {
        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }
    }
}
