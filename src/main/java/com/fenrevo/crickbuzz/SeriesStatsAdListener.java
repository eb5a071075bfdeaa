/*
 * Shows the SeriesStatsActivity's interstitial ad the moment loading finishes, after the base
 * callback runs, through the activity's interstitialAd field.
 */
package com.fenrevo.crickbuzz;

import com.google.android.gms.ads.AdListener;

class SeriesStatsAdListener extends AdListener {

    final SeriesStatsActivity activity;

    SeriesStatsAdListener(SeriesStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.interstitialAd.show();
    }
}
