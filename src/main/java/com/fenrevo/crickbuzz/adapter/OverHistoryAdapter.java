/*
 * Lists completed overs in a RecyclerView, one row per Commline, with a trailing progress row
 * while hasMore is true. Each over row shows the over number, score, a "bowler To batsmen" line
 * whose names are looked up by id in the MiniScoreCard's player list, and one coloured badge per
 * ball. The badges are sized from the screen width and density captured in the constructor.
 * getItemCount and getItemViewType agree that any position at or past overs.size() is the progress
 * row.
 */
package com.fenrevo.crickbuzz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.fenrevo.crickbuzz.data.miniscore.MiniScoreCard;
import com.fenrevo.crickbuzz.data.overbyover.Commline;
import com.fenrevo.crickbuzz.view.RoundedLetterView;
import com.ubpower.crickub.R;

import java.util.List;

public class OverHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes; onCreateViewHolder inflates a progress row for any type other than
     * typeOver.
     */
    private final int typeProgress = 0;
    private final int typeOver = 1;
    int screenWidth = 0;
    int screenHeight = 0;
    float density = 1;
    private MiniScoreCard miniScoreCard;
    private Context context;
    private RecyclerView recyclerView;
    private List<Commline> overs;
    /**
     * Starts true, so a progress row is appended after the overs until setHasMore(false) is
     * called.
     */
    private boolean hasMore = true;

    public OverHistoryAdapter(Context context, MiniScoreCard miniScoreCard, List<Commline> overs, RecyclerView recyclerView) {
        this.context = context;
        this.miniScoreCard = miniScoreCard;
        this.recyclerView = recyclerView;
        this.overs = overs;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
        density = outMetrics.density;
    }

    /**
     * Scans the players list in order and returns the first name of the first player whose id
     * matches ignoring case, or an empty string when none matches; the scan runs once per bowler
     * and batsman on every bind.
     */
    private String getPlayerName(String playerId) {
        String name = "";
        for (int i = 0; i < miniScoreCard.getPlayers().size(); i++) {
            if (miniScoreCard.getPlayers().get(i).getId().equalsIgnoreCase(playerId)) {
                name = miniScoreCard.getPlayers().get(i).getfName();
                break;
            }
        }
        return name;
    }

    @Override
    public int getItemCount() {
        if (hasMore == true)
            return overs.size() + 1;
        else
            return overs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OverHolder) {
            OverHolder overHolder = (OverHolder) holder;
            Commline commline = overs.get(position);
            overHolder.overNo.setText("Over " + commline.getO_no());
            // A null wicket count shows as 0, e.g. "142/0".
            String wickets = (commline.getWkts() == null) ? "0" : commline.getWkts();
            overHolder.score.setText(" " + commline.getScore() + "/" + wickets);
            // Bowler names are appended with no separator, then " To ", then each batsman followed
            // by ", "; the substring strips the last two characters, which are that trailing ", "
            // when at least one batsman is listed. Example: bowler "A" and batsmen "B", "C" give
            // "A To B, C".
            String players = "";
            for (String player : commline.getBowler()) {
                players = players + getPlayerName(player);
            }
            players = players + " To ";
            for (String player : commline.getBatsman()) {
                players = players + getPlayerName(player) + ", ";
            }
            players = players.substring(0, players.length() - 2);
            overHolder.status.setText(players);
            List<String> strBalls = commline.getO_summary();

            // Badges from an earlier bind of this reused holder are removed before new ones are
            // added.
            overHolder.summaryLayout.removeAllViews();
            // size each ball badge so the whole over fits the space left on screen
            int width = (int) (screenWidth - (54 * density) - (32 * density)) / strBalls.size();
            // Example: screenWidth 1080, density 3 and six balls give (1080 - 162 - 96) / 6 = 137;
            // the margin 137 / 15 = 9 is capped to 5, and the side 137 - 2 × 5 × 3 = 107 px is
            // about 35.7 dp, over the 32 dp cap, so it becomes 96 px. The summary must hold at
            // least one ball, since its size is the divisor.
            int letterMargin = width / 15;
            if (letterMargin > 5) {
                letterMargin = 5;
            }
            int letterHeight = (int) (width - 2 * letterMargin * density);
            if (letterHeight / density > 32) {
                letterHeight = (int) (32 * density);
            }

            int wkts = 0;
            for (String s : strBalls) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(letterHeight, letterHeight);
                params.setMargins(Math.round(letterMargin), Math.round(letterMargin), Math.round(letterMargin), Math.round(letterMargin));
                RoundedLetterView letterView = new RoundedLetterView(context);

                letterView.setTitleText(s);
                letterView.setTitleSize(letterHeight / 2);
                letterView.setLayoutParams(params);
                letterView.setBackgroundColor(context.getResources().getColor(R.color.score_bg_header_color2));
                // The tokens "4", "6" and "w" (any case) get their own colours; every other token
                // keeps the header colour.
                if (s.equalsIgnoreCase("4")) {
                    letterView.setBackgroundColor(context.getResources().getColor(R.color.overbreak_ball_color2));
                } else if (s.equalsIgnoreCase("6")) {
                    letterView.setBackgroundColor(context.getResources().getColor(R.color.overbreak_ball_color3));
                } else if (s.equalsIgnoreCase("w")) {
                    letterView.setBackgroundColor(context.getResources().getColor(R.color.overbreak_ball_color4));
                    wkts++;
                } else {
                    letterView.setBackgroundColor(context.getResources().getColor(R.color.score_bg_header_color2));
                }
                overHolder.summaryLayout.addView(letterView);
            }
            // The score view is forced visible and the wicket view hidden on every bind, so reused
            // holders always end up in the same state.
            overHolder.overRuns.setText(commline.getRuns() + " Runs");
            overHolder.score.setVisibility(View.VISIBLE);
            overHolder.wicket.setVisibility(View.GONE);
        } else {
            ((ProgressHolder) holder).progressWheel.spin();
        }
    }

    /**
     * Only stores the flag; the caller must refresh the RecyclerView for the progress row to
     * appear or disappear.
     */
    public void setHasMore(boolean more) {
        hasMore = more;
    }

    @Override
    public int getItemViewType(int position) {
        return (position >= overs.size()) ? typeProgress : typeOver;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == typeOver) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_over, parent, false);
            vh = new OverHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            vh = new ProgressHolder(v);
        }
        return vh;
    }

    /**
     * Caches the views of one over row; summaryLayout receives the ball badges built at bind time.
     */
    public static class OverHolder extends RecyclerView.ViewHolder {
        private TextView overNo;
        private TextView overRuns;
        private TextView wicket;
        private TextView score;
        private TextView status;
        private LinearLayout summaryLayout;

        public OverHolder(View itemView) {
            super(itemView);
            overNo = (TextView) itemView.findViewById(R.id.overno);
            overRuns = (TextView) itemView.findViewById(R.id.overrun);
            wicket = (TextView) itemView.findViewById(R.id.wicket);
            score = (TextView) itemView.findViewById(R.id.score);
            status = (TextView) itemView.findViewById(R.id.status);
            summaryLayout = (LinearLayout) itemView.findViewById(R.id.layoutOverSum);
        }
    }

    /**
     * Holds the loading row whose wheel is started on every bind.
     */
    public static class ProgressHolder extends RecyclerView.ViewHolder {

        public ProgressWheel progressWheel;

        public ProgressHolder(View itemView) {
            super(itemView);

            progressWheel = (ProgressWheel) itemView.findViewById(R.id.progressBar);
        }
    }
}
