// Stand-in for the ad SDK's load error; no ad server can be reached here, so every load is answered
// "no fill".
package d.c.b.a.a;

import android.os.Handler;
import android.os.Looper;

public class l {

    /** Answers "no fill" on the main thread to the listener, when one is set. */
    public static void noFill(final c_2 listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.s(new l());
                }
            });
        }
    }
}
