/*
 * Converts two dp gaps to px once, then gives every item its offsets through setItemOffsets, which
 * SpaceItemDecoration reuses. onDraw recomputes those offsets for each visible child and fills the
 * gap areas beside and below it, unless the paint is fully transparent or drawing is turned off.
 */
package com.britevan.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between list items, in dp: dividerH between items side by side (columns, or a horizontal
 * list), dividerV between rows. The gaps are painted in color unless it is fully transparent
 * (e.g. 0) or setOnlySetItemOffsetsButNoDraw(true) was called.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int dividerH;
    private final int dividerV;
    private boolean onlySetItemOffsetsButNoDraw;

    public ItemDecoration(Context context, int color, float dividerH, float dividerV) {
        paint.setColor(color);
        // The cast drops the fraction, e.g. 1.5 dp at density 3 is 4.5, giving 4 px.
        this.dividerH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerH, context.getResources().getDisplayMetrics());
        this.dividerV = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerV, context.getResources().getDisplayMetrics());
    }

    /**
     * With true only the spacing is applied and nothing is drawn.
     */
    public void setOnlySetItemOffsetsButNoDraw(boolean onlySetItemOffsetsButNoDraw) {
        this.onlySetItemOffsetsButNoDraw = onlySetItemOffsetsButNoDraw;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        setItemOffsets(outRect, view, parent, dividerH, dividerV);
    }

    /**
     * In a grid the columns share the gaps so every cell keeps the same width; elsewhere each item
     * gets the gap on its right and below.
     */
    static void setItemOffsets(Rect outRect, View view, RecyclerView parent, int gapH, int gapV) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Only a vertical grid splits gaps by column; a horizontal grid or a linear list takes the
        // else branch.
        if (lm instanceof GridLayoutManager && ((GridLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL) {
            int spanCount = ((GridLayoutManager) lm).getSpanCount();
            // The span index is this cell's column, 0 to spanCount - 1; the cast relies on the
            // params coming from the GridLayoutManager.
            int column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            // Left plus right is gapH * (spanCount - 1) / spanCount for every cell, so widths
            // match: with 3 columns and gapH 30 the offsets are 0/20, 10/10 and 20/0, giving 30
            // between neighbours and none at the outer edges.
            outRect.set(column * gapH / spanCount, 0, gapH - (column + 1) * gapH / spanCount, gapV);
        } else {
            // Every item, the last ones included, gets the gap on its right and below.
            outRect.set(0, 0, gapH, gapV);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Alpha 0 covers a color of 0 or any fully transparent value; the offsets still apply.
        if (onlySetItemOffsetsButNoDraw || paint.getAlpha() == 0) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            setItemOffsets(offsets, child, parent, dividerH, dividerV);
            if (offsets.right > 0) {
                // The side strips run down to the bottom of the gap below, so the corner where two
                // gaps meet is filled too.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
            }
            if (offsets.left > 0) {
                c.drawRect(child.getLeft() - offsets.left, child.getTop(), child.getLeft(), child.getBottom() + offsets.bottom, paint);
            }
            if (offsets.bottom > 0) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom, paint);
            }
        }
    }
}
