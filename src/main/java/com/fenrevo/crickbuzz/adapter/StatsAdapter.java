/*
 * Lists stat type headers, or a single spinner row while the loading flag is true. Rows reuse the
 * series row layout, and each one gets a StatClickListener that opens the statistics screen for
 * the tapped entry. There is no header row, so position p shows stats.get(p).
 */
package com.fenrevo.crickbuzz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.fenrevo.crickbuzz.data.records.Stat;
import com.ubpower.crickub.R;

import java.util.List;

/**
 * Adapter for the list of stat types
 */
public class StatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private so StatClickListener can read the context, the list and the RecyclerView.
     */
    Context context;
    List<Stat> stats;
    RecyclerView recyclerView;

    private final int viewTypeProgress = 0;
    private final int viewTypeStat = 1;

    /**
     * Starts true, so the first layout shows only the spinner row.
     */
    private boolean loading = true;

    public StatsAdapter(Context context, List<Stat> stats, RecyclerView recyclerView) {
        this.context = context;
        this.stats = stats;
        this.recyclerView = recyclerView;

    }

    @Override
    public int getItemCount() {

        int size;

        if(loading) {
            size = 1;
        } else {
            // One row per stat; an empty list shows nothing.
            size = stats.size();
        }
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof StatHolder) {
            StatHolder statHolder = (StatHolder) holder;
            statHolder.header.setText(stats.get(position).getHeader());
        } else {
            ((ProgressHolder) holder).progressBar.spin();
        }
    }

    /**
     * Only stores the flag; the caller must notify the RecyclerView so the count and view types
     * are read again.
     */
    public void setLoading(boolean loading){

        this.loading = loading;
    }

    @Override
    public int getItemViewType(int position) {

        return loading ? viewTypeProgress : viewTypeStat;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        View view;

        if (viewType == viewTypeStat) {
            // Reuses the series row layout, so the header text goes into its seriesName view.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_series, parent, false);
            view.setOnClickListener(new StatClickListener(this));
            holder = new StatHolder(view);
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
     * Holds the single text view of the reused series layout.
     */
    public static class StatHolder extends RecyclerView.ViewHolder {

        protected TextView header;

        public StatHolder(View v) {
            super(v);
            header = (TextView) v.findViewById(R.id.seriesName);
        }
    }
}
