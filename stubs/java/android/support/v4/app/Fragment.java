// Stand-in for the support library's Fragment, written for this app.
// Each Fragment is hosted by a framework Shell fragment that forwards its lifecycle.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    Shell shell;
    FragmentManager fragmentManager;
    private FragmentManager childFragmentManager;
    private Bundle arguments;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public FragmentActivity getActivity() {
        return shell == null ? null : (FragmentActivity) shell.getActivity();
    }

    public Context getContext() {
        return shell == null ? null : shell.getContext();
    }

    /**
     * Before a transaction gives this fragment a Shell, this throws a NullPointerException, where
     * the library throws an IllegalStateException for a fragment that is not attached.
     */
    public Resources getResources() {
        return shell.getResources();
    }

    public View getView() {
        return shell == null ? null : shell.getView();
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public Fragment getParentFragment() {
        return fragmentManager == null ? null : fragmentManager.parent;
    }

    public FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(shell.getChildFragmentManager(), this);
        }
        return childFragmentManager;
    }

    public void onAttach(Context context) {
        if (context instanceof Activity) {
            onAttach((Activity) context);
        }
    }

    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onLowMemory() {
    }

    /**
     * The Shell forwards only the callbacks overridden here; the library also calls onViewCreated,
     * onActivityCreated, onSaveInstanceState and onDestroyView, which this stub's Fragment does
     * not have.
     */
    public static class Shell extends android.app.Fragment {
        Fragment fragment;

        public Shell() {
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            fragment.onAttach(context);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            fragment.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return fragment.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onStart() {
            super.onStart();
            fragment.onStart();
        }

        @Override
        public void onResume() {
            super.onResume();
            fragment.onResume();
        }

        @Override
        public void onPause() {
            super.onPause();
            fragment.onPause();
        }

        @Override
        public void onStop() {
            super.onStop();
            fragment.onStop();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            fragment.onDestroy();
        }

        @Override
        public void onDetach() {
            super.onDetach();
            fragment.onDetach();
        }

        @Override
        public void onLowMemory() {
            super.onLowMemory();
            fragment.onLowMemory();
        }
    }
}
