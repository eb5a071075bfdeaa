/*
 * Shows live matches in tabs grouped by match type and keeps them updated. onResume adds a refresh
 * icon to the activity toolbar and starts a fetch. onResult parses the response, regroups the
 * matches into ODI, T20 and other lists, rebuilds every pager page and schedules MatchRefreshTask
 * on a Timer, first after 30 seconds and then every 30 seconds. refresh, a failed fetch and
 * onPause act on the same shared state: requestTask, timer and the icon animation. Tabs appear
 * only for non-empty groups, in the order ODI, T20, TEST.
 */
package com.fenrevo.crickbuzz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenrevo.crickbuzz.data.livematches.LiveMatches;
import com.fenrevo.crickbuzz.data.livematches.Matches;
import com.fenrevo.crickbuzz.util.ApiParser;
import com.fenrevo.crickbuzz.util.AppUtils;
import com.fenrevo.crickbuzz.util.Refreshable;
import com.fenrevo.crickbuzz.util.task.FetchTask;
import com.fenrevo.crickbuzz.util.task.TaskCallback;
import com.ubpower.crickub.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class MatchFragment extends Fragment implements TaskCallback, Refreshable {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MatchPagerAdapter pagerAdapter;
    Context context;

    /**
     * Holds the parsed live matches; a null from the arguments is replaced by an empty LiveMatches
     * in onCreateView, and onResult replaces it with each new response.
     */
    private LiveMatches liveMatches;
    private Toolbar toolbar;
    private ImageView refreshIcon;
    private Animation progressAnimation;
    private FetchTask requestTask;

    /**
     * These groups are built by splitMatchesByType from liveMatches, and tab count, titles and
     * pages are all derived from their sizes.
     */
    private List<Matches> odiMatches;
    private List<Matches> t20Matches;
    private List<Matches> testMatches;
    final Handler handler = new Handler();
    /**
     * Starts as an unscheduled Timer, so the cancel calls made before the first result have
     * something to act on.
     */
    private Timer timer = new Timer();
    private boolean active = true;

    public MatchFragment() {
        // Required empty public constructor
    }

    public static MatchFragment newInstance(LiveMatches liveMatches) {
        MatchFragment fragment = new MatchFragment();
        Bundle args = new Bundle();
        args.putParcelable("liveMatches", liveMatches);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            liveMatches = getArguments().getParcelable("liveMatches");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_match, container, false);
        context = getActivity();
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        progressAnimation = AnimationUtils.loadAnimation(context,
                R.anim.myprogressintermediate);
        // Built with the support action bar's themed context so it matches the toolbar; the host
        // must be an AppCompatActivity with a support action bar.
        refreshIcon = new ImageView(((AppCompatActivity) getActivity()).getSupportActionBar().getThemedContext());

        refreshIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_refresh));
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        layoutParams.rightMargin = 40;
        refreshIcon.setLayoutParams(layoutParams);

        if (liveMatches == null)
            liveMatches = new LiveMatches();
        // The groups must exist before the pager adapter asks for its count.
        splitMatchesByType();
        viewPager = (ViewPager) v.findViewById(R.id.viewpager);
        if (viewPager != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            pagerAdapter = new MatchPagerAdapter(fragmentManager);
            viewPager.setAdapter(pagerAdapter);
            // With at most three tabs, a limit of 3 keeps every tab's page alive while switching.
            viewPager.setOffscreenPageLimit(3);
        }

        refreshIcon.setOnClickListener(new MatchRefreshClickListener(this));
        tabLayout = (TabLayout) v.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        Toast.makeText(context, "Pull to refresh", Toast.LENGTH_SHORT).show();
        return v;
    }

    private void scheduleRefresh() {
        MatchRefreshTask refreshTask = new MatchRefreshTask(this);
        // A cancelled Timer cannot take new tasks, so a fresh Timer is created each time; the
        // first run comes 30000 ms after scheduling, then one every 30000 ms.
        timer = new Timer();
        timer.schedule(refreshTask, 30000, 30000);
    }

    final void fetchLiveMatches() {
        // A fetch still running is dropped, so that only the latest result starts the timer.
        if (requestTask != null) {
            requestTask.cancel(true);
        }
        String url = "http://mapps.cricbuzz.com/cbzios/match/livematches";
        requestTask = new FetchTask(context, this, url, "GET", " ");
        requestTask.execute();
    }

    /**
     * The lists are recreated on every call, so repeated calls never duplicate matches. Types
     * compare case-insensitively: "t20" goes to T20, "odi" to ODI, and any other type, such as
     * "TEST", to the test list. Each match needs a header with a non-null type.
     */
    private void splitMatchesByType() {

        odiMatches = new ArrayList<>();
        testMatches = new ArrayList<>();
        t20Matches = new ArrayList<>();
        if (liveMatches.getMatches() != null) {
            for (Matches m : liveMatches.getMatches()) {
                if (m.getHeader().getType().equalsIgnoreCase("T20")) {
                    t20Matches.add(m);
                } else if (m.getHeader().getType().equalsIgnoreCase("ODI")) {
                    odiMatches.add(m);
                } else {

                    testMatches.add(m);
                }
            }
        }
    }

    /**
     * Counts the non-empty groups, giving 0 to 3, and the pager uses this as its page count.
     */
    public int getTabCount() {
        int count = 0;
        if (t20Matches.size() > 0)
            count++;
        if (odiMatches.size() > 0)
            count++;
        if (testMatches.size() > 0)
            count++;
        return count;
    }

    /**
     * Maps a position to a title according to which groups are non-empty. Example: with only T20
     * and test matches the count is 2; position 0 finds no ODI and yields "T20", and position 1
     * fails the ODI-and-T20 check and yields "TEST". With no groups the title stays empty.
     */
    public String getTabTitle(int position) {
        String tabTitle = "";

        switch (getTabCount()) {
            case 1:
                if (odiMatches.size() > 0)
                    tabTitle = "ODI";
                else if (t20Matches.size() > 0)
                    tabTitle = "T20";
                else {
                    tabTitle = "TEST";
                }
                break;
            case 2:
                switch (position) {
                    case 0:
                        if (odiMatches.size() > 0)
                            tabTitle = "ODI";
                        else
                            tabTitle = "T20";
                        break;
                    case 1:
                        if (odiMatches.size() > 0 && t20Matches.size() > 0)
                            tabTitle = "T20";
                        else
                            tabTitle = "TEST";
                        break;
                }
                break;
            case 3:
                switch (position) {
                    case 0:
                        tabTitle = "ODI";
                        break;
                    case 1:
                        tabTitle = "T20";
                        break;
                    case 2:
                        tabTitle = "TEST";
                        break;
                }
                break;
        }
        return tabTitle;
    }

    @Override
    public void onResult(String result) {
        // The running timer is cancelled first, so only the one scheduled at the end stays active.
        timer.cancel();
        liveMatches = ApiParser.parseLiveMatches(result);
        splitMatchesByType();
        splitMatchesByType();
        // Rebuilds every page from the new groups, because of POSITION_NONE below.
        pagerAdapter.notifyDataSetChanged();
        refreshIcon.clearAnimation();
        scheduleRefresh();
    }

    @Override
    public void onError(int errorCode, String msg, String url) {
        // Shows the no-connection dialog with this fragment, the url and the error message; the
        // timer is left as it is.
        AppUtils.showNoConnectionDialog(context, this, url, "GET", "", msg);
        refreshIcon.clearAnimation();
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskStart() {
        // The icon animates for the whole fetch; onResult, onError and onPause clear it.
        refreshIcon.startAnimation(progressAnimation);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void refresh() {
        // Expects requestTask to be set, which the fetch in onResume does before any refresh.
        if (!requestTask.isCancelled()) {
            requestTask.cancel(true);
        }
        // Cancels the periodic timer; the next successful result schedules a new one.
        timer.cancel();
        fetchLiveMatches();
        AppUtils.logEvent("Livematch pull to refresh", getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        refreshIcon.clearAnimation();
        // Removes index 0, where onResume inserted the icon. The two calls must stay paired, or
        // another toolbar view would be removed, or the icon, which already has a parent, would be
        // added again and throw.
        toolbar.removeViewAt(0);
        if (requestTask != null) {
            requestTask.cancel(true);
        }
        timer.cancel();
        active = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refetches at once instead of waiting for the timer, which onPause cancelled.
        fetchLiveMatches();
        toolbar.addView(refreshIcon, 0);
    }

    public class MatchPagerAdapter extends FragmentStatePagerAdapter {
        public MatchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return getTabCount();
        }

        @Override
        public Fragment getItem(int position) {
            // Must mirror getTabTitle branch for branch, so each page holds the group its tab is
            // titled for.
            List<Matches> filteredMatches = new ArrayList<>();
            switch (getTabCount()) {
                case 1:
                    if (odiMatches.size() > 0)
                        filteredMatches = odiMatches;
                    else if (t20Matches.size() > 0)
                        filteredMatches = t20Matches;
                    else {
                        filteredMatches = testMatches;
                    }
                    break;
                case 2:
                    switch (position) {
                        case 0:
                            if (odiMatches.size() > 0)
                                filteredMatches = odiMatches;
                            else
                                filteredMatches = t20Matches;
                            break;
                        case 1:
                            if (odiMatches.size() > 0 && t20Matches.size() > 0)
                                filteredMatches = t20Matches;
                            else
                                filteredMatches = testMatches;
                            break;
                    }
                    break;
                case 3:
                    switch (position) {
                        case 0:
                            filteredMatches = odiMatches;
                            break;
                        case 1:
                            filteredMatches = t20Matches;
                            break;
                        case 2:
                            filteredMatches = testMatches;
                            break;
                    }
                    break;
            }
            return LiveMatchesFragment.newInstance(filteredMatches);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes FragmentStatePagerAdapter destroy and rebuild every page on
            // notifyDataSetChanged, since each page's list is fixed when the page is created.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabTitle(position);
        }
    }


}
