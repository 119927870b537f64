/*
 * Lets the user edit their profile through two parts: a horizontal strip of images (an add tile,
 * the avatar, then portrait photos) and two lists of labelled rows, all built by fillData from the
 * ApiUserInfo in mInfoModel. Row taps are dispatched by label text either to route-based
 * sub-screens, whose results come back through onActivityResult, or to picker dialogs that each
 * send one field through HttpApiAppUser.userUpdate. Image taps open a source menu, and the chosen
 * files are uploaded, optionally passed through the monitoring check, and then saved as the avatar
 * or the portrait list. Successful saves patch mInfoModel and the matching row, and some also
 * rewrite the "UserInfo" model cached in SpUtil or the JMessage user profile. getUserInfo reloads
 * the whole profile from the server and rebuilds every list.
 */
package com.britevan.home.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.model.UserInterestTabVO;
import com.britevan.buspersonalcenter.modelvo.UserInfo2VO;
import com.britevan.busplugin.httpApi.HttpApiMonitoringController;
import com.britevan.commonview.dialog.DatePickerDialog;
import com.britevan.commonview.dialog.SelectHeightDialog;
import com.britevan.commonview.dialog.SelectSanweiDialog;
import com.britevan.commonview.dialog.SelectWeightDialog;
import com.britevan.home.R;
import com.britevan.home.adapter.EditInfoImageAdapter;
import com.britevan.home.adapter.EditInformationAdapter;
import com.britevan.home.bean.InformationBean;
import com.britevan.home.databinding.ActivityEditInformationBinding;
import com.britevan.home.viewmodel.EditInformationViewModel;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.dialog.DialogArrayUtil;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.dialog.DialogTipUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DateUtil;
import com.britevan.util.utils.DrawableUtil;
import com.britevan.util.utils.L;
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
 * 编辑资料
 */
public class EditInformationActivity extends BaseMVVMActivity<ActivityEditInformationBinding, EditInformationViewModel> {

    /**
     * Profile being edited and the single source for every row. It is set from the "UserInfoDto"
     * extra by EditInformationActivity$$ARouter$$Autowired, which writes the field directly and so
     * needs it non-private, and is later replaced wholesale by getUserInfo. fillData dereferences
     * it at once, so it must be non-null when initData runs.
     */
    public ApiUserInfo mInfoModel;

    /**
     * Image strip model: position 0 is the empty add tile, 1 is the avatar (or empty), and 2
     * onward are the portraits in the order of the comma-separated portrait field.
     */
    private EditInfoImageAdapter editInfoImageAdapter;
    /**
     * baseInfoAdapter holds the editable field rows; otherAdapter holds only the interest-tag row.
     */
    private EditInformationAdapter baseInfoAdapter;
    private EditInformationAdapter otherAdapter;
    /**
     * Created in initListener; its result callback is where picked files enter the upload path.
     */
    private ProcessImageUtil mImageUtil;
    /**
     * Strip position last tapped. The upload callback, updatePortrait and its reply read it again
     * when they run, so it decides whether a result becomes the avatar (1), an appended portrait
     * (0), or a replacement or deletion at that position (2 or more).
     */
    private int imgId;

    /**
     * Request codes passed to navigation and matched in onActivityResult; they must stay distinct
     * from each other.
     */
    public static int NAME = 1000;
    public static int PERSONAL = 1001;
    public static int PROFESSION = 1005;
    public static int Sign = 1009;

    /**
     * One loading dialog shared by every save. It is shown before an upload or userUpdate call and
     * dismissed in each reply or failure branch, with isShowing checked first.
     */
    private Dialog uploadDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_information;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public void initData() {
        setTitle("编辑资料");
        uploadDialog = DialogLoadingUtil.loadingDialog(this);
        // fillData must run before initListener, which attaches listeners to the adapters fillData
        // creates; in the other order those adapters would still be null. getUserInfo replies
        // later and calls fillData again, which reuses the same adapters, so the listeners stay
        // attached.
        fillData();
        getUserInfo();
        initListener();
    }

