/*
 * Lists the players of one team from a MiniScoreCard. The team field selects team 1's squad when
 * it is 1 and team 2's for any other value. Each squad entry is a player id string: the row loads
 * a photo from that id and then scans the card's player list for the same id to fill in name, role
 * and captain or wicket-keeper badges. As in the other adapters, the loading flag makes
 * getItemCount and getItemViewType report a single spinner row until setLoading(false) is called.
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
import com.fenrevo.crickbuzz.data.miniscore.MiniScoreCard;
import com.fenrevo.crickbuzz.data.miniscore.Player;
import com.fenrevo.crickbuzz.view.RoundedLetterView;
import com.ubpower.crickub.R;

public class SquadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int progressViewType = 0;
    private final int playerViewType = 1;
    private MiniScoreCard miniScoreCard;
    private RecyclerView recyclerView;
    private Context context;
    private boolean loading = true;
    /**
     * Only the value 1 picks team 1, so 2, 0 or any other number all show team 2.
     */
    private int team;

    public SquadAdapter(Context context, MiniScoreCard miniScoreCard, RecyclerView recyclerView, int team) {
        this.context = context;
        this.miniScoreCard = miniScoreCard;
        this.recyclerView = recyclerView;
        this.team = team;
    }

    @Override
    public int getItemCount() {
        // For example, with loading false, team 2 and a squad of 11 ids, the list shows 11 player
        // rows.
        return loading ? 1 : (team == 1 ? miniScoreCard.getTeam1().getSquad().size() : miniScoreCard.getTeam2().getSquad().size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlayerViewHolder) {
            PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
            String pid;
            if (team == 1) {
                pid = miniScoreCard.getTeam1().getSquad().get(position);
            } else {
                pid = miniScoreCard.getTeam2().getSquad().get(position);
            }
            // "ID" in the image URL is replaced by the player id
            Glide.with(context).load("http://mapps.cricbuzz.com/stats/img/faceImages/ID.jpg".replace("ID", pid)).into(playerViewHolder.playerImage);
            // Look up the squad entry's details among the match players; with no match the
            // name, role and badges stay blank.
            playerViewHolder.playerName.setText("");
            playerViewHolder.playerRole.setText("");
            playerViewHolder.captainBadge.setVisibility(View.GONE);
            playerViewHolder.wicketKeeperBadge.setVisibility(View.GONE);
            for (Player player : miniScoreCard.getPlayers()) {
                // Ids are compared ignoring case, and the scan runs over every player until the
                // first match.
                if (player.getId().equalsIgnoreCase(pid)) {
                    playerViewHolder.playerName.setText(player.getfName());
                    playerViewHolder.playerRole.setText(player.getRole());
                    String role = player.getRole();
                    // The role string alone sets the badges: "(c)" shows only the captain badge,
                    // "(wk)" only the keeper badge, "(c & wk)" both, and any other role hides
                    // both.
                    if (role.equalsIgnoreCase("(c)")) {
                        playerViewHolder.captainBadge.setVisibility(View.VISIBLE);
                        playerViewHolder.wicketKeeperBadge.setVisibility(View.GONE);
                    } else if (role.equalsIgnoreCase("(wk)")) {
                        playerViewHolder.wicketKeeperBadge.setVisibility(View.VISIBLE);
                        playerViewHolder.captainBadge.setVisibility(View.GONE);
                    } else if (role.equalsIgnoreCase("(c & wk)")) {
                        playerViewHolder.captainBadge.setVisibility(View.VISIBLE);
                        playerViewHolder.wicketKeeperBadge.setVisibility(View.VISIBLE);
                    } else {
                        playerViewHolder.captainBadge.setVisibility(View.GONE);
                        playerViewHolder.wicketKeeperBadge.setVisibility(View.GONE);
                    }
                    // Stops at the first matching player, so later players with the same id are
                    // ignored.
                    break;
                }
            }
        } else {
            ((SquadProgressViewHolder) holder).progressWheel.spin();
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public int getItemViewType(int position) {
        return loading ? progressViewType : playerViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == playerViewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_team_player, parent, false);
            vh = new PlayerViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);
            vh = new SquadProgressViewHolder(view);
        }
        return vh;
    }

    public static class SquadProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressWheel progressWheel;

        public SquadProgressViewHolder(View view) {
            super(view);
            progressWheel = (ProgressWheel) view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Holds the views of one view_team_player row. The captain badge is bound to the view with id
     * caption.
     */
    public static class PlayerViewHolder extends RecyclerView.ViewHolder {
        protected ImageView playerImage;
        protected TextView playerName;
        protected TextView playerRole;
        protected RoundedLetterView wicketKeeperBadge;
        protected RoundedLetterView captainBadge;

        public PlayerViewHolder(View view) {
            super(view);
            playerImage = (ImageView) view.findViewById(R.id.playerImage);
            playerName = (TextView) view.findViewById(R.id.playerName);
            playerRole = (TextView) view.findViewById(R.id.playerRole);
            captainBadge = (RoundedLetterView) view.findViewById(R.id.caption);
            wicketKeeperBadge = (RoundedLetterView) view.findViewById(R.id.wicketkeeper);
        }
    }
}
