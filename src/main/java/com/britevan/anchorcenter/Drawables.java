package com.britevan.anchorcenter;

/**
 * Drawables of the certification screens, as R.drawable holds them.
 */
public final class Drawables {
    public static final int icon_back_white = R.drawable.icon_back_white;
    public static final int icon_check_green = R.drawable.icon_check_green;
}
