/*
 * Pins down LaunchingActivity's timed hand-off to HomeActivity and checks the app's data binding
 * mapper. The first test brackets the delay at exactly 1500 ms. The second checks that leaving the
 * splash cancels the start, and that recreating it still starts home just once.
 */
package com.rennevia.htmlbasic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensHomeAfter1500msAndFinishes() {
        LaunchingActivity launcher = Robolectric.buildActivity(LaunchingActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        // At 1499 ms nothing has started yet; one more millisecond must start home and finish the
        // launcher.
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        assertFalse(launcher.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void backOrRotationDuringTheSplashOpensHomeNeverOrOnce() {
        ActivityController<LaunchingActivity> left = Robolectric.buildActivity(LaunchingActivity.class).setup();
        left.get().onBackPressed();
        // Destroyed before the delay ends, the launcher must start nothing when the time passes.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(left.get()).peekNextStartedActivity());

        ActivityController<LaunchingActivity> rotated = Robolectric.buildActivity(LaunchingActivity.class).setup();
        rotated.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(rotated.get()).getNextStartedActivity().getComponent().getClassName());
        // The get call consumed the one start, so an empty queue proves the recreate did not
        // schedule a second.
        assertNull(shadowOf(rotated.get()).peekNextStartedActivity());
    }

    @Test
    public void mapperHandsOnTheBaseAdaptersMapper() {
        // The generated mapper must collect exactly one dependency, the base adapters' mapper.
        List<androidx.databinding.DataBinderMapper> mappers = new DataBinderMapperImpl().collectDependencies();
        assertEquals(1, mappers.size());
        assertTrue(mappers.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
