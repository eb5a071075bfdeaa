/*
 * Shows a grouped points table in a RecyclerView: while the loading flag is true there is a single
 * spinner row, and once it is cleared getItemCount flattens the group-to-teams map into the groups
 * list. For each group that list holds a group-name row, a column-header row and then the teams.
 * onBindViewHolder reads that list by adapter position and picks the row kind from the team name:
 * an empty name is a group title, "Teams" is the header, and anything else is a team. Every row
 * uses the same view type, so one PointDataHolder layout is restyled for all three kinds.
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
import com.fenrevo.crickbuzz.data.pointtable.Group;
import com.ubpower.crickub.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adapter for the point table, with teams listed per group
 */
public class PointTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to resolve color resources while binding rows.
     */
    private Context context;
    /**
     * The caller's map is kept by reference, so its current contents are read each time
     * getItemCount runs. getItemCount also writes each team's in-group index into these Group
     * objects.
     */
    private Map<String, List<Group>> pointTableByGroup;
    /**
     * The flattened rows, rebuilt by getItemCount. onBindViewHolder indexes into this list, so it
     * is null until getItemCount has run with loading false.
     */
    private List<Group> groups;
    private RecyclerView recyclerView;

    private final int viewTypeProgress = 0;
    private final int viewTypeHeader = 1;
    private final int viewTypeData = 2;

    /**
     * Starts true, so the first layout shows only the spinner row.
     */
    private boolean loading = true;

    public PointTableAdapter(Context context, Map<String, List<Group>> pointTableByGroup, RecyclerView recyclerView) {
        this.context = context;
        this.pointTableByGroup = pointTableByGroup;
        this.recyclerView = recyclerView;

    }

    /** The map holds the teams of each group, keyed by group name,
     *  so it is flattened into the groups list: for each group a group name row,
     *  a column header row and then the group's teams.
     *
     *  <Group name, List<Group>>
     *   A   -> List of teams
     *   B   -> List of teams
     *   C   -> List of teams
     */
    @Override
    public int getItemCount() {

        int size;

        // While loading there is exactly one row, the spinner.
        if(loading) {
            size = 1;
        } else {

            size = 0;
            // A fresh list on every call, so repeated counts never append duplicate rows.
            groups = new ArrayList<>();

            // Groups appear in the map's key iteration order, which depends on the map
            // implementation the caller passes in.
            for (String label : pointTableByGroup.keySet()) {

                List<Group> teams = pointTableByGroup.get(label);
                // Numbering restarts at 0 for each group, so the alternating row colors restart
                // with every group.
                for (int i=0;i<teams.size();i++) {

                    teams.get(i).setPos(i);
                }
                // A synthetic row whose empty team name marks it as a group title in
                // onBindViewHolder; the group label is carried in forValue.
                Group groupname = new Group();
                groupname.setForValue(label);
                groupname.setTeamName("");
                // A team name of "Teams" marks the column-header row. A real team whose name is
                // empty, or equals "Teams" in any case, would be drawn as a title or header row
                // instead.
                Group header = new Group();
                header.setTeamName("Teams");
                groups.add(groupname);
                groups.add(header);
                groups.addAll(teams);

                // Each group adds its title and header plus its teams. For example, A with 3 teams
                // and B with 2 gives (2+3)+(2+2) = 9 rows: A, header, t0, t1, t2, B, header, t0,
                // t1.
                size = size + 2 + teams.size();
            }
            android.util.Log.i("PointTableSeriesAdapter","--list size point data:: " + size);
        }
        return size;
    }

    /**
     * A data row shows either the group name (empty team name), the column header
     * ("Teams") or a team's results, with alternating background colors.
     * The progress holder spins while the data is loading.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof PointDataHolder) {

            PointDataHolder pointDataHolder = (PointDataHolder) holder;

            // Holders are recycled and a title row shrinks and hides columns, so text size and
            // visibility are reset to the team-row defaults before every bind.
            pointDataHolder.teamName.setTextSize(14);
            pointDataHolder.played.setVisibility(View.VISIBLE);
            pointDataHolder.won.setVisibility(View.VISIBLE);
            pointDataHolder.lost.setVisibility(View.VISIBLE);
            pointDataHolder.noResults.setVisibility(View.VISIBLE);
            pointDataHolder.pointsScored.setVisibility(View.VISIBLE);
            pointDataHolder.netRunRate.setVisibility(View.VISIBLE);

            // Relies on the groups list built by the latest getItemCount call matching the
            // positions RecyclerView asks for.
            Group group = groups.get(position);

            // Group title row: the group label is shown in upper case at 16 and the six stat
            // columns are hidden, so only the title shows.
            if (group.getTeamName().length() == 0) {

                pointDataHolder.teamName.setText(group.getForValue().toUpperCase());
                pointDataHolder.played.setText("");
                pointDataHolder.won.setText("");
                pointDataHolder.lost.setText("");
                pointDataHolder.noResults.setText("");
                pointDataHolder.pointsScored.setText("");
                pointDataHolder.netRunRate.setText("");
                pointDataHolder.teamName.setTextSize(16);

                pointDataHolder.played.setVisibility(View.GONE);
                pointDataHolder.won.setVisibility(View.GONE);
                pointDataHolder.lost.setVisibility(View.GONE);
                pointDataHolder.noResults.setVisibility(View.GONE);
                pointDataHolder.pointsScored.setVisibility(View.GONE);
                pointDataHolder.netRunRate.setVisibility(View.GONE);

                pointDataHolder.rowLayout.setBackgroundResource(R.color.score_bg_header_color2);

                pointDataHolder.teamName.setTextColor(context.getResources().getColor(R.color.score_header_color));
                pointDataHolder.played.setTextColor(context.getResources().getColor(R.color.score_header_color));
                pointDataHolder.won.setTextColor(context.getResources().getColor(R.color.score_header_color));
                pointDataHolder.lost.setTextColor(context.getResources().getColor(R.color.score_header_color));
                pointDataHolder.noResults.setTextColor(context.getResources().getColor(R.color.score_header_color));
                pointDataHolder.pointsScored.setTextColor(context.getResources().getColor(R.color.score_header_color));
                pointDataHolder.netRunRate.setTextColor(context.getResources().getColor(R.color.score_header_color));

            } else if (group.getTeamName().equalsIgnoreCase("Teams")) {

                // Column header row with short labels: played, won, lost, no result, points and
                // net run rate.
                pointDataHolder.teamName.setText("Team");
                pointDataHolder.played.setText("P");
                pointDataHolder.won.setText("W");
                pointDataHolder.lost.setText("L");
                pointDataHolder.noResults.setText("NR");
                pointDataHolder.pointsScored.setText("Pts");
                pointDataHolder.netRunRate.setText("NRR");

                pointDataHolder.rowLayout.setBackgroundResource(R.color.score_bg_header_color1);

                pointDataHolder.teamName.setTextColor(context.getResources().getColor(R.color.score_header_color));
                pointDataHolder.played.setTextColor(context.getResources().getColor(R.color.score_header_color));
                pointDataHolder.won.setTextColor(context.getResources().getColor(R.color.score_header_color));
                pointDataHolder.lost.setTextColor(context.getResources().getColor(R.color.score_header_color));
                pointDataHolder.noResults.setTextColor(context.getResources().getColor(R.color.score_header_color));
                pointDataHolder.pointsScored.setTextColor(context.getResources().getColor(R.color.score_header_color));
                pointDataHolder.netRunRate.setTextColor(context.getResources().getColor(R.color.score_header_color));

            } else {

                // Team row: the stats come from the Group object, with String.valueOf turning each
                // value into text.
                pointDataHolder.teamName.setText(group.getTeamName());
                pointDataHolder.played.setText(String.valueOf(group.getPlayed()));
                pointDataHolder.won.setText(String.valueOf(group.getWon()));
                pointDataHolder.lost.setText(String.valueOf(group.getLost()));
                pointDataHolder.noResults.setText(String.valueOf(group.getNoresults()));
                pointDataHolder.pointsScored.setText(String.valueOf(group.getPointsscored()));
                pointDataHolder.netRunRate.setText(String.valueOf(group.getRunrate()));

                // Parity of the in-group index set in getItemCount: the first team of each group
                // (pos 0) gets display color 1, the second gets color 2, and so on.
                if (group.getPos() % 2 == 0) {

                    pointDataHolder.rowLayout.setBackgroundResource(R.color.score_bg_display_color1);
                } else {

                    pointDataHolder.rowLayout.setBackgroundResource(R.color.score_bg_display_color2);
                }

                pointDataHolder.teamName.setTextColor(context.getResources().getColor(R.color.score_display_color));
                pointDataHolder.played.setTextColor(context.getResources().getColor(R.color.score_display_color));
                pointDataHolder.won.setTextColor(context.getResources().getColor(R.color.score_display_color));
                pointDataHolder.lost.setTextColor(context.getResources().getColor(R.color.score_display_color));
                pointDataHolder.noResults.setTextColor(context.getResources().getColor(R.color.score_display_color));
                pointDataHolder.pointsScored.setTextColor(context.getResources().getColor(R.color.score_display_color));
                pointDataHolder.netRunRate.setTextColor(context.getResources().getColor(R.color.score_display_color));
            }

        } else if (holder instanceof GroupNameHolder) {

            GroupNameHolder grpholder = (GroupNameHolder) holder;

        } else {

            ((ProgressHolder) holder).progressBar.spin();
        }
    }

    /**
     * Only stores the flag. The caller must then notify the RecyclerView, for example with
     * notifyDataSetChanged, so the count and view types are read again.
     */
    public void setLoading(boolean loading){

        this.loading =loading;
    }

    /**
     * Every non-loading row shares one type; title, header and team rows differ only in how they
     * are bound.
     */
    @Override
    public int getItemViewType(int position) {

        return loading ? viewTypeProgress : viewTypeData;
    }

    /**
     * Group name rows inflate view_pointtable_groupname, data rows view_point_data
     * and the loading row progress_item (just a circular animation).
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        View view;

        // Inflating with attachToRoot false leaves attaching to RecyclerView. Any type other than
        // header or data falls through to the spinner layout.
        if (viewType == viewTypeHeader) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pointtable_groupname, parent, false);
            holder = new GroupNameHolder(view);
        } else if (viewType == viewTypeData) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_point_data, parent, false);
            holder =  new PointDataHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            holder = new ProgressHolder(view);
        }
        return holder;
    }

    public static class GroupNameHolder extends RecyclerView.ViewHolder {
        public TextView groupName;

        public GroupNameHolder(View v) {
            super(v);
            groupName=(TextView)v.findViewById(R.id.groupName);
        }
    }

    public static class ProgressHolder extends RecyclerView.ViewHolder {
        public ProgressWheel progressBar;
        public ProgressHolder(View v) {
            super(v);
            progressBar = (ProgressWheel) v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Caches the seven column TextViews and the row container from view_point_data, so binding
     * does not search the view tree each time.
     */
    public static class PointDataHolder extends RecyclerView.ViewHolder {

        protected TextView teamName;
        protected TextView played;
        protected TextView won;
        protected TextView lost;
        protected TextView noResults;
        protected TextView pointsScored;
        protected TextView netRunRate;

        protected LinearLayout rowLayout;

        public PointDataHolder(View v) {
            super(v);
            teamName = (TextView) v.findViewById(R.id.tv_teams);
            played = (TextView) v.findViewById(R.id.tv_p);
            won = (TextView) v.findViewById(R.id.tv_w);
            lost = (TextView) v.findViewById(R.id.tv_l);
            noResults = (TextView) v.findViewById(R.id.tv_nr);
            pointsScored = (TextView) v.findViewById(R.id.tv_pts);
            netRunRate = (TextView) v.findViewById(R.id.tv_nrr);

            rowLayout = (LinearLayout) v.findViewById(R.id.layoutpointdata);

        }
    }
}
