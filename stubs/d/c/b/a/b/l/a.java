// Stand-in for the ad SDK's logger.
package d.c.b.a.b.l;

import android.util.Log;

public class a {
    public static void d1(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
