/*
 * Detail screen that loads a bundled HTML page from the app's assets into a WebView, chosen by the
 * 'name' intent extra, with JavaScript enabled and pinch zoom without on-screen controls. When
 * AdManager reports ads enabled, it shows a banner and shows the interstitial as soon as that
 * finishes loading. It also counts back presses in shared preferences, so the sixth counted press
 * shows a loaded interstitial instead of leaving. The up arrow in the action bar goes through the
 * same back-press logic, and banner pause, resume and destroy follow the activity lifecycle under
 * the same ads check.
 */
package com.rennevia.htmlbasic;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.common.util.AdManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.InterstitialAdLoader;
import com.google.android.gms.internal.ads.RemoteInterstitialAd;

public class ShowDetailsActivity extends AppCompatActivity {
    public WebView webView;
    public String pageName = "";
    public InterstitialAd interstitialAd;
    public AdView adView;

    public Context context = this;

    /**
     * Start value and reset value of the ADD_COUNT back-press counter.
     */
    public static final int DEFAULT_VALUE = 0;
    public int backPressCount = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_details);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Needs the theme to provide an action bar; each call's mask limits the change to one
        // option, turning on the up arrow and the home icon.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP, ActionBar.DISPLAY_HOME_AS_UP);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);


        webView = findViewById(R.id.webView);

        pageName = getIntent().getStringExtra("name");
        // Pinch zoom is supported but no zoom controls are drawn, and the page is laid out at the
        // WebView's width rather than a wide viewport.
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setUseWideViewPort(false);

        webSettings.setTextSize(WebSettings.TextSize.SMALLER);


        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE together with the disabled app cache makes every load read the page again
        // instead of using a cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);

        // Blocks only images fetched over the network; images from the local asset folder still
        // load because automatic image loading stays on.
        webSettings.setBlockNetworkImage(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setGeolocationEnabled(false);


        webSettings.setNeedInitialFocus(false);
        webSettings.setSaveFormData(false);

        // Installed before loadUrl, so links in the first page already go through WebClient.
        webView.setWebViewClient(new WebClient());
        webView.loadUrl("file:///android_asset/" + pageName + ".html");

        adView = findViewById(R.id.adView);

        // Create an ad request.
        interstitialAd = new InterstitialAd(this);
        // Created and requested in both branches of the ads check; with ads enabled, the
        // onAdLoaded callback below shows it as soon as it arrives.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        if (AdManager.isAdsEnabled()) {
            // Set an AdListener.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                }

                @Override
                public void onAdLoaded() {
                    // Shows the interstitial the moment it finishes loading, so with ads enabled
                    // it can appear shortly after this page opens.
                    showInterstitialAd();
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });
            adView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // GONE removes the banner from the layout, so a failed load leaves no empty
                    // strip.
                    adView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });
            adView.loadAd(adRequest);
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
        // The counter lives in app-private shared preferences, so it carries across visits to this
        // screen and across app restarts.
        int addCount= context.getSharedPreferences("FF_SHARED_PREF",Context.MODE_PRIVATE).getInt("ADD_COUNT",DEFAULT_VALUE);

        if(addCount<6){
            addCount++;
            SharedPreferences.Editor editor = context.getSharedPreferences("FF_SHARED_PREF",MODE_PRIVATE).edit();
            editor.putInt("ADD_COUNT",addCount);
            // commit writes synchronously, so the reread below sees the new value.
            editor.commit();
        }
        if(AdManager.isAdsEnabled()){
            // The value is read again here rather than reusing addCount. Example: a stored 6 left
            // over while ads were disabled is not incremented, but with ads now enabled this read
            // gives 6, the counter resets to 0 and the interstitial is tried.
            int addCount2= context.getSharedPreferences("FF_SHARED_PREF",Context.MODE_PRIVATE).getInt("ADD_COUNT",DEFAULT_VALUE);
            if(addCount2>=6){
                SharedPreferences.Editor editor = context.getSharedPreferences("FF_SHARED_PREF",MODE_PRIVATE).edit();
                editor.putInt("ADD_COUNT",DEFAULT_VALUE);
                editor.commit();
                // If the interstitial has not loaded, nothing is shown and the press goes back as usual.
                if (!showInterstitialAd()) {
                    super.onBackPressed();
                }
            }else{
                // Below 6, the press leaves the screen as usual.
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
        // Reads the loader's remote ad directly; while none exists, loaded stays false.
        InterstitialAdLoader adLoader = interstitialAd.adLoader;
        boolean loaded = false;
        try {
            RemoteInterstitialAd remoteAd = adLoader.remoteAd;
            if (remoteAd != null) {
                loaded = remoteAd.isLoaded();
            }
        } catch (RemoteException ex) {
            // A failed remote call is logged and counts as not loaded.
            AdLog.error("#007 Could not call remote method.", ex);
        }
        // Both conditions are needed, so a loaded interstitial is not shown while ads are
        // disabled.
        if (loaded && AdManager.isAdsEnabled()) {
            interstitialAd.show();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        if (AdManager.isAdsEnabled()) {
            if (adView != null) {
                adView.pause();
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
                adView.destroy();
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
                adView.resume();
            }
        }
    }

    /**
     * Delegating to super keeps the default decision, which lets this WebView load clicked URLs
     * itself instead of handing them to another app.
     */
    public class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
