/*
 * Verifies a user's real name by matching a live face capture against the entered name and ID
 * number. The user types both fields or fills them from an ID-card scan. Scanning fetches an OCR
 * token, opens IDCardActivity with options from IdCardScanSettings, and reads the result from the
 * shared transport store in onActivityResult. Confirming checks permissions, shows a loading
 * dialog and starts liveness detection. On the success code, the frames go into LivenessFrameStore
 * and the first frame is uploaded with the name and ID. The screen closes only when the server
 * reports a confidence of at least 0.7.
 */
package com.britevan.anchorcenter.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.welvarex.idcard.LFIDCard;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.liveness.LivenessConfig;
import com.britevan.anchorcenter.liveness.LivenessFrameStore;
import com.britevan.anchorcenter.settings.IdCardScanSettings;
import com.britevan.anchorcenter.token.WelvaRexTokenRequest;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.FaceConfidence;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.utils.ToastUtil;
import com.welvarex.idcard.IDCardActivity;
import com.welvarex.sdk.detect.LivenessResult;
import com.welvarex.ui.LFLivenessBuilder;
import com.welvarex.ui.LFLivenessListener;
import com.welvarex.ui.LFLivenessManager;
import com.welvarex.utils.LFIntentTransportData;

/**
 * 微脸识别用户信息认证
 */
@Route(path = "/KlcAnchorCenter/FaceCertificationActivity")
public class FaceCertificationActivity extends BaseActivity implements View.OnClickListener {

