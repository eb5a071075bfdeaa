/*
 * Shows a table of series statistics in a RecyclerView, with a player photo, a rank and up to six
 * text columns per row. While the loading flag is true, getItemCount and getItemViewType report a
 * single progress row. After setLoading(false), they report one row per SeriesData entry. Row 0 is
 * bound from the list's first entry as a bold header without the player block, and later rows are
 * styled as data with alternating backgrounds. Every bind resets each style, visibility and
 * min-width it may change, because RecyclerView recycles holders between header and data rows.
 */
package com.fenrevo.crickbuzz.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.fenrevo.crickbuzz.data.seriesstats.SeriesData;
import com.fenrevo.crickbuzz.view.RoundedLetterView;
import com.ubpower.crickub.R;

import java.util.List;

public class SeriesDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; the two must
     * stay different.
     */
    private final int progressViewType = 0;
    private final int seriesViewType = 1;
    private List<SeriesData> seriesList;
    private RecyclerView recyclerView;
    private Context context;
    /**
     * Starts true, so the first layout pass shows only the spinner row.
     */
    private boolean loading = true;

    public SeriesDataAdapter(Context context, List<SeriesData> seriesList, RecyclerView recyclerView) {
        this.context = context;
        this.seriesList = seriesList;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // While loading there is always exactly one row, even if the list already holds entries;
        // otherwise the count includes index 0, whose texts fill the header. For example, 11
        // entries give a header plus 10 data rows.
        return loading ? 1 : seriesList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class comes from onCreateViewHolder, which picks it from the same loading
        // flag, so this test separates data rows from the spinner row.
        if (holder instanceof SeriesDataViewHolder) {
            SeriesDataViewHolder seriesDataViewHolder = (SeriesDataViewHolder) holder;
            // The first row is the column header
            if (position == 0) {
                // The header keeps rankText visible in header colour and hides the whole player
                // block, so only the column titles show.
                seriesDataViewHolder.playerLayout.setVisibility(View.GONE);
                seriesDataViewHolder.dataLayout.setBackgroundResource(R.color.score_bg_header_color2);
                seriesDataViewHolder.firstText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                seriesDataViewHolder.secondText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                seriesDataViewHolder.thirdText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                seriesDataViewHolder.fourthText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                seriesDataViewHolder.fifthText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                seriesDataViewHolder.sixthText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                seriesDataViewHolder.rankText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                seriesDataViewHolder.rankText.setVisibility(View.VISIBLE);
                seriesDataViewHolder.firstText.setTypeface(Typeface.SERIF, Typeface.BOLD);
                seriesDataViewHolder.secondText.setTypeface(Typeface.SERIF, Typeface.BOLD);
                seriesDataViewHolder.thirdText.setTypeface(Typeface.SERIF, Typeface.BOLD);
                seriesDataViewHolder.fourthText.setTypeface(Typeface.SERIF, Typeface.BOLD);
                seriesDataViewHolder.fifthText.setTypeface(Typeface.SERIF, Typeface.BOLD);
                seriesDataViewHolder.sixthText.setTypeface(Typeface.SERIF, Typeface.BOLD);
                seriesDataViewHolder.rankText.setTypeface(Typeface.SERIF, Typeface.BOLD);
            } else {
                // Data rows alternate by position parity: row 1 gets color1, row 2 gets color2,
                // row 3 gets color1 again.
                if (position % 2 == 0) {
                    seriesDataViewHolder.statusLayout.setBackgroundResource(R.color.score_bg_display_color2);
                    seriesDataViewHolder.dataLayout.setBackgroundResource(R.color.score_bg_display_color2);
                    seriesDataViewHolder.playerLayout.setBackgroundResource(R.color.score_bg_display_color2);
                } else {
                    seriesDataViewHolder.statusLayout.setBackgroundResource(R.color.score_bg_display_color1);
                    seriesDataViewHolder.dataLayout.setBackgroundResource(R.color.score_bg_display_color1);
                    seriesDataViewHolder.playerLayout.setBackgroundResource(R.color.score_bg_display_color1);
                }
                // These resets undo the header styling. Without them, a holder first used for row
                // 0 and later recycled for a data row would keep bold text and a hidden player
                // block.
                seriesDataViewHolder.playerLayout.setVisibility(View.VISIBLE);
                seriesDataViewHolder.firstText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                seriesDataViewHolder.secondText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                seriesDataViewHolder.thirdText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                seriesDataViewHolder.fourthText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                seriesDataViewHolder.fifthText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                seriesDataViewHolder.sixthText.setTextColor(context.getResources().getColor(R.color.score_display_color));
                seriesDataViewHolder.rankText.setTextColor(context.getResources().getColor(R.color.score_header_color));
                seriesDataViewHolder.firstText.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                seriesDataViewHolder.secondText.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                seriesDataViewHolder.thirdText.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                seriesDataViewHolder.fourthText.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                seriesDataViewHolder.fifthText.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                seriesDataViewHolder.sixthText.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                seriesDataViewHolder.rankText.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                // INVISIBLE, unlike GONE, hides the rank label but keeps its space in the layout.
                seriesDataViewHolder.rankText.setVisibility(View.INVISIBLE);
            }
            // "ID" in the image URL is replaced by the player id
            Glide.with(context).load("http://mapps.cricbuzz.com/stats/img/faceImages/ID.jpg".replace("ID", seriesList.get(position).getId())).into(seriesDataViewHolder.playerImage);
            // The rank is the adapter position, so data row 1 shows "1". The header row also binds
            // "0", but its player block is hidden.
            seriesDataViewHolder.rankLetter.setTitleText("" + position);

            // Reset to 0 before the column checks, because a recycled holder may still carry the
            // 200 set for an earlier row that lacked column five or six.
            seriesDataViewHolder.secondText.setMinWidth(0);
            seriesDataViewHolder.thirdText.setMinWidth(0);
            // An empty text hides its column with GONE, so the remaining columns close the gap.
            // Each getTextN() must be non-null, since equalsIgnoreCase is called on the returned
            // value.
            if (!seriesList.get(position).getText1().equalsIgnoreCase("")) {
                seriesDataViewHolder.firstText.setVisibility(View.VISIBLE);
                seriesDataViewHolder.firstText.setText(seriesList.get(position).getText1());
            } else {
                seriesDataViewHolder.firstText.setVisibility(View.GONE);
            }
            if (!seriesList.get(position).getText2().equalsIgnoreCase("")) {
                seriesDataViewHolder.secondText.setVisibility(View.VISIBLE);
                seriesDataViewHolder.secondText.setText(seriesList.get(position).getText2());
            } else {
                seriesDataViewHolder.secondText.setVisibility(View.GONE);
            }
            if (!seriesList.get(position).getText3().equalsIgnoreCase("")) {
                seriesDataViewHolder.thirdText.setVisibility(View.VISIBLE);
                seriesDataViewHolder.thirdText.setText(seriesList.get(position).getText3());
            } else {
                seriesDataViewHolder.thirdText.setVisibility(View.GONE);
            }
            if (!seriesList.get(position).getText4().equalsIgnoreCase("")) {
                seriesDataViewHolder.fourthText.setVisibility(View.VISIBLE);
                seriesDataViewHolder.fourthText.setText(seriesList.get(position).getText4());
            } else {
                seriesDataViewHolder.fourthText.setVisibility(View.GONE);
            }
            if (!seriesList.get(position).getText5().equalsIgnoreCase("")) {
                seriesDataViewHolder.fifthText.setVisibility(View.VISIBLE);
                seriesDataViewHolder.fifthText.setText(seriesList.get(position).getText5());
            } else {
                // Losing column five or six widens columns two and three to fill the row.
                seriesDataViewHolder.secondText.setMinWidth(200);
                // Setting the same width again from the column-six branch does no harm. If text5
                // is empty and text6 is not, columns two and three still end up 200 pixels wide.
                seriesDataViewHolder.thirdText.setMinWidth(200);
                seriesDataViewHolder.fifthText.setVisibility(View.GONE);
            }
            if (!seriesList.get(position).getText6().equalsIgnoreCase("")) {
                seriesDataViewHolder.sixthText.setVisibility(View.VISIBLE);
                seriesDataViewHolder.sixthText.setText(seriesList.get(position).getText6());
            } else {
                // Either missing column triggers the widening, so a row missing both five and six
                // gets the same 200-pixel widths as a row missing one.
                seriesDataViewHolder.secondText.setMinWidth(200);
                seriesDataViewHolder.thirdText.setMinWidth(200);
                seriesDataViewHolder.sixthText.setVisibility(View.GONE);
            }

        } else {
            ((SeriesProgressViewHolder) holder).progressWheel.spin();
        }
    }

    /**
     * Only stores the flag. The RecyclerView sees the change when it next queries getItemCount and
     * getItemViewType, for example after notifyDataSetChanged.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the flag, not the position, so while loading every row is the
        // spinner type and afterwards every row, header included, is the data type.
        return loading ? progressViewType : seriesViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Any type other than seriesViewType falls through to the progress layout.
        if (viewType == seriesViewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_stat_data, parent, false);
            vh = new SeriesDataViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);
            vh = new SeriesProgressViewHolder(view);
        }
        return vh;
    }

    /**
     * Holds the spinning wheel from progress_item, which onBindViewHolder starts for the loading
     * row.
     */
    public static class SeriesProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressWheel progressWheel;

        public SeriesProgressViewHolder(View view) {
            super(view);
            progressWheel = (ProgressWheel) view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Caches the views of one view_stat_data row. rankText is the rank label and rankLetter is the
     * round badge showing the position number.
     */
    public static class SeriesDataViewHolder extends RecyclerView.ViewHolder {
        protected ImageView playerImage;
        protected RoundedLetterView rankLetter;
        protected TextView firstText;
        protected TextView secondText;
        protected TextView thirdText;
        protected TextView fourthText;
        protected TextView fifthText;
        protected TextView sixthText;
        protected TextView rankText;
        protected LinearLayout dataLayout;
        protected LinearLayout statusLayout;
        protected LinearLayout playerLayout;

        /**
         * The views are looked up once per holder, and every later bind reuses these references.
         */
        public SeriesDataViewHolder(View view) {
            super(view);
            firstText = (TextView) view.findViewById(R.id.text1);
            secondText = (TextView) view.findViewById(R.id.text2);
            thirdText = (TextView) view.findViewById(R.id.text3);
            fourthText = (TextView) view.findViewById(R.id.text4);
            fifthText = (TextView) view.findViewById(R.id.text5);
            sixthText = (TextView) view.findViewById(R.id.text6);
            rankText = (TextView) view.findViewById(R.id.rank1);
            rankLetter = (RoundedLetterView) view.findViewById(R.id.rank);
            playerImage = (ImageView) view.findViewById(R.id.playerimage);
            dataLayout = (LinearLayout) view.findViewById(R.id.layoutData);
            statusLayout = (LinearLayout) view.findViewById(R.id.layoutStatus);
            playerLayout = (LinearLayout) view.findViewById(R.id.layoutPlayer);
        }
    }
}
