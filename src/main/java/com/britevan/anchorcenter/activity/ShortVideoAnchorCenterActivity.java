/*
 * Shows the user's anchor verification status and a button to apply or reapply. onCreate wires the
 * button, then asks the server for the user's anchor record; the reply decides which of the status
 * icon, title, info text and button this code makes visible and what they say. The button reads a
 * stored flag: when it is 0, only users whose saved profile has sex 2 are sent to the apply screen
 * and others get a notice. Otherwise the apply screen opens with a title and this screen closes.
 */
package com.britevan.anchorcenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.MyAnchorVO;
import com.britevan.util.dialog.DialogKnowUtil;
import com.britevan.util.utils.CheckDoubleClick;

public class ShortVideoAnchorCenterActivity extends BaseActivity {

    private ImageView ivStatus;

    private TextView tvTitle;
    private TextView tvInfo;
    private TextView tvConfirm;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_short_video_anchor_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("认证中心");
        ivStatus = findViewById(R.id.ivStatus);
        // the screen's own tvTitle, beside ivStatus, not the base bar's
        tvTitle = ((View) ivStatus.getParent()).findViewById(R.id.tvTitle);
        tvInfo = findViewById(R.id.tvInfo);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The default of 1 means a missing flag takes the else branch, which opens the
                // apply screen directly.
                int auth_is_sex = (int) SpUtil.getInstance().getSharedPreference("auth_is_sex",1);
                if (auth_is_sex == 0) {
                    //获取自己的信息
                    ApiUserInfo user = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                    // A missing saved profile gets the notice, the same as any sex value other
                    // than 2.
                    if (user != null && user.sex == 2) {
                        ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation();
                    } else {
                        DialogKnowUtil.showKnowDialog(ShortVideoAnchorCenterActivity.this,"暂时只支持小姐姐认证哦~",null);
                    }
                }else {
                    ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").withString("title","认证中心").navigation();
                    // This branch closes the screen after routing, while the branch above leaves
                    // it open underneath.
                    finish();
                }
            }
        });

        checkIsAuth();
    }

    private void checkIsAuth(){
        HttpApiAppUser.getMyAnchor(new HttpApiCallBack<MyAnchorVO>() {
            @Override
            public void onHttpRet(int code, String msg, MyAnchorVO data) {
                // A failed request or empty body changes nothing, so every view stays as the
                // layout set it.
                if (code == 1 && data != null) {
                    // Role is checked before audit status, so a verified anchor sees only the
                    // congratulation title, whatever anchorAuditStatus holds.
                    if(data.role == 1){
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText("恭喜，你已成功认证！");
                    }else{
                        //审核状态 1：等待审核 2：认证失败
                        if(data.anchorAuditStatus == 1){
                            ivStatus.setVisibility(View.VISIBLE);
                            tvTitle.setVisibility(View.VISIBLE);
                            tvInfo.setVisibility(View.VISIBLE);

                            ivStatus.setImageResource(R.mipmap.icon_anchor_center_tip_ing);
                            tvTitle.setText("审核中");
                            tvInfo.setText("预计1个工作日内审核完成～");
                        }else if(data.anchorAuditStatus == 2){
                            ivStatus.setVisibility(View.VISIBLE);
                            tvTitle.setVisibility(View.VISIBLE);
                            tvConfirm.setVisibility(View.VISIBLE);

                            tvTitle.setText("您的审核未通过");
                            tvConfirm.setText("重新认证");
                        }else{
                            ivStatus.setVisibility(View.VISIBLE);
                            tvTitle.setVisibility(View.VISIBLE);
                            tvConfirm.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
