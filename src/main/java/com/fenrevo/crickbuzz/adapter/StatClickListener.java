/*
 * Opens SeriesStatsActivity for a tapped stat row, passing the stat's URL with
 * "/overallseasons/all" appended, an empty series_name and the stat header as statType.
 */
package com.fenrevo.crickbuzz.adapter;

import android.content.Intent;
import android.view.View;

import com.fenrevo.crickbuzz.SeriesStatsActivity;

class StatClickListener implements View.OnClickListener {

    final StatsAdapter adapter;

    StatClickListener(StatsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Looked up at click time, because the listener stays with a view that may have been
        // rebound to another stat.
        int position = adapter.recyclerView.getChildAdapterPosition(v);

        Intent intent = new Intent(adapter.context, SeriesStatsActivity.class);
        intent.putExtra("url", adapter.stats.get(position).getUrl() + "/overallseasons/all");
        intent.putExtra("series_name", "");
        intent.putExtra("statType", adapter.stats.get(position).getHeader());

        adapter.context.startActivity(intent);
    }
}
