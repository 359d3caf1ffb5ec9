// Stand-in for the ad SDK's entry point: initialising reaches no server and reports once.
package c.v;

import android.content.Context;

import d.c.b.a.a.w.b_2;
import d.c.b.a.a.w.c_2;

public class h {
    public static void l(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
