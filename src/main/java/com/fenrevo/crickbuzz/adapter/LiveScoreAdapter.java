/*
 * Feeds a RecyclerView with a live-match screen: an optional mini scorecard row at position 0,
 * then one row per commentary line, and a spinning progress row while more data is expected. Two
 * flags decide the layout. headerShown shifts every commentary index by one, and hasMore adds or
 * replaces rows with a progress row. getItemCount, getItemViewType and onBindViewHolder all apply
 * the same offset, so they must be changed together. getItemViewType picks one of four row kinds
 * from the position and the line's event, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it from the shared MiniScoreCard and commLines list. Screen width and
 * density, read once in the constructor, size the per-ball badges of over-break rows.
 */
package com.fenrevo.crickbuzz.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.fenrevo.crickbuzz.data.miniscore.CommLines;
import com.fenrevo.crickbuzz.data.miniscore.MiniScoreCard;
import com.fenrevo.crickbuzz.view.RoundedLetterView;
import com.ubpower.crickub.R;

import java.util.List;

public class LiveScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; any value
     * that is not a scorecard, commentary or over-break code is inflated as a progress row.
     */
    private final int typeProgress = 0;
    private final int typeMiniScore = 1;
    private final int typeCommentary = 2;
    private final int typeOverBreak = 3;
    /**
     * Display size in pixels and density, filled once in the constructor; the over-break badge
     * sizing in onBindViewHolder is computed from them.
     */
    int screenWidth = 0;
    int screenHeight = 0;
    float density = 1;
    /**
     * When true, position 0 is the scorecard row and commentary line i sits at position i + 1.
     */
    private boolean headerShown;
    private MiniScoreCard miniScoreCard;
    private Context context;
    private RecyclerView recyclerView;
    /**
     * Status text shown in the scorecard row until the MiniScoreCard carries a miniscore.
     */
    private String placeholderStatus;
    /**
     * Only the list reference is stored, and it is read on every count, type and bind call, so
     * edits the owner makes to it appear once the adapter is notified.
     */
    private List<CommLines> commLines;
    /**
     * Starts true, so a new adapter shows a progress row until setHasMore(false) is called.
     */
    private boolean hasMore = true;

    /**
     * With headerShown and hasMore both starting true, a fresh adapter lists only a single
     * progress row.
     */
    public LiveScoreAdapter(Context context, MiniScoreCard miniScoreCard, List<CommLines> commLines, String status, RecyclerView recyclerView) {
        this.headerShown = true;
        this.context = context;
        this.miniScoreCard = miniScoreCard;
        this.recyclerView = recyclerView;
        this.placeholderStatus = status;
        this.commLines = commLines;

        // Metrics are read from the default display only here; later rotation or size changes do
        // not update the stored values.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
        density = outMetrics.density;
    }

    /**
     * With hasMore true and the header shown the count is 1, so only the progress row appears;
     * without the header it is size + 1, the last slot being the progress row. With hasMore false
     * the count is size + 1 with the header and size without, e.g. 10 lines with the header gives
     * 11 rows.
     */
    @Override
    public int getItemCount() {
        if (hasMore == true)
            return (headerShown) ? 1 : commLines.size() + 1;
        else
            return (headerShown) ? commLines.size() + 1 : commLines.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The status is set to the placeholder first so a recycled holder never keeps an older
        // status; all other scorecard fields are rewritten only when a miniscore exists.
        if (holder instanceof MiniScoreHolder) {

            MiniScoreHolder miniScoreHolder = (MiniScoreHolder) holder;
            miniScoreHolder.status.setText(placeholderStatus);
            if (miniScoreCard.getMiniscore() != null) {
                miniScoreHolder.status.setText(miniScoreCard.getHeader().getStatus());
                String team1Name;
                String team2Name;
                // The batting team, found by comparing batteamid with team1's id ignoring case, is
                // always listed first and the other team second.
                if (miniScoreCard.getMiniscore().getBatteamid().equalsIgnoreCase(miniScoreCard.getTeam1().getId())) {
                    team1Name = miniScoreCard.getTeam1().getsName();
                    team2Name = miniScoreCard.getTeam2().getsName();
                } else {
                    team1Name = miniScoreCard.getTeam2().getsName();
                    team2Name = miniScoreCard.getTeam1().getsName();
                }

                miniScoreHolder.team1Name.setText(team1Name);
                miniScoreHolder.team1Score.setText(miniScoreCard.getMiniscore().getBatteamscore() + "(" + miniScoreCard.getMiniscore().getOvers() + ")");
                // Made visible before the innings check because a reused holder may have had the
                // second team hidden.
                miniScoreHolder.team2Layout.setVisibility(View.VISIBLE);
                // With one innings recorded the second team has no score yet, so its whole row is
                // hidden.
                if (miniScoreCard.getHeader().getNoOfIngs().equalsIgnoreCase("1")) {
                    miniScoreHolder.team2Layout.setVisibility(View.GONE);
                } else {
                    miniScoreHolder.team2Name.setText(team2Name);
                    miniScoreHolder.team2Score.setText(miniScoreCard.getMiniscore().getBowlteamscore() + "(" + miniScoreCard.getMiniscore().getBowlteamovers() + ")");
                }

                miniScoreHolder.crr.setText("CRR : " + miniScoreCard.getMiniscore().getCrr());
                // A null or empty partnership clears the text instead of hiding the view.
                if (miniScoreCard.getMiniscore().getCprtshp() == null || miniScoreCard.getMiniscore().getCprtshp().equalsIgnoreCase(""))
                    miniScoreHolder.partnership.setText("");
                else miniScoreHolder.partnership.setText("Partnership : " + miniScoreCard.getMiniscore().getCprtshp());
                // An RRR of "0" is treated as no required rate and blanks the field.
                if (!miniScoreCard.getMiniscore().getRrr().equalsIgnoreCase("0"))
                    miniScoreHolder.runRate.setText("RRR : " + miniScoreCard.getMiniscore().getRrr());
                else miniScoreHolder.runRate.setText("");
                // Recent overs and last wicket are hidden when null or empty and made visible
                // again otherwise, since a recycled holder may have them gone.
                if (miniScoreCard.getMiniscore().getPrevOvers() == null || miniScoreCard.getMiniscore().getPrevOvers().equalsIgnoreCase(""))
                    miniScoreHolder.recentOvers.setVisibility(View.GONE);
                else {
                    miniScoreHolder.recentOvers.setVisibility(View.VISIBLE);
                    miniScoreHolder.recentOvers.setText("Recent Overs : " + miniScoreCard.getMiniscore().getPrevOvers());
                }
                if (miniScoreCard.getMiniscore().getlWkt() == null || miniScoreCard.getMiniscore().getlWkt().equalsIgnoreCase(""))
                    miniScoreHolder.lastWicket.setVisibility(View.GONE);
                else {
                    miniScoreHolder.lastWicket.setVisibility(View.VISIBLE);
                    miniScoreHolder.lastWicket.setText("Last Wkt : " + miniScoreCard.getMiniscore().getlWkt());
                }

            }
        } else if (holder instanceof CommentaryHolder) {
            CommentaryHolder commentaryHolder = (CommentaryHolder) holder;
            CommLines commline;
            // The header takes position 0, so the list index is one less than the position.
            if (headerShown == true) {
                commline = commLines.get(position - 1);
            } else {
                commline = commLines.get(position);
            }
            commentaryHolder.commentText.setText(commline.getCommtxt());
            commentaryHolder.ballText.setText(commline.getBallno());
            // Every badge, icon, text colour and card background is reset to the plain look before
            // the event is checked, because a reused holder may still carry a four, six or wicket
            // style from another line.
            commentaryHolder.actionImage.setVisibility(View.GONE);
            commentaryHolder.fourView.setVisibility(View.GONE);
            commentaryHolder.sixView.setVisibility(View.GONE);
            commentaryHolder.wicketView.setVisibility(View.GONE);

            commentaryHolder.commentText.setTextColor(context.getResources().getColor(R.color.score_display_color));
            commentaryHolder.ballText.setTextColor(context.getResources().getColor(R.color.score_display_color));
            commentaryHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.stream_comment_bg_color));
            // An empty ball number marks a line without a delivery, which gets the comment icon
            // instead of any event badge.
            if (commline.getBallno().equalsIgnoreCase("")) {
                commentaryHolder.actionImage.setVisibility(View.VISIBLE);
                commentaryHolder.actionImage.setImageResource(R.mipmap.icon_comment);
            } else {
                String event = commline.getEvent();

                // Events are compared ignoring case; four, six and wicket each get their own
                // badge, text colour and card colour, and any other event gets the ball icon.
                if (event.equalsIgnoreCase("four")) {
                    commentaryHolder.fourView.setVisibility(View.VISIBLE);
                    commentaryHolder.commentText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                    commentaryHolder.ballText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                    commentaryHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.stream_four_bg_color));
                } else if (event.equalsIgnoreCase("six")) {
                    commentaryHolder.sixView.setVisibility(View.VISIBLE);
                    commentaryHolder.commentText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                    commentaryHolder.ballText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                    commentaryHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.stream_six_bg_color));
                } else if (event.equalsIgnoreCase("wicket")) {
                    commentaryHolder.wicketView.setVisibility(View.VISIBLE);
                    commentaryHolder.commentText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                    commentaryHolder.ballText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                    commentaryHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.stream_wicket_bg_color));
                } else {
                    commentaryHolder.actionImage.setVisibility(View.VISIBLE);
                    commentaryHolder.actionImage.setImageResource(R.mipmap.icon_ball);
                }
            }
        } else if (holder instanceof OverBreakHolder) {
            OverBreakHolder overBreakHolder = (OverBreakHolder) holder;
            CommLines overbreak;
            if (headerShown == true) {
                overbreak = commLines.get(position - 1);
            } else {
                overbreak = commLines.get(position);
            }
            // The team name prefix is looked up only when the header is shown and a miniscore is
            // present. Otherwise the score is shown without a team name.
            String battingTeam = "";
            if (headerShown == true && miniScoreCard.getMiniscore() != null) {
                if (miniScoreCard.getMiniscore().getBatteamid().equalsIgnoreCase(miniScoreCard.getTeam1().getId())) {
                    battingTeam = miniScoreCard.getTeam1().getsName();
                } else {
                    battingTeam = miniScoreCard.getTeam2().getsName();
                }
            }
            // The score reads as "<team> <score>/<wkts>", e.g. "ABC 120/3"; with no team name it
            // begins with a space.
            overBreakHolder.overNo.setText("Over " + overbreak.getO_no());
            overBreakHolder.score.setText(battingTeam + " " + overbreak.getScore() + "/" + overbreak.getWkts());
            overBreakHolder.batsmanName.setText(overbreak.getBat_s_name());
            // The striker's runs carry a star and the balls faced in brackets, e.g. "45*(30)"; the
            // non-striker's text below has no star.
            String scr = overbreak.getBat_s_runs() + "*(" + overbreak.getBat_s_balls() + ")";
            overBreakHolder.batsmanScore.setText(scr);
            overBreakHolder.nonStrikerName.setText(overbreak.getBat_ns_name());
            scr = overbreak.getBat_ns_runs() + "(" + overbreak.getBat_ns_balls() + ")";
            overBreakHolder.nonStrikerScore.setText(scr);
            overBreakHolder.bowlerName.setText(overbreak.getBowl_name());
            // Bowler figures are joined as overs-maidens-runs-wickets, e.g. "4-0-28-2".
            scr = overbreak.getBowl_overs() + "-" + overbreak.getBowl_maidens() + "-" + overbreak.getBowl_runs() + "-" + overbreak.getBowl_wickets();
            overBreakHolder.bowlerScore.setText(scr);
            String overSummary = overbreak.getO_summary();
            int wkts = 0;
            // Made visible before parsing so a holder whose run text was hidden by an earlier
            // failed bind shows it again.
            overBreakHolder.overRuns.setVisibility(View.VISIBLE);
            try {
                // The summary holds one token per ball separated by single spaces; a null summary
                // throws here and the catch below hides the run text.
                String[] strBalls = overSummary.split(" ");
                overBreakHolder.summaryLayout.removeAllViews();

                // size each ball badge so the whole over fits the screen width
                int width = (int) (screenWidth - (32 * density)) / strBalls.length;
                // Example: screenWidth 1080, density 3 and six balls give width (1080 - 96) / 6 =
                // 164; the margin 164 / 15 = 10 is capped to 8, and the badge side is 164 - 2 × 8
                // × 3 = 116 px, about 38.7 dp, under the 40 dp cap so it stays 116.
                int letterMargin = width / 15;
                if (letterMargin > 8) {
                    letterMargin = 8;
                }
                int letterHeight = (int) (width - 2 * letterMargin * density);
                // Caps each badge at 40 dp so an over with few balls does not produce oversized
                // circles.
                if (letterHeight / density > 40) {
                    letterHeight = (int) (40 * density);
                }
                for (String s : strBalls) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(letterHeight, letterHeight);
                    params.setMargins(Math.round(letterMargin), Math.round(letterMargin), Math.round(letterMargin), Math.round(letterMargin));
                    RoundedLetterView letterView = new RoundedLetterView(context);
                    letterView.setTitleText(s);
                    // The badge text size is half the badge side.
                    letterView.setTitleSize(letterHeight / 2);
                    letterView.setLayoutParams(params);
                    letterView.setBackgroundColor(context.getResources().getColor(R.color.overbreak_ball_color1));
                    // The tokens "4", "6" and "w" (any case) get their own colours, and each "w"
                    // also adds one to the wicket count shown in the run text.
                    if (s.equalsIgnoreCase("4")) {
                        letterView.setBackgroundColor(context.getResources().getColor(R.color.overbreak_ball_color2));
                    } else if (s.equalsIgnoreCase("6")) {
                        letterView.setBackgroundColor(context.getResources().getColor(R.color.overbreak_ball_color3));
                    } else if (s.equalsIgnoreCase("w")) {
                        letterView.setBackgroundColor(context.getResources().getColor(R.color.overbreak_ball_color4));
                        wkts++;
                    } else {
                        letterView.setBackgroundColor(context.getResources().getColor(R.color.overbreak_ball_color1));
                    }
                    overBreakHolder.summaryLayout.addView(letterView);
                }
                String runs;
                // Example: runs 9 with one "w" token gives "9 Runs, 1 Wicket(s)"; with no "w"
                // tokens only "9 Runs".
                if (wkts == 0) {
                    runs = overbreak.getRuns() + " Runs";
                } else {
                    runs = overbreak.getRuns() + " Runs" + ", " + wkts + " Wicket(s)";
                }
                overBreakHolder.overRuns.setText(runs);
            } catch (NullPointerException nl) {
                overBreakHolder.overRuns.setVisibility(View.GONE);
            }
        } else {
            ((ProgressHolder) holder).progressWheel.spin();
        }
    }

    /**
     * Only stores the flag; no observer is notified here, so the caller must refresh the
     * RecyclerView for the count and row types to change.
     */
    public void setHasMore(boolean more) {
        hasMore = more;
    }

    @Override
    public int getItemViewType(int position) {
        // With the header shown and hasMore true every position maps to the progress type,
        // matching the single-row count. Without the header, positions past the last line are the
        // progress row. Lines whose event equals "over-break" ignoring case use the over-break
        // layout, and all other lines use the commentary layout.
        if (headerShown) {
            if (hasMore == true)
                return typeProgress;
            else {
                if (position == 0) return typeMiniScore;
                if (commLines.get(position - 1).getEvent().equalsIgnoreCase("over-break"))
                    return typeOverBreak;
                else return typeCommentary;
            }
        } else {
            if (position < commLines.size())
                if (commLines.get(position).getEvent().equalsIgnoreCase("over-break"))
                    return typeOverBreak;
                else return typeCommentary;
            else return typeProgress;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Layouts are inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        if (viewType == typeMiniScore) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_miniscore, parent, false);
            vh = new MiniScoreHolder(v);
        } else if (viewType == typeCommentary) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_commantary, parent, false);
            vh = new CommentaryHolder(v);
        } else if (viewType == typeOverBreak) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_overbreak, parent, false);
            vh = new OverBreakHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            vh = new ProgressHolder(v);
        }
        return vh;
    }

    /**
     * Like setHasMore, this only stores the flag; the RecyclerView must be refreshed by the caller
     * for the header offset to take effect.
     */
    public void setHeaderShown(boolean headerShown) {
        this.headerShown = headerShown;
    }

    /**
     * Caches the scorecard row's views once per inflated view so each bind avoids repeated
     * lookups.
     */
    public static class MiniScoreHolder extends RecyclerView.ViewHolder {
        protected TextView status;
        protected TextView team1Name;
        protected TextView team1Score;
        protected TextView team2Name;
        protected TextView team2Score;
        protected TextView crr;
        protected TextView partnership;
        protected TextView runRate;
        protected TextView recentOvers;
        protected TextView lastWicket;
        protected LinearLayout team1Layout;
        protected LinearLayout team2Layout;

        public MiniScoreHolder(View itemView) {
            super(itemView);
            status = (TextView) itemView.findViewById(R.id.status);
            team1Name = (TextView) itemView.findViewById(R.id.team1name);
            team1Score = (TextView) itemView.findViewById(R.id.team1score);
            team2Name = (TextView) itemView.findViewById(R.id.team2name);
            team2Score = (TextView) itemView.findViewById(R.id.team2score);
            crr = (TextView) itemView.findViewById(R.id.crr);
            partnership = (TextView) itemView.findViewById(R.id.partnership);
            runRate = (TextView) itemView.findViewById(R.id.rr);
            recentOvers = (TextView) itemView.findViewById(R.id.recentover);
            lastWicket = (TextView) itemView.findViewById(R.id.lastwicket);
            team1Layout = (LinearLayout) itemView.findViewById(R.id.layoutteam1);
            team2Layout = (LinearLayout) itemView.findViewById(R.id.layoutteam2);
        }
    }

    /**
     * Holds one commentary row; the three letter badges and the action image are toggled per event
     * in onBindViewHolder.
     */
    public static class CommentaryHolder extends RecyclerView.ViewHolder {
        private TextView commentText;
        private ImageView actionImage;
        private TextView ballText;
        private RoundedLetterView fourView;
        private RoundedLetterView sixView;
        private RoundedLetterView wicketView;
        private CardView cardView;

        public CommentaryHolder(View itemView) {
            super(itemView);
            commentText = (TextView) itemView.findViewById(R.id.commline);
            actionImage = (ImageView) itemView.findViewById(R.id.actionimage);
            ballText = (TextView) itemView.findViewById(R.id.ball);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            fourView = (RoundedLetterView) itemView.findViewById(R.id.four);
            sixView = (RoundedLetterView) itemView.findViewById(R.id.six);
            wicketView = (RoundedLetterView) itemView.findViewById(R.id.wicket);
        }
    }

    /**
     * Holds one over-break row; summaryLayout receives the per-ball badges built at bind time.
     */
    public static class OverBreakHolder extends RecyclerView.ViewHolder {
        private TextView overNo;
        private TextView overRuns;
        private TextView score;
        private TextView batsmanName;
        private TextView batsmanScore;
        private TextView nonStrikerName;
        private TextView nonStrikerScore;
        private TextView bowlerName;
        private TextView bowlerScore;
        private LinearLayout summaryLayout;

        public OverBreakHolder(View itemView) {
            super(itemView);
            overNo = (TextView) itemView.findViewById(R.id.overno);
            overRuns = (TextView) itemView.findViewById(R.id.overrun);
            score = (TextView) itemView.findViewById(R.id.score);
            batsmanName = (TextView) itemView.findViewById(R.id.batsname);
            batsmanScore = (TextView) itemView.findViewById(R.id.batsscore);
            nonStrikerName = (TextView) itemView.findViewById(R.id.batnsname);
            nonStrikerScore = (TextView) itemView.findViewById(R.id.batnsscore);
            bowlerName = (TextView) itemView.findViewById(R.id.bowlname);
            bowlerScore = (TextView) itemView.findViewById(R.id.bowlscore);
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
