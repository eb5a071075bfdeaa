/*
 * Shows the ScheduleActivity's interstitial ad as soon as it reports loaded, through the
 * activity's interstitialAd field.
 */
package com.fenrevo.crickbuzz;

import com.google.android.gms.ads.AdListener;

class ScheduleAdListener extends AdListener {

    final ScheduleActivity activity;

    ScheduleAdListener(ScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.interstitialAd.show();
    }
}
