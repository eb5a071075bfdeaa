// Stand-in for the support library's FragmentActivity, written for this app.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private FragmentManager supportFragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (supportFragmentManager == null) {
            // Fragments go into the framework manager here, unlike the support library.
            supportFragmentManager = new FragmentManager(getFragmentManager(), null);
        }
        return supportFragmentManager;
    }
}
