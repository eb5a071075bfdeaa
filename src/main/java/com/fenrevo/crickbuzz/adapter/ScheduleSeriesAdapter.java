/*
 * Lists Series names in a RecyclerView behind a single progress row. When showProgress is true
 * there is one TYPE_PROGRESS row; when it is false there is one SeriesHolder per series. Each
 * inflated series row gets a ScheduleSeriesClickListener that holds this adapter. The listener
 * reads the list, the context and the RecyclerView when a row is tapped.
 */
package com.fenrevo.crickbuzz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.fenrevo.crickbuzz.data.schedule.Series;
import com.ubpower.crickub.R;

import java.util.List;

public class ScheduleSeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final int TYPE_PROGRESS = 0;
    private final int TYPE_SERIES = 1;
    /**
     * Starts true, so series is read only after setShowProgress(false).
     */
    private boolean showProgress = true;

    /**
     * Package-private so ScheduleSeriesClickListener can read the list, context and RecyclerView to
     * handle clicks.
     */
    List<Series> series;
    Context context;
    RecyclerView recyclerView;

    public ScheduleSeriesAdapter(Context context, List<Series> series, RecyclerView recyclerView) {
        this.context = context;
        this.series = series;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        // The progress row stands in for the whole list, so series is not touched until loading
        // ends.
        return showProgress? 1 : series.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SeriesHolder) {
            SeriesHolder seriesHolder = (SeriesHolder) holder;

            seriesHolder.seriesName.setText(series.get(position).getName());
        } else {
            ((SeriesProgressHolder) holder).progressBar.spin();
        }

    }

    /**
     * Changes only the flag; the caller must refresh the RecyclerView so that getItemCount and
     * getItemViewType are asked again.
     */
    public void setShowProgress(boolean show)
    {
        showProgress = show;

    }

    @Override
    public int getItemViewType(int position)
    {
        return showProgress? TYPE_PROGRESS : TYPE_SERIES;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int type) {
        RecyclerView.ViewHolder viewHolder = null;

        if(type == TYPE_SERIES) {
            View v = LayoutInflater.from(vg.getContext()).inflate(R.layout.view_series, vg, false);
            // Each inflated view gets its own listener, which resolves the row position at click
            // time, so it stays correct after the holder is rebound to another series.
            v.setOnClickListener(new ScheduleSeriesClickListener(this));
            viewHolder = new SeriesHolder(v);
        } else {
            View v = LayoutInflater.from(vg.getContext()).inflate(R.layout.progress_item, vg, false);
            viewHolder = new SeriesProgressHolder(v);
        }

        return viewHolder;
    }


    public static class SeriesProgressHolder extends RecyclerView.ViewHolder {

        public ProgressWheel progressBar;

        public SeriesProgressHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressWheel) itemView.findViewById(R.id.progressBar);
        }

    }

    /**
     * Caches the name TextView from view_series.
     */
    public static class SeriesHolder extends RecyclerView.ViewHolder {

        protected TextView seriesName;

        public SeriesHolder(View itemView) {
            super(itemView);
            seriesName = (TextView) itemView.findViewById(R.id.seriesName);
        }

    }
}
