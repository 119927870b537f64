/*
 * Shows a centered, long-duration toast for a user's special number. showToast inflates the
 * beautiful_num_dialog layout and loads the avatar URL into the rounded image. It puts the
 * prefixed number into the name text, then hands the view to a new Toast.
 */
package com.britevan.commonview.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.britevan.commonview.R;
import com.britevan.libuser.model.ApiBeautifulNumber;
import com.britevan.util.glide.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * description：显示
 */
public class BeautifulNumToastView extends Toast {
    /**
     * Holds the most recent toast only; each showToast call overwrites it, and nothing in this
     * class reads it back.
     */
    private static Toast mToast;

    public BeautifulNumToastView(Context context) {
        super(context);
    }


    public static void showToast(Context context, ApiBeautifulNumber apiBeautifulNumber) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.beautiful_num_dialog, null);
        RoundedImageView BeautifulNum_userImage = view.findViewById(R.id.BeautifulNum_userImage);
        // The same launcher icon is passed for both fallback drawables of the avatar load.
        ImageLoader.display(apiBeautifulNumber.avatar,BeautifulNum_userImage,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        TextView BeautifulNum_userName = view.findViewById(R.id.BeautifulNum_userName);
        BeautifulNum_userName.setText("靓号：" + apiBeautifulNumber.number);
        // A plain Toast is built here rather than this subclass, so the constructor above plays no
        // part in showing the toast.
        mToast = new Toast(context);
        mToast.setView(view);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }
}
