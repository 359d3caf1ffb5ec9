// Stand-in for the ad SDK's remote interstitial.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface RemoteInterstitialAd {
    boolean isLoaded() throws RemoteException;
}
