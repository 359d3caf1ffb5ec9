// Stand-in for the ad SDK's interstitial: no ad is ever loaded, so a_4.e stays null, every load
// answers "no fill" on the main thread and e() shows nothing.
package d.c.b.a.a;

import android.content.Context;

import d.c.b.a.e.a.bn2;

public class k {
    public final bn2 a_4 = new bn2();
    private String unitId;
    private c_2 listener;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void c(String unitId) {
        this.unitId = unitId;
    }

    /** Sets the listener. */
    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an interstitial for the request. */
    public void a(e request) {
        l.noFill(listener);
    }

    /** Shows the loaded interstitial; none ever loads here. */
    public void e() {
    }
}
