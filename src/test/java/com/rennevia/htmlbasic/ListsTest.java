/*
 * Checks, under Robolectric, the path from the home menu through a category's topic list to a
 * topic page. shownTitles reads what an adapter binds without relying on layout. tap clicks a
 * laid-out row and returns the intent it started. openTopic chains these to reach
 * ShowDetailsActivity from a category opened with no extras. The back test relies on
 * SharedPreferences persisting across the activities created within one test.
 */
package com.rennevia.htmlbasic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2 to 5: the home menu, a category's list, a topic's page and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    private static String[] shownTitles(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        String[] titles = new String[adapter.getItemCount()];
        for (int i = 0; i < titles.length; i++) {
            // A fresh holder per row, bound directly, reads every title even for rows that are off
            // screen; the cast assumes the row's root view is the TextView.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            titles[i] = ((TextView) holder.itemView).getText().toString();
        }
        return titles;
    }

    /** Taps row p of the activity's list and returns the intent it started. */
    private static Intent tap(Activity activity, int p) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollToPosition(p);
        // Idling lets the scroll's layout pass run, so the holder for row p exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(p).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ShowDetailsActivity openTopic() {
        SubListActivity category = Robolectric.setupActivity(SubListActivity.class);
        // With no position extra the category shows d_0, so row 1 opens the page for d_0[1].
        return Robolectric.buildActivity(ShowDetailsActivity.class, tap(category, 1)).setup().get();
    }

    @Test
    public void homeListsTheDashboardMenuInOrder() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        String[] menu = home.getResources().getStringArray(R.array.dashboard_menu);
        assertEquals(14, menu.length);
        assertArrayEquals(menu, shownTitles(home));
    }

    @Test
    public void tappingACategoryListsItsTopics() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Intent intent = tap(home, 3);
        assertEquals(SubListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("position", -1));
        assertEquals(home.getResources().getStringArray(R.array.dashboard_menu)[3], intent.getStringExtra("name"));
        SubListActivity category = Robolectric.buildActivity(SubListActivity.class, intent).setup().get();
        assertArrayEquals(home.getResources().getStringArray(R.array.d_3), shownTitles(category));

        // 14 is one past the last of the 14 menu indexes, and the category falls back to d_0.
        Intent outside = new Intent(home, SubListActivity.class).putExtra("position", 14);
        category = Robolectric.buildActivity(SubListActivity.class, outside).setup().get();
        assertArrayEquals(home.getResources().getStringArray(R.array.d_0), shownTitles(category));
    }

    @Test
    public void tappingATopicLoadsItsBundledPageWithTheUpArrow() throws Exception {
        ShowDetailsActivity page = openTopic();
        String title = page.getResources().getStringArray(R.array.d_0)[1];
        assertEquals(title, page.getIntent().getStringExtra("name"));
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("file:///android_asset/" + title + ".html", shadowOf(webView).getLastLoadedUrl());
        // Opening the asset throws if no page with that title is bundled, so this proves the load
        // above points at a real file.
        page.getAssets().open(title + ".html").close();
        assertTrue((page.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void backCountsToSixThenResetsAndStillLeavesWithoutALoadedAd() {
        ShowDetailsActivity page = openTopic();
        SharedPreferences prefs = page.getSharedPreferences("FF_SHARED_PREF", 0);
        // Starting at 4, one back press raises the count to 5 and still finishes the page.
        prefs.edit().putInt("ADD_COUNT", 4).commit();
        page.onBackPressed();
        assertEquals(5, prefs.getInt("ADD_COUNT", -1));
        assertTrue(page.isFinishing());

        // The count of 5 persists into the new page, where the up arrow resets it to 0 and also
        // finishes the page, though no interstitial ever loads.
        page = openTopic();
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertEquals(0, prefs.getInt("ADD_COUNT", -1));
        assertTrue(page.isFinishing());
    }
}
