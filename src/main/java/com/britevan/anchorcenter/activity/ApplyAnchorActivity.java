/*
 * Displays an anchor verification record, lets the user edit it, and submits it. authInfo loads
 * the record into mModel. fillInfo then rebuilds each section list from it, leaves out the rows
 * the server's show list does not allow, and ends by calling initListener to rewire the row taps.
 * A tap opens either another screen or a picker dialog. An editor screen's result replaces mModel
 * (request 2001) or triggers a reload (request 2002). A picker changes mModel and saves through
 * authUpdate or a price API, and both end in another fillInfo. The submit button checks the
 * required rows in a fixed order and then calls applyAuth.
 */
package com.britevan.anchorcenter.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.adapter.EditAnchorItemAdapter;
import com.britevan.anchorcenter.bean.EditAnchorItemBean;
import com.britevan.anchorcenter.databinding.ActivityApplyAnchorBinding;
import com.britevan.anchorcenter.dialog.SelectVideoPriceDialog;
import com.britevan.anchorcenter.dialog.SelectVoicePriceDialog;
import com.britevan.anchorcenter.viewmodel.ApplyAnchorViewModel;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.utils.SpUtil;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.AnchorAuthDO;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.buspersonalcenter.model.UserInterestTabVO;
import com.britevan.commonview.dialog.DatePickerDialog;
import com.britevan.commonview.dialog.SelectHeightDialog;
import com.britevan.commonview.dialog.SelectSanweiDialog;
import com.britevan.commonview.dialog.SelectWechatPriceDialog;
import com.britevan.commonview.dialog.SelectWeightDialog;
import com.britevan.home.adapter.EditInfoImageAdapter;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.dialog.DialogArrayUtil;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.dialog.DialogTipUtil;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DateUtil;
import com.britevan.util.utils.DrawableUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.listener.ImageResultCallback;
import com.britevan.videocommon.utlis.ProcessImageUtil;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 申请认证主播页
 */
public class ApplyAnchorActivity extends BaseMVVMActivity<ActivityApplyAnchorBinding, ApplyAnchorViewModel> {

