/*
 * Splash screen that shows its layout, starts Mobile Ads initialization and, 1.5 seconds later,
 * opens HomeActivity and finishes itself, so Back from the home screen does not return here.
 */
package com.rennevia.htmlbasic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class LaunchingActivity extends AppCompatActivity {
    public Handler handler;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launching);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }

        });
        // Created on the main thread, so the delayed Runnable runs on the UI thread.
        handler = new Handler();

        // Open the home screen after 1.5 seconds.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(LaunchingActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        }, 1500);
    }

    // Leaving (Back) or rotating destroys this screen; the pending open is dropped with it.
    @Override
    public void onDestroy() {
        // A null token removes every pending callback, so the delayed open cannot fire after this
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
