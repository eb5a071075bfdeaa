/*
 * Lists series names, or a single spinner row while the loading flag is true. There is no header
 * row, so position p shows seriesList.get(p). Each series row gets a SeriesClickListener when it
 * is created, and that listener reads this adapter's fields to open the series' point table.
 */
package com.fenrevo.crickbuzz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.fenrevo.crickbuzz.data.pointtable.SeriesData;
import com.ubpower.crickub.R;

import java.util.List;

/**
 * Adapter for series
 */
public class SeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private so SeriesClickListener can read the context, the list and the RecyclerView.
     */
    Context context;
    List<SeriesData> seriesList;
    RecyclerView recyclerView;

    private final int viewTypeProgress = 0;
    private final int viewTypeSeries = 1;

    /**
     * Starts true, so the first layout shows only the spinner row.
     */
    private boolean loading = true;

    public SeriesAdapter(Context context, List<SeriesData> seriesList, RecyclerView recyclerView) {
        this.context = context;
        this.seriesList = seriesList;
        this.recyclerView = recyclerView;

    }

    @Override
    public int getItemCount() {

        int size;

        if(loading) {
            size = 1;
        } else {
            // One row per series; an empty list shows nothing.
            size = seriesList.size();
        }
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof SeriesHolder) {
            SeriesHolder seriesHolder = (SeriesHolder) holder;
            seriesHolder.seriesName.setText(seriesList.get(position).getSeriesName());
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

    @Override
    public int getItemViewType(int position) {

        return loading ? viewTypeProgress : viewTypeSeries;
    }

    /**
     * Series rows inflate view_series and open the series' point table when clicked;
     * the loading row inflates progress_item (just a circular animation).
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        View view;

        if (viewType == viewTypeSeries) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_series, parent, false);
            view.setOnClickListener(new SeriesClickListener(this));
            holder = new SeriesHolder(view);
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

    public static class SeriesHolder extends RecyclerView.ViewHolder {

        protected TextView seriesName;

        public SeriesHolder(View v) {
            super(v);
            seriesName = (TextView) v.findViewById(R.id.seriesName);
        }
    }

}
