/*
 * Stores the spinner position chosen on the rankings screen as the fragment's selectedCategory,
 * then notifies the pager adapter so its pages can pick up the new category.
 */
package com.fenrevo.crickbuzz.fragments;

import android.view.View;
import android.widget.AdapterView;

class RankingItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final RankingFragment fragment;
    RankingItemSelectedListener(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        fragment.selectedCategory = position;
        fragment.pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
