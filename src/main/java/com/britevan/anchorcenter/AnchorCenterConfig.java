/*
 * Static getters that read the anchor centre's menu from the application's resources on every
 * call, with nothing cached; entry i of the names goes with entry i of the ids.
 */
package com.britevan.anchorcenter;

import android.content.res.TypedArray;

import com.britevan.base.activty.BaseApplication;

/**
 * The anchor centre's menu: its names and icons, parallel arrays in the resources
 * (R.array.anchor_center_names, R.array.anchor_center_ids). The icon of an item also tells the
 * items apart.
 */
public class AnchorCenterConfig {

    public static String[] getAnchorCenterNames() {
        return BaseApplication.getInstance().getResources().getStringArray(R.array.anchor_center_names);
    }

    /**
     * Each call obtains a new TypedArray, which the caller should recycle once it has finished
     * reading.
     */
    public static TypedArray getAnchorCenterIds() {
        return BaseApplication.getInstance().getResources().obtainTypedArray(R.array.anchor_center_ids);
    }
}
