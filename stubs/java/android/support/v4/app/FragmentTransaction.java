// Stand-in for the support library's FragmentTransaction, written for this app.
// A commit is executed at once.
package android.support.v4.app;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
        this.transaction = manager.manager.beginTransaction();
        // As in the support library: a replaced fragment is paused before the new one resumes.
        this.transaction.setReorderingAllowed(false);
    }

    private Fragment.Shell shellFor(Fragment fragment) {
        fragment.shell = new Fragment.Shell();
        fragment.shell.fragment = fragment;
        fragment.fragmentManager = manager;
        return fragment.shell;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        transaction.add(shellFor(fragment), tag);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, shellFor(fragment));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, shellFor(fragment));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        transaction.remove(fragment.shell);
        return this;
    }

    /**
     * Runs at once and allows state loss, unlike the support library's asynchronous, checked
     * commit.
     */
    public int commit() {
        return commitAllowingStateLoss();
    }

    public int commitAllowingStateLoss() {
        int id = transaction.commitAllowingStateLoss();
        manager.manager.executePendingTransactions();
        return id;
    }
}
