// Stand-in for the ad SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdLog {
    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
