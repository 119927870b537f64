/*
 * Lets the user choose voice or video as the preferred call type, marking the current choice with
 * a green check on the right of its label. The starting choice comes from the converseState extra.
 * Tapping either label sends the new value to the server through a user-update call. Only after
 * the server confirms does the code move the check, show a toast, and return the choice to the
 * caller as the converse extra with RESULT_OK before closing the screen.
 */
package com.britevan.anchorcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.ToastUtil;

public class CallSettingActivity extends BaseActivity  {

    private TextView voiceText;
    private TextView videoText;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_call_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 means voice and any other value means video. A missing extra defaults to voice.
        int converseState = getIntent().getIntExtra("converseState", 0);

        voiceText = findViewById(R.id.tv_voice);
        videoText = findViewById(R.id.tv_video);

        // Exactly one label carries the check drawable, and the other has all compound drawables
        // cleared.
        if (converseState == 0) {
            voiceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_check_green, 0);
            videoText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            videoText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_check_green, 0);
            voiceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        voiceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateConverseState(0, "优先语音通话");
            }
        });

        videoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateConverseState(1, "优先视频通话");
            }
        });

        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void updateConverseState(final int converseState, final String tip) {
        // All other profile parameters are passed as null, -1 or -1.0. Only converseState carries
        // the chosen value.
        HttpApiAppUser.userUpdate(null, null, null, null, null, -1, -1.0, null, -1.0, null, null, -1, null, null, null, null, -1, converseState, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone _bean) {
                // On failure the previous check stays, the screen stays open, and only the server
                // message is shown.
                if (code == 1) {

                    if (converseState == 0) {
                        voiceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_check_green, 0);
                        videoText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        videoText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_check_green, 0);
                        voiceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }

                    ToastUtil.show(tip);
                    Intent intent = new Intent();
                    // The caller reads the new value from this extra. For example, tapping the
                    // video label returns converse=1.
                    intent.putExtra("converse", converseState);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
