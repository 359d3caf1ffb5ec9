// Stand-in for the ad SDK's banner view (no ad server can be reached here): every load answers
// "no fill" on the main thread through the listener that was set.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.c.b.a.a.c_2;
import d.c.b.a.a.e;
import d.c.b.a.a.l;

public class AdView extends View {
    private c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads a banner for the request. */
    public void b(e request) {
        l.noFill(listener);
    }

    /** Pauses the banner. */
    public void c() {
    }

    /** Resumes the banner. */
    public void d() {
    }

    /** Destroys the banner. */
    public void a() {
    }
}
