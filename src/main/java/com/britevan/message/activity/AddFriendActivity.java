/*
 * Screen with four entries: back, user search, nearby users and a QR scan that adds a user by the
 * id in the code. The scan entry first asks for the camera permission and only then opens the
 * capture screen with request code 100. onActivityResult reads the capture's "qrcode_result" text,
 * takes the digits after its last '=' and calls HttpApiAppUser.setAtten with 1 and that id. When
 * the server returns code 1 it posts an AttentionChangedEvent on the default EventBus and shows a
 * toast.
 */
package com.britevan.message.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.libbas.model.HttpNone;
import com.britevan.message.R;
import com.britevan.shared.event.AttentionChangedEvent;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class AddFriendActivity extends BaseActivity  implements View.OnClickListener {

    private ProcessResultUtil permissionHelper;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_friend;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used in the scan branch of onClick, so results from any other
        // request, or with no data, are ignored.
        if (100 == requestCode &&  null != data) {
            String extra = data.getStringExtra("qrcode_result");
            // Text without "&id=" is dropped silently, before any parsing is tried.
            if (TextUtils.isEmpty(extra) || -1 == extra.lastIndexOf("&id=")) {
                return;
            }

            // The scanned code carries the user id after the last '='
            String str = extra.substring( extra.lastIndexOf("=") + 1);
            // The '=' found need not be the one in "&id=": "a=1&id=42" yields "42", but
            // "a=1&id=42&k=v" yields "v", fails here and shows the toast.
            if (TextUtils.isEmpty(str) || !TextUtils.isDigitsOnly(str)) {
                ToastUtil.show("ID获取失败" + str);
                return;
            }

            HttpApiAppUser.setAtten(1, Long.parseLong(str), new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone s) {
                    // Only code 1 counts as success; any other code shows the server message
                    // instead.
                    if (code == 1) {
                        EventBus.getDefault().post(new AttentionChangedEvent());
                        ToastUtil.show("关注成功");
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.tv_title).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        findViewById(R.id.tv_scan).setOnClickListener(this);
        findViewById(R.id.tv_nearby).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap that arrives too soon after the previous one is dropped, so a single tap can't
        // start two screens.
        if(CheckDoubleClick.isFastDoubleClick()){
            return;
        }
        if (v.getId() == R.id.tv_title) {
            finish();
        }else if (v.getId() == R.id.tv_search) {
            ARouter.getInstance().build("/KlcFans/SearchActivity").navigation();
        } else if (v.getId() == R.id.tv_scan) {
            // Created on first scan tap and reused afterwards.
            if (permissionHelper == null) {
                permissionHelper = new ProcessResultUtil(this);
            }
            // The scanner is opened only from the Runnable handed to the camera permission
            // request.
            permissionHelper.requestPermissions(new String[]{Manifest.permission.CAMERA}, new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(AddFriendActivity.this, com.google.zxing.activity.CaptureActivity.class);
                    // The result comes back through onActivityResult under the same code 100.
                    startActivityForResult(intent, 100);
                }
            });
        } else if (v.getId() == R.id.tv_nearby) {
            ARouter.getInstance().build("/KlcMain/NearbyActivity").navigation();
        }
    }
}
