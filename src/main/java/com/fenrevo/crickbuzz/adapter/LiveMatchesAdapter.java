/*
 * Shows a list of match cards in a RecyclerView, with one extra spinner row after them while the
 * loading flag is set. Each card gets two team flags loaded by Glide, the teams' short names, and
 * four text lines whose content depends on the match header's state title: complete, in progress,
 * preview, or anything else. Any exception while building those lines is caught, leaving the
 * strings blank or partly filled. Tapping a card goes through MatchClickListener, which reads this
 * adapter's context, matches and recyclerView fields directly to open MatchActivity. setLoading
 * only changes the flag, so callers must notify the adapter afterwards.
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
import com.fenrevo.crickbuzz.data.livematches.Matches;
import com.fenrevo.crickbuzz.util.AppUtils;
import com.ubpower.crickub.R;

import java.util.List;

public class LiveMatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holder for the trailing spinner row; the wheel starts spinning when bound.
     */
    public static class LiveProgressViewHolder extends RecyclerView.ViewHolder {
        public
        ProgressWheel progressWheel;

        public LiveProgressViewHolder(View itemView) {
            super(itemView);
            this.progressWheel = (ProgressWheel) itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * The four text views are filled in binding as status, detail, venue and description, in that
     * order.
     */
    public static class MatchViewHolder extends RecyclerView.ViewHolder {
        protected ImageView flagTeam1;
        protected ImageView flagTeam2;
        protected TextView team1Name;
        protected TextView team2Name;
        protected TextView statusText;
        protected TextView detailText;
        protected TextView venueText;
        protected TextView descriptionText;

        public MatchViewHolder(View v) {
            super(v);
            flagTeam1 = (ImageView) v.findViewById(R.id.flag_team1);
            flagTeam2 = (ImageView) v.findViewById(R.id.flag_team2);
            team1Name = (TextView) v.findViewById(R.id.team1_name);
            team2Name = (TextView) v.findViewById(R.id.team2_name);
            statusText = (TextView) v.findViewById(R.id.textView1);
            detailText = (TextView) v.findViewById(R.id.textView2);
            venueText = (TextView) v.findViewById(R.id.textView3);
            descriptionText = (TextView) v.findViewById(R.id.textView4);
        }
    }

    private final int
        TYPE_MATCH = 1,
        TYPE_PROGRESS = 0;
    /**
     * Starts true, so even an empty match list shows one spinner row.
     */
    private boolean loading = true;
    /**
     * Package-private so MatchClickListener can start activities and look up the tapped match.
     */
    Context context;
    /**
     * Held by reference; a change in its size needs a notify to keep the row count in step.
     */
    List<Matches> matches;
    RecyclerView recyclerView;

    public LiveMatchesAdapter(Context context, List<Matches> matches, RecyclerView recyclerView) {
        this.context = context;
        this.matches = matches;
        this.recyclerView = recyclerView;
    }

    // While loading, one extra progress row follows the matches
    @Override
    public int getItemCount() {
        if (loading) return matches.size() + 1;
        return matches.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MatchViewHolder){
            MatchViewHolder h = (MatchViewHolder)holder;
            // getItemViewType gives this holder only to positions below the list size, so the
            // index is in range.
            Matches match = matches.get(position);
            // The flag URL is built by putting the team id in place of the TEAMID placeholder.
            Glide.with(context)
                    .load("http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_TEAMID_50.png".replace("TEAMID", match.getTeam1().getId()))
                    .into(h.flagTeam1);
            Glide.with(context)
                    .load("http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_TEAMID_50.png".replace("TEAMID", match.getTeam2().getId()))
                    .into(h.flagTeam2);
            h.team1Name.setText(match.getTeam1().getS_name());
            h.team2Name.setText(match.getTeam2().getS_name());
            // Empty defaults mean a branch that fails or skips a line shows blank text rather than
            // text left in a recycled card.
            String status = "", detail = "", venue = "", desc = "";
            try {
                // State titles are compared ignoring case.
                if (match.getHeader().getState_title().equalsIgnoreCase("complete")) {
                    // The last innings in each list is treated as the latest; the zero checks skip
                    // a side with no innings.
                    int batInningsCount = match.getBat_team().getInnings().size();
                    int bowlInningsCount = match.getBow_team().getInnings().size();
                    if (batInningsCount != 0) {
                        status = AppUtils.battingTeamName(match) + ": " + match.getBat_team().getInnings().get(batInningsCount - 1)
                                .getScore() + "/" + match.getBat_team().getInnings().get(batInningsCount - 1).getWkts();
                    }
                    if (bowlInningsCount != 0) {
                        detail = AppUtils.bowlingTeamName(match) + ": " + match.getBow_team().getInnings().get(bowlInningsCount - 1)
                                .getScore() + "/" + match.getBow_team().getInnings().get(bowlInningsCount - 1).getWkts();
                    } else if (batInningsCount != 0) {
                        // With no bowling-side innings, the detail line falls back to the batting
                        // side's overs, e.g. "20 ovs".
                        detail = (match.getBat_team().getInnings().get(batInningsCount - 1).getOvers()) + " ovs";
                    }
                    venue = match.getHeader().getStatus();
                    desc = match.getHeader().getMatch_desc();
                } else if (match.getHeader().getState_title().equalsIgnoreCase("in progress")) {
                    // There is no zero check here; an empty innings list makes get(-1) throw, and
                    // the catch below leaves every line blank.
                    int batInningsCount = match.getBat_team().getInnings().size();
                    status = AppUtils.battingTeamName(match) + ": " + match.getBat_team().getInnings().get(batInningsCount - 1)
                            .getScore() + "/" + match.getBat_team().getInnings().get(batInningsCount - 1).getWkts();
                    detail = (match.getBat_team().getInnings().get(batInningsCount - 1).getOvers()) + " ovs";
                    venue = match.getHeader().getStatus();
                    desc = match.getHeader().getMatch_desc();
                } else if (match.getHeader().getState_title().equalsIgnoreCase("preview")) {
                    // For a preview, the lines show the status text, the formatted start time, the
                    // venue location and the match description.
                    status = match.getHeader().getStatus();
                    detail = AppUtils.formatEpochTime(match.getHeader().getStart_time());
                    venue = match.getVenue().getLocation();
                    desc = match.getHeader().getMatch_desc();
                } else {
                    // Any other state title is shown the same way as a preview.
                    status = match.getHeader().getStatus();
                    detail = AppUtils.formatEpochTime(match.getHeader().getStart_time());
                    venue = match.getVenue().getLocation();
                    desc = match.getHeader().getMatch_desc();
                }
            } catch (Exception e) {
                // Catches anything, including a missing header or team; lines set before the throw
                // are kept, and only the description is cleared.
                e.printStackTrace();
                desc = "";
            }
            // All four lines are set on every bind, so a recycled card never keeps text from
            // another match.
            h.statusText.setText(status);
            h.detailText.setText(detail);
            h.venueText.setText(venue);
            h.descriptionText.setText(desc);
        } else {
            ((LiveProgressViewHolder) holder).progressWheel.spin();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the list size is the spinner, which can only occur while loading
        // adds the extra row.
        return position >= matches.size() ? TYPE_PROGRESS : TYPE_MATCH;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_MATCH) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_livematches_adapter, parent, false);
            // Each new card view gets a listener that looks up its adapter position at click time,
            // so a recycled card still opens the match it currently shows.
            v.setOnClickListener(new MatchClickListener(this));
            holder = new MatchViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);
            holder = new LiveProgressViewHolder(v);
        }
        return holder;
    }

    /**
     * Only changes the flag; the caller must notify the adapter so the spinner row is added or
     * removed on screen.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
