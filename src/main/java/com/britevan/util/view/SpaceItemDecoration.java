/*
 * Spacing only: takes px values with no dp conversion and passes them to
 * ItemDecoration.setItemOffsets, so vertical grids split column gaps evenly and other layouts get
 * the gap right of and below each item. Nothing is drawn.
 */
package com.britevan.util.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty gaps between list items, in px: spaceH between items side by side, spaceV between rows
 * (shared like ItemDecoration's).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spaceH;
    private final int spaceV;

    public SpaceItemDecoration(int spaceH, int spaceV) {
        this.spaceH = spaceH;
        this.spaceV = spaceV;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        ItemDecoration.setItemOffsets(outRect, view, parent, spaceH, spaceV);
    }
}
