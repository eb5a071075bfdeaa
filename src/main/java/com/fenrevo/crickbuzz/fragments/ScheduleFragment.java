/*
 * Shows the series schedule in three tabs, each a ScheduleSeriesFragment over the series whose
 * category text contains one given marker. onCreateView sets up the pager over an empty Schedule
 * and starts a GET fetch; onResult parses the response into schedule and makes the adapter rebuild
 * all pages, and getItem then filters schedule.getSeries() again for each tab. Before data
 * arrives, or after an error, each tab gets an empty list. onPause cancels the running fetch and
 * onResume starts a new one only if it was cancelled before any series arrived.
 */
package com.fenrevo.crickbuzz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrevo.crickbuzz.util.ApiParser;
import com.fenrevo.crickbuzz.data.schedule.Schedule;
import com.fenrevo.crickbuzz.data.schedule.Series;
import com.fenrevo.crickbuzz.util.AppUtils;
import com.fenrevo.crickbuzz.util.task.FetchTask;
import com.fenrevo.crickbuzz.util.task.TaskCallback;
import com.ubpower.crickub.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the series schedule split into T20, international and domestic tabs.
 */
public class ScheduleFragment extends Fragment implements TaskCallback {

    private ViewPager viewPager;
    private SchedulePagerAdapter pagerAdapter;
    private TabLayout tabLayout;

    private Context context;
    /**
     * Starts empty so getItem can run before a response; getSeries() stays null until a parsed
     * Schedule replaces it.
     */
    private Schedule schedule;
    /**
     * The latest fetch; onPause cancels it and onResume checks whether it was cancelled.
     */
    private FetchTask fetchTask;

    public ScheduleFragment() {
    }

    private void loadSchedule() {
        fetchTask = new FetchTask(context, this, "http://mapps.cricbuzz.com/cbzandroid/2.0/sch_calendar.json", "GET", " ");
        fetchTask.execute();
    }

    @Override
    public void onTaskStart() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(int code, String message, String url) {
        // Rebuilds the pages from the current schedule, so tabs show their empty loading lists,
        // then opens the dialog.
        pagerAdapter.notifyDataSetChanged();
        AppUtils.showNoConnectionDialog(context, this, url, "GET", "", message);
    }

    @Override
    public void onResult(String response) {
        schedule = ApiParser.parseSchedule(response);
        // getItemPosition returns POSITION_NONE, so all three pages are recreated and re-filtered
        // from the new schedule.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match, container, false);
        context = getActivity();
        AppUtils.logScreenEvent("ScheduleFragment", getActivity());

        // Set before the adapter is attached, because getItem reads schedule as soon as the pager
        // asks for pages.
        schedule = new Schedule();
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        if (viewPager != null) {
            FragmentManager manager = getChildFragmentManager();
            pagerAdapter = new SchedulePagerAdapter(manager);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOffscreenPageLimit(3);
        }
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Started after pagerAdapter exists, since both callbacks call notifyDataSetChanged on it.
        loadSchedule();

        return view;
    }

    public class SchedulePagerAdapter extends FragmentStatePagerAdapter {

        public SchedulePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    List<Series> t20Series = new ArrayList<>();
                    // getSeries() is null until a response is parsed; the tab then receives an
                    // empty list.
                    if (schedule.getSeries() != null) {
                        for (Series series : schedule.getSeries()) {
                            // The test is on the category's string form, so the brackets and the
                            // space after the comma must match exactly.
                            if (series.getSrs_category().toString().contains("[9, 2]"))
                                t20Series.add(series);
                        }
                    }
                    // The schedule is passed along but ScheduleSeriesFragment stores only the
                    // filtered list in its arguments.
                    fragment = ScheduleSeriesFragment.newInstance(t20Series, schedule);
                    break;
                case 1:
                    List<Series> internationalSeries = new ArrayList<>();
                    if (schedule.getSeries() != null) {
                        for (Series series : schedule.getSeries()) {
                            // Same text test as the first tab, with a different marker; each
                            // matching series is also logged.
                            if (series.getSrs_category().toString().contains("[9, 0]")){
                                Log.i("ScheduleFragment", series.getSrs_category().toString());
                                internationalSeries.add(series);
                            }
                        }
                    }
                    fragment = ScheduleSeriesFragment.newInstance(internationalSeries, schedule);
                    break;
                case 2:
                    List<Series> domesticSeries = new ArrayList<>();
                    if (schedule.getSeries() != null) {
                        for (Series series : schedule.getSeries()) {
                            // Same text test again; a series whose text contains more than one
                            // marker would appear in more than one tab.
                            if (series.getSrs_category().toString().contains("[9, 1]"))
                                domesticSeries.add(series);
                        }
                    }
                    fragment = ScheduleSeriesFragment.newInstance(domesticSeries, schedule);
                    break;
            }
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Forces every page to be recreated on notifyDataSetChanged, which is how the tabs
            // pick up newly loaded series.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            switch (position) {
                case 0:
                    title = "T20";
                    break;
                case 1:
                    title = "International";
                    break;
                case 2:
                    title = "Domestic";
                    break;
            }
            return title;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the fetch when the fragment pauses; onResume starts it again if no result had
        // arrived.
        fetchTask.cancel(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches only when the last task was cancelled and no series were stored; a completed
        // load leaves getSeries() non-null, so nothing refetches.
        if (fetchTask.isCancelled() && schedule.getSeries() == null) {
            loadSchedule();
        }
    }
}
