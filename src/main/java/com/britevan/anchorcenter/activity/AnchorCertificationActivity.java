/*
 * Shows the user's real-name and anchor verification status and routes taps to the next
 * verification step. Each onResume fetches the auth info from the server, stores it in authInfo
 * and updates both status labels. Returning from a verification screen therefore refreshes them.
 * Taps on either row go to onClick, which needs authInfo to have loaded at least once. The anchor
 * row opens the ID-card upload route, passing authInfo along, only when face is 1.
 */
package com.britevan.anchorcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.util.utils.ToastUtil;

@Route(path = "/KlcAnchorCenter/ApplyAnchorActivity")
public class AnchorCertificationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled from the route's extras by the generated injector. anchorStatus keeps 0 when its
     * extra is absent.
     */
    @Autowired(name = "anchorStatus") public int anchorStatus;//认证进度状态
    @Autowired(name = "anchorReason") public String anchorReason;//理由
    private TextView userAuthView;
    private TextView anchorAuthView;
    /**
     * Holds the last successful server response. It stays null until a load succeeds and is not
     * cleared when a later load fails.
     */
    private AnchorAuthVO authInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_certification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userAuthView = findViewById(R.id.tv_userAuth);
        anchorAuthView = findViewById(R.id.tv_anchorAuth);

        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.clUser).setOnClickListener(this);
        findViewById(R.id.clAnchor).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the labels each time the user comes back
        // from the user or anchor verification screens.
        loadAuthInfo();
    }

    private void loadAuthInfo() {
        HttpApiAnchorAuthentication.authInfo(new HttpApiCallBack<AnchorAuthVO>() {
            @Override
            public void onHttpRet(int code, String msg, AnchorAuthVO _bean) {
                // Code 1 is the success code. Any other code, or a null body, only shows the
                // server message and leaves both labels and authInfo unchanged.
                if (code == 1 && _bean != null) {
                    authInfo = _bean;
                    // Any face value other than 0 is shown as verified, while onClick treats only
                    // 1 as verified.
                    userAuthView.setText(authInfo.face == 0 ? "未认证" : "已认证");

                    // Maps -1, 0, 1 and 2 to not submitted, approved, pending and rejected. Any
                    // other value leaves the label's previous text.
                    switch (authInfo.anchorAuditStatus) {
                        case -1:
                            anchorAuthView.setText("未提交");
                            break;
                        case 0:
                            anchorAuthView.setText("审核通过");
                            break;
                        case 1:
                            anchorAuthView.setText("待审核");
                            break;
                        case 2:
                            anchorAuthView.setText("审核拒绝");
                            break;
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both rows depend on a loaded status, so a tap before the first successful load only
        // shows a toast.
        if (authInfo == null){
            ToastUtil.show("获取认证信息失败");
            return;
        }

        if(v.getId() == R.id.clUser){
            // An already verified user gets a toast instead of repeating verification. Otherwise
            // the notice screen is opened with request code 2000.
            if(1 == authInfo.face){
                ToastUtil.show("您已经实名认证了");
            }else{
                // 去用户认证
                startActivityForResult(new Intent(this, UserCertificationFirstActivity.class), 2000);
            }
        }else if(v.getId() == R.id.clAnchor){
            // Anchor verification requires real-name verification first. The whole AnchorAuthVO is
            // passed as a Parcelable extra with request code 2001.
            if(1 == authInfo.face){
                // 去主播认证
                ARouter.getInstance()
                    .build("/KlcAnchorCenter/UpLoadIdCardActivity")
                    .withParcelable("AnchorAuthModel", authInfo)
                    .navigation(this,2001);
            }else{
                ToastUtil.show("请先实名认证");
            }
        }
    }
}
