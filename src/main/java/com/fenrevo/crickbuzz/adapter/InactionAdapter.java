/*
 * Lays out a mini scorecard in a RecyclerView as four sections: a "Batsman" header, one row per
 * batsman, a "Bowler" header, then one row per bowler. While the loading flag is set, the adapter
 * reports a single spinner row instead. getItemCount, getItemViewType and onBindViewHolder each
 * work out sections from the current batsman and bowler list sizes, so those three must agree and
 * the lists must not change size without a notify. onCreateViewHolder inflates one layout per view
 * type, but binding picks its branch by holder class. Batsman rows compute a strike rate, and
 * bowler rows compute an economy from overs written with balls after the dot.
 */
package com.fenrevo.crickbuzz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.fenrevo.crickbuzz.data.miniscore.Batsman;
import com.fenrevo.crickbuzz.data.miniscore.Bowler;
import com.fenrevo.crickbuzz.data.miniscore.MiniScoreCard;
import com.fenrevo.crickbuzz.view.RoundedLetterView;
import com.ubpower.crickub.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class InactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Looks up the bowler row's views once at creation, so binding a recycled row only sets
     * values.
     */
    public static class BowlerViewHolder extends RecyclerView.ViewHolder {
        protected ImageView faceImage;
        protected TextView nameText, oversText, maidensText, wicketsText, economyText;
        protected RoundedLetterView scoreView;

        public BowlerViewHolder(View itemView) {
            super(itemView);
            faceImage = (ImageView) itemView.findViewById(R.id.bowlerImage);
            nameText = (TextView) itemView.findViewById(R.id.bowlerName);
            scoreView = (RoundedLetterView) itemView.findViewById(R.id.bowlerScore);
            economyText = (TextView) itemView.findViewById(R.id.eco);
            oversText = (TextView) itemView.findViewById(R.id.over);
            maidensText = (TextView) itemView.findViewById(R.id.medan);
            wicketsText = (TextView) itemView.findViewById(R.id.wicket);
        }
    }

    /**
     * Caches the batsman row's views, found once in the inflated row.
     */
    public static class BatsmanViewHolder extends RecyclerView.ViewHolder {
        protected ImageView faceImage;
        protected TextView nameText, ballsFacedText, foursText, sixesText, strikeRateText;
        protected RoundedLetterView scoreView;

        public BatsmanViewHolder(View itemView) {
            super(itemView);
            faceImage = (ImageView) itemView.findViewById(R.id.batsmanImage);
            nameText = (TextView) itemView.findViewById(R.id.batsmanName);
            scoreView = (RoundedLetterView) itemView.findViewById(R.id.batsmanScore);
            ballsFacedText = (TextView) itemView.findViewById(R.id.bf);
            strikeRateText = (TextView) itemView.findViewById(R.id.sr);
            foursText = (TextView) itemView.findViewById(R.id.four);
            sixesText = (TextView) itemView.findViewById(R.id.six);
        }
    }

    /**
     * Holder for the lone loading row; its wheel is started each time it is bound.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressWheel progressWheel;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            this.progressWheel = (ProgressWheel) itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Both section headers share this holder and layout; binding picks the text by position.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.headerText = (TextView) itemView.findViewById(R.id.header);
        }
    }

    /**
     * getItemViewType returns these ids and onCreateViewHolder matches on them; any id not listed
     * falls through to the spinner layout.
     */
    private final int
        TYPE_PROGRESS = 0,
        TYPE_BATSMAN = 1,
        TYPE_BOWLER = 2,
        TYPE_HEADER = 3;
    /**
     * Starts true, so a new adapter shows only the spinner row whatever the scorecard holds.
     */
    private boolean loading = true;
    private Context context;
    /**
     * Held by reference; row counts and indexes are read from its live lists on every call.
     */
    private MiniScoreCard scoreCard;
    private RecyclerView recyclerView;


    public InactionAdapter(Context context, MiniScoreCard scoreCard, RecyclerView recyclerView) {
        this.context = context;
        this.scoreCard = scoreCard;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        if (loading) {
            return 1;
        }
        // Two header rows are added to the players. With 2 batsmen and 3 bowlers this is 7 rows:
        // header at 0, batsmen at 1–2, header at 3, bowlers at 4–6.
        return scoreCard.getBatsman().size() + scoreCard.getBowler().size() + 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder h = (HeaderViewHolder) holder;
            // Only the first header sits at position 0, so any other header position is the bowler
            // one.
            if (position == 0) {
                h.headerText.setText("Batsman");
            } else {
                h.headerText.setText("Bowler");
            }
        } else if (holder instanceof BatsmanViewHolder) {
            BatsmanViewHolder h = (BatsmanViewHolder) holder;
            // Subtracting 1 skips the batsman header, so position 1 maps to index 0.
            Batsman batsman = scoreCard.getBatsman().get(position - 1);
            // The face image is fetched asynchronously from a URL built by putting the player id
            // in place of the ID placeholder.
            Glide.with(context)
                    .load("http://mapps.cricbuzz.com/stats/img/faceImages/ID.jpg".replace("ID", batsman.getId()))
                    .into(h.faceImage);
            h.nameText.setText(batsman.getsName());
            h.ballsFacedText.setText(batsman.getBallsFaced());
            h.scoreView.setTitleText(batsman.getRuns());
            float strikeRate = 0;
            // Rounded to two decimals, e.g. 46 runs off 30 balls gives 153.33; no balls faced
            // throws and leaves 0.
            try {
                strikeRate = new BigDecimal(batsman.getRuns()).multiply(new BigDecimal(100))
                        .divide(new BigDecimal(batsman.getBallsFaced()), 2, RoundingMode.HALF_UP).floatValue();
            } catch (ArithmeticException e) {
                e.printStackTrace();
            }
            // The float is printed with its default string form, so 153.33 shows "153.33" and 200
            // shows "200.0".
            h.strikeRateText.setText(strikeRate + "");
            h.foursText.setText(batsman.getFours());
            h.sixesText.setText(batsman.getSixes());
        } else if (holder instanceof BowlerViewHolder) {
            BowlerViewHolder h = (BowlerViewHolder) holder;
            // Subtracting the batsman count and both headers gives the bowler index; with 2
            // batsmen, position 4 maps to index 0.
            Bowler bowler = scoreCard.getBowler().get(position - scoreCard.getBatsman().size() - 2);
            Glide.with(context)
                    .load("http://mapps.cricbuzz.com/stats/img/faceImages/ID.jpg".replace("ID", bowler.getId()))
                    .into(h.faceImage);
            h.nameText.setText(bowler.getsName());
            h.wicketsText.setText(bowler.getWkts());
            h.oversText.setText(bowler.getOvrs());
            // The badge reads wickets then runs, e.g. "2/35".
            h.scoreView.setTitleText(bowler.getWkts() + "/" + bowler.getRuns());
            // Float division does not throw on zero overs; it gives Infinity or NaN, which is then
            // formatted as is.
            // The digit after the dot counts balls, six to an over, so "3.2" is 3 overs 2 balls.
            float overs = Float.parseFloat(bowler.getOvrs());
            // Example: 30 runs off "3.2" gives 3 + 0.2 × 10 / 6 ≈ 3.333 overs, so the economy is
            // about 9.0.
            float eco = Float.parseFloat(bowler.getRuns()) / ((int) overs + (overs - (int) overs) * 10 / 6);
            // "#.##" keeps at most two decimals and drops trailing zeros, so 9.0 prints "9" and
            // 7.456 prints "7.46".
            h.economyText.setText(new DecimalFormat("#.##").format(eco));
            h.maidensText.setText(bowler.getMdns());
        } else {
            ((ProgressViewHolder) holder).progressWheel.spin();
        }
    }

    /**
     * Only flips the flag; the caller must notify the adapter afterwards for the row count and
     * view types to change on screen.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    // Rows: batsman header, batsmen, bowler header, bowlers
    @Override
    public int getItemViewType(int position) {
        // Checked first so the type matches the single row getItemCount reports while loading.
        if (loading) return TYPE_PROGRESS;
        if (position == 0) {
            return TYPE_HEADER;
        }
        // Batsmen fill positions 1 through the batsman count; with 2 batsmen, that is 1 and 2.
        if (position > 0 && position < scoreCard.getBatsman().size() + 1) {
            return TYPE_BATSMAN;
        } else if (position >= scoreCard.getBatsman().size() + 1 &&
                position < scoreCard.getBatsman().size() + 2) {
            // Only position batsman count + 1 is the bowler header, e.g. 3 when there are 2
            // batsmen.
            return TYPE_HEADER;
        } else {
            // Every later position is a bowler; getItemCount keeps positions from running past the
            // bowler list.
            return TYPE_BOWLER;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_HEADER) {
            // Passing false for attachToRoot lets the RecyclerView attach the row itself while the
            // parent's layout params still apply.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_inaction_header, parent, false);
            holder = new HeaderViewHolder(v);
        } else if (viewType == TYPE_BATSMAN) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_inaction_batsman, parent, false);
            holder = new BatsmanViewHolder(v);
        } else if (viewType == TYPE_BOWLER) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_inaction_bowler, parent, false);
            holder = new BowlerViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);
            holder = new ProgressViewHolder(v);
        }
        return holder;
    }
}
