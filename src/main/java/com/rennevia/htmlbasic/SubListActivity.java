/*
 * Second-level list screen that picks one of the string arrays d_0 to d_13 by the 'position'
 * intent extra and shows its strings as MenuEntry titles in a vertical RecyclerView, with the same
 * divider and spacing decorations as the home list. An interstitial is created and its load
 * requested on every create. A banner is shown only when AdManager reports ads enabled, and only
 * then do its pause, resume and destroy follow the activity lifecycle.
 */
package com.rennevia.htmlbasic;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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

public class SubListActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public List<MenuEntry> items;
    public MenuAdapter menuAdapter;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public AdManager adManager;
    public Context context = this;
    /**
     * Index from the 'position' extra that selects which string array fills the list; it is 0 when
     * the extra is missing.
     */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Here initialization starts before setContentView; its completion callback is empty, so
        // nothing below waits for it.
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        setContentView(R.layout.activity_sub_list);

        position = getIntent().getIntExtra("position", 0);
        recyclerView = findViewById(R.id.recyclerView);

        adManager = new AdManager(context);
        items = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));

        if (items != null)
            items.clear();
        // Positions 0 to 13 map to the array with the same number; any other value, negative or
        // above 13, falls back to d_0. Example: position 3 reads d_3, while position 14 or -1
        // reads d_0.
        String[] menu = null;
        if (position == 0) {
            menu = getResources().getStringArray(R.array.d_0);
        } else if (position == 1) {
            menu = getResources().getStringArray(R.array.d_1);
        } else if (position == 2) {
            menu = getResources().getStringArray(R.array.d_2);
        } else if (position == 3) {
            menu = getResources().getStringArray(R.array.d_3);
        } else if (position == 4) {
            menu = getResources().getStringArray(R.array.d_4);
        } else if (position == 5) {
            menu = getResources().getStringArray(R.array.d_5);
        } else if (position == 6) {
            menu = getResources().getStringArray(R.array.d_6);
        } else if (position == 7) {
            menu = getResources().getStringArray(R.array.d_7);
        } else if (position == 8) {
            menu = getResources().getStringArray(R.array.d_8);
        } else if (position == 9) {
            menu = getResources().getStringArray(R.array.d_9);
        } else if (position == 10) {
            menu = getResources().getStringArray(R.array.d_10);
        } else if (position == 11) {
            menu = getResources().getStringArray(R.array.d_11);
        } else if (position == 12) {
            menu = getResources().getStringArray(R.array.d_12);
        } else if (position == 13) {
            menu = getResources().getStringArray(R.array.d_13);
        }else{
            menu = getResources().getStringArray(R.array.d_0);
        }
        // Logs the entry count at error level under the tag LENGTH; an empty array logs 0 and
        // leaves the list empty.
        Log.e("LENGTH", "" + menu.length);
        // Each string becomes one MenuEntry with only its title set, in array order, so list
        // positions match array indexes.
        for (int i = 0; i < menu.length; i++) {
            MenuEntry menuEntry = new MenuEntry();
            menuEntry.title = menu[i];
            items.add(menuEntry);
        }

        menuAdapter = new MenuAdapter(context, items);

        // The list's size does not depend on its content, so adapter changes need not relayout the
        // RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        // Spacing in pixels from the adapter_spacing dimension, the same one the home list uses,
        // added after the divider.
        int space = getResources().getDimensionPixelSize(R.dimen.adapter_spacing);
        recyclerView.addItemDecoration(new SpacingItemDecoration(space));
        recyclerView.setAdapter(menuAdapter);
        // Items were added before the adapter was attached, so this just rebinds the full list.
        menuAdapter.notifyDataSetChanged();


        adView = findViewById(R.id.adView);

        // Create an ad request.
        interstitialAd = new InterstitialAd(this);
        // Created and its load requested whatever the ads setting; only attaching the listener
        // below is tied to the check.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Ads enabled: the banner is shown and loaded, and hidden again if loading fails; ads
        // disabled: it is hidden and never requested.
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
                    // GONE removes the banner from the layout, so a failed load leaves no gap.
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
            // The request is sent only after the listener is set, so a failure reaches
            // onAdFailedToLoad above.
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onPause() {
        // adView.pause() runs before super.onPause; all banner lifecycle calls here need ads enabled
        // and a non-null adView.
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
        // adView.resume() runs after super.onResume, the reverse order of onPause.
        super.onResume();
        if (AdManager.isAdsEnabled()) {
            if (adView != null) {
                adView.resume();
            }
        }
    }
}
