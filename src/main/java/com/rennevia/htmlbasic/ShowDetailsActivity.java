package com.rennevia.htmlbasic;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.common.util.AdManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

import com.google.android.gms.ads.AdView;

import d.c.b.a.a.e;
import d.c.b.a.a.k;
import d.c.b.a.a.l;
import d.c.b.a.a.w.b_2;
import d.c.b.a.a.w.c_2;
import d.c.b.a.e.a.bn2;
import d.c.b.a.e.a.dl2;

/**
 * Displays one bundled HTML page chosen by the "name" extra, with a banner and an interstitial
 * tied to back presses.
 */
public class ShowDetailsActivity extends AppCompatActivity {
    public WebView webView;
    public String pageName = "";
    public k interstitialAd;
    public AdView adView;

    public Context context = this;

    public static final int DEFAULT_VALUE = 0;
    public int backPressCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_details);

        c.v.h.l(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
            }
        });
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(4, 4);
        actionBar.setDisplayOptions(2, 2);


        webView = findViewById(R.id.webView);

        // A page name of "tags" loads tags.html from the app's assets; a missing extra makes
        // pageName null and the file null.html.
        pageName = getIntent().getStringExtra("name");
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setUseWideViewPort(false);

        webSettings.setTextSize(android.webkit.WebSettings.TextSize.SMALLER);


        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);

        // Network images are blocked, while images from the assets still load automatically.
        webSettings.setBlockNetworkImage(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setGeolocationEnabled(false);


        webSettings.setNeedInitialFocus(false);
        webSettings.setSaveFormData(false);

        webView.setWebViewClient(new WebClient());
        webView.loadUrl("file:///android_asset/" + pageName + ".html");

        adView = findViewById(R.id.adView);

        // Create an ad request.
        interstitialAd = new k(this);
        interstitialAd.c(getString(R.string.interstitial_full_screen));
        interstitialAd.a(new e(new e.a()));

        if (AdManager.isAdsEnabled()) {
            // Set an AdListener.
            interstitialAd.b(new d.c.b.a.a.c_2() {
                @Override
                public void g() {
                }

                @Override
                public void s(l adError) {
                }

                @Override
                public void y() {
                    // This is the only listener callback that shows the interstitial;
                    // showInterstitialAd still checks loading and the ads flag.
                    showInterstitialAd();
                }

                @Override
                public void B() {
                }

                @Override
                public void x() {
                }

                @Override
                public void m() {
                }
            });
            adView.setVisibility(View.VISIBLE);
            e adRequest = new e(new e.a());
            adView.setAdListener(new d.c.b.a.a.c_2() {
                @Override
                public void g() {
                }

                @Override
                public void s(l adError) {
                    adView.setVisibility(View.GONE);
                }

                @Override
                public void y() {
                }

                @Override
                public void B() {
                }

                @Override
                public void x() {
                }

                @Override
                public void m() {
                }
            });
            adView.b(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
    }
    /**
     * ADD_COUNT in FF_SHARED_PREF rises by one per back press up to 6. Example: stored 5 becomes
     * 6; with ads enabled it resets to 0 and a loaded interstitial is shown instead of super.onBackPressed(). With ads
     * disabled the count stays at 6.
     */
    @Override
    public void onBackPressed() {

        backPressCount++;
        int addCount= context.getSharedPreferences("FF_SHARED_PREF",Context.MODE_PRIVATE).getInt("ADD_COUNT",DEFAULT_VALUE);

        if(addCount<6){
            addCount++;
            android.content.SharedPreferences.Editor editor = context.getSharedPreferences("FF_SHARED_PREF",MODE_PRIVATE).edit();
            editor.putInt("ADD_COUNT",addCount);
            // commit() writes synchronously, so the read just below sees the new count.
            editor.commit();
        }
        if(AdManager.isAdsEnabled()){
            int addCount2= context.getSharedPreferences("FF_SHARED_PREF",Context.MODE_PRIVATE).getInt("ADD_COUNT",DEFAULT_VALUE);
            if(addCount2>=6){
                android.content.SharedPreferences.Editor editor = context.getSharedPreferences("FF_SHARED_PREF",MODE_PRIVATE).edit();
                editor.putInt("ADD_COUNT",DEFAULT_VALUE);
                editor.commit();
                // If the interstitial has not loaded, nothing is shown and the press goes back as usual.
                if (!showInterstitialAd()) {
                    super.onBackPressed();
                }
            }else{
                super.onBackPressed();
            }
        }
        else{
            super.onBackPressed();
        }

    }

    /**
     * Routes onSupportNavigateUp() through onBackPressed, so it also advances the ad counter; returning true marks
     * it handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    // Shows the interstitial only once it has finished loading; returns whether it was shown.
    public final boolean showInterstitialAd() {
        // A null remote ad or a RemoteException leaves loaded false, so nothing is shown.
        bn2 adLoader = interstitialAd.a_4;
        boolean loaded = false;
        try {
            dl2 remoteAd = adLoader.e;
            if (remoteAd != null) {
                loaded = remoteAd.e0();
            }
        } catch (RemoteException ex) {
            d.c.b.a.b.l.a.d1("#007 Could not call remote method.", ex);
        }
        if (loaded && AdManager.isAdsEnabled()) {
            interstitialAd.e();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        if (AdManager.isAdsEnabled()) {
            if (adView != null) {
                adView.c();
            }
        }
        super.onPause();
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (AdManager.isAdsEnabled()) {
            if (adView != null) {
                adView.a();
            }
        }
        super.onDestroy();
    }

    /** Called when returning to the activity. */
    @Override
    public void onResume() {
        super.onResume();
        if (AdManager.isAdsEnabled()) {
            if (adView != null) {
                adView.d();
            }
        }
    }

    /**
     * With this client set, followed links load inside the WebView instead of an external app; the
     * default decision is kept.
     */
    public class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
