/*
 * Shows cricket rankings as three format tabs, TEST, ODI and T20, with a toolbar spinner choosing
 * among four categories of teams or players. onResume fetches the rankings JSON and puts the
 * spinner into the activity toolbar; onPause removes the spinner and cancels the fetch. When a
 * result or an error arrives, the pager adapter is notified. Because the adapter reports every
 * page as changed, each tab's fragment is then rebuilt from the current ranking and
 * selectedCategory. A page whose data path hits a null link falls back to an empty team list.
 */
package com.fenrevo.crickbuzz.fragments;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.fenrevo.crickbuzz.data.ranking.Ranking;
import com.fenrevo.crickbuzz.data.ranking.TeamCurrentRank;
import com.fenrevo.crickbuzz.util.ApiParser;
import com.fenrevo.crickbuzz.util.AppUtils;
import com.fenrevo.crickbuzz.util.task.FetchTask;
import com.fenrevo.crickbuzz.util.task.TaskCallback;
import com.ubpower.crickub.R;

import java.util.ArrayList;

public class RankingFragment extends Fragment implements TaskCallback {


    private Context context;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    private Spinner spinner;
    private ArrayAdapter<String> spinnerAdapter;
    /**
     * Spinner labels. Their positions, 0 to 3, are the values of selectedCategory that getItem
     * switches on.
     */
    private String[] categoryNames = {"Top Teams", "Top Batsmans", "Top Bowlers", "Top Allrounders"};
    /**
     * Read by getItem each time a page is built. 0 selects team rankings, and 1, 2 and 3 select
     * the batting, bowling and all-rounder player lists.
     */
    int selectedCategory;

    RankingPagerAdapter pagerAdapter;
    /**
     * Replaced as a whole by each parsed result, and read by getItem every time a page is built.
     */
    private Ranking ranking;
    private FetchTask loadTask;


    public RankingFragment() {
        // Required empty public constructor
    }

    private Toolbar toolbar;

    private void loadData() {
        loadTask = new FetchTask(context, this,
                "http://webclient.cricbuzz.com/statistics/android/rankings/json", "GET", " ");
        loadTask.execute();
    }

    @Override
    public void onError(int errorCode, String errorMessage, String url) {
        pagerAdapter.notifyDataSetChanged();
        AppUtils.showNoConnectionDialog(context, this, url, "GET", "", errorMessage);
    }

    @Override
    public void onResult(String json) {
        // The pages are not rebuilt until notifyDataSetChanged runs. getItemPosition then discards
        // every page, so each is made again from this ranking.
        ranking = ApiParser.parseRanking(json);

        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_match, container, false);

        context = getActivity();
        AppUtils.logEvent("RankingFragment", getActivity());


