// Stand-in for the ad SDK's load error; no ad server can be reached here, so every load is answered
// "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError {

    /** Answers "no fill" on the main thread to the listener, when one is set. */
    public static void noFill(final AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailedToLoad(new LoadAdError());
                }
            });
        }
    }
}
