/*
 * Lists team rankings under a fixed header row, with a single spinner row while the loading flag
 * is true. Once loading ends, position 0 holds the column titles and position p shows
 * rankings.get(p - 1), with the team's flag loaded through Glide from a URL template filled with
 * the team id. Header and team rows share one TeamHolder, so each bind sets visibility again for
 * recycled views.
 */
package com.fenrevo.crickbuzz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.fenrevo.crickbuzz.data.ranking.TeamCurrentRank;
import com.ubpower.crickub.R;

import java.util.List;

/**
 * Adapter for team rankings
 */
public class RankingTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<TeamCurrentRank> rankings;
    private RecyclerView recyclerView;

    private final int viewTypeProgress = 0;
    private final int viewTypeTeam = 1;

    /**
     * Starts true, so the first layout shows only the spinner row.
     */
    private boolean loading = true;

    public RankingTeamAdapter(Context context, List<TeamCurrentRank> rankings, RecyclerView recyclerView) {
        this.context = context;
        this.rankings = rankings;
        this.recyclerView = recyclerView;

    }

    /**
     * One row per team plus the header: 12 teams give 13 rows, and an empty list shows only the
     * header.
     */
    @Override
    public int getItemCount() {

        int size;

        if(loading) {
            size = 1;
        } else {
            size = rankings.size() + 1;
        }

        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof TeamHolder) {
            TeamHolder teamHolder = (TeamHolder) holder;

            // Header row: the matches text and the flag are hidden and the other columns show
            // titles.
            if(position == 0) {

                teamHolder.rank.setText("Rank");
                teamHolder.matches.setVisibility(View.GONE);
                teamHolder.country.setText("Country");
                teamHolder.points.setText("Point");
                teamHolder.rating.setText("Rating");

                teamHolder.flagImage.setVisibility(View.GONE);
                teamHolder.rowLayout.setBackgroundResource(R.color.score_bg_header_color2);

                teamHolder.rank.setTextColor(context.getResources().getColor(R.color.score_header_color));
                teamHolder.matches.setTextColor(context.getResources().getColor(R.color.score_header_color));
                teamHolder.country.setTextColor(context.getResources().getColor(R.color.score_header_color));
                teamHolder.points.setTextColor(context.getResources().getColor(R.color.score_header_color));
                teamHolder.rating.setTextColor(context.getResources().getColor(R.color.score_header_color));

            } else {

                // Offset by one for the header, so position 1 maps to the first team.
                TeamCurrentRank ranks = rankings.get(position-1);
                // Shows again the views a header bind may have hidden on this recycled holder.
                teamHolder.flagImage.setVisibility(View.VISIBLE);
                teamHolder.matches.setVisibility(View.VISIBLE);

                teamHolder.rank.setText(ranks.getCurrentRank());
                teamHolder.matches.setText("Matches: "+ ranks.getMatches());
                teamHolder.country.setText(ranks.getName());
                teamHolder.points.setText(ranks.getCurrentPoints());
                teamHolder.rating.setText(ranks.getCurrentRating());

                // The placeholder in the flag URL template is replaced by the team's id; Glide
                // then loads the image in the background.
                String urlImg = "http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_TEAMID_50.png"
                        .replace("TEAMID", ranks.getId()+"");
                Glide.with(context).load(urlImg).into(teamHolder.flagImage);

                // The first team (position 1, odd) gets display color 1 and the next gets color 2.
                if(position % 2 == 0) {
                    teamHolder.rowLayout.setBackgroundResource(R.color.score_bg_display_color2);
                } else {
                    teamHolder.rowLayout.setBackgroundResource(R.color.score_bg_display_color1);
                }

                teamHolder.rank.setTextColor(context.getResources().getColor(R.color.score_display_color));
                teamHolder.country.setTextColor(context.getResources().getColor(R.color.score_display_color));
                teamHolder.matches.setTextColor(context.getResources().getColor(R.color.score_display_color));
                teamHolder.points.setTextColor(context.getResources().getColor(R.color.score_display_color));
                teamHolder.rating.setTextColor(context.getResources().getColor(R.color.score_display_color));
            }

        } else {
            ((ProgressHolder) holder).progressBar.spin();
        }
    }

    /**
     * Only stores the flag; the caller must notify the RecyclerView so the count and view types
     * are read again.
     */
    public void setLoading(boolean loading){

        this.loading =loading;
    }

    /**
     * Header and team rows both use the team layout.
     */
    @Override
    public int getItemViewType(int position) {

        return loading ? viewTypeProgress : viewTypeTeam;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        View view;

        if (viewType == viewTypeTeam) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ranking_team, parent, false);
            holder = new TeamHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            holder = new ProgressHolder(view);
        }
        return holder;
    }

    public static class ProgressHolder extends RecyclerView.ViewHolder {
        public ProgressWheel progressBar;

        public ProgressHolder(View v) {
            super(v);
            progressBar = (ProgressWheel) v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Holds the views of view_ranking_team that binding fills.
     */
    public static class TeamHolder extends RecyclerView.ViewHolder {

        protected TextView rank;
        protected TextView matches;
        protected TextView rating;
        protected TextView country;
        protected TextView points;
        protected ImageView flagImage;

        protected LinearLayout rowLayout;

        public TeamHolder(View v) {
            super(v);
            rank = (TextView) v.findViewById(R.id.tv_rank_country);
            matches = (TextView) v.findViewById(R.id.tv_matches);
            rating = (TextView) v.findViewById(R.id.tv_rating);
            country = (TextView) v.findViewById(R.id.tv_country);
            points = (TextView) v.findViewById(R.id.tv_points);
            flagImage = (ImageView) v.findViewById(R.id.img_country);

            rowLayout = (LinearLayout) v.findViewById(R.id.layoutRankingTeam);
        }
    }

}
