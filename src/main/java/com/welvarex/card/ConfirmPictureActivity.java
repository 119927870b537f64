/*
 * Shows the card bitmap stored in the static LFGlobalVar.sCardBitmap and lets the user accept it
 * or take another. Back finishes the screen, and recapture takes the normal back path. Use posts a
 * ConfirmPictureEvent on the default EventBus and then finishes.
 */
package com.welvarex.card;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvarex.base.LFGlobalVar;
import com.welvarex.event.ConfirmPictureEvent;
import com.welvarex.view.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class ConfirmPictureActivity extends Activity {

    private static final String TAG = "ConfirmPictureActivity";
    private ImageView mIvBack;
    private RoundedImageView  mRivConfirmPicture;
    private TextView mTvReCapture;
    private TextView mTvUse;

    private Bitmap mBitmap;


    private void initData(){
        // Reads the shared static as it stands, so another screen must have stored the capture
        // before this activity starts.
        mBitmap = LFGlobalVar.sCardBitmap;

        mRivConfirmPicture.setImageBitmap(mBitmap);
    }

    private void initView(){
        mIvBack = findViewById(R.id.id_iv_back);
        mRivConfirmPicture = findViewById(R.id.id_riv_confirm_picture);
        mTvReCapture = findViewById(R.id.tv_recapture);
        mTvUse = findViewById(R.id.tv_use);

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mTvReCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed rather than finish, so the back behaviour applies
                // here too.
                onBackPressed();
            }
        });

        mTvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is built with no arguments.
                EventBus.getDefault().post(new ConfirmPictureEvent());
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_picture);
        // initView must run first, because initData uses mRivConfirmPicture, which is still null
        // before findViewById.
        initView();
        initData();
    }
}
