/*
 * Lists the stat categories of one series, each row showing the category name and a flag image.
 * Clicking a row is handled by StatTypeClickListener, which reads this adapter's package-private
 * context, statTypes, recyclerView and seriesDetails fields to build the next screen's request, so
 * those fields must stay reachable within the package. The loading flag works as in the other
 * adapters: one spinner row until setLoading(false) is called, then one row per StatType.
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
import com.fenrevo.crickbuzz.data.seriesstats.SeriesDetails;
import com.fenrevo.crickbuzz.data.seriesstats.StatType;
import com.ubpower.crickub.R;

import java.util.List;

public class StatTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int progressViewType = 0;
    private final int statTypeViewType = 1;
    private boolean loading = true;
    /**
     * Package-private so that StatTypeClickListener can read the series name and id when a row is
     * tapped.
     */
    SeriesDetails seriesDetails;

    Context context;
    List<StatType> statTypes;
    RecyclerView recyclerView;

    public StatTypeAdapter(Context context, List<StatType> statTypes, RecyclerView recyclerView, SeriesDetails seriesDetails) {
        this.context = context;
        this.statTypes = statTypes;
        this.recyclerView = recyclerView;
        this.seriesDetails = seriesDetails;
    }

    @Override
    public int getItemCount() {
        return loading ? 1 : statTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StatTypeViewHolder) {
            StatTypeViewHolder statTypeViewHolder = (StatTypeViewHolder) holder;
            statTypeViewHolder.typeName.setText(statTypes.get(position).getType());
            // The image address is getFlagUrl() with "64.png" appended directly, with no separator
            // added, so the stored flag URL must already end where that suffix belongs.
            Glide.with(context).load(statTypes.get(position).getFlagUrl() + "64.png").into(statTypeViewHolder.flagImage);
        } else {
            ((StatTypeProgressViewHolder) holder).progressWheel.spin();
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public int getItemViewType(int position) {
        return loading ? progressViewType : statTypeViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == statTypeViewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_stat_type, parent, false);
            // The listener is attached once per inflated view and holds only the adapter. It
            // resolves the row position at click time, so a recycled view still maps to whatever
            // row it currently shows.
            view.setOnClickListener(new StatTypeClickListener(this));
            vh = new StatTypeViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);
            vh = new StatTypeProgressViewHolder(view);
        }
        return vh;
    }

    public static class StatTypeProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressWheel progressWheel;

        public StatTypeProgressViewHolder(View view) {
            super(view);
            progressWheel = (ProgressWheel) view.findViewById(R.id.progressBar);
        }
    }

    public static class StatTypeViewHolder extends RecyclerView.ViewHolder {
        protected TextView typeName;
        protected ImageView flagImage;

        public StatTypeViewHolder(View view) {
            super(view);
            typeName = (TextView) view.findViewById(R.id.stattype);
            flagImage = (ImageView) view.findViewById(R.id.stat_img);
        }
    }
}
