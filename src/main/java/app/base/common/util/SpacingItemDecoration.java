/*
 * Adds space pixels on all four sides of every row. Neighbours' offsets add up, so with space 8
 * rows sit 16 pixels apart and 8 pixels from the list's edges.
 */
package app.base.common.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps the given number of pixels around each row. */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacingItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
