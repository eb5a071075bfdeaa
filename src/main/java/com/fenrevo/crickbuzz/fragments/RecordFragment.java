/*
 * Shows top cricket statistics in three swipeable tabs (batting, bowling, fastest), each a
 * RecordTypeFragment built from one list inside the fetched Record. onCreateView sets up the pager
 * and tabs over an empty Record and starts a GET fetch; onResult parses the response into records
 * and tells the adapter to rebuild every page, so each tab is recreated with its real list. Until
 * data arrives, or after an error, pages get empty lists. onPause cancels the running fetch and
 * onResume starts a new one only when the previous one was cancelled before any stats arrived.
 */
package com.fenrevo.crickbuzz.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrevo.crickbuzz.util.ApiParser;
import com.fenrevo.crickbuzz.data.records.Record;
import com.fenrevo.crickbuzz.data.records.Stat;
import com.fenrevo.crickbuzz.util.AppUtils;
import com.fenrevo.crickbuzz.util.task.FetchTask;
import com.fenrevo.crickbuzz.util.task.TaskCallback;
import com.ubpower.crickub.R;

import java.util.ArrayList;

public class RecordFragment extends Fragment implements TaskCallback {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private RecordPagerAdapter pagerAdapter;

    private Context context;
    /**
     * Starts as an empty Record so the pager can build its pages before any response, and is
     * replaced whole by each parsed result.
     */
    private Record records;
    /**
     * The latest fetch; onPause cancels it and onResume reads its cancelled state, so it must be
     * assigned before either runs.
     */
    private FetchTask fetchTask;

    public RecordFragment() {
    }

    private void loadTopStats() {
        // A new task is made on every call and stored in the field, so pause and resume always act
        // on the most recent fetch.
        fetchTask = new FetchTask(context, this, "http://opera.m.cricbuzz.com/cbzandroid/top-stats", "GET", " ");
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
        // Rebuilds the pages with whatever records holds, which gives empty lists when nothing was
        // loaded, before the dialog is shown.
        pagerAdapter.notifyDataSetChanged();
        AppUtils.showNoConnectionDialog(context, this, url, "GET", "", message);
    }

    @Override
    public void onResult(String response) {
        records = ApiParser.parseRecords(response);
        // Because getItemPosition returns POSITION_NONE, this drops and recreates all three pages,
        // so each tab picks up its list from the new records.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match, container, false);
        context = getActivity();
        AppUtils.logScreenEvent("RecordFragment", getActivity());

        // Must be set before the adapter is attached, because getItem reads records as soon as the
        // pager asks for pages.
        records = new Record();
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        if (viewPager != null) {
            FragmentManager manager = getChildFragmentManager();
            pagerAdapter = new RecordPagerAdapter(manager);
            viewPager.setAdapter(pagerAdapter);
            // With three pages and a limit of 3, every tab stays alive while the user swipes.
            viewPager.setOffscreenPageLimit(3);
        }
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Started only after pagerAdapter exists, since onResult and onError both call
        // notifyDataSetChanged on it.
        loadTopStats();

        return view;
    }

    public class RecordPagerAdapter extends FragmentStatePagerAdapter {

        public RecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    try {
                        // Before a response, getTop_stats() is null and this throws; the catch
                        // below then hands the page an empty list, which RecordTypeFragment shows
                        // as loading.
                        fragment = RecordTypeFragment.newInstance(records.getTop_stats().getBattingStats());
                        return fragment;
                    } catch (NullPointerException e) {
                        fragment = RecordTypeFragment.newInstance(new ArrayList<Stat>());
                        return fragment;
                    }

                case 1:
                    try {
                        fragment = RecordTypeFragment.newInstance(records.getTop_stats().getBowlingStats());
                        return fragment;
                    } catch (NullPointerException e) {
                        fragment = RecordTypeFragment.newInstance(new ArrayList<Stat>());
                        return fragment;
                    }

                case 2:
                    try {
                        fragment = RecordTypeFragment.newInstance(records.getTop_stats().getFastestStats());
                        return fragment;
                    } catch (NullPointerException e) {
                        fragment = RecordTypeFragment.newInstance(new ArrayList<Stat>());
                        return fragment;
                    }
            }
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every existing page as gone on each notifyDataSetChanged, forcing the pager to
            // call getItem again with the current records.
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
                    title = "Batting Records";
                    break;
                case 1:
                    title = "Bowling Records";
                    break;
                case 2:
                    title = "Fastest Records";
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
        // Example: pausing mid-fetch cancels the task and leaves getTop_stats() null, so resuming
        // refetches; if the result had already arrived, top_stats is set and no new fetch starts.
        if (fetchTask.isCancelled() && records.getTop_stats() == null) {
            loadTopStats();
        }
    }
}