    /**
     * Set from the "operationType" launch extra. When it is 1, both back navigation and a
     * successful application open the main page route and finish, instead of returning to the
     * caller.
     */
    public int mOperationType;
    /**
     * Launch extra. When it is null or empty, initData uses a default title.
     */
    public String title;
    /**
     * One loading dialog shared by uploads, saves and price changes. Each flow shows it before its
     * request, and the callback dismisses it only if it is still showing.
     */
    private Dialog uploadDialog;
    /**
     * Position of the last tapped image tile: 0 is the add tile, 1 the avatar if there is one,
     * then the life photos. The upload and delete callbacks read it later.
     */
    private int imgId;
    /**
     * Recreated on every initListener run, which follows each fillInfo. It is used only to request
     * the permissions for video recording.
     */
    private ProcessResultUtil mProcessResultUtil;
    /**
     * Also recreated on each fillInfo. Its result callback starts the upload of the picked or
     * captured files.
     */
    private ProcessImageUtil mImageUtil;
    /**
     * The record being edited. Dialogs change its fields in place before authUpdate sends the
     * whole object, while authInfo and request-2001 results replace it outright. It stays null
     * until the first authInfo succeeds, and fillInfo and the listeners run only after that.
     */
    private AnchorAuthVO mModel;
    /**
     * Section adapters are created on the first fillInfo and refilled with new row lists on later
     * calls. callInfoAdapter and imageInfoAdapter stay null unless the containOne2One flag is set,
     * and initListener and the submit check test for that.
     */
    private EditAnchorItemAdapter baseInfoAdapter;
    private EditAnchorItemAdapter contactInfoAdapter;
    private EditAnchorItemAdapter identityInfoAdapter;
    private EditAnchorItemAdapter callInfoAdapter;
    private EditAnchorItemAdapter imageInfoAdapter;
    private EditAnchorItemAdapter otherInfoAdapter;
    /**
     * Horizontal strip of avatar and life-photo tiles. Item 0 is always the empty-string add tile.
     */
    private EditInfoImageAdapter editInfoImageAdapter;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_anchor;
    }

    @Override
    public void initData() {
        // A caller-supplied title wins. Otherwise the default verification title is used.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            setTitle("主播认证");
        }

        // Created before authInfo because later callbacks show or dismiss it.
        uploadDialog = DialogLoadingUtil.loadingDialog(this);//加载loading

        // Loads the record asynchronously. The section lists are built only when the response
        // arrives.
        authInfo();

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap that comes too soon after the first is ignored.
                if (!CheckDoubleClick.isFastDoubleClick()) {
                    onBackPressed();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With operationType 1, the main page route is opened and this screen is closed. Any other
        // value keeps the default back behaviour.
        if (mOperationType == 1) {
            ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Can run many times. Layout managers and adapters are set up only once, while every row list
     * is rebuilt from mModel on each call, and listeners are reattached at the end through
     * initListener.
     */
    private void fillInfo() {

        // The adapter null check also means the strip's layout manager is set only on the first
        // call.
        if (editInfoImageAdapter == null) {
            //头像、生活照
            binding.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            editInfoImageAdapter = new EditInfoImageAdapter(this);
            binding.rvImages.setAdapter(editInfoImageAdapter);
        }
        // Tile order is what imgId relies on: 0 is the add tile, then the avatar only when set,
        // then each comma-separated life photo. Example: an avatar plus portrait "a,b" gives ["",
        // avatar, a, b].
        List<String> imageList = new ArrayList<>();
        imageList.add("");//添加图片入口
        if (!TextUtils.isEmpty(mModel.avatar)) {
            imageList.add(mModel.avatar);//头像
        }
        if (!TextUtils.isEmpty(mModel.portrait)) {
            imageList.addAll(Arrays.asList(mModel.portrait.split(",")));//生活照
        }
        // Replaces the whole tile list, so removed or reordered photos show correctly after each
        // save.
        editInfoImageAdapter.setList(imageList);

        //基本信息
        if (baseInfoAdapter == null) {
            binding.rvBaseInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvBaseInfo.setHasFixedSize(true);
            binding.rvBaseInfo.setNestedScrollingEnabled(false);
            baseInfoAdapter = new EditAnchorItemAdapter(this);
            binding.rvBaseInfo.setAdapter(baseInfoAdapter);
        }
        // Rows are labelled with display strings that the tap handlers and submit check later
        // match by name, so the three places must agree.
        List<EditAnchorItemBean> baseList = new ArrayList<>();
        // Each lookup takes the first show-list entry with this identification and isShow 1. The
        // break keeps a single row even if the key repeats. The entry's isRequired flag is copied
        // into the row for the submit check.
        for (AnchorAuthDO authDO : mModel.auchorAuthShowList) {
            if (authDO.identification.equals("nickname") && authDO.isShow == 1) {
                baseList.add(new EditAnchorItemBean("昵称", mModel.nickName, "请输入您的昵称", authDO.isRequired));
                break;
            }
        }
        for (AnchorAuthDO authDO : mModel.auchorAuthShowList) {
            if (authDO.identification.equals("signature") && authDO.isShow == 1) {
                baseList.add(new EditAnchorItemBean("个性签名", mModel.signature, "请填写您的个性签名", authDO.isRequired));
                break;
            }
        }
        for (AnchorAuthDO authDO : mModel.auchorAuthShowList) {
            if (authDO.identification.equals("birthday") && authDO.isShow == 1) {
                // Birthday and constellation share one switch. The constellation is derived from
                // the birthday, and tapping either row opens the date picker.
                baseList.add(new EditAnchorItemBean("生日", mModel.birthday, "请选择您的生日", authDO.isRequired));
                baseList.add(new EditAnchorItemBean("星座", mModel.constellation, "根据您的生日自动生成", authDO.isRequired));
                break;
            }
        }
        for (AnchorAuthDO authDO : mModel.auchorAuthShowList) {
            if (authDO.identification.equals("vocation") && authDO.isShow == 1) {
                baseList.add(new EditAnchorItemBean("职业", mModel.vocation, "请填写您的职业", authDO.isRequired));
                break;
            }
        }
        for (AnchorAuthDO authDO : mModel.auchorAuthShowList) {
            if (authDO.identification.equals("height") && authDO.isShow == 1) {
                // A height of zero counts as unset and shows an empty value, so a required height
                // fails the submit check. A height of 170 shows as "170cm".
                baseList.add(new EditAnchorItemBean("身高", mModel.height > 0 ? mModel.height + "cm" : "", "请选择您的身高", authDO.isRequired));
                break;
            }
        }
        for (AnchorAuthDO authDO : mModel.auchorAuthShowList) {
            if (authDO.identification.equals("weight") && authDO.isShow == 1) {
                // Same rule as height, with a "KG" suffix: 55 shows as "55KG".
                baseList.add(new EditAnchorItemBean("体重", mModel.weight > 0 ? mModel.weight + "KG" : "", "请选择您的体重", authDO.isRequired));
                break;
            }
        }
        // The measurements row is considered only when sex is 2. For other values it never appears
        // and is never checked.
        if (mModel.sex == 2) {
            for (AnchorAuthDO authDO : mModel.auchorAuthShowList) {
                if (authDO.identification.equals("sanwei") && authDO.isShow == 1) {
                    // Only a value with exactly three comma parts is shown, separated by spaces:
                    // "86,60,88" becomes "86 60 88". Anything else shows an empty value.
                    if (!TextUtils.isEmpty(mModel.sanwei) && mModel.sanwei.split(",").length == 3) {
                        String[] sanween = mModel.sanwei.split(",");
                        String sanweiContent = sanween[0] + " " + sanween[1] + " " + sanween[2];
                        baseList.add(new EditAnchorItemBean("三围", sanweiContent, "请选择您的三围", authDO.isRequired));
                    } else {
                        baseList.add(new EditAnchorItemBean("三围", "", "请选择您的三围", authDO.isRequired));
                    }
                    break;
                }
            }
        }
        baseInfoAdapter.setList(baseList);
        // An empty section hides both its header and its list.
        if (baseList.size() <= 0) {
            binding.tvBaseInfo.setVisibility(View.GONE);
            binding.rvBaseInfo.setVisibility(View.GONE);
        }

        //联系方式
        if (contactInfoAdapter == null) {
            binding.rvContactInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvContactInfo.setHasFixedSize(true);
            binding.rvContactInfo.setNestedScrollingEnabled(false);
            contactInfoAdapter = new EditAnchorItemAdapter(this);
            binding.rvContactInfo.setAdapter(contactInfoAdapter);
        }
        List<EditAnchorItemBean> contactList = new ArrayList<>();
        for (AnchorAuthDO authDO : mModel.auchorAuthShowList) {
            // A visible wechat entry adds two rows: the ID, and the price for viewing it. The
            // price row's label carries the coin unit, and its value is filled only for a positive
            // price, as the price, the unit and the per-time suffix.
            if (authDO.identification.equals("wechat") && authDO.isShow == 1) {
                contactList.add(new EditAnchorItemBean("微信号", mModel.wechat, "请填写您的微信号", authDO.isRequired));
                EditAnchorItemBean itemBean = new EditAnchorItemBean("查看微信号", "（" + SpUtil.getInstance().getCoinUnit() + "/次）", mModel.wechatPrice > 0 ? mModel.wechatPrice + SpUtil.getInstance().getCoinUnit() + "/次" : "", "请选择您的被查看微信号金额", authDO.isRequired);
                contactList.add(itemBean);
            }
        }
        contactInfoAdapter.setList(contactList);
        if (contactList.size() <= 0) {
            binding.tvContactInfo.setVisibility(View.GONE);
            binding.rvContactInfo.setVisibility(View.GONE);
        }

        //身份信息
        if (identityInfoAdapter == null) {
            binding.rvIdentityInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvIdentityInfo.setHasFixedSize(true);
            binding.rvIdentityInfo.setNestedScrollingEnabled(false);
            identityInfoAdapter = new EditAnchorItemAdapter(this);
            binding.rvIdentityInfo.setAdapter(identityInfoAdapter);
        }
        List<EditAnchorItemBean> identityList = new ArrayList<>();
        for (AnchorAuthDO authDO : mModel.auchorAuthShowList) {
            if (authDO.identification.equals("realName") && authDO.isShow == 1) {
                identityList.add(new EditAnchorItemBean("真实姓名", mModel.realName, "请填写您的真实姓名", authDO.isRequired));
                break;
            }
        }
        for (AnchorAuthDO authDO : mModel.auchorAuthShowList) {
            // The ID number row uses the same editor screen as name and nickname, told apart by
            // the TYPE extra.
            if (authDO.identification.equals("cerNo") && authDO.isShow == 1) {
                identityList.add(new EditAnchorItemBean("身份证号", mModel.cerNo, "请填写您的身份证号", authDO.isRequired));
                break;
            }
        }
        for (AnchorAuthDO authDO : mModel.auchorAuthShowList) {
            if (authDO.identification.equals("IDPhoto") && authDO.isShow == 1) {
                // Shown as uploaded only when idCardFrontView, idCardBackView and idCardHandView
                // are all non-empty. Otherwise the value is empty, which blocks submit when the
                // row is required.
                identityList.add(new EditAnchorItemBean("上传证件照片", !TextUtils.isEmpty(mModel.idCardFrontView) && !TextUtils.isEmpty(mModel.idCardBackView) && !TextUtils.isEmpty(mModel.idCardHandView) ? "已上传" : "", "去上传", authDO.isRequired));
                break;
            }
        }
        for (AnchorAuthDO authDO : mModel.auchorAuthShowList) {
            if (authDO.identification.equals("videoAuth") && authDO.isShow == 1) {
                // Any non-empty videoAuth counts as uploaded.
                identityList.add(new EditAnchorItemBean("视频认证", TextUtils.isEmpty(mModel.videoAuth) ? "" : "已上传", "去上传", authDO.isRequired));
                break;
            }
        }
        identityInfoAdapter.setList(identityList);
        if (identityList.size() <= 0) {
            binding.tvIdentityInfo.setVisibility(View.GONE);
            binding.rvIdentityInfo.setVisibility(View.GONE);
        }

        // Call prices appear only when the containOne2One flag is set. The section is made visible
        // only when its adapter is first created.
        if (ConfigUtil.getBoolValue(R.bool.containOne2One)) {//接听收费标准
            if (callInfoAdapter == null) {
                binding.tvCallInfo.setVisibility(View.VISIBLE);
                binding.rvCallInfo.setVisibility(View.VISIBLE);

                binding.rvCallInfo.setLayoutManager(new LinearLayoutManager(this));
                binding.rvCallInfo.setHasFixedSize(true);
                binding.rvCallInfo.setNestedScrollingEnabled(false);
                callInfoAdapter = new EditAnchorItemAdapter(this);
                binding.rvCallInfo.setAdapter(callInfoAdapter);
            }
            List<EditAnchorItemBean> callList = new ArrayList<>();
            // Both call rows are always required (flag 1), whatever the show list says. A positive
            // price shows as the price, the coin unit and a per-minute suffix.
            callList.add(new EditAnchorItemBean("视频接听收费", mModel.payCall.videoCoin > 0 ? mModel.payCall.videoCoin + SpUtil.getInstance().getCoinUnit() + "/分钟" : "", "请设置您的视频接听收费", 1));
            // The hideOneVoice flag removes the voice row, so only the video price is then
            // checked.
            if (!ConfigUtil.getBoolValue(R.bool.hideOneVoice)) {
                callList.add(new EditAnchorItemBean("语音接听收费", mModel.payCall.voiceCoin > 0 ? mModel.payCall.voiceCoin + SpUtil.getInstance().getCoinUnit() + "/分钟" : "", "请设置您的语音接听收费", 1));
            }

            callInfoAdapter.setList(callList);
        }

        if (ConfigUtil.getBoolValue(R.bool.containOne2One)) {//形象展示
            if (imageInfoAdapter == null) {
                binding.tvImageInfo.setVisibility(View.VISIBLE);
                binding.rvImageInfo.setVisibility(View.VISIBLE);

                binding.rvImageInfo.setLayoutManager(new LinearLayoutManager(this));
                binding.rvImageInfo.setHasFixedSize(true);
                binding.rvImageInfo.setNestedScrollingEnabled(false);
                imageInfoAdapter = new EditAnchorItemAdapter(this);
                binding.rvImageInfo.setAdapter(imageInfoAdapter);
            }
            List<EditAnchorItemBean> imageInfoList = new ArrayList<>();
            // A required row whose value reflects only whether payCall.poster is set. The editing
            // happens on another screen that returns through request 2002, which reloads the
            // record.
            imageInfoList.add(new EditAnchorItemBean("形象展示", TextUtils.isEmpty(mModel.payCall.poster) ? "" : "已设置", "去上传形象照片", 1));
            imageInfoAdapter.setList(imageInfoList);
        }

        //其它信息
        if (otherInfoAdapter == null) {
            binding.rvOtherInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvOtherInfo.setHasFixedSize(true);
            binding.rvOtherInfo.setNestedScrollingEnabled(false);
            otherInfoAdapter = new EditAnchorItemAdapter(this);
            binding.rvOtherInfo.setAdapter(otherInfoAdapter);
        }
        List<EditAnchorItemBean> otherList = new ArrayList<>();
        // Other-info rows are never required (flag 0), so the submit check skips this section
        // entirely.
        otherList.add(new EditAnchorItemBean("附加信息", mModel.remarks, "请填写附加信息", 0));
        // With tags, the tag row gets an empty value and an empty hint, and the chips are drawn
        // below it in the flow layout. Without tags, the row shows a hint and the layout is
        // hidden.
        if (mModel.myInterestList != null && mModel.myInterestList.size() > 0) {
            otherList.add(new EditAnchorItemBean("兴趣标签", "", "", 0));
            //启用流式布局
            binding.flowLayoutInterestList.setVisibility(View.VISIBLE);
            // Cleared first because fillInfo runs after every change and would otherwise add the
            // chips again.
            binding.flowLayoutInterestList.removeAllViews();
            for (UserInterestTabVO userInterestTabVO : mModel.myInterestList) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_anchor_interest, null, false);
                TextView textView = view.findViewById(R.id.tvName);
                DrawableUtil.Builder builder0 = DrawableUtil.getBuilder(0);
                try {
                    String fontColor = userInterestTabVO.fontColor;
                    // The chip background uses the tag colour at low opacity: "#FF5EC6" becomes
                    // "#33FF5EC6", ARGB with alpha 0x33. A missing colour, or one that is already
                    // eight digits and becomes ten, fails to parse and uses the fallback.
                    if (!TextUtils.isEmpty(fontColor) && fontColor.contains("#")) {
                        fontColor = "#33" + fontColor.substring(fontColor.indexOf("#") + 1);
                    }
                    builder0.setColor(Color.parseColor(fontColor));
                }catch (Exception e){
                    builder0.setColor(Color.parseColor("#FFF1F8"));//粉
                }
                builder0.setCornerRadius(40);
                textView.setBackground(builder0.create());
                try {
                    // The text uses the unchanged tag colour, with its own fallback when parsing
                    // fails.
                    textView.setTextColor(Color.parseColor(userInterestTabVO.fontColor));
                } catch (Exception e) {
                    textView.setTextColor(Color.parseColor("#FF5EC6"));//粉
                }
                textView.setText(userInterestTabVO.name);
                binding.flowLayoutInterestList.addView(view);
            }
        } else {
            otherList.add(new EditAnchorItemBean("兴趣标签", "", "选择兴趣标签", 0));
            //隐藏流式布局
            binding.flowLayoutInterestList.setVisibility(View.GONE);
        }
        otherInfoAdapter.setList(otherList);

        // Runs after every rebuild, so the helper objects and all adapter listeners are replaced
        // each time.
        initListener();
    }

    /**
     * Wires every tap handler. It must run after fillInfo has created the adapters, because the
     * base, contact, identity and other adapters are used without null checks.
     */
    private void initListener() {
        mProcessResultUtil = new ProcessResultUtil(this);
        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {
            }

            @Override
            public void onSuccess(List<File> list) {
                // A null or empty result does nothing, and the loading dialog stays hidden.
                if (list != null && list.size() > 0) {
                    if (uploadDialog != null) {
                        uploadDialog.show();
                    }
                    // On a non-empty URL, the upload stores the URL in mModel and saves through
                    // authUpdate, whose callback dismisses the dialog. An empty URL or a failure
                    // dismisses the dialog here and shows an upload-failed message.
                    UploadUtil.getInstance().uploadPictures(1, list, new PictureUploadCallback() {
                        @Override
                        public void onSuccess(String url) {
                            if (!TextUtils.isEmpty(url)) {
                                // imgId 1 replaces the avatar when one exists. Otherwise
                                // updatePortrait appends the photo (imgId 0) or replaces a life photo.
                                if (imgId == 1 && !TextUtils.isEmpty(mModel.avatar)) {//头像
                                    mModel.avatar = url;
                                    authUpdate();
                                } else {//上传生活照
                                    updatePortrait(url);
                                }
                            } else {
                                if (uploadDialog != null) {
                                    if (uploadDialog.isShowing()) {
                                        uploadDialog.dismiss();
                                    }
                                }
                                ToastUtil.show("上传失败");
                            }
                        }

                        @Override
                        public void onFailure() {
                            if (uploadDialog != null) {
                                if (uploadDialog.isShowing()) {
                                    uploadDialog.dismiss();
                                }
                            }
                            ToastUtil.show("上传失败");
                        }
                    });
                }
            }

            @Override
            public void onFailure() {
            }
        });

        //头像、生活照
        editInfoImageAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String bean) {
                // Stored before the menu opens. The upload, delete and updatePortrait paths read
                // this position afterwards.
                imgId = position;
                if (position == 0) {
                    // The count includes the add tile, so 10 items means nine images are already
                    // shown, for example an avatar plus eight life photos.
                    if (editInfoImageAdapter.getItemCount() >= 10) {
                        ToastUtil.show("最多上传9张");
                    } else {
                        setImage();
                    }
                } else {
                    setImage();
                }
            }
        });

        //基本信息
        baseInfoAdapter.setOnItemClickListener(new OnItemClickListener<EditAnchorItemBean>() {
            @Override
            public void onItemClick(int position, EditAnchorItemBean bean) {
                // Taps are routed by the row's display label. Editor screens receive the current
                // model and value and return a changed model through request 2001.
                if (bean.name.equals("昵称")) {
                    ARouter.getInstance().build("/KlcHome/NameActivity")
                            .withInt("operationType", 1)
                            .withInt("TYPE", 0)
                            .withParcelable("AnchorAuthModel", mModel)
                            .withString("editOther", bean.value)
                            .navigation(ApplyAnchorActivity.this, 2001);
                } else if (bean.name.equals("个性签名")) {
                    // The signature editor takes its current text under a different extra name
                    // than the shared editor screen.
                    ARouter.getInstance().build("/KlcHome/PersonalActivity")
                            .withInt("operationType", 1)
                            .withParcelable("AnchorAuthModel", mModel)
                            .withString("editPersonal", bean.value)
                            .navigation(ApplyAnchorActivity.this, 2001);
                } else if (bean.name.equals("生日") || bean.name.equals("星座")) {
                    // Both rows open the date picker, because the constellation is recomputed from
                    // the chosen date.
                    showBirthdayDialog();
                } else if (bean.name.equals("职业")) {
                    ARouter.getInstance().build("/KlcHome/NameActivity")
                            .withInt("operationType", 1)
                            .withInt("TYPE", 3)
                            .withParcelable("AnchorAuthModel", mModel)
                            .withString("editOther", bean.value)
                            .navigation(ApplyAnchorActivity.this, 2001);
                } else if (bean.name.equals("身高")) {
                    showHeightDialog();
                } else if (bean.name.equals("体重")) {
                    showWeightDialog();
                } else if (bean.name.equals("三围")) {
                    showSanweiDialog();
                }
            }
        });

        //联系方式
        contactInfoAdapter.setOnItemClickListener(new OnItemClickListener<EditAnchorItemBean>() {
            @Override
            public void onItemClick(int position, EditAnchorItemBean bean) {
                // The ID row opens the shared editor. The price row opens a picker that saves
                // through its own API.
                if (bean.name.equals("微信号")) {
                    ARouter.getInstance().build("/KlcHome/NameActivity")
                            .withInt("operationType", 1)
                            .withInt("TYPE", 5)
                            .withParcelable("AnchorAuthModel", mModel)
                            .withString("editOther", bean.value)
                            .navigation(ApplyAnchorActivity.this, 2001);
                } else if (bean.name.equals("查看微信号")) {
                    showWechatDialog();
                }
            }
        });

        //身份信息
        identityInfoAdapter.setOnItemClickListener(new OnItemClickListener<EditAnchorItemBean>() {
            @Override
            public void onItemClick(int position, EditAnchorItemBean bean) {
                if (bean.name.equals("真实姓名")) {
                    ARouter.getInstance().build("/KlcHome/NameActivity")
                            .withInt("operationType", 1)
                            .withInt("TYPE", 6)
                            .withParcelable("AnchorAuthModel", mModel)
                            .withString("editOther", bean.value)
                            .navigation(ApplyAnchorActivity.this, 2001);
                } else if (bean.name.equals("身份证号")) {
                    ARouter.getInstance().build("/KlcHome/NameActivity")
                            .withInt("operationType", 1)
                            .withInt("TYPE", 7)
                            .withParcelable("AnchorAuthModel", mModel)
                            .withString("editOther", bean.value)
                            .navigation(ApplyAnchorActivity.this, 2001);
                } else if (bean.name.equals("上传证件照片")) {
                    // The ID photo screen returns the updated model through request 2001, like the
                    // text editors.
                    ARouter.getInstance().build("/KlcAnchorCenter/UpLoadIdCardActivity")
                            .withParcelable("AnchorAuthModel", mModel)
                            .navigation(ApplyAnchorActivity.this, 2001);
                } else if (bean.name.equals("视频认证")) {
                    // The recording screen is opened from the helper's callback rather than
                    // directly, so the permission request comes first.
                    mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new Runnable() {
                        @Override
                        public void run() {
                            ARouter.getInstance().build("/KlcAnchorCenter/AnchorVideoRecordActivity")
                                    .withParcelable("AnchorAuthModel", mModel)
                                    .navigation(ApplyAnchorActivity.this, 2001);
                        }
                    });
                }
            }
        });

        //接听收费标准
        if (callInfoAdapter != null) {
            callInfoAdapter.setOnItemClickListener(new OnItemClickListener<EditAnchorItemBean>() {
                @Override
                public void onItemClick(int position, EditAnchorItemBean bean) {
                    if (bean.name.equals("视频接听收费")) {
                        showVideoPriceDialog();
                    } else if (bean.name.equals("语音接听收费")) {
                        showVoicePriceDialog();
                    }
                }
            });
        }

        //形象展示
        if (imageInfoAdapter != null) {
            imageInfoAdapter.setOnItemClickListener(new OnItemClickListener<EditAnchorItemBean>() {
                @Override
                public void onItemClick(int position, EditAnchorItemBean bean) {
                    if (bean.name.equals("形象展示")) {
                        // Request 2002 makes onActivityResult fetch the record again instead of
                        // reading a returned model. The tag screen below uses the same request
                        // code.
                        ARouter.getInstance().build("/KlcAnchorCenter/One2OneCallActivity").navigation(ApplyAnchorActivity.this, 2002);
                    }
                }
            });
        }

        //其它信息
        otherInfoAdapter.setOnItemClickListener(new OnItemClickListener<EditAnchorItemBean>() {
            @Override
            public void onItemClick(int position, EditAnchorItemBean bean) {
                if (bean.name.equals("附加信息")) {
                    ARouter.getInstance().build("/KlcAnchorCenter/AnchorRemarkActivity")
                            .withParcelable("AnchorAuthModel", mModel)
                            .withString("editPersonal", bean.value)
                            .navigation(ApplyAnchorActivity.this, 2001);
                } else if (bean.name.equals("兴趣标签")) {
                    ARouter.getInstance().build("/KlcHome/TagActivity").withInt("operationType", 0).navigation(ApplyAnchorActivity.this, 2002);
                }
            }
        });

        //提交
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Sections are checked in order. The first required row with an empty value shows
                // its hint, or a specific message, and stops the submit, so each tap reports one
                // problem. Values are the displayed strings, so a height of 0 shows "" and counts
                // as missing.
                if (baseInfoAdapter != null) {//基本信息
                    if (baseInfoAdapter.getItemCount() > 0) {
                        for (EditAnchorItemBean bean : baseInfoAdapter.getList()) {
                            if (bean.isRequired == 1 && TextUtils.isEmpty(bean.value)) {
                                ToastUtil.show(bean.hint);
                                return;
                            }
                        }
                    }
                }
                if (contactInfoAdapter != null) {//联系方式
                    if (contactInfoAdapter.getItemCount() > 0) {
                        for (EditAnchorItemBean bean : contactInfoAdapter.getList()) {
                            if (bean.isRequired == 1 && TextUtils.isEmpty(bean.value)) {
                                ToastUtil.show(bean.hint);
                                return;
                            }
                        }
                    }
                }
                if (identityInfoAdapter != null) {//身份信息
                    if (identityInfoAdapter.getItemCount() > 0) {
                        for (EditAnchorItemBean bean : identityInfoAdapter.getList()) {
                            if (bean.isRequired == 1 && TextUtils.isEmpty(bean.value)) {
                                // Upload rows have "去上传" as their hint, so they get their own
                                // messages instead.
                                if (bean.name.equals("上传证件照片")) {
                                    ToastUtil.show("请上传证件照片");
                                } else if (bean.name.equals("视频认证")) {
                                    ToastUtil.show("请进行视频认证");
                                } else {
                                    ToastUtil.show(bean.hint);
                                }
                                return;
                            }
                        }
                    }
                }
                if (callInfoAdapter != null) {//接听收费标准
                    if (callInfoAdapter.getItemCount() > 0) {
                        for (EditAnchorItemBean bean : callInfoAdapter.getList()) {
                            if (bean.isRequired == 1 && TextUtils.isEmpty(bean.value)) {
                                ToastUtil.show(bean.hint);
                                return;
                            }
                        }
                    }
                }
                if (imageInfoAdapter != null) {//形象展示
                    if (imageInfoAdapter.getItemCount() > 0) {
                        for (EditAnchorItemBean bean : imageInfoAdapter.getList()) {
                            if (bean.isRequired == 1 && TextUtils.isEmpty(bean.value)) {
                                if (bean.name.equals("形象展示")) {
                                    ToastUtil.show("请设置形象信息");
                                } else {
                                    ToastUtil.show(bean.hint);
                                }
                                return;
                            }
                        }
                    }
                }

                // All checks passed. Other-info rows are not validated.
                applyAuth();
            }
        });
    }

    //上传头像,生活照
    private void setImage() {
        // Three menus: one for the add tile, one for the avatar tile (replace only, no delete),
        // and one for a life-photo tile (replace or delete). The camera entry appears only when
        // containPhotograph is set.
        Integer[] defaultString;
        Integer[] imgList;
        Integer[] imgListOther;
        if (ConfigUtil.getBoolValue(R.bool.containPhotograph)) {
            defaultString = new Integer[]{R.string.camera, R.string.alumb};
            imgList = new Integer[]{R.string.camera, R.string.alumb};
            imgListOther = new Integer[]{R.string.camera, R.string.alumb, R.string.delete};
        } else {
            defaultString = new Integer[]{R.string.alumb};
            imgList = new Integer[]{R.string.alumb};
            imgListOther = new Integer[]{R.string.alumb, R.string.delete};
        }

        if (imgId == 0) {
            DialogArrayUtil.showStringArrayDialog(mContext, defaultString, new DialogArrayUtil.StringArrayDialogCallback() {
                @Override
                public void onItemClick(String str, int pos) {
                    // pos is compared with the string resource ids placed in the menu array.
                    if (pos == R.string.camera) {
                        mImageUtil.getImageByCamera(false);
                    } else if (pos == R.string.alumb) {
                        // The album pick is capped at the free slots: 9 − items + 1, which is 10 −
                        // items. With the add tile and three images (4 items), up to 6 can be
                        // chosen. The avatar tile counts toward the nine.
                        mImageUtil.getImageByAlbumCustom(9 - editInfoImageAdapter.getItemCount() + 1);
                    }
                }
            });
        } else if (imgId == 1 && !TextUtils.isEmpty(mModel.avatar)) {
            DialogArrayUtil.showStringArrayDialog(mContext, imgList, new DialogArrayUtil.StringArrayDialogCallback() {
                @Override
                public void onItemClick(String str, int pos) {
                    if (pos == R.string.camera) {
                        mImageUtil.getImageByCamera();
                    } else if (pos == R.string.alumb) {
                        mImageUtil.getImageByAlbumCustom();
                    }
                }
            });
        } else {
            DialogArrayUtil.showStringArrayDialog(mContext, imgListOther, new DialogArrayUtil.StringArrayDialogCallback() {
                @Override
                public void onItemClick(String str, int pos) {
                    if (pos == R.string.camera) {
                        mImageUtil.getImageByCamera(false);
                    } else if (pos == R.string.alumb) {
                        mImageUtil.getImageByAlbumCustom(false);
                    } else if (pos == R.string.delete) {
                        deleteImage();
                    }
                }
            });
        }
    }

    /**
     * 删除图片
     */
    public void deleteImage() {
        // Deleting is a save with an empty URL: updatePortrait drops the tile at imgId, and
        // authUpdate sends the shorter list.
        DialogTipUtil.showDialog(this, "提示", "是否要删除这张图片", new DialogTipUtil.DialogTipCallback() {
            @Override
            public void onConfirmClick() {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }
                updatePortrait("");
            }

            @Override
            public void onCancelClick() {
            }
        });
    }

    /**
     * Builds the comma-separated portrait string from the current tiles, stores it in mModel and
     * saves it.
     */
    private void updatePortrait(String url) {
        String portrait = "";
        // Life photos start after the add tile and the avatar, if any. The tapped slot is
        // replaced by url, or dropped when url is empty; every other photo is kept in order.
        for (int i = TextUtils.isEmpty(mModel.avatar) ? 1 : 2; i < editInfoImageAdapter.getItemCount(); i++) {
            if (i == imgId) {
                if (!TextUtils.isEmpty(url)) {
                    portrait += url + ",";
                }
            } else {
                portrait += editInfoImageAdapter.getItem(i) + ",";
            }
        }
        // Position 0 means a new photo, added at the end. Example with an avatar and tiles ["",
        // av, p1, p2, p3]: imgId 3 with an empty url gives "p1,p3", and imgId 0 with url u gives
        // "p1,p2,p3,u".
        if (imgId == 0) {
            portrait += url + ",";
        }
        // Drops the trailing comma. When no photos remain, the result is empty.
        if (!TextUtils.isEmpty(portrait) && portrait.endsWith(",")) {
            portrait = portrait.substring(0, portrait.length() - 1);
        }
        mModel.portrait = portrait;
        authUpdate();
    }

    /**
     * 主播认证信息
     */
    private void authInfo() {
        // Success needs code 1 and a body. Otherwise only the message is shown and mModel keeps
        // its old value, so on the first load the sections are never built.
        HttpApiAnchorAuthentication.authInfo(new HttpApiCallBack<AnchorAuthVO>() {
            @Override
            public void onHttpRet(int code, String msg, AnchorAuthVO model) {
                if (code == 1 && model != null) {
                    mModel = model;
                    fillInfo();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 主播认证信息逐条更新
     */
    private void authUpdate() {
        // Sends the whole model, not only the changed field. The callback does not check the code:
        // it dismisses the dialog, shows the message and refills from the local model, so the
        // screen shows the local values whatever the server answered.
        HttpApiAnchorAuthentication.authUpdate(mModel, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone model) {
                if (uploadDialog != null) {
                    if (uploadDialog.isShowing()) {
                        uploadDialog.dismiss();
                    }
                }

                ToastUtil.show(msg);
                fillInfo();
            }
        });
    }

    /**
     * 申请主播
     */
    private void applyAuth() {
        if (uploadDialog != null) {
            uploadDialog.show();
        }
        // On code 1 the screen closes, through the main page route for operationType 1 and
        // otherwise with RESULT_OK for the caller. On any other code it stays open after showing
        // the message.
        HttpApiAnchorAuthentication.applyAuth(mModel, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone model) {
                if (uploadDialog != null) {
                    if (uploadDialog.isShowing()) {
                        uploadDialog.dismiss();
                    }
                }
                ToastUtil.show(msg);
                if (code == 1) {
                    if (mOperationType == 1) {
                        ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
                    } else {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }
            }
        });
    }

    /**
     * 出生日期
     */
    private void showBirthdayDialog() {
        DatePickerDialog editDialog = new DatePickerDialog();
        editDialog.setOnDataPickerListener(new DatePickerDialog.OnDataPickerListener() {
            @Override
            public void onConfirm(String date) {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }

                // The date is split on '-', and parts 1 and 2 are parsed as month and day, so it
                // needs at least three numeric parts. "1995-03-21" gives month 3 and day 21 for
                // the constellation lookup.
                String[] sZodiac = date.split("-");
                mModel.birthday = date;
                mModel.constellation = DateUtil.getConstellation(Integer.parseInt(sZodiac[1]), Integer.parseInt(sZodiac[2]));

                authUpdate();
            }
        });
        Bundle bundle = new Bundle();
        // The current value is passed in as the picker's starting value, and the height, weight
        // and measurement dialogs do the same.
        bundle.putString("date", mModel.birthday);
        editDialog.setArguments(bundle);
        editDialog.show(getSupportFragmentManager(), "DatePickerDialog");
    }

    /**
     * 身高
     */
    private void showHeightDialog() {
        SelectHeightDialog editDialog = new SelectHeightDialog();
        editDialog.setOnSelectHeightListener(new SelectHeightDialog.OnSelectHeightListener() {
            @Override

            public void onConfirm(int height) {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }

                mModel.height = height;

                authUpdate();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putInt("height", mModel.height);
        editDialog.setArguments(bundle);
        editDialog.show(getSupportFragmentManager(), "SelectHeightDialog");
    }

    /**
     * 体重
     */
    private void showWeightDialog() {
        SelectWeightDialog editDialog = new SelectWeightDialog();
        editDialog.setOnSelectWeightListener(new SelectWeightDialog.OnSelectWeightListener() {
            @Override

            public void onConfirm(int weight) {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }

                mModel.weight = weight;

                authUpdate();
            }
        });
        Bundle bundle = new Bundle();
        // The stored weight is cast to int for the dialog argument.
        bundle.putInt("weight", (int) mModel.weight);
        editDialog.setArguments(bundle);
        editDialog.show(getSupportFragmentManager(), "SelectWeightDialog");
    }

    /**
     * 三围
     */
    private void showSanweiDialog() {
        SelectSanweiDialog editDialog = new SelectSanweiDialog();
        editDialog.setOnSelectSanweiListener(new SelectSanweiDialog.onSelectSanweiListener() {
            @Override

            public void onConfirm(int bust, int waist, int hips) {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }

                // Stored as "bust,waist,hips", the three-part form that fillInfo expects: 86, 60
                // and 88 give "86,60,88".
                mModel.sanwei = bust + "," + waist + "," + hips;

                authUpdate();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("sanwei", mModel.sanwei);
        editDialog.setArguments(bundle);
        editDialog.show(getSupportFragmentManager(), "SelectSanweiDialog");
    }

    /**
     * 查看微信号设置
     */
    private void showWechatDialog() {
        SelectWechatPriceDialog editDialog = new SelectWechatPriceDialog();
        editDialog.setOnSelectWechatPriceListener(new SelectWechatPriceDialog.OnSelectWechatPriceListener() {
            @Override
            public void onConfirm(long id, double wechatPrice) {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }
                // The price is saved by a separate call with the chosen option id, not through
                // authUpdate. The local price is updated and the list redrawn only on code 1.
                HttpApiOOOLive.setViewContactPrice(id, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        if (uploadDialog != null) {
                            if (uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                        }
                        ToastUtil.show(msg);
                        if (code == 1) {
                            mModel.wechatPrice = wechatPrice;
                            fillInfo();
                        }
                    }
                });
            }
        });
        Bundle bundle = new Bundle();
        bundle.putDouble("wechatPrice", mModel.wechatPrice);
        // The current price and the record's option list are handed to the dialog as arguments.
        bundle.putParcelableArrayList("wechatPriceList", (ArrayList) mModel.wechatPriceList);
        editDialog.setArguments(bundle);
        editDialog.show(getSupportFragmentManager(), "SelectWechatPriceDialog");
    }

    /**
     * 视频费用设置
     */
    private void showVideoPriceDialog() {
        SelectVideoPriceDialog editDialog = new SelectVideoPriceDialog();
        editDialog.setOnSelectVideoPriceListener(new SelectVideoPriceDialog.OnSelectVideoPriceListener() {
            @Override
            public void onConfirm(long id, double videoCoin) {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }
                // The second argument is 1 here and 2 in the voice dialog. It goes with the option
                // id to mark which call price is set.
                HttpApiOOOLive.setPayCallOneVsOnePrice(id, 1, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        if (uploadDialog != null) {
                            if (uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                        }
                        ToastUtil.show(msg);
                        if (code == 1) {
                            // On failure the old price stays in the model, so the row keeps its
                            // previous value.
                            mModel.payCall.videoCoin = videoCoin;
                            fillInfo();
                        }
                    }
                });
            }
        });
        Bundle bundle = new Bundle();
        bundle.putDouble("videoCoin", mModel.payCall.videoCoin);
        bundle.putParcelableArrayList("videoPriceList", (ArrayList) mModel.videoPriceList);
        editDialog.setArguments(bundle);
        editDialog.show(getSupportFragmentManager(), "SelectVideoPriceDialog");
    }

    /**
     * 语音费用设置
     */
    private void showVoicePriceDialog() {
        SelectVoicePriceDialog editDialog = new SelectVoicePriceDialog();
        editDialog.setOnSelectVoicePriceListener(new SelectVoicePriceDialog.OnSelectVoicePriceListener() {
            @Override
            public void onConfirm(long id, double voiceCoin) {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }
                HttpApiOOOLive.setPayCallOneVsOnePrice(id, 2, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        if (uploadDialog != null) {
                            if (uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                        }
                        ToastUtil.show(msg);
                        if (code == 1) {
                            mModel.payCall.voiceCoin = voiceCoin;
                            fillInfo();
                        }
                    }
                });
            }
        });
        Bundle bundle = new Bundle();
        bundle.putDouble("voiceCoin", mModel.payCall.voiceCoin);
        bundle.putParcelableArrayList("voicePriceList", (ArrayList) mModel.voicePriceList);
        editDialog.setArguments(bundle);
        editDialog.show(getSupportFragmentManager(), "SelectVoicePriceDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Any other result leaves mModel unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2001) {//资料编辑完成
                // Editors opened with request 2001 return the updated model under "AnchorModel".
                // It replaces the local copy and is redrawn without a server call.
                mModel = data.getParcelableExtra("AnchorModel");
                fillInfo();
            } else if (requestCode == 2002) {//形象图片上传/兴趣标签设置完成
                // For request 2002, the record is fetched again rather than read from the result.
                authInfo();
            }
        }
    }
}
