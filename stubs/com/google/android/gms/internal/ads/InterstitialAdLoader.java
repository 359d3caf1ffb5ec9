// Stand-in for the ad SDK's interstitial holder; remoteAd, the loaded ad, stays null here.
package com.google.android.gms.internal.ads;

public class InterstitialAdLoader {
    public RemoteInterstitialAd remoteAd;
}
