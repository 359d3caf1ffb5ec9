/*
 * Home screen that lists the titles from the dashboard_menu string array in a vertical
 * RecyclerView and offers four footer actions: sharing the app, rating it in the store, searching
 * the store for the publisher's other apps, and opening the privacy policy in a browser. Each
 * action can be started from its image or from the layout around it, and both call the same code.
 * When AdManager reports ads enabled, a banner is loaded, and its pause, resume and destroy follow
 * the activity lifecycle; otherwise the banner is hidden.
 */
package com.rennevia.htmlbasic;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.common.adapter.MenuAdapter;
import app.base.common.model.MenuEntry;
import app.base.common.util.AdManager;
import app.base.common.util.SpacingItemDecoration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Filled once in onCreate with one entry per dashboard_menu string, in array order, then
     * handed to menuAdapter.
     */
    public List<MenuEntry> menuItems;
    public MenuAdapter menuAdapter;
    public InterstitialAd interstitialAd;
    public AdManager adManager;
    public AdView adView;
    /**
     * The field initializer runs when the activity object is built, so this is the activity
     * itself; it is passed to AdManager, the layout manager, the decorations and the adapter.
     */
    public Context context = this;

    /**
     * Each footer action has a layout and an image inside it; onCreate gives both the same click
     * behaviour, so a tap on the row or on its icon works.
     */
    public LinearLayout shareLayout;
    public ImageView shareImage;
    public LinearLayout rateLayout;
    public ImageView rateImage;
    public LinearLayout otherLayout;
    public ImageView otherImage;
    public LinearLayout privacyLayout;
    public ImageView privacyImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which look up their views in this layout.
        setContentView(R.layout.activity_home);
        recyclerView = findViewById(R.id.recyclerView);

        shareLayout = findViewById(R.id.llShare);
        shareImage = findViewById(R.id.imgShare);
        rateLayout = findViewById(R.id.llRate);
        rateImage = findViewById(R.id.imgRate);
        otherLayout = findViewById(R.id.llOther);
        otherImage = findViewById(R.id.imgOther);
        privacyLayout = findViewById(R.id.llPrivacy);
        privacyImage = findViewById(R.id.imgPrivacyPolicy);

        adManager = new AdManager(context);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing below waits for initialization; the ad
            // requests are issued straight after this call.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        menuItems = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));

        if (menuItems != null)
            menuItems.clear();

        // Each string becomes one MenuEntry with only its title set, so list positions match array
        // indexes; for an array of 6 strings, position 2 holds menu[2].
        final String[] menu = getResources().getStringArray(R.array.dashboard_menu);
        for (int i = 0; i < menu.length; i++) {
            MenuEntry menuEntry = new MenuEntry();
            menuEntry.title = menu[i];
            menuItems.add(menuEntry);
        }

        menuAdapter = new MenuAdapter(context, menuItems);

        // The list's own size does not depend on adapter content, so RecyclerView can skip
        // relaying itself out when items change.
        recyclerView.setHasFixedSize(true);
        // Spacing in pixels from the adapter_spacing dimension, passed to SpacingItemDecoration
        // and added after the divider.
        int space = getResources().getDimensionPixelSize(R.dimen.adapter_spacing);
        recyclerView.addItemDecoration(new SpacingItemDecoration(space));
        recyclerView.setAdapter(menuAdapter);
        // The list is already complete when the adapter is attached, so this only forces one full
        // rebind.
        menuAdapter.notifyDataSetChanged();

        adView = findViewById(R.id.adView);

        // Create an ad request.
        interstitialAd = new InterstitialAd(this);
        // The interstitial is created and its load requested before the ads check, so this happens
        // in both branches; only attaching its listener depends on the check.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // With ads enabled the banner is made visible and loaded, and the interstitial gets a
        // listener whose callbacks are all empty; with ads disabled the banner is hidden and never
        // requested.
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
                    // GONE removes the banner from the layout, so a failed load leaves no blank
                    // strip where it would have been.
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
            // The request is sent after setAdListener, so the failure callback above is in place
            // before any result arrives.
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }

        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        rateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateApp();
            }
        });

        otherImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market: scheme opens a store search for the publisher; if no app handles
                    // it or anything else throws, the exception is caught and the tap does
                    // nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Publisher")));
                } catch (Exception e) {
                }
            }
        });

        privacyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPolicy();
            }
        });


        // These layout listeners repeat the image listeners above, so each row and its icon run
        // the same action.
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateApp();
            }
        });

        otherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Publisher")));
                } catch (Exception e) {
                }
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPolicy();
            }
        });
    }

    /**
     * Sends a plain-text share intent through a chooser, so the user picks the target app; the
     * text holds the app name from resources followed by the store page link. Any exception, such
     * as no app being able to receive it, is caught and ignored.
     */
    public void shareApp() {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            // The trailing newlines separate the message from the link appended on the next line.
            String sAux = "\nLet me recommend you our " + getResources().getString(R.string.app_name) + " Android Application, Kindly install . Your feedback will be valuable to us\n\n\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=com.example.htmlbasic" + "\n\n";

            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "choose one"));
        } catch (Exception e) {
        }
    }

    /**
     * Tries the store app first through the market: URI; on ActivityNotFoundException it falls
     * back to the same page over https, which a browser can open. If the fallback also fails, the
     * exception is ignored.
     */
    public void rateApp() {
        Uri uri = Uri.parse("market://details?id=com.example.htmlbasic");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY finishes the store activity once the user leaves it; NEW_DOCUMENT together
        // with MULTIPLE_TASK opens it in a new task of its own rather than stacking it on this
        // app's task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.htmlbasic")));
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Opens the policy page in a browser. Only ActivityNotFoundException is caught: in that case a
     * long toast explains the problem and the stack trace is logged.
     */
    public void openPrivacyPolicy() {
        Uri uri = Uri.parse("https://policy.example/htmlbasic.html");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(HomeActivity.this, "No application can handle this request."
                    + " Please install a web browser or check your URL.", Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
    }

    /**
     * adView.pause() runs before super.onPause; like adView.resume() and adView.destroy(), it runs
     * only when ads are enabled and adView exists.
     */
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
            // Releases the banner under the same guard that onCreate uses for loading it.
            if (adView != null) {
                adView.destroy();
            }
        }
        super.onDestroy();
    }

    /** Called when returning to the activity. */
    @Override
    public void onResume() {
        // adView.resume() runs after super.onResume, the reverse order of onPause, which calls
        // adView.pause() before super.
        super.onResume();
        if (AdManager.isAdsEnabled()) {
            if (adView != null) {
                adView.resume();
            }
        }
    }
}
