// Stand-in for the ad SDK's interstitial: no ad is ever loaded, so adLoader.remoteAd stays null,
// every load answers "no fill" on the main thread and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.InterstitialAdLoader;

public class InterstitialAd {
    public final InterstitialAdLoader adLoader = new InterstitialAdLoader();
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /** No ad server is reached here, so the unit id is not kept. */
    public void setAdUnitId(String unitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        LoadAdError.noFill(listener);
    }

    /** Shows the loaded interstitial; none ever loads here. */
    public void show() {
    }
}