        // This is the activity's toolbar, not a view in this layout. onResume adds the spinner to
        // it and onPause removes it.
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);


        spinnerAdapter = new ArrayAdapter<>(context, R.layout.view_toolbar_spinner_item, categoryNames);

        // Built with the action bar's themed context so the spinner is styled like the toolbar it
        // sits in. This requires the host to be an AppCompatActivity with a support action bar.
        spinner = new Spinner(((AppCompatActivity) getActivity()).getSupportActionBar().getThemedContext());
        spinnerAdapter.setDropDownViewResource(R.layout.view_toolbar_spinner_item);

        spinner.setAdapter(spinnerAdapter);

        // Reset on each view creation, so pages built before the next result read from an empty
        // Ranking.
        ranking = new Ranking();

        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        if (viewPager != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            pagerAdapter = new RankingPagerAdapter(fragmentManager);
            viewPager.setAdapter(pagerAdapter);
            // With three pages, a limit of 3 keeps every tab's fragment alive, so all of them are
            // rebuilt on each notify.
            viewPager.setOffscreenPageLimit(3);
        }

        tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Tab titles come from getPageTitle once the pager is attached.
        tabLayout.setupWithViewPager(viewPager);

        //Spinner Event Listener
        spinner.setOnItemSelectedListener(new RankingItemSelectedListener(this));

        return rootView;
    }

    public class RankingPagerAdapter extends FragmentStatePagerAdapter {


        public RankingPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as stale, so notifyDataSetChanged makes
            // FragmentStatePagerAdapter destroy all pages and recreate them through getItem. This
            // is how new data or a new category reaches the tabs.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            // Position picks the format (0 TEST, 1 ODI, 2 T20), and selectedCategory picks the
            // list within that format.
            Fragment fragment = null;

            switch (position) {
                case 0:
                    try {
                        switch (selectedCategory) {
                            case 0:
                                fragment = RankingTeamFragment.newInstance(ranking.getTeam().getTEST().getTeamCurrentRanks());
                                // Category events are logged only when the TEST page is built, and
                                // that page is built again on every pager rebuild.
                                AppUtils.logEvent("TOP TEAMS", getActivity());
                                break;
                            case 1:
                                fragment = RankingPlayerFragment.newInstance(ranking.getPlayer().getTEST().getBatting().getPlayerCurrentRanks());
                                AppUtils.logEvent("TOP BATSMAN", getActivity());
                                break;
                            case 2:
                                fragment = RankingPlayerFragment.newInstance(ranking.getPlayer().getTEST().getBowling().getPlayerCurrentRanks());
                                AppUtils.logEvent("TOP BOWLER", getActivity());
                                break;
                            case 3:
                                fragment = RankingPlayerFragment.newInstance(ranking.getPlayer().getTEST().getAllrounder().getPlayerCurrentRanks());
                                AppUtils.logEvent("TOP ALLROUNDER", getActivity());
                                break;
                        }
                        return fragment;
                    } catch (NullPointerException e) {
                        return RankingTeamFragment.newInstance(new ArrayList<TeamCurrentRank>());
                    }
                case 1:
                    try {
                        switch (selectedCategory) {
                            case 0:
                                return RankingTeamFragment.newInstance(ranking.getTeam().getODI().getTeamCurrentRanks());
                            case 1:
                                return RankingPlayerFragment.newInstance(ranking.getPlayer().getODI().getBatting().getPlayerCurrentRanks());
                            case 2:
                                return RankingPlayerFragment.newInstance(ranking.getPlayer().getODI().getBowling().getPlayerCurrentRanks());
                            case 3:
                                return RankingPlayerFragment.newInstance(ranking.getPlayer().getODI().getAllrounder().getPlayerCurrentRanks());
                            default:
                                return fragment;
                        }
                    } catch (NullPointerException e) {
                        return RankingTeamFragment.newInstance(new ArrayList<TeamCurrentRank>());
                    }
                case 2:
                    try {
                        switch (selectedCategory) {
                            case 0:
                                return RankingTeamFragment.newInstance(ranking.getTeam().getT20().getTeamCurrentRanks());
                            case 1:
                                return RankingPlayerFragment.newInstance(ranking.getPlayer().getT20().getBatting().getPlayerCurrentRanks());
                            case 2:
                                return RankingPlayerFragment.newInstance(ranking.getPlayer().getT20().getBowling().getPlayerCurrentRanks());
                            case 3:
                                return RankingPlayerFragment.newInstance(ranking.getPlayer().getT20().getAllrounder().getPlayerCurrentRanks());
                            default:
                                return fragment;
                        }
                    } catch (NullPointerException e) {
                        return RankingTeamFragment.newInstance(new ArrayList<TeamCurrentRank>());
                    }
            }

            // Reached only for positions outside 0 to 2, and getCount gives the pager just those
            // three.
            return fragment;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            String tabTitle = "";
            switch (position) {
                case 0:
                    tabTitle = "TEST";
                    break;
                case 1:
                    tabTitle = "ODI";
                    break;
                case 2:
                    tabTitle = "T20";
                    break;

            }
            return tabTitle;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes whatever is at index 0, which is where onResume inserted the spinner; the two
        // calls must stay paired.
        toolbar.removeViewAt(0);
        // onResume fetches again, so the fetch in flight is dropped.
        loadTask.cancel(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts a new fetch, whether or not rankings were already loaded.
        loadData();
        toolbar.addView(spinner, 0);
    }
}
