/*
 * Shows a medal-award toast near the bottom of the screen. showToast inflates user_medal_dialog
 * and picks a background from the medal's child type. It fills the avatar, a congratulation line,
 * a content line and the medal logo from the ApiElasticFrame, then shows the view in a fresh
 * Toast. The static mToast field just keeps the last one created.
 */
package com.britevan.commonview.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.britevan.buscommon.modeldo.ApiElasticFrame;
import com.britevan.commonview.R;
import com.britevan.util.glide.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * description：勋章显示
 */
public class MedalToastView extends Toast {
    private static Toast mToast;

    public MedalToastView(Context context) {
        super(context);
    }


    public static void showToast(Context context, ApiElasticFrame medal) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.user_medal_dialog, null);
        RelativeLayout Re_Medal = view.findViewById(R.id.Re_Medal);
        // Only child types 1, 2 and 3 map to a background; any other value leaves whatever
        // background the layout itself defines on Re_Medal.
        if (medal.childType == 1) {
            Re_Medal.setBackgroundResource(R.mipmap.medal_one);
        } else if (medal.childType == 2) {
            Re_Medal.setBackgroundResource(R.mipmap.medal_two);
        } else if (medal.childType == 3) {
            Re_Medal.setBackgroundResource(R.mipmap.medal_three);
        }
        RoundedImageView userImage = view.findViewById(R.id.Medal_userImage);
        ImageLoader.display(medal.avatar, userImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        TextView userName = view.findViewById(R.id.Medal_userName);
        // A null userName is concatenated as the text "null" rather than failing.
        userName.setText("恭喜" + medal.userName);
        TextView Medal_Content = view.findViewById(R.id.Medal_Content);
        // Child type name and medal name are joined with no separator, e.g. "X" and "Y" give the
        // prefix followed by "XY".
        Medal_Content.setText("获得" + medal.childTypeName + medal.medalName);
        ImageView medal_MedalImage = view.findViewById(R.id.Medal_MedalImage);
        ImageLoader.display(medal.medalLogo,medal_MedalImage);
        mToast = new Toast(context);
        mToast.setView(view);
        mToast.setDuration(8);
        // BOTTOM gravity with a y offset of 100 lifts the toast 100 pixels above the bottom edge.
        mToast.setGravity(Gravity.BOTTOM, 0, 100);
        mToast.show();
    }
}
