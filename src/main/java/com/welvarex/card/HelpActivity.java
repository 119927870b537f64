/*
 * Shows a help screen in an orientation chosen by the caller. onCreate reads an orientation code
 * from the intent (portrait by default), maps it to a requested screen orientation, sizes both
 * images from the static screen width, and wires the close button to finish.
 */
package com.welvarex.card;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.welvarex.utils.LFScreenUtils;

public class HelpActivity extends Activity {

    private ImageView ivBack;
    private ImageView ivFont;
    private int mFrameOrientation;

    @SuppressLint("SourceLockedOrientationActivity")
    private void initOrientation() {
        // ORIENTATION_LANDSCAPE maps to reverse landscape, and the codes 3 and 4 map to reverse
        // portrait and landscape; any other value leaves the orientation unchanged.
        switch (mFrameOrientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            case 3:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                break;
            case 4:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        mFrameOrientation = getIntent().getIntExtra("com.welvarex.card.orientation", Configuration.ORIENTATION_PORTRAIT);
        initOrientation();
        ivBack = findViewById(R.id.ivBack);
        ivFont = findViewById(R.id.ivFont);
        // Layout params are in pixels and are set before the first layout pass, e.g. screen width
        // 1080 gives width 1040.
        ivBack.getLayoutParams().width = LFScreenUtils.sScreenWidth -40;
        // Height comes from the full screen width, not the reduced width: 1080 * 0.62 = 669.6,
        // which intValue truncates to 669.
        ivBack.getLayoutParams().height = ((Double) (LFScreenUtils.sScreenWidth * 0.62)).intValue();

        ivFont.getLayoutParams().width = LFScreenUtils.sScreenWidth -40;
        ivFont.getLayoutParams().height = ((Double) (LFScreenUtils.sScreenWidth * 0.62)).intValue();
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
