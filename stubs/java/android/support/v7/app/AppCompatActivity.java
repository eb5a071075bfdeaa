// Stand-in for the support library's AppCompatActivity, written for this app.
// The support Toolbar becomes the framework action bar (use a NoActionBar theme).
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        // A new wrapper is returned on every call, unlike AppCompat, which keeps one.
        return actionBar == null ? null : new ActionBar(actionBar);
    }
}