    /**
     * 填充数据
     */
    private void fillData() {
        // Adapters and layout managers are created only on the first call; later calls from
        // getUserInfo just replace the lists.
        if (editInfoImageAdapter == null) {
            binding.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            editInfoImageAdapter = new EditInfoImageAdapter(this);
            binding.rvImages.setAdapter(editInfoImageAdapter);
        }
        // The leading empty string is the add tile at position 0. For avatar "a" and portrait
        // "p1,p2" the list becomes ["", "a", "p1", "p2"], four items.
        List<String> findex = new ArrayList<>();
        findex.add("");
        // Slot 1 is treated as the avatar everywhere else (updateAvatar replaces index 1, and an
        // upload with imgId 1 goes to updateAvatar), so slot 1 always holds the avatar, or an
        // empty string when there is none.
        findex.add(TextUtils.isEmpty(mInfoModel.avatar) ? "" : mInfoModel.avatar);
        // Each comma-separated entry becomes one tile after the avatar; an empty portrait field
        // adds none.
        if (!TextUtils.isEmpty(mInfoModel.portrait)) {
            List<String> portraits = Arrays.asList(mInfoModel.portrait.split(","));
            findex.addAll(portraits);
        }
        editInfoImageAdapter.setList(findex);

        if (baseInfoAdapter == null) {
            binding.rvBaseInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvBaseInfo.setHasFixedSize(true);
            binding.rvBaseInfo.setNestedScrollingEnabled(false);
            baseInfoAdapter = new EditInformationAdapter(this);
            binding.rvBaseInfo.setAdapter(baseInfoAdapter);
        }
        List<InformationBean> baseInfo = new ArrayList<>();
        // These labels are matched by exact text in the click listener and in refreshBaseInfo, so
        // a label changed in one place must change in all three. The nickname row must also stay
        // first, because the nickname screen is fed from getItem(0).
        baseInfo.add(new InformationBean("昵称", mInfoModel.username, "请输入您的昵称"));
        baseInfo.add(new InformationBean("个性签名", mInfoModel.signature, "请填写您的个性签名"));
        baseInfo.add(new InformationBean("生日", mInfoModel.birthday, "请选择您的生日"));
        baseInfo.add(new InformationBean("星座", mInfoModel.constellation, "根据您的生日自动生成"));
        baseInfo.add(new InformationBean("职业", mInfoModel.vocation, "请填写您的职业"));
        // A height or weight of 0 or less gives an empty value; otherwise the unit is appended, so
        // 170 becomes "170cm".
        baseInfo.add(new InformationBean("身高", mInfoModel.height > 0 ? mInfoModel.height + "cm" : "", "请选择您的身高"));
        baseInfo.add(new InformationBean("体重", mInfoModel.weight > 0 ? mInfoModel.weight + "KG" : "", "请选择您的体重"));
        // The "三围" row exists only when sex is 2. A stored "86,60,88" shows as "86 60 88", and any
        // value that does not split into exactly three parts shows empty.
        if (mInfoModel.sex == 2) {
            if (!TextUtils.isEmpty(mInfoModel.sanwei) && mInfoModel.sanwei.split(",").length == 3) {
                String[] sanweiList = mInfoModel.sanwei.split(",");
                baseInfo.add(new InformationBean("三围", sanweiList[0] + " " + sanweiList[1] + " " + sanweiList[2], "请选择您的三围"));
            } else {
                baseInfo.add(new InformationBean("三围", "", "请选择您的三围"));
            }
        }
        baseInfoAdapter.setList(baseInfo);

        if (otherAdapter == null) {
            binding.rvOther.setLayoutManager(new LinearLayoutManager(this));
            binding.rvOther.setHasFixedSize(true);
            binding.rvOther.setNestedScrollingEnabled(false);
            otherAdapter = new EditInformationAdapter(this);
            binding.rvOther.setAdapter(otherAdapter);
        }
        List<InformationBean> otherInfo = new ArrayList<>();
        // Starts with the "选择标签" hint; getUserInfo swaps in a row with an empty hint when the user
        // has tags.
        otherInfo.add(new InformationBean("兴趣标签", "", "选择标签"));
        otherAdapter.setList(otherInfo);
    }

