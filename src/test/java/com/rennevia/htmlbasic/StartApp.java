package com.rennevia.htmlbasic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.base.common.model.MenuEntry;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here (README): launches the launcher activity that
 * the manifest names, lets its 1500 ms pass, and prints the screen it reached. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = open(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        HomeActivity screen = (HomeActivity) open(shadowOf(launcher).getNextStartedActivity());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (MenuEntry entry : screen.menuItems) {
            System.out.println("  " + entry.title);
        }
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
