// Stand-in for the ad SDK's banner view (no ad server can be reached here): every load answers
// "no fill" on the main thread through the listener that was set.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        LoadAdError.noFill(listener);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
