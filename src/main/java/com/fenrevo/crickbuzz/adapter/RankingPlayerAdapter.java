/*
 * Lists player rankings under a fixed header row, with a single spinner row while the loading flag
 * is true. Once loading ends, position 0 is the column header and position p shows rankings.get(p
 * - 1). Player photos and flags are loaded through Glide from URL templates filled with the
 * player's id and the country id. Both row kinds share one PlayerHolder, so each bind sets
 * visibility and colors again for recycled views.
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
import com.fenrevo.crickbuzz.data.ranking.PlayerCurrentRanks;
import com.ubpower.crickub.R;

import java.util.List;

/**
 * Adapter for player rankings
 */
public class RankingPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Kept by reference; the adapter reads its current size and contents whenever RecyclerView
     * asks.
     */
    private List<PlayerCurrentRanks> rankings;
    private RecyclerView recyclerView;

    private final int viewTypeProgress = 0;
    private final int viewTypePlayer = 1;

    /**
     * Starts true, so the first layout shows only the spinner row.
     */
    private boolean loading = true;

    public RankingPlayerAdapter(Context context, List<PlayerCurrentRanks> rankings, RecyclerView recyclerView) {
        this.context = context;
        this.rankings = rankings;
        this.recyclerView = recyclerView;

    }

    /**
     * Adds one for the header row: 10 players give 11 rows, and an empty list still shows the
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

        if(holder instanceof PlayerHolder) {
            PlayerHolder playerHolder = (PlayerHolder) holder;

            // Header row: column titles with the country text and both images hidden.
            if(position == 0) {

                playerHolder.rank.setText("Rank");
                playerHolder.country.setVisibility(View.GONE);
                playerHolder.player.setText("Player");
                playerHolder.points.setText("Points");
                playerHolder.countryLabel.setVisibility(View.GONE);
                playerHolder.countryLabel.setText("Country");

                playerHolder.playerImage.setVisibility(View.GONE);
                playerHolder.flagImage.setVisibility(View.GONE);

                playerHolder.rowLayout.setBackgroundResource(R.color.score_bg_header_color2);

                playerHolder.rank.setTextColor(context.getResources().getColor(R.color.score_header_color));
                playerHolder.player.setTextColor(context.getResources().getColor(R.color.score_header_color));
                playerHolder.countryLabel.setTextColor(context.getResources().getColor(R.color.score_header_color));
                playerHolder.points.setTextColor(context.getResources().getColor(R.color.score_header_color));
                playerHolder.country.setTextColor(context.getResources().getColor(R.color.score_header_color));

            } else {

                // Subtract one because position 0 is the header, so position 1 shows the first
                // player.
                PlayerCurrentRanks ranks = rankings.get(position - 1);

                // The header hides views, so a recycled holder must have them shown again. The
                // country is shown as text while the flag view stays hidden.
                playerHolder.playerImage.setVisibility(View.VISIBLE);
                playerHolder.flagImage.setVisibility(View.GONE);
                playerHolder.country.setVisibility(View.VISIBLE);
                playerHolder.countryLabel.setVisibility(View.GONE);

                // Appending "" turns the rank and rating into strings before setText.
                playerHolder.rank.setText(ranks.getCurrentRank()+"");
                playerHolder.country.setText(ranks.getCountry());
                playerHolder.player.setText(ranks.getName());
                playerHolder.points.setText(ranks.getCurrentRating()+"");

                playerHolder.countryLabel.setVisibility(View.GONE);


                // The template's placeholder is replaced by the player's country id to form the
                // flag image URL; the next line does the same with the player id for the photo.
                String urlImg = "http://sng.mapps.cricbuzz.com/cbzandroid/2.0/flags/team_TEAMID_50.png"
                        .replace("TEAMID", ranks.getCountryId()+"");
                String urlPlayer = "http://mapps.cricbuzz.com/stats/img/faceImages/ID.jpg".replace("ID", ranks.getId()+"");

                // Glide fetches each image in the background and sets it on the view when it
                // arrives.
                Glide.with(context).load(urlImg).into(playerHolder.flagImage);
                Glide.with(context).load(urlPlayer).into(playerHolder.playerImage);

                // Alternation uses adapter position: the first player (position 1, odd) gets
                // display color 1 and the second gets color 2.
                if(position % 2 == 0) {
                    playerHolder.rowLayout.setBackgroundResource(R.color.score_bg_display_color2);
                } else {
                    playerHolder.rowLayout.setBackgroundResource(R.color.score_bg_display_color1);
                }

                playerHolder.rank.setTextColor(context.getResources().getColor(R.color.score_display_color));
                playerHolder.countryLabel.setTextColor(context.getResources().getColor(R.color.score_display_color));
                playerHolder.player.setTextColor(context.getResources().getColor(R.color.score_display_color));
                playerHolder.points.setTextColor(context.getResources().getColor(R.color.score_display_color));
                playerHolder.country.setTextColor(context.getResources().getColor(R.color.score_display_color));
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
     * Every non-loading row, header included, uses the player layout.
     */
    @Override
    public int getItemViewType(int position) {

        return loading ? viewTypeProgress : viewTypePlayer;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        View view;

        if (viewType == viewTypePlayer) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ranking_player, parent, false);
            holder = new PlayerHolder(view);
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
     * Holds the views of view_ranking_player. The text view with id tv_avg is used here as the
     * country name.
     */
    public static class PlayerHolder extends RecyclerView.ViewHolder {

        protected TextView rank;
        protected TextView country;
        protected TextView player;
        protected TextView countryLabel;
        protected TextView points;
        protected ImageView flagImage;
        protected ImageView playerImage;

        protected LinearLayout rowLayout;

        public PlayerHolder(View v) {
            super(v);
            this.rank = (TextView) v.findViewById(R.id.tv_rank_player);
            this.country = (TextView) v.findViewById(R.id.tv_avg);
            this.player = (TextView) v.findViewById(R.id.tv_player);
            this.countryLabel = (TextView) v.findViewById(R.id.tv_country);
            this.points = (TextView) v.findViewById(R.id.tv_points);
            this.flagImage = (ImageView) v.findViewById(R.id.img_country);
            this.playerImage = (ImageView) v.findViewById(R.id.img_player);

            rowLayout = (LinearLayout) v.findViewById(R.id.layoutRankingPlayer);
        }
    }

}
