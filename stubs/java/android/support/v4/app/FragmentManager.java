// Stand-in for the support library's FragmentManager, written for this app.
// It wraps a framework FragmentManager that holds the fragments' Shells.
package android.support.v4.app;

public class FragmentManager {
    final android.app.FragmentManager manager;
    final Fragment parent;

    FragmentManager(android.app.FragmentManager manager, Fragment parent) {
        this.manager = manager;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        android.app.Fragment shell = manager.findFragmentByTag(tag);
        return shell instanceof Fragment.Shell ? ((Fragment.Shell) shell).fragment : null;
    }
}
