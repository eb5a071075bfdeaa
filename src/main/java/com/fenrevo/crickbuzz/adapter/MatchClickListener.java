package com.fenrevo.crickbuzz.adapter;

import android.content.Intent;
import android.view.View;

import com.fenrevo.crickbuzz.MatchActivity;

class MatchClickListener implements View.OnClickListener {

    final LiveMatchesAdapter adapter;

    MatchClickListener(LiveMatchesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Looks up the clicked view's position at click time rather than capturing it when the row
        // is bound.
        int pos = adapter.recyclerView.getChildAdapterPosition(v);
        Intent intent = new Intent(adapter.context, MatchActivity.class);
        // The match is a Parcelable, so it can travel to MatchActivity under the "matchdata"
        // key.
        intent.putExtra("matchdata", adapter.matches.get(pos));
        adapter.context.startActivity(intent);
    }
}
