/*
 * Takes the match parcelled under "matchdata", titles the screen with its description and requests
 * its mini score card. onResult fills in a missing match id and keeps the card. On the first
 * result it attaches a MatchPagerAdapter to the pager and tabs; later results only notify that
 * adapter. The adapter reads miniScoreCard and match for every page, so miniScoreCard must be set
 * before the adapter exists. refresh and onDestroy both cancel the pending fetchTask, and refresh
 * then starts a new one.
 */
package com.fenrevo.crickbuzz;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.fenrevo.crickbuzz.data.livematches.Matches;
import com.fenrevo.crickbuzz.data.miniscore.MiniScoreCard;
import com.fenrevo.crickbuzz.fragments.FullCommantaryFragment;
import com.fenrevo.crickbuzz.fragments.InActionFragment;
import com.fenrevo.crickbuzz.fragments.MiniCommantaryFragment;
import com.fenrevo.crickbuzz.fragments.ScoreFragment;
import com.fenrevo.crickbuzz.fragments.StreamFragment;
import com.fenrevo.crickbuzz.fragments.TeamFragment;
import com.fenrevo.crickbuzz.util.ApiParser;
import com.fenrevo.crickbuzz.util.AppUtils;
import com.fenrevo.crickbuzz.util.Refreshable;
import com.fenrevo.crickbuzz.util.task.FetchTask;
import com.fenrevo.crickbuzz.util.task.TaskCallback;
import com.ubpower.crickub.R;

/**
 * Shows one match: fetches its mini score card, then pages through the live stream, the players
 * in action, the scorecard, the overs of each innings played, the full commentary and the squads.
 * A refresh from any page fetches the card again and rebuilds every page.
 */
public class MatchActivity extends AppCompatActivity implements Refreshable, TaskCallback {

    /**
     * Set once from the intent; it supplies the request id, the title, the status passed to the
     * live page and the scorecard's data path.
     */
    Matches match;
    /**
     * Null until the first onResult; getInningsCount dereferences it, which is why the adapter is
     * only built after it is set.
     */
    MiniScoreCard miniScoreCard;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private MatchPagerAdapter pagerAdapter;
    /**
     * The most recent request, kept so refresh and onDestroy can cancel it.
     */
    private FetchTask fetchTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The extra is required: a missing one fails on the next line when its header is read.
        match = getIntent().getParcelableExtra("matchdata");
        getSupportActionBar().setTitle(match.getHeader().getMatch_desc());
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        fetchMiniScoreCard();
    }

    /**
     * The card is the root of the match's mini-commentary URLs.
     */
    private void fetchMiniScoreCard() {
        String url = "http://mapps.cricbuzz.com/cbzios/match/" + match.getMatch_id();
        fetchTask = new FetchTask(this, this, url, "GET", " ");
        fetchTask.execute();
    }

    @Override
    public void refresh() {
        // Stops the earlier request before the field is pointed at a new one.
        if (fetchTask != null) {
            fetchTask.cancel(true);
        }
        fetchMiniScoreCard();
    }

    @Override
    public void onTaskStart() {

    }

    @Override
    public void onError(int code, String message, String url) {
        // No dialog is shown once the activity is going away, since it could no longer host one.
        if (!isFinishing()) {
            AppUtils.showNoConnectionDialog(this, this, url, "GET", " ", message);
        }
    }

    @Override
    public void onResult(String result) {
        MiniScoreCard card = ApiParser.parseMiniScoreCard(result);
        // A result that lands while finishing is dropped, leaving the pages as they were.
        if (isFinishing()) {
            return;
        }
        // Later requests (mini commentary, full commentary) are built from the card's match id.
        if (card.getMatchId() == null) {
            card.setMatchId(match.getMatch_id());
        }
        miniScoreCard = card;
        // The adapter is created only once, so the tabs stay bound to the same pager on every
        // refresh.
        if (pagerAdapter == null) {
            pagerAdapter = new MatchPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
        } else {
            // getItemPosition is POSITION_NONE, so every page is made again from the new card.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onDestroy() {
        if (fetchTask != null) {
            fetchTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * Innings played, from the card's header; 0 without a mini score, where the overs pages have
     * nothing to page through.
     */
    int getInningsCount() {
        if (miniScoreCard.getMiniscore() == null) {
            return 0;
        }
        // noOfIngs must be a whole number in text; Integer.parseInt throws on anything else.
        return Integer.parseInt(miniScoreCard.getHeader().getNoOfIngs());
    }

    public class MatchPagerAdapter extends FragmentStatePagerAdapter {
        public MatchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Live, In action, Scorecard, one overs page per innings, Commentary, Squads.
         */
        @Override
        public int getCount() {
            // With 2 innings this gives 7 pages; with no mini score it gives 5.
            return 5 + getInningsCount();
        }

        @Override
        public Fragment getItem(int position) {
            // Worked through for 2 innings: 0 Live, 1 In action, 2 Scorecard, 3 and 4 are the
            // overs of innings 1 and 2 (position minus 2), 5 is commentary (3 plus 2) and 6 is
            // squads. With 0 innings the overs branch never matches, so 3 is commentary and 4 is
            // squads.
            int innings = getInningsCount();
            if (position == 0) {
                return StreamFragment.newInstance(miniScoreCard, match.getHeader().getStatus());
            } else if (position == 1) {
                return InActionFragment.newInstance(miniScoreCard);
            } else if (position == 2) {
                return ScoreFragment.newInstance(match.getData_path());
            } else if (position <= 2 + innings) {
                return MiniCommantaryFragment.newInstance(miniScoreCard, position - 2);
            } else if (position == 3 + innings) {
                return FullCommantaryFragment.newInstance(miniScoreCard);
            }
            return TeamFragment.newInstance(miniScoreCard);
        }

        @Override
        public int getItemPosition(Object object) {
            // FragmentStatePagerAdapter removes and recreates each page whose position is reported
            // as none, and notifyDataSetChanged in onResult relies on that.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same branches as getItem, so each tab title matches its page.
            int innings = getInningsCount();
            if (position == 0) {
                return "Live";
            } else if (position == 1) {
                return "In action";
            } else if (position == 2) {
                return "Scorecard";
            } else if (position <= 2 + innings) {
                return "Overs inn " + (position - 2);
            } else if (position == 3 + innings) {
                return "Commentary";
            }
            return "Squads";
        }
    }
}