    private void initListener() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps in quick succession are ignored, so a burst of presses finishes the screen
                // once.
                if (CheckDoubleClick.isFastDoubleClick()) return;
                onBackPressed();
            }
        });

        editInfoImageAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            public void onItemClick(int position, String model) {
                // imgId is stored before the limit check, so it changes even when the toast is
                // shown. Position 0 is refused once the strip has 10 items: the add tile, the
                // avatar slot and 8 portraits.
                imgId = position;
                if (position == 0 && editInfoImageAdapter.getItemCount() >= 10) {
                    ToastUtil.show("最多上传9张");
                } else {
                    setImage();
                }
            }
        });

        baseInfoAdapter.setOnItemClickListener(new OnItemClickListener<InformationBean>() {
            @Override
            public void onItemClick(int position, InformationBean model) {
                // Dispatch is by label text. "生日" and "星座" open the same date picker because the
                // sign is derived from the birthday rather than picked.
                if (model.name.equals("昵称")) {
                    // TYPE 0 with the current nickname from row 0; the result returns under NAME
                    // with a "name" extra.
                    ARouter.getInstance().build("/KlcHome/NameActivity")
                            .withInt("TYPE", 0)
                            .withString("editOther", baseInfoAdapter.getItem(0).value)
                            .navigation(EditInformationActivity.this, NAME);
                } else if (model.name.equals("个性签名")) {
                    ARouter.getInstance().build("/KlcHome/PersonalActivity")
                            .withString("editPersonal", mInfoModel.signature)
                            .navigation(EditInformationActivity.this, PERSONAL);
                } else if (model.name.equals("生日") || model.name.equals("星座")) {
                    showBirthdayDialog();
                } else if (model.name.equals("职业")) {
                    // Same screen as the nickname, with TYPE 3 and the current vocation; the
                    // result returns under PROFESSION with a "profession" extra.
                    ARouter.getInstance()
                            .build("/KlcHome/NameActivity")
                            .withInt("TYPE", 3)
                            .withString("editOther",  mInfoModel.vocation)
                            .navigation(EditInformationActivity.this, PROFESSION);
                } else if (model.name.equals("身高")) {
                    showHeightDialog();
                } else if (model.name.equals("体重")) {
                    showWeightDialog();
                } else if (model.name.equals("三围")) {
                    showSanweiDialog();
                }
            }
        });

        otherAdapter.setOnItemClickListener(new OnItemClickListener<InformationBean>() {
            @Override
            public void onItemClick(int position, InformationBean model) {
                if (model.name.equals("兴趣标签")) {
                    // onActivityResult reads no extra for this request; it answers Sign by
                    // reloading the profile, which rebuilds the tag list.
                    ARouter.getInstance()
                            .build("/KlcHome/TagActivity")
                            .navigation(EditInformationActivity.this, Sign);
                }
            }
        });

        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {

            }

            @Override
            public void onSuccess(List<File> files) {
                // A null or empty file list starts nothing, so the loading dialog is not shown.
                if (files != null && files.size() > 0) {
                    if (uploadDialog != null) {
                        uploadDialog.show();
                    }
                    // Chain: upload, then the optional content check, then the avatar or portrait
                    // save. Each failure branch dismisses the dialog itself, because the save
                    // methods that normally dismiss it are never reached.
                    UploadUtil.getInstance().uploadPictures(1, files, new PictureUploadCallback() {
                        @Override
                        public void onSuccess(String imgStr) {
                            if (!TextUtils.isEmpty(imgStr)) {
                                // The check runs only when the stored "haveMonitoring" flag is 1;
                                // otherwise the uploaded URL is saved directly. Only a check reply
                                // with code 1 lets the save go ahead, and any other code shows the
                                // server message.
                                int haveMonitoring = (int) SpUtil.getInstance().getSharedPreference("haveMonitoring", 0);
                                if (haveMonitoring == 1) {
                                    HttpApiMonitoringController.imageMonitoring(imgStr, 10, -1, "-1", new HttpApiCallBack<HttpNone>() {
                                        @Override
                                        public void onHttpRet(int code, String msg, HttpNone info) {
                                            if (code == 1) {
                                                // imgId is read here, when the reply arrives: 1
                                                // saves the avatar, and any other value goes to
                                                // updatePortrait.
                                                if (imgId == 1) {
                                                    updateAvatar(imgStr);
                                                } else {
                                                    updatePortrait(imgStr);
                                                }
                                            } else {
                                                if (uploadDialog != null && uploadDialog.isShowing()) {
                                                    uploadDialog.dismiss();
                                                }
                                                ToastUtil.show(msg);
                                            }
                                        }
                                    });
                                } else {
                                    if (imgId == 1) {
                                        updateAvatar(imgStr);
                                    } else {
                                        updatePortrait(imgStr);
                                    }
                                }
                            } else {
                                // An empty URL from an upload reported as successful is handled
                                // like a failure.
                                if (uploadDialog != null && uploadDialog.isShowing()) {
                                    uploadDialog.dismiss();
                                }
                                ToastUtil.show("上传失败");
                            }
                        }

                        @Override
                        public void onFailure() {
                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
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
    }


    @Override
    public void onBackPressed() {
        // Back, including the toolbar back button, always finishes with RESULT_OK and an empty
        // intent, whether or not anything was saved.
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are applied; any other result code leaves the profile unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == NAME) {
                String name = data.getStringExtra("name");
                // The chat nickname is pushed only when a local JMessage user exists and its
                // nickname differs. The reply is only logged, and the local row is updated either
                // way.
                UserInfo myUserInfo = JMessageClient.getMyInfo();
                if (null != myUserInfo && !myUserInfo.getNickname().equals(name)) {
                    myUserInfo.setNickname(name);
                    //更新个人信息
                    JMessageClient.updateMyInfo(UserInfo.Field.nickname, myUserInfo, new BasicCallback() {
                        @Override
                        public void gotResult(int code, String msg) {
                            L.e("极光IM", "更新极光用户昵称信息回调---gotResult--->code: " + code + " msg: " + msg);
                        }
                    });
                }
                // No userUpdate call is made for these results; the returned value is only copied
                // into mInfoModel and its row.
                mInfoModel.username = name;
                refreshBaseInfo("昵称", name);
            } else if (requestCode == PERSONAL) {
                String personal = data.getStringExtra("personal");
                mInfoModel.signature = personal;
                refreshBaseInfo("个性签名", personal);
            } else if (requestCode == PROFESSION) {
                String profession = data.getStringExtra("profession");
                mInfoModel.vocation = profession;
                refreshBaseInfo("职业", profession);
            } else if (requestCode == Sign) {
                // Tags come back through a full reload, which also replaces mInfoModel with the
                // server copy.
                getUserInfo();
            }
        }
    }

    /**
     * Sets the value of the first row whose label equals name and redraws the list. If no row has
     * that label, for example "三围" when sex is not 2, nothing changes.
     */
    private void refreshBaseInfo(String name, String value) {
        for (InformationBean informationBean : baseInfoAdapter.getList()) {
            if (informationBean.name.equals(name)) {
                informationBean.value = value;
                baseInfoAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 选择照片
     */
    private void setImage() {
        Integer[] strIds = null;
        Integer[] strIds1 = null;
        Integer[] strIds2 = null;
        // The camera entry is offered only when the containPhotograph config flag is set, and the
        // delete entry appears only in the menu for portrait tiles.
        if (ConfigUtil.getBoolValue(R.bool.containPhotograph)) {
            strIds = new Integer[]{R.string.camera, R.string.alumb};
            strIds1 = new Integer[]{R.string.camera, R.string.alumb};
            strIds2 = new Integer[]{R.string.camera, R.string.alumb, R.string.delete};
        } else {
            strIds = new Integer[]{R.string.alumb};
            strIds1 = new Integer[]{ R.string.alumb};
            strIds2 = new Integer[]{R.string.alumb, R.string.delete};
        }

        // The menu depends on the tapped tile: 0 adds portraits, 1 replaces the avatar, and 2 or
        // more replaces or deletes one portrait.
        if (imgId == 0) {
            DialogArrayUtil.showStringArrayDialog(mContext, strIds, new DialogArrayUtil.StringArrayDialogCallback() {
                @Override
                public void onItemClick(String msg, int code) {
                    if (code == R.string.camera) {
                        mImageUtil.getImageByCamera(false);
                    } else if (code == R.string.alumb) {
                        // The album limit is the room left before 10 items. With 4 items (add
                        // tile, avatar, two portraits) it allows 9 - 4 + 1 = 6 pictures.
                        mImageUtil.getImageByAlbumCustom(9 - editInfoImageAdapter.getItemCount() + 1);
                    }
                }
            });
        } else if (imgId == 1) {
            DialogArrayUtil.showStringArrayDialog(mContext, strIds1, new DialogArrayUtil.StringArrayDialogCallback() {
                @Override
                public void onItemClick(String msg, int code) {
                    if (code == R.string.camera) {
                        mImageUtil.getImageByCamera();
                    } else if (code == R.string.alumb) {
                        mImageUtil.getImageByAlbumCustom();
                    }
                }
            });
        } else {
            DialogArrayUtil.showStringArrayDialog(mContext, strIds2, new DialogArrayUtil.StringArrayDialogCallback() {
                @Override
                public void onItemClick(String msg, int code) {
                    if (code == R.string.camera) {
                        mImageUtil.getImageByCamera(false);
                    } else if (code == R.string.alumb) {
                        mImageUtil.getImageByAlbumCustom(false);
                    } else if (code == R.string.delete) {
                        deleteImage();
                    }
                }
            });
        }
    }

    /**
     * 更新头像
     */
    private void updateAvatar(String imgStr) {
        // Only the second argument carries the avatar URL; the others are null or -1.
        HttpApiAppUser.userUpdate(null, imgStr, null, null, null, -1, -1, null, -1, null, null, -1, null, null, null, null, -1, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    uploadDialog.dismiss();
                }
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                }
                // On code 1, tile 1 takes the new URL, and the JMessage user's "avatarUrlStr"
                // extra is updated only when it differs. The dialog and message are handled for
                // every code.
                if (code == 1) {
                    editInfoImageAdapter.replaceItem(1, imgStr);
                    UserInfo myUserInfo = JMessageClient.getMyInfo();
                    if (myUserInfo != null && !imgStr.equals(myUserInfo.getExtra("avatarUrlStr"))) {
                        myUserInfo.setUserExtras("avatarUrlStr", imgStr);
                        JMessageClient.updateMyInfo(UserInfo.Field.extras, myUserInfo, new BasicCallback() {
                            @Override
                            public void gotResult(int code, String msg) {
                                L.e("极光IM", "更新极光用户图像信息回调---gotResult--->code: " + code + " msg: " + msg);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 更新写真
     */
    private void updatePortrait(String imgStr) {
        // Rebuilds the whole portrait list from tile 2 onward, because the call sends the full
        // comma-separated list. The tile at imgId is swapped for imgStr, or left out when imgStr
        // is empty, and for imgId 0 imgStr is appended. With tiles ["", "a", "p1", "p2", "p3"]:
        // imgId 3 with "x" sends "p1,x,p3", imgId 3 with "" sends "p1,p3", and imgId 0 with "n"
        // sends "p1,p2,p3,n".
        String portraitStr = "";
        for (int i = 2; i < editInfoImageAdapter.getItemCount(); i++) {
            if (i == imgId) {
                if (!TextUtils.isEmpty(imgStr)) {
                    portraitStr += imgStr + ",";
                }
            } else {
                portraitStr += editInfoImageAdapter.getItem(i) + ",";
            }
        }
        if (imgId == 0) {
            portraitStr += imgStr + ",";
        }
        // Drops the trailing comma left by the loop. When nothing is left at all, "-1" is sent in
        // place of an empty string.
        if (!TextUtils.isEmpty(portraitStr) && portraitStr.endsWith(",")) {
            portraitStr = portraitStr.substring(0, portraitStr.length() - 1);
        }
        HttpApiAppUser.userUpdate(null, null, null, null, null, -1, -1,
                null, -1, TextUtils.isEmpty(portraitStr) ? "-1" : portraitStr,
                null, -1, null, null, null, null, -1, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        if (uploadDialog != null && uploadDialog.isShowing()) {
                            uploadDialog.dismiss();
                        }
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.show(msg);
                        }
                        if (code == 1) {
                            // The strip changes only after code 1 and mirrors what was sent: for
                            // the add tile imgStr is split on commas and appended, an empty imgStr
                            // removes the tile, and otherwise the tile is replaced.
                            if (imgId == 0) {
                                editInfoImageAdapter.insertList(Arrays.asList(imgStr.split(",")));
                            } else {
                                if (TextUtils.isEmpty(imgStr)) {
                                    editInfoImageAdapter.removeItem(imgId);
                                } else {
                                    editInfoImageAdapter.replaceItem(imgId, imgStr);
                                }
                            }
                        }
                    }
                });
    }

    //删除图片
    public void deleteImage() {
        // Deletion is a portrait save with an empty imgStr, so updatePortrait leaves the tile at
        // imgId out of the list and then removes it from the strip.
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
     * 生日
     */
    private void showBirthdayDialog() {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.setOnDataPickerListener(new DatePickerDialog.OnDataPickerListener() {
            @Override
            public void onConfirm(String date) {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }
                // The picker date is split on "-", and its month and day feed
                // DateUtil.getConstellation, so "1995-07-23" gives getConstellation(7, 23).
                // Birthday and sign are then saved together in one call.
                String[] birthDay = date.split("-");
                String constellation = DateUtil.getConstellation(Integer.parseInt(birthDay[1]), Integer.parseInt(birthDay[2]));
                HttpApiAppUser.userUpdate(null, null, date, null, constellation, -1, -1,
                        null, -1, null, null, -1, null, null, null, null, -1, new HttpApiCallBack<HttpNone>() {
                            @Override
                            public void onHttpRet(int code, String msg, HttpNone info) {
                                if (uploadDialog != null && uploadDialog.isShowing()) {
                                    uploadDialog.dismiss();
                                }
                                ToastUtil.show(msg);
                                if (code == 1) {
                                    mInfoModel.birthday = date;
                                    mInfoModel.constellation = constellation;
                                    refreshBaseInfo("生日", date);
                                    refreshBaseInfo("星座", constellation);
                                    // After a successful save, the cached "UserInfo" model is
                                    // read, patched and written back. The height, weight and
                                    // sanwei pickers do the same.
                                    ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                                    userInfo.birthday = date;
                                    userInfo.constellation = constellation;
                                    SpUtil.getInstance().putModel("UserInfo", userInfo);
                                }
                            }
                        });
            }
        });
        // Each picker here gets the current stored value through its arguments before it is shown.
        Bundle args = new Bundle();
        args.putString("date", mInfoModel.birthday);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "DatePickerDialog");
    }

    /**
     * 身高
     */
    private void showHeightDialog() {
        SelectHeightDialog dialog = new SelectHeightDialog();
        dialog.setOnSelectHeightListener(new SelectHeightDialog.OnSelectHeightListener() {
            @Override
            public void onConfirm(int height) {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }
                // Height goes in the sixth argument, and the row shows it with "cm" appended.
                HttpApiAppUser.userUpdate(null, null, null, null, null, height, -1,
                        null, -1, null, null, -1, null, null, null,null, -1, new HttpApiCallBack<HttpNone>() {
                            @Override
                            public void onHttpRet(int code, String msg, HttpNone info) {
                                if (uploadDialog != null && uploadDialog.isShowing()) {
                                    uploadDialog.dismiss();
                                }
                                ToastUtil.show(msg);
                                if (code == 1) {
                                    mInfoModel.height = height;
                                    refreshBaseInfo("身高", height + "cm");
                                    ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                                    userInfo.height = height;
                                    SpUtil.getInstance().putModel("UserInfo", userInfo);
                                }
                            }
                        });
            }
        });
        Bundle args = new Bundle();
        args.putInt("height", mInfoModel.height);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "SelectHeightDialog");
    }

    /**
     * 体重
     */
    private void showWeightDialog() {
        SelectWeightDialog dialog = new SelectWeightDialog();
        dialog.setOnSelectWeightListener(new SelectWeightDialog.OnSelectWeightListener() {
            @Override
            public void onConfirm(int weight) {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }
                // Weight is the last value before the callback, and the row shows it with "KG"
                // appended.
                HttpApiAppUser.userUpdate(null, null, null, null, null, -1, -1,
                        null, -1, null, null, -1, null, null, null,null, weight, new HttpApiCallBack<HttpNone>() {
                            @Override
                            public void onHttpRet(int code, String msg, HttpNone info) {
                                if (uploadDialog != null && uploadDialog.isShowing()) {
                                    uploadDialog.dismiss();
                                }
                                ToastUtil.show(msg);
                                if (code == 1) {
                                    mInfoModel.weight = weight;
                                    refreshBaseInfo("体重", weight + "KG");
                                    ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                                    userInfo.weight = weight;
                                    SpUtil.getInstance().putModel("UserInfo", userInfo);
                                }
                            }
                        });
            }
        });
        Bundle args = new Bundle();
        args.putInt("weight", mInfoModel.weight);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "SelectWeightDialog");
    }

    /**
     * 三围
     */
    private void showSanweiDialog() {
        SelectSanweiDialog dialog = new SelectSanweiDialog();
        dialog.setOnSelectSanweiListener(new SelectSanweiDialog.onSelectSanweiListener() { 
            @Override
            public void onConfirm(int bust, int waist, int hip) {
                if (uploadDialog != null) {
                    uploadDialog.show();
                }
                // Stored as comma-separated bust, waist and hip, such as "86,60,88", the form
                // fillData splits back into three parts; the row shows spaces instead.
                String sanwei = bust + "," + waist + "," + hip;
                HttpApiAppUser.userUpdate(null, null, null, null, null, -1, -1,
                        null, -1, null, sanwei, -1, null, null, null,null, -1, new HttpApiCallBack<HttpNone>() {
                            @Override
                            public void onHttpRet(int code, String msg, HttpNone info) {
                                if (uploadDialog != null && uploadDialog.isShowing()) {
                                    uploadDialog.dismiss();
                                }
                                ToastUtil.show(msg);
                                if (code == 1) {
                                    mInfoModel.sanwei = sanwei;
                                    refreshBaseInfo("三围", bust + " " + waist + " " + hip);
                                    ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                                    userInfo.sanwei = sanwei;
                                    SpUtil.getInstance().putModel("UserInfo", userInfo);
                                }
                            }
                        });
            }
        });
        Bundle args = new Bundle();
        args.putString("sanwei", mInfoModel.sanwei);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "SelectSanweiDialog");
    }


    /**
     * 获取其他数据
     */
    private void getUserInfo() {
        // Loads the profile for HttpClient.getUid(). On code 1 with data it replaces mInfoModel
        // and rebuilds the strip and rows through fillData, so any local edits are overwritten by
        // the server copy.
        HttpApiAppUser.getUserInfo2(HttpClient.getUid(), new HttpApiCallBack<UserInfo2VO>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfo2VO info) {
                if (code == 1 && info != null) {
                    mInfoModel = info.userInfo;
                    fillData();
                    // Tag chips are rebuilt only when the user has tags, and the flow layout is
                    // cleared first so a reload does not duplicate them.
                    if (info.myInterestList != null && info.myInterestList.size() > 0) {
                        List<InformationBean> otherInfo = new ArrayList<>();
                        otherInfo.add(new InformationBean("兴趣标签", "", ""));
                        binding.flowLayoutInterestList.removeAllViews();
                        for (UserInterestTabVO item : info.myInterestList) {
                            View interestView = LayoutInflater.from(EditInformationActivity.this).inflate(R.layout.item_anchor_interest, null, false);
                            TextView tvName = interestView.findViewById(R.id.tvName);
                            DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                            try {
                                String tabColor = item.fontColor;
                                // The background takes the hex digits after '#' with a 33 alpha
                                // prefix, so "#FF5EC6" becomes "#33FF5EC6". A colour that is null,
                                // empty, has no '#', or already carries alpha (giving ten digits)
                                // fails parseColor and falls back to #FFF1F8.
                                if (!TextUtils.isEmpty(tabColor) && tabColor.contains("#")) {
                                    tabColor = "#33" + tabColor.substring(tabColor.indexOf("#") + 1);
                                }
                                int color = Color.parseColor(tabColor);
                                builder.setColor(color);
                            } catch (Exception e) {
                                builder.setColor(Color.parseColor("#FFF1F8"));
                            }
                            builder.setCornerRadius(40);
                            tvName.setBackground(builder.create());

                            try {
                                // The text uses the raw colour, and a null or unparsable value
                                // falls back to #FF5EC6.
                                tvName.setTextColor(Color.parseColor(item.fontColor));
                            } catch (Exception e) {
                                tvName.setTextColor(Color.parseColor("#FF5EC6"));
                            }

                            tvName.setText(item.name);
                            binding.flowLayoutInterestList.addView(interestView);
                        }
                        // The replacement row has an empty hint, so the "选择标签" prompt no longer
                        // sits beside the chips.
                        otherAdapter.setList(otherInfo);
                    }
                }
            }
        });
    }
}
