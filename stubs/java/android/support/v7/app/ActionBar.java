// Stand-in for the support library's v7 ActionBar, written for this app.
// It passes calls on to the framework action bar.
package android.support.v7.app;

import android.content.Context;

public class ActionBar {
    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public Context getThemedContext() {
        return actionBar.getThemedContext();
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
