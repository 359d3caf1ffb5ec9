package com.rennevia.htmlbasic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import d.c.b.a.a.w.b_2;
import d.c.b.a.a.w.c_2;

/**
 * Splash screen shown for 1500 ms; it then opens HomeActivity and finishes itself so Back does not
 * return here.
 */
public class LaunchingActivity extends AppCompatActivity {
    public android.os.Handler handler;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launching);
        c.v.h.l(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {

            }

        });
        // Created on the main thread, so the delayed Runnable runs there too.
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
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
