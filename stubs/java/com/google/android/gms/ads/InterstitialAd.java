// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.InterstitialAd):
// loadAd reports a load to the listener on the main looper; show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {

    private static final String TAG = "InterstitialAd";

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Unlike the real SDK, which fetches an ad and may report a failure, this ignores the request
     * and always reports a successful load.
     */
    public void loadAd(AdRequest request) {
        Log.i(TAG, "loadAd " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        Log.i(TAG, "show " + adUnitId + " (nothing shown)");
    }
}
