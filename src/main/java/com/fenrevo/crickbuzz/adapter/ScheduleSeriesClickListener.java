/*
 * Opens ScheduleActivity for the tapped series and passes its name and id as the "seriesName" and
 * "seriesId" extras. The row index comes from asking the adapter's RecyclerView where the clicked
 * view currently sits, so a recycled view maps to the series it now shows.
 */
package com.fenrevo.crickbuzz.adapter;

import android.content.Intent;
import android.view.View;

import com.fenrevo.crickbuzz.ScheduleActivity;

class ScheduleSeriesClickListener implements View.OnClickListener{

    final ScheduleSeriesAdapter seriesAdapter;
    ScheduleSeriesClickListener(ScheduleSeriesAdapter seriesAdapter){
        this.seriesAdapter = seriesAdapter;
    }

    @Override
    public void onClick(View v) {

        int itemPosition = seriesAdapter.recyclerView.getChildAdapterPosition(v);
        Intent intent = new Intent(seriesAdapter.context, ScheduleActivity.class);
        intent.putExtra("seriesName", seriesAdapter.series.get(itemPosition).getName());
        intent.putExtra("seriesId", seriesAdapter.series.get(itemPosition).getId());
        seriesAdapter.context.startActivity(intent);
    }
}