    // 初始化SDK获取的token
    @Autowired(name = "token") public String token;
    private EditText nameEdit;
    private EditText idEdit;
    /**
     * Created on the first detection and reused after that. The detection callback and the
     * face-match reply are the only places that close it.
     */
    private Dialog loadingDialog;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_face_certification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nameEdit = findViewById(R.id.etName);
        idEdit = findViewById(R.id.etId);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.tv_title).setOnClickListener(this);
        findViewById(R.id.tv_scan).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan screen reports success with result code 1. The request code is not checked, so
        // any child activity returning 1 triggers a fill.
        if (resultCode == 1) {
            fillFromScanResult();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_scan) {
            startIdCardScan();
        } else if (v.getId() == R.id.btn_confirm) {
            // Both values are trimmed, so input made only of spaces counts as empty and blocks
            // detection.
            String name = nameEdit.getText().toString().trim();
            String id = idEdit.getText().toString().trim();
            if(TextUtils.isEmpty(name)){
                ToastUtil.show("请输入姓名");
            }else if(TextUtils.isEmpty(id)){
                ToastUtil.show("请输入身份证号");
            }else {
                startLivenessDetect(name, id);
            }
        } else if (v.getId() == R.id.tv_title) {
            finish();
        }
    }

    /**
     * 开始活体检测
     */
    private void startLivenessDetect(String etName, String etCardNo) {

        // 活体检测时应检测权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The permissions are only checked here, never requested. Below API 23 permissions are
            // granted at install time, so the check is skipped.
            boolean permissionReadStorage = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!permissionReadStorage) {
                Toast.makeText(this, "请同意读写权限", Toast.LENGTH_SHORT).show();
                return;
            }
            boolean permissionCamera = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            if (!permissionCamera) {
                Toast.makeText(this, "请同意相机权限", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The dialog is shown before detection starts, and each callback path has to cancel it.
        if (loadingDialog == null) {
            loadingDialog = DialogLoadingUtil.loadingDialog(this);
        }
        loadingDialog.show();

        // 配置活体检测参数
        LFLivenessBuilder lfLivenessBuilder = LivenessConfig.createBuilder(this, "https://cloudapi.welvarex.cn/v2/sdk/liveness_auth", token);
        // 开始活体检测
        LFLivenessManager.getInstance().startDetect(lfLivenessBuilder, new LFLivenessListener() {
            @Override
            public void onDetectFinish(LivenessResult livenessResult) {
                if (livenessResult == null) {
                    loadingDialog.cancel();
                    return;
                }
                switch (livenessResult.getErrorCode()) {
                    // 1000 is the only code that continues. The frames are stored statically so
                    // recognizeFace can read them, and the dialog stays open until the upload
                    // answers.
                    case 1000: {
                        LivenessFrameStore.setFrames(livenessResult.getFrameArrayList());
                        recognizeFace(etName, etCardNo);
                    }
                    break;

                    case 1001: {
                        String result = "errorCode=" + livenessResult.getErrorCode()
                                + "\nerrorMsg=" + livenessResult.getErrorMsg();
                        Toast.makeText(FaceCertificationActivity.this, result, Toast.LENGTH_SHORT).show();
                        loadingDialog.cancel();
                    }
                    break;

                    // These four codes close the dialog silently. By contrast, 1001 and any
                    // unlisted code also show the code and SDK message in a toast.
                    case 1006: {
                        loadingDialog.cancel();
                    }
                    break;

                    case 1007: {
                        loadingDialog.cancel();
                    }
                    break;

                    case 1008: {
                        loadingDialog.cancel();
                    }
                    break;
                    case 1009: {
                        loadingDialog.cancel();
                    }
                    break;

                    default: {
                        String result1 = "errorCode=" + livenessResult.getErrorCode()
                                + "\nerrorMsg=" + livenessResult.getErrorMsg();
                        Toast.makeText(FaceCertificationActivity.this, result1, Toast.LENGTH_SHORT).show();
                        loadingDialog.cancel();
                    }
                    break;
                }
            }
        });
    }


    /**
     * Reads the entry and then removes it, so a stored scan result is consumed by one read only.
     */
    private Object getScanResult(String key) {
        Object scanResult = LFIntentTransportData.getInstance().getData(key);
        LFIntentTransportData.getInstance().removeData(key);
        return scanResult;
    }

    /**
     * Builds the scan intent. With fromFile false, auto-recognize is on exactly when photo mode is
     * on. The scan-line setting from IdCardScanSettings is used only outside photo mode and is
     * forced off in photo mode.
     */
    private Intent buildIdCardIntent(int type, String tips, boolean fromFile, String ocrToken) {
        Intent intent = new Intent(this, IDCardActivity.class);
        intent.putExtra("com.welvarex.card.backDrawable", R.drawable.icon_back_white); // 返回按钮样式
        intent.putExtra("com.welvarex.idcard.recognizeMode", type); // 识别模式
        intent.putExtra("com.welvarex.card.scanTips", tips); // 扫描提示
        // The title is set only for camera capture in photo mode.
        if (isPhotoMode() && !fromFile) {
            intent.putExtra("com.welvarex.card.title", "请拍摄身份证"); // 标题
        }
        intent.putExtra("com.welvarex.card.orientation", getCardOrientation()); // 朝向
        intent.putExtra("com.welvarex.card.image", true); // 是否获取图片
        intent.putExtra("key_standard_card_bitmap", true); // 是否使用国徽结果
        intent.putExtra("key_face_card_bitmap", false); // 是否使用人像结果
        int clearBackgroundColor = Color.parseColor("#78FFFFFF");
        intent.putExtra("com.welvarex.card.guideColor", clearBackgroundColor); // 扫描框和文字提示颜色
        intent.putExtra("com.welvarex.card.scan.time.out", getScanTimeout()); // 扫描超时时间
        intent.putExtra("com.welvarex.card.scan.auto.focus", isAutoFocusEnabled()); // 是否开启自动对焦
        intent.putExtra("com.welvarex.card.blur.threshold", IdCardScanSettings.getBlurThreshold(this)); // 模糊度阈值
        intent.putExtra("com.welvarex.card.token", ocrToken); // 授权参数

        // 相机模式：自动识别
        if (!fromFile) {
            boolean shouldAutoRecognizeImage = isPhotoMode();
            intent.putExtra("com.welvarex.card.scan.auto.recognize", shouldAutoRecognizeImage);
            if (!shouldAutoRecognizeImage) {
                intent.putExtra("com.welvarex.card.scan.line.status", IdCardScanSettings.getScanLineStatus(this)); // 扫描线状态
            } else {
                intent.putExtra("com.welvarex.card.scan.line.status", false);
            }
        }

        return intent;
    }

    /**
     * 启动身份证扫描
     */
    private void startIdCardScan() {
        // 获取OCR授权token后再打开扫描页
        new WelvaRexTokenRequest(this, new WelvaRexTokenRequest.Callback() {
            @Override
            public void onToken(String token) {
                Intent intent;
                // Both branches use recognize mode 1 and differ only in the tip text: a scan-frame
                // prompt for scanning, a photo-frame prompt for photo mode.
                if (!isPhotoMode()) {
                    intent = buildIdCardIntent(1, "请将身份证人像面放入扫描框内，\n并保证合适光源避免图片曝光", false, token);
                } else {
                    intent = buildIdCardIntent(1, "请将身份证置于拍照框内，\n并保证合适光源避免图片曝光", false, token);
                }
                // Request code 101. The result arrives in onActivityResult and is filled in only
                // when the result code is 1.
                startActivityForResult(intent, 101);
            }
        }).request("idcard_ocr");
    }

    /**
     * 将身份证扫描结果填充到UI
     */
    private void fillFromScanResult() {
        // The cast expects an LFIDCard. A missing entry gives null and nothing is filled.
        LFIDCard lfidCard = (LFIDCard) getScanResult("com.welvarex.card.scanResult");
        if (lfidCard != null) {
            // An empty OCR field leaves whatever the user already typed in that box.
            if (!TextUtils.isEmpty(lfidCard.getName())) {
                nameEdit.setText(lfidCard.getName());
            }

            if (!TextUtils.isEmpty(lfidCard.getIdNumber())) {
                idEdit.setText(lfidCard.getIdNumber());
            }
        }
    }

    // 是否开启自动对焦功能
    private boolean isAutoFocusEnabled() {
        return IdCardScanSettings.isAutoFocusEnabled(this);
    }

    // 相机模式：拍照
    private boolean isPhotoMode() {
        return IdCardScanSettings.isPhotoMode(this);
    }

    // 横屏/竖屏
    private int getCardOrientation() {
        int orientation = IdCardScanSettings.getOrientation(this, 0);
        // A stored 1 becomes 4 and a stored 2 stays 2. Anything else, including the default 0,
        // becomes 1.
        switch (orientation) {
            case 1:
                return 4;
            case 2:
                return 2;
        }
        return 1;
    }

    // 扫描超时时间
    private int getScanTimeout() {
        // Falls back to 30 when no timeout is stored.
        return IdCardScanSettings.getScanTimeout(this, 30);
    }


    private void recognizeFace(String etName, String etCardNo) {
        // Only the first liveness frame is uploaded, as Base64 with its line breaks removed. This
        // needs at least one stored frame.
        HttpApiAnchorAuthentication.faceRecognition(etName, etCardNo, encodeBase64(LivenessFrameStore.getFrames().get(0).getImage()).replaceAll("\n", ""), new HttpApiCallBack<FaceConfidence>() {
            @Override
            public void onHttpRet(int code, String msg, FaceConfidence _bean) {
                // Every reply shows the server message and closes the dialog. For example, code 1
                // with confidence 0.65 keeps the screen open, while 0.7 closes it.
                ToastUtil.show(msg);
                loadingDialog.cancel();
                if (1 == code && _bean != null && _bean.getConfidence() >= 0.7) {
                    finish();
                }
            }
        });
    }


    private String encodeBase64(byte[] input) {
        // DEFAULT inserts a newline every 76 output characters, which is why recognizeFace strips
        // them before sending.
        return Base64.encodeToString(input, Base64.DEFAULT);
    }
}
