package app.base.common.util;

import android.content.Context;

/** The app's ads switch. */
public class AdManager {

    public AdManager(Context context) {
    }

    /** Ads are on in this build. */
    public static boolean isAdsEnabled() {
        return true;
    }
}
