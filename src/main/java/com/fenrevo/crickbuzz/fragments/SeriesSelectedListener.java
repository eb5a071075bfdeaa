/*
 * Reacts to a series being picked for SeriesStatsFragment and works directly on that fragment's
 * package-visible fields. On each pick, it stores the chosen series and swaps a new
 * StatTypeAdapter bound to it into the fragment's RecyclerView.
 */
package com.fenrevo.crickbuzz.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.fenrevo.crickbuzz.adapter.StatTypeAdapter;

class SeriesSelectedListener implements AdapterView.OnItemSelectedListener {
    final SeriesStatsFragment fragment;
    SeriesSelectedListener(SeriesStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Skips positions outside the list, such as AdapterView.INVALID_POSITION (-1) or a pick
        // left over after the list shrank.
        if (position < 0 || position >= fragment.seriesDetailsList.size()) {
            return;
        }
        // Records the chosen series, then rebuilds the stat type list with it, so a tapped stat
        // type opens that series' table.
        fragment.seriesDetails = fragment.seriesDetailsList.get(position);
        fragment.statTypeAdapter = new StatTypeAdapter(fragment.context, fragment.statTypes, fragment.recyclerView, fragment.seriesDetails);
        // The adapter shows its loading state while no stat types have arrived yet.
        fragment.statTypeAdapter.setLoading(fragment.statTypes.isEmpty());
        fragment.recyclerView.setAdapter(fragment.statTypeAdapter);
    }

    /**
     * With nothing selected, the last chosen series and its adapter stay in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
