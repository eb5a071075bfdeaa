/*
 * Renders one innings scorecard as a flat RecyclerView list with up to five sections, in this
 * order: batting, a single extras and total row, bowling, fall of wickets and power play.
 * getItemCount works out the section sizes and stores them in shared fields, and each list that is
 * present adds a header row. getItemViewType and onBindViewHolder both use those same fields to
 * turn an adapter position into a section and an index within it. For that reason getItemCount
 * must have run against the current inning before types are requested or rows are bound. Player
 * names are looked up by id in players, and rows alternate background colours by absolute
 * position.
 */
package com.fenrevo.crickbuzz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.fenrevo.crickbuzz.data.fullscore.Batsman;
import com.fenrevo.crickbuzz.data.fullscore.Bowler;
import com.fenrevo.crickbuzz.data.fullscore.Fow;
import com.fenrevo.crickbuzz.data.fullscore.Inning;
import com.fenrevo.crickbuzz.data.fullscore.Powerplays;
import com.fenrevo.crickbuzz.data.miniscore.Player;
import com.ubpower.crickub.R;

import java.util.List;

public class ScorecardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids produced by getItemViewType and matched in onCreateViewHolder; TYPE_PROGRESS
     * is also used for any position that falls outside every section.
     */
    private final int TYPE_PROGRESS = 0;
    private final int TYPE_BATTING = 1;
    private final int TYPE_BOWLING = 2;
    private final int TYPE_FOW = 3;
    private final int TYPE_EXTRAS = 4;
    private final int TYPE_POWERPLAY = 5;

    /**
     * Section row counts, each including its header. Only getItemCount writes them, and
     * getItemViewType and onBindViewHolder read them to map positions to list indices; they stay 0
     * until the first getItemCount call outside progress mode.
     */
    int batsmanCount;
    int bowlerCount;
    int fowCount;
    int powerPlayCount;
    /**
     * The extras row is always present and has no header, so it counts as exactly one row.
     */
    int extrasCount = 1;


    /**
     * Starts true, so a single spinner row is shown and the inning is not read until the flag is
     * cleared.
     */
    private boolean showProgress = true;

    private Inning inning;
    private Context context;
    private RecyclerView recyclerView;
    private List<Player> players;

    public ScorecardAdapter(Context context, Inning inning, RecyclerView recyclerView, List<Player> players) {
        this.context = context;
        this.inning = inning;
        this.recyclerView = recyclerView;
        this.players = players;
    }

    @Override
    public int getItemCount() {
        // In progress mode the counters keep their old values and the inning is not read.
        if(showProgress){
            return 1;
        } else
        {
            // Each non-empty section gets one extra row for its header
            batsmanCount = inning.getBatsmen() != null? inning.getBatsmen().size()+1 : 0;
            // A null list gives 0 rows, while an empty but non-null list still gives 1, its
            // header.
            bowlerCount = inning.getBowlers() != null? inning.getBowlers().size() +1 : 0;
            fowCount = inning.getFow() != null? inning.getFow().size()+1 : 0;
            // Power plays are checked by size rather than for null, so getPowerPlays() must return
            // a list; an empty list adds no header.
            powerPlayCount = inning.getPowerPlays().size() > 0? inning.getPowerPlays().size()+1 : 0;

            // Worked example: 11 batsmen, 5 bowlers, 3 wickets and no power plays give 12 + 6 + 4
            // + 0 + 1 = 23 rows.
            return batsmanCount + bowlerCount + fowCount + powerPlayCount + extrasCount;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Batting is the first section, so positions count from 0: position 0 is the header and
        // position n is batsman n-1.
        if(holder instanceof BattingHolder) {
            BattingHolder bHolder = (BattingHolder)holder;
            // Visibility is reset on every bind because a recycled holder may have been the
            // header, which hides the out description.
            bHolder.outDescText.setVisibility(View.VISIBLE);

            if(position == 0) {
                bHolder.batsmanNameText.setText("Batsman ");
                bHolder.ballsFacedText.setText("B");
                bHolder.runText.setText("R");
                bHolder.foursText.setText("4s");
                bHolder.sixesText.setText("6s");
                bHolder.strikeRateText.setText("SR");
                bHolder.outDescText.setVisibility(View.GONE);
                bHolder.battingLayout.setBackgroundResource(R.color.score_bg_header_color1);
                bHolder.batsmanNameText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                bHolder.ballsFacedText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                bHolder.runText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                bHolder.foursText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                bHolder.sixesText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                bHolder.strikeRateText.setTextColor(context.getResources().getColor(R.color.score_header_color));
            } else {
                // With the example counts, position 11 is the last batsman, at list index 10.
                Batsman batsman = inning.getBatsmen().get(position-1);

                // Names come from players by matching id ignoring case; with no match the name
                // is left blank.
                bHolder.batsmanNameText.setText("");
                // Scans players in full for each bound row; the first id match wins.
                for(Player player : players)
                {
                    if(player.getId().equalsIgnoreCase(batsman.getBatsmanId())){
                        bHolder.batsmanNameText.setText(player.getfName());
                        break;
                    }
                }

                bHolder.ballsFacedText.setText(batsman.getBall());
                bHolder.runText.setText(batsman.getRun());
                bHolder.foursText.setText(batsman.getFour());
                bHolder.sixesText.setText(batsman.getSix());
                bHolder.outDescText.setText(batsman.getOutdescription());
                bHolder.strikeRateText.setText(batsman.getSr());

                // Even positions get colour 2 and odd positions colour 1; because this uses the
                // adapter position and not the section index, the alternation carries across
                // section boundaries.
                if(position%2 == 0) {
                    bHolder.battingLayout.setBackgroundResource(R.color.score_bg_display_color2);
                } else {
                    bHolder.battingLayout.setBackgroundResource(R.color.score_bg_display_color1);
                }

                bHolder.batsmanNameText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                bHolder.ballsFacedText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                bHolder.runText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                bHolder.foursText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                bHolder.sixesText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                bHolder.outDescText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                bHolder.strikeRateText.setTextColor(context.getResources().getColor(R.color.score_display_color));
            }
        }
        else if(holder instanceof ExtrasHolder) {
            // The single row at position batsmanCount (12 in the example) shows extras, the
            // yet-to-bat line, the total and the run rate.
            ExtrasHolder eHolder = (ExtrasHolder) holder;
            // A null extras object produces the same format with every field set to 0; otherwise
            // it reads, for example, "Extras(12) : b-1, lb-4, w-5, nb-2".
            String extrasString = inning.getExtras() != null?  "Extras("
                    + inning.getExtras().getTotal() + ") : b-"
                    + inning.getExtras().getByes() +", lb-"
                    + inning.getExtras().getLegByes() + ", w-"
                    + inning.getExtras().getWideBalls() + ", nb-"
                    + inning.getExtras().getNoBalls() :
                    "Extras(0) : b-0, lb-0, w-0, nb-0";
            eHolder.extrasText.setText(extrasString);

            // getNextbatsman() must not be null; an empty value hides the line.
            if(!inning.getNextbatsman().equalsIgnoreCase("")) {
                eHolder.nextBatsmanText.setVisibility(View.VISIBLE);
                eHolder.nextBatsmanText.setText("Yet to bat : " + inning.getNextbatsman());
            } else {
                eHolder.nextBatsmanText.setVisibility(View.GONE);
            }

            // getTotal() must not be null; the values are joined as runs/wickets(overs), for
            // example "Total: 245/7(50)".
            String score = inning.getTotal().getRuns();
            String wickets = inning.getWickets();
            String overs = inning.getOvers();
            eHolder.totalText.setText("Total: "+ score + "/" + wickets + "(" + overs +")");
            eHolder.runRateText.setText("RR: " + inning.getTotal().getRurrate());

            eHolder.extrasLayout.setBackgroundResource(R.color.score_bg_display_color3);

        }
        else if(holder instanceof BowlingHolder) {
            BowlingHolder bHolder = (BowlingHolder)holder;
            // Wides and no-balls are hidden on every bowling row, header included, even though
            // their texts are still set below.
            bHolder.wideText.setVisibility(View.GONE);
            bHolder.noBallText.setVisibility(View.GONE);
            // Bowling follows batting and the extras row, so both are subtracted: in the example,
            // position 13 gives index 0, the header, and position 18 gives index 5, the bowler at
            // list index 4.
            int index = position - batsmanCount - extrasCount;

            if(index == 0) {

                bHolder.bowlerNameText.setText("Bowler");
                bHolder.oversText.setText("O");
                bHolder.maidenText.setText("M");
                bHolder.runsText.setText("R");
                bHolder.wideText.setText("Wd");
                bHolder.noBallText.setText("Nb");
                bHolder.economyText.setText("Eco");
                bHolder.wicketsText.setText("W");

                bHolder.bowlingLayout.setBackgroundResource(R.color.score_bg_header_color1);
                bHolder.bowlerNameText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                bHolder.oversText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                bHolder.maidenText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                bHolder.runsText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                bHolder.wideText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                bHolder.noBallText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                bHolder.economyText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                bHolder.wicketsText.setTextColor(context.getResources().getColor(R.color.score_header_color));
            } else {
                // index - 1 skips the header row.
                Bowler bowler = inning.getBowlers().get(index -1);
                bHolder.bowlerNameText.setText("");
                for(Player player : players)
                {
                    if(player.getId().equalsIgnoreCase(bowler.getBowlerId())){
                        bHolder.bowlerNameText.setText(player.getfName());
                        break;
                    }
                }

                bHolder.oversText.setText(bowler.getOver());
                bHolder.maidenText.setText(bowler.getMaiden());
                bHolder.runsText.setText(bowler.getRun());
                bHolder.wideText.setText(bowler.getWideball());
                bHolder.noBallText.setText(bowler.getNoball());
                bHolder.wicketsText.setText(bowler.getWicket());
                bHolder.economyText.setText(bowler.getSr());

                if(position%2 == 0) {
                    bHolder.bowlingLayout.setBackgroundResource(R.color.score_bg_display_color2);
                } else {
                    bHolder.bowlingLayout.setBackgroundResource(R.color.score_bg_display_color1);
                }
                bHolder.bowlerNameText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                bHolder.oversText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                bHolder.maidenText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                bHolder.runsText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                bHolder.wideText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                bHolder.noBallText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                bHolder.economyText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                bHolder.wicketsText.setTextColor(context.getResources().getColor(R.color.score_display_color));
            }
        } else if(holder instanceof FowHolder) {
            FowHolder fowHolder = (FowHolder)holder;
            // Fall of wickets follows batting, extras and bowling, so in the example position 19
            // is the header and position 22 is the wicket at list index 2.
            int index = position - batsmanCount - bowlerCount - extrasCount;

            // Both columns are made visible first because a recycled header row had hidden them.
            fowHolder.wicketScoreText.setVisibility(View.VISIBLE);
            fowHolder.oversText.setVisibility(View.VISIBLE);

            if(index == 0) {
                fowHolder.batsmanNameText.setText("Fall of Wickets");
                fowHolder.wicketScoreText.setVisibility(View.GONE);
                fowHolder.oversText.setVisibility(View.GONE);
                fowHolder.fowLayout.setBackgroundResource(R.color.score_bg_header_color1);
                fowHolder.batsmanNameText.setTextColor(context.getResources().getColor(R.color.score_header_color));
            } else {
                Fow fow = inning.getFow().get(index -1);
                fowHolder.batsmanNameText.setText("");
                for(Player player : players)
                {
                    if(player.getId().equalsIgnoreCase(fow.getOutBatsmanId())){
                        fowHolder.batsmanNameText.setText(player.getfName());
                        break;
                    }
                }
                // Shown as wicket number and run total, for example "3-120", followed by the over
                // in the form "(34.2 Ov)".
                fowHolder.wicketScoreText.setText(fow.getWicketnbr() + "-" + fow.getRun());
                fowHolder.oversText.setText("(" + fow.getOvernbr() + " Ov)");

                if(position%2 == 0) {
                    fowHolder.fowLayout.setBackgroundResource(R.color.score_bg_display_color2);
                } else {
                    fowHolder.fowLayout.setBackgroundResource(R.color.score_bg_display_color1);
                }

                fowHolder.batsmanNameText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                fowHolder.wicketScoreText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                fowHolder.oversText.setTextColor(context.getResources().getColor(R.color.score_display_color));
            }
        } else if(holder instanceof PowerPlayHolder) {
            PowerPlayHolder ppHolder = (PowerPlayHolder)holder;
            // Power play is the last section, so every earlier count is subtracted; two power
            // plays added to the example would take positions 23 to 25, with 23 as the header.
            int  index = position - batsmanCount - bowlerCount - extrasCount - fowCount;

            ppHolder.scoreText.setVisibility(View.VISIBLE);

            if(index == 0) {
                ppHolder.typeText.setText("Power Play");
                ppHolder.scoreText.setVisibility(View.GONE);
                ppHolder.powerPlayLayout.setBackgroundResource(R.color.score_bg_header_color1);
                ppHolder.typeText.setTextColor(context.getResources().getColor(R.color.score_header_color));
            } else {
                Powerplays powerplays = inning.getPowerPlays().get(index -1);
                ppHolder.typeText.setText(powerplays.getType() + ":");

                String overFrom = powerplays.getOverFrom();
                String overTo = powerplays.getOverTo();
                String runs = powerplays.getRuns();
                // For example, overFrom 1, overTo 10 and runs 52 give " (1-10) overs-52 runs".
                ppHolder.scoreText.setText(" (" + overFrom + "-" + overTo +") overs-" + runs + " runs");

                if(position%2 == 0) {
                    ppHolder.powerPlayLayout.setBackgroundResource(R.color.score_bg_display_color2);
                } else {
                    ppHolder.powerPlayLayout.setBackgroundResource(R.color.score_bg_display_color1);
                }

                ppHolder.typeText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                ppHolder.scoreText.setTextColor(context.getResources().getColor(R.color.score_display_color));
            }

        } else {
            ((ScorecardProgressHolder) holder).progressBar.spin();
        }

    }

    /**
     * Only stores the flag; the caller must refresh the RecyclerView, and the first getItemCount
     * call after the flag is cleared works out the section counts.
     */
    public void setShowProgress(boolean show)
    {
        showProgress = show;

    }

    @Override
    public int getItemViewType(int position)
    {
        // Each section's range starts where the previous one ends; with the example counts,
        // batting is 0-11, extras is 12, bowling is 13-18 and fall of wickets is 19-22.
        if(showProgress) return  TYPE_PROGRESS;

        // Sections in order: batting, extras, bowling, fall of wickets, power play
        if((position >= 0 && position < batsmanCount) && batsmanCount > 0) {
            return TYPE_BATTING;
        } else if((position >= batsmanCount && position < (batsmanCount + extrasCount))) {
            // This range is always exactly one position wide, so the extras row exists even when
            // every list is null.
            return TYPE_EXTRAS;
        } else if((position >= (batsmanCount + extrasCount) && position <(batsmanCount + bowlerCount + extrasCount)) && (bowlerCount > 0)) {
            // When a section's count is 0 its range is empty, and the next section starts at the
            // same position.
            return TYPE_BOWLING;
        } else if((position >= (batsmanCount + bowlerCount + extrasCount) && position < (batsmanCount + bowlerCount + fowCount + extrasCount))  && (fowCount > 0)) {
            return TYPE_FOW;
        } else if((position >= (batsmanCount + bowlerCount + fowCount + extrasCount) && position < (batsmanCount + bowlerCount + fowCount + powerPlayCount + extrasCount)) && (powerPlayCount > 0)) {
            return TYPE_POWERPLAY;
        } else {
            // Positions at or beyond the total that getItemCount reports land here and get the
            // progress layout.
            return TYPE_PROGRESS;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int type) {
        RecyclerView.ViewHolder viewHolder = null;

        // The holder class created here is what onBindViewHolder tests with instanceof to choose
        // how to bind the row.
        if(type == TYPE_BATTING) {
            View v = LayoutInflater.from(vg.getContext()).inflate(R.layout.view_batting, vg, false);
            viewHolder = new BattingHolder(v);
        } else if(type == TYPE_EXTRAS) {
            View v = LayoutInflater.from(vg.getContext()).inflate(R.layout.view_extras, vg, false);
            viewHolder = new ExtrasHolder(v);
        } else if(type == TYPE_BOWLING) {
            View v = LayoutInflater.from(vg.getContext()).inflate(R.layout.view_bowling, vg, false);

            viewHolder = new BowlingHolder(v);
        } else if(type == TYPE_FOW) {
            View v = LayoutInflater.from(vg.getContext()).inflate(R.layout.view_fall_of_wicket, vg, false);

            viewHolder = new FowHolder(v);
        } else if(type == TYPE_POWERPLAY) {
            View v = LayoutInflater.from(vg.getContext()).inflate(R.layout.view_power_play, vg, false);

            viewHolder = new PowerPlayHolder(v);
        } else if(type == TYPE_PROGRESS) {
            View v = LayoutInflater.from(vg.getContext()).inflate(R.layout.progress_item, vg, false);
            viewHolder = new ScorecardProgressHolder(v);
        }

        return viewHolder;
    }

    /**
     * Caches the batting row views; the same holder serves both the header and the batsman rows,
     * which is why colours and visibility are reset on every bind.
     */
    public static class BattingHolder extends RecyclerView.ViewHolder {

        protected TextView batsmanNameText;
        protected TextView runText;
        protected TextView ballsFacedText;
        protected TextView foursText;
        protected TextView sixesText;
        protected TextView outDescText;
        protected TextView strikeRateText;
        protected LinearLayout battingLayout;



        public BattingHolder(View itemView) {
            super(itemView);

            batsmanNameText = (TextView) itemView.findViewById(R.id.batsmanName);
            runText = (TextView) itemView.findViewById(R.id.run);
            ballsFacedText = (TextView) itemView.findViewById(R.id.ballFaced);
            foursText = (TextView) itemView.findViewById(R.id.four);
            sixesText = (TextView) itemView.findViewById(R.id.six);
            outDescText = (TextView) itemView.findViewById(R.id.outDesc);
            strikeRateText = (TextView) itemView.findViewById(R.id.sr);
            battingLayout = (LinearLayout) itemView.findViewById(R.id.layoutBatsman);
        }
    }


    /**
     * Caches the views of the single extras row: the extras breakdown, the yet-to-bat line, the
     * total and the run rate.
     */
    public static class ExtrasHolder extends RecyclerView.ViewHolder {

        protected TextView extrasText;
        protected TextView nextBatsmanText;
        protected TextView totalText;
        protected TextView runRateText;
        protected LinearLayout extrasLayout;


        public ExtrasHolder(View itemView) {
            super(itemView);

            extrasText = (TextView) itemView.findViewById(R.id.extras);
            nextBatsmanText = (TextView) itemView.findViewById(R.id.nextbatssman);
            totalText = (TextView) itemView.findViewById(R.id.total);
            runRateText = (TextView) itemView.findViewById(R.id.rr);
            extrasLayout = (LinearLayout) itemView.findViewById(R.id.layoutExtra);

        }
    }

    /**
     * Caches the bowling row views, including the wide and no-ball columns that onBindViewHolder
     * keeps hidden.
     */
    public static class BowlingHolder extends RecyclerView.ViewHolder {

        protected TextView bowlerNameText;
        protected TextView maidenText;
        protected TextView oversText;
        protected TextView runsText;
        protected TextView wicketsText;
        protected TextView wideText;
        protected TextView noBallText;
        protected TextView economyText;
        protected LinearLayout bowlingLayout;

        public BowlingHolder(View itemView) {
            super(itemView);
            bowlerNameText = (TextView) itemView.findViewById(R.id.bowlerName);
            maidenText = (TextView) itemView.findViewById(R.id.maiden);
            oversText = (TextView) itemView.findViewById(R.id.overs);
            runsText = (TextView) itemView.findViewById(R.id.runs);
            wicketsText = (TextView) itemView.findViewById(R.id.wickets);
            wideText = (TextView) itemView.findViewById(R.id.wide);
            noBallText = (TextView) itemView.findViewById(R.id.noball);
            economyText = (TextView) itemView.findViewById(R.id.economy);
            bowlingLayout = (LinearLayout) itemView.findViewById(R.id.layoutBowler);

        }
    }


    /**
     * Caches the fall-of-wicket row views; the header row puts its title in batsmanNameText and
     * hides the other two views.
     */
    public static class FowHolder extends RecyclerView.ViewHolder {

        protected TextView wicketScoreText;
        protected TextView batsmanNameText;
        protected TextView oversText;
        protected LinearLayout fowLayout;

        public FowHolder(View itemView) {
            super(itemView);
            wicketScoreText = (TextView) itemView.findViewById(R.id.wicketScore);
            batsmanNameText = (TextView) itemView.findViewById(R.id.batsmanName);
            oversText = (TextView) itemView.findViewById(R.id.overs);
            fowLayout = (LinearLayout) itemView.findViewById(R.id.layoutFOW);
        }
    }


    /**
     * Caches the power play row views; the header row shows its title in typeText and hides
     * scoreText.
     */
    public static class PowerPlayHolder extends RecyclerView.ViewHolder {

        protected TextView typeText;
        protected TextView scoreText;
        protected LinearLayout powerPlayLayout;


        public PowerPlayHolder(View itemView) {
            super(itemView);
            typeText = (TextView) itemView.findViewById(R.id.type);
            scoreText = (TextView) itemView.findViewById(R.id.score);
            powerPlayLayout = (LinearLayout) itemView.findViewById(R.id.layoutPowerplay);
        }
    }

    /**
     * Holds the wheel from progress_item, used both while loading and for positions outside every
     * section.
     */
    public static class ScorecardProgressHolder extends RecyclerView.ViewHolder {

        public ProgressWheel progressBar;

        public ScorecardProgressHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressWheel) itemView.findViewById(R.id.progressBar);
        }

    }
}
