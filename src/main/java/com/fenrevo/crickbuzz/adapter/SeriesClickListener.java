/*
 * Opens PointTableActivity for a tapped series row, passing that series' URL and name as intent
 * extras. The listener is attached once per created view, so the position is looked up on each
 * click.
 */
package com.fenrevo.crickbuzz.adapter;

import android.content.Intent;
import android.view.View;

import com.fenrevo.crickbuzz.PointTableActivity;

class SeriesClickListener implements View.OnClickListener {

    final SeriesAdapter adapter;

    SeriesClickListener(SeriesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Asking RecyclerView at click time gives the row's current position even after its holder
        // has been rebound to a different series.
        int pos = adapter.recyclerView.getChildAdapterPosition(v);

        Intent intent = new Intent(adapter.context, PointTableActivity.class);
        intent.putExtra("url", adapter.seriesList.get(pos).getUrl());
        intent.putExtra("seriesName", adapter.seriesList.get(pos).getSeriesName());

        adapter.context.startActivity(intent);
    }
}
