/*
 * A RelativeLayout measured as a square of its own width.
 */
package com.britevan.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A square cell: as tall as it is wide, e.g. one picture of a three-column grid.
 */
public class ItemLayout extends RelativeLayout {

    public ItemLayout(Context context) {
        super(context);
    }

    public ItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes the height resolve by the same rule, so
        // any height given in the layout is ignored and children are laid out in the square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
