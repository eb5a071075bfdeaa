/*
 * Opens SeriesStatsActivity for the tapped stat type, passing the type's header, the series name,
 * and a URL formed from the stat type's URL plus "/" and the series id.
 */
package com.fenrevo.crickbuzz.adapter;

import android.content.Intent;
import android.view.View;

import com.fenrevo.crickbuzz.SeriesStatsActivity;

class StatTypeClickListener implements View.OnClickListener {

    final StatTypeAdapter adapter;

    StatTypeClickListener(StatTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int clickedItemPosition = adapter.recyclerView.getChildAdapterPosition(view);
        Intent intent = new Intent(adapter.context, SeriesStatsActivity.class);
        intent.putExtra("statType", adapter.statTypes.get(clickedItemPosition).getHeader());
        intent.putExtra("series_name", adapter.seriesDetails.getSeriesName());
        // For example, a stat type URL "u" and series id "42" give "u/42".
        intent.putExtra("url", adapter.statTypes.get(clickedItemPosition).getUrl() + "/" + adapter.seriesDetails.getSeriesId());
        adapter.context.startActivity(intent);
    }
}
