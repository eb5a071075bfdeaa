/*
 * Binds a list of Matches into a RecyclerView, showing one spinning progress row until the owner
 * turns the progress flag off. While showProgress is true, getItemCount reports one row and
 * getItemViewType returns TYPE_PROGRESS, so onCreateViewHolder inflates progress_item and
 * onBindViewHolder spins its wheel. Once the flag is false, each position maps to one match card.
 * The card is filled with the date, the time or the result, the venue, the teams and a label taken
 * from desc, plus flag images that Glide loads by team id.
 */
package com.fenrevo.crickbuzz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.fenrevo.crickbuzz.data.schedule.Matches;
import com.fenrevo.crickbuzz.util.AppUtils;
import com.ubpower.crickub.R;

import java.util.List;

public class MatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids: getItemViewType returns one of them, and onCreateViewHolder inflates the
     * match layout only for TYPE_MATCH, giving a progress row for anything else.
     */
    private final int TYPE_PROGRESS = 0;
    private final int TYPE_MATCH = 1;
    /**
     * Starts true, so only the progress row is shown until setShowProgress(false) is called.
     */
    private boolean showProgress = true;

    private List<Matches> matches;
    private Context context;
    private RecyclerView recyclerView;

    public MatchAdapter(Context context, List<Matches> matches, RecyclerView recyclerView) {
        this.context = context;
        this.matches = matches;
        this.recyclerView = recyclerView;

        Log.i("ScheduleMatchAdapter", "list size::" + matches.size());
    }

    @Override
    public int getItemCount() {
        // In progress mode the count ignores matches, so a list that is empty or still filling is
        // not indexed.
        if(showProgress){
            return 1;
        } else
        {
            Log.i("ScheduleMatchAdapter", "list size::" + matches.size());
            return  matches.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MatchHolder) {
            MatchHolder matchHolder = (MatchHolder) holder;

            // The date is getStrtdt followed by getMnth_yr with its last five characters cut off,
            // so a 12-character getMnth_yr keeps its first 7; getMnth_yr must be at least five
            // characters long for substring to succeed.
            matchHolder.dateText.setText(matches.get(position).getStrtdt() + " " +matches.get(position).getMnth_yr().substring(0, matches.get(position).getMnth_yr().length()-5));
            matchHolder.timeText.setText(AppUtils.formatMatchTime(matches.get(position).getDt(), matches.get(position).getStrttm()));
            // A result of four or more characters replaces the formatted start time in the same
            // view.
            if (matches.get(position).getResult().length()>3) {
                matchHolder.timeText.setText(matches.get(position).getResult());
            }
            matchHolder.venueText.setText(matches.get(position).getVnu());

            // A type id other than "1", "2" or "3" leaves whatever label the recycled view held;
            // in every case the label is set again from desc below.
            if (matches.get(position).getMatchTypeId().equals("1")) {
                matchHolder.matchTypeText.setText("TEST");
            } else if (matches.get(position).getMatchTypeId().equals("2")) {
                matchHolder.matchTypeText.setText("ODI");
            } else if (matches.get(position).getMatchTypeId().equals("3")) {
                matchHolder.matchTypeText.setText("T20");
            }
            // For desc "A vs B, 3rd ODI", desc[0] is "A vs B", and splitting it on "vs" gives team
            // texts "A " and " B" with their spaces kept; desc must contain "vs" so that teams[1]
            // exists.
            String[] desc = matches.get(position).getDesc().split(",");
            String[] teams = desc[0].split("vs");
            matchHolder.team1Text.setText(teams[0]);
            matchHolder.team2Text.setText(teams[1]);
            // Everything after the first comma becomes the label and replaces the type text above:
            // in the example desc[0] has length 6, so substring(7) yields " 3rd ODI".
            matchHolder.matchTypeText.setText(matches.get(position).getDesc().substring((desc[0].length() + 1)));

            // Team id 106 has no flag image, the app icon is shown instead
            if (!matches.get(position).getTeam1().equalsIgnoreCase("106")) {
                // The team id replaces the TEAMID placeholder, and Glide loads the result into the
                // recycled ImageView.
                final String flagUrl = "http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_TEAMID_50.png";
                String imgUrl = flagUrl.replace("TEAMID", matches.get(position).getTeam1());
                Glide.with(context).load(imgUrl).into(matchHolder.team1Flag);
            } else {
                matchHolder.team1Flag.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_launcher));
            }

            if (!matches.get(position).getTeam2().equalsIgnoreCase("106")) {
                final String flagUrl = "http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_TEAMID_50.png";
                String imgUrl = flagUrl.replace("TEAMID", matches.get(position).getTeam2());
                Glide.with(context).load(imgUrl).into(matchHolder.team2Flag);
            } else {
                matchHolder.team2Flag.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_launcher));
            }

        } else {
            ((MatchProgressHolder) holder).progressBar.spin();
        }
    }

    /**
     * Only the flag changes; the adapter does not notify the RecyclerView here, so the caller must
     * trigger a refresh for the new count and view type to be read.
     */
    public void setShowProgress(boolean show)
    {
        showProgress = show;

    }

    @Override
    public int getItemViewType(int position)
    {
        // Every position gets the same type, because in progress mode there is only one row.
        return showProgress? TYPE_PROGRESS : TYPE_MATCH;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int type) {
        RecyclerView.ViewHolder viewHolder = null;

        if(type == TYPE_MATCH) {
            View v = LayoutInflater.from(vg.getContext()).inflate(R.layout.view_schedule_match, vg, false);

            viewHolder = new MatchHolder(v);
        } else {
            View v = LayoutInflater.from(vg.getContext()).inflate(R.layout.progress_item, vg, false);
            viewHolder = new MatchProgressHolder(v);
        }

        return viewHolder;
    }


    /**
     * Caches the views of view_schedule_match so each rebind skips findViewById.
     */
    public static class MatchHolder extends RecyclerView.ViewHolder {

        protected TextView dateText;
        protected TextView timeText;
        protected TextView team1Text;
        protected TextView team2Text;
        protected TextView venueText;
        protected TextView matchTypeText;
        protected ImageView team1Flag;
        protected ImageView team2Flag;


        public MatchHolder(View itemView) {
            super(itemView);
            dateText = (TextView) itemView.findViewById(R.id.tv_date);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            team1Text = (TextView) itemView.findViewById(R.id.tv_team1);
            team2Text = (TextView) itemView.findViewById(R.id.tv_team2);
            venueText = (TextView) itemView.findViewById(R.id.tv_venue);
            matchTypeText = (TextView) itemView.findViewById(R.id.matchtype);
            team1Flag = (ImageView) itemView.findViewById(R.id.flag_team1);
            team2Flag = (ImageView) itemView.findViewById(R.id.flag_team2);

        }

    }


    /**
     * Holds the wheel from progress_item that onBindViewHolder starts spinning.
     */
    public static class MatchProgressHolder extends RecyclerView.ViewHolder {

        public ProgressWheel progressBar;

        public MatchProgressHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressWheel) itemView.findViewById(R.id.progressBar);
        }

    }
}
