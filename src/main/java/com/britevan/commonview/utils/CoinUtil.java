/*
 * Loads the currency unit icon into an ImageView from a URL kept in shared preferences under
 * "vcUnitIcon".
 */
package com.britevan.commonview.utils;

import android.widget.ImageView;

import com.britevan.base.utils.SpUtil;
import com.britevan.commonview.R;
import com.britevan.util.glide.ImageLoader;

public class CoinUtil {
    /**
     * 元宝图标
     */
    public static void setCoin(ImageView imageView){
        // The account icon is passed for both fallback drawables when the stored URL cannot be
        // shown.
        ImageLoader.display((String) SpUtil.getInstance().getSharedPreference("vcUnitIcon", ""),imageView,R.mipmap.icon_me_account,R.mipmap.icon_me_account);
    }
}
