/*
 * Screen where a user finishes a short post, either a recorded video or a set of up to nine
 * pictures, depending on whether a non-empty picture list was injected at launch. It collects a
 * caption, a location, up to three category tags, an optional product and an optional price, then
 * uploads the media and sends the post. Picture posts go uploadPicture, then optional image
 * monitoring, then publishPicture; video posts go generateVideoImage (frame capture, cover file,
 * upload), then publishVideo. Both publish methods read the same form state and close the screen
 * when the server returns code 1. The loading dialog is shown when an upload starts and is
 * dismissed on each failure path or server reply.
 */
package com.britevan.videocommon.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.utils.SpUtil;
import com.britevan.busplugin.httpApi.HttpApiMonitoringController;
import com.britevan.busshop.model.ShopGoodsDTO;
import com.britevan.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.britevan.busshortvideo.model_fun.AppShortVideo_setShortVideo;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AppHotSort;
import com.britevan.util.aop.SingleClick;
import com.britevan.util.dialog.DialogArrayUtil;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.dialog.DialogTipUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DrawableUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;
import com.britevan.util.view.ItemDecoration;
import com.britevan.videocommon.R;
import com.britevan.videocommon.adpater.ShopChooseAdapter;
import com.britevan.videocommon.adpater.VideoPublishPictureAdapter;
import com.britevan.videocommon.bean.PictureChooseBean;
import com.britevan.videocommon.camera.MediaPlayerManager;
import com.britevan.videocommon.databinding.ActivityVideoPublishBinding;
import com.britevan.videocommon.fragment.PublishGoodsWindowDialogFragment;
import com.britevan.videocommon.listener.OnPictureChooseItemClickListener;
import com.britevan.videocommon.viewmodel.VideoPublishViewModel;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;
import com.zenrelix.storagecloud.upload.base.VideoUploadBean;
import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 视频发布
 */

@Route(path = "/KlcVideoCommon/VideoPublish")
public class VideoPublishActivity extends BaseMVVMActivity<ActivityVideoPublishBinding, VideoPublishViewModel> implements View.OnClickListener {

    // 以下字段由 ARouter 注入
    public String videoPath;
    /**
     * Duration passed in at launch; publishVideo narrows it to int for the post's videoTime.
     */
    public long VideoTime;
    /**
     * In picture mode this holds the chosen pictures plus, while there are fewer than nine, one
     * trailing entry with an empty path that acts as the add tile.
     */
    public List<PictureChooseBean> mPicture;

    private VideoPublishPictureAdapter pictureAdapter;
    /**
     * Created only in video mode with a non-empty path and null otherwise, which is why onPause,
     * onResume and release check it.
     */
    private MediaPlayerManager playerManager;
    private static final int REQUEST_CODE_PICTURE = 1;
    private static final int REQUEST_CODE_ADDRESS = 1008;
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_PICTURE = 1;
    /**
     * goodsId of the product picked in the goods dialog; it is sent only while cbShop is checked.
     */
    private long productId;
    /**
     * Set once in initData to TYPE_VIDEO or TYPE_PICTURE, then read by onClick and onResume.
     */
    private int mType;
    private String locateAddress;
    /**
     * Ids of the selected category tags, capped at three by the tag click handler and joined into
     * one string by getSelectIds.
     */
    public List<Long> mSelectIds = new ArrayList<>();
    private List<TextView> mTextViewList = new ArrayList<>();

    private String locateCity; //定位获取的城市
    private Dialog mLoading; // 加载进度条
    private ShopChooseAdapter shopChooseAdapter;
    /**
     * Holds at most one product, because each choice in the goods dialog replaces the earlier one.
     */
    private List<ShopGoodsDTO> mList = new ArrayList<>();
    private PublishGoodsWindowDialogFragment publishGoodsWindowDialogFragment;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_publish;
    }

    @Override
    public void initData() {
        // Picture mode is chosen when the injected list has any entries; otherwise the screen
        // plays and publishes the video at videoPath.
        if (mPicture != null && mPicture.size() > 0) {
            mType = TYPE_PICTURE;//设置图集
            binding.recyclerViewPicture.setVisibility(View.VISIBLE);
            binding.recyclerViewPicture.setHasFixedSize(true);
            binding.recyclerViewPicture.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
            ItemDecoration decoration = new ItemDecoration(mContext, 0, 8, 8);
            decoration.setOnlySetItemOffsetsButNoDraw(true);
            binding.recyclerViewPicture.addItemDecoration(decoration);
            // Example: 4 injected pictures get a fifth, empty-path entry as the add tile; with 9
            // pictures no tile is added, which caps the set at nine.
            if (this.mPicture.size() < 9) {
                PictureChooseBean bean = new PictureChooseBean();
                bean.path = "";
                bean.num = 0;
                this.mPicture.add(bean);
            }
            pictureAdapter = new VideoPublishPictureAdapter(mContext, this.mPicture);
            pictureAdapter.setShowSelect(false);
            binding.recyclerViewPicture.setAdapter(pictureAdapter);
            binding.recyclerViewPicture.setNestedScrollingEnabled(false);
        } else {
            mType = TYPE_VIDEO;//设置视频
            binding.layoutVideo.setVisibility(View.VISIBLE);
            // An empty path returns here, so the loading dialog, the address label, the tags and
            // the listeners below are never set up.
            if (TextUtils.isEmpty(videoPath)) {
                return;
            }
            playerManager = MediaPlayerManager.getInstance(getApplication());
        }
        mLoading = DialogLoadingUtil.loadingDialog(mContext, com.britevan.videocommon.R.style.dialog2, com.britevan.util.R.layout.dialog_loading,
                false, false, WordUtil.getString(com.britevan.videocommon.R.string.video_pub_ing));
        locateCity = (String) SpUtil.getInstance().getSharedPreference("city", "");
        locateAddress = (String) SpUtil.getInstance().getSharedPreference("address", "");
        // With both values the label reads "city · address"; with only one, that one alone; with
        // neither, it is empty.
        if (!TextUtils.isEmpty(locateCity) && !TextUtils.isEmpty(locateAddress)) {
            binding.tvAddress.setText(locateCity + " · " + locateAddress);
        } else {
            binding.tvAddress.setText((TextUtils.isEmpty(locateCity) ? "" : locateCity) + (TextUtils.isEmpty(locateAddress) ? "" : locateAddress));
        }

        binding.MoneyUnit.setText(SpUtil.getInstance().getCoinUnit());

        // The price row is shown only when the stored isShortVideoFee flag is 0, which is also its
        // default.
        if ((int) SpUtil.getInstance().getSharedPreference("isShortVideoFee", 0) == 0) {
            binding.layoutPrice.setVisibility(View.VISIBLE);
        }
        // Tag chips are added later, when the category list request returns.
        getShortVideoClassify();

        if (ConfigUtil.getBoolValue(R.bool.appHideAddress)) {
            binding.tvAddress.setVisibility(View.GONE);
        }
        if (ConfigUtil.getBoolValue(R.bool.containShopping)) {
            initShopAdapter();
        }

        initListener();
    }

    private void initListener() {
        binding.tvVideoPublish.setOnClickListener(this);//发布
        binding.tvAddress.setOnClickListener(this);//地址
        binding.llShop.setOnClickListener(this);//选择商品
        binding.llCb.setOnClickListener(this);//私密
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.tvNum != null) {
                    // The counter shows the caption length out of 50.
                    binding.tvNum.setText(s.length() + "/50");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (pictureAdapter != null) {
            pictureAdapter.setOnItemClickListener(new OnPictureChooseItemClickListener<PictureChooseBean>() {
                @Override
                public void onItemClick(PictureChooseBean bean, int position) {
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    // An empty path marks the add tile, so tapping it offers camera or album;
                    // tapping a real picture opens a preview of it instead.
                    if (TextUtils.isEmpty(bean.getPath())) {
                        DialogArrayUtil.showStringArrayDialog(mContext, new Integer[]{R.string.camera, R.string.alumb},
                                new DialogArrayUtil.StringArrayDialogCallback() {
                                    @Override
                                    public void onItemClick(String text, int tag) {
                                        if (tag == R.string.camera) {
                                            VideoRecordActivity.forward(VideoPublishActivity.this, REQUEST_CODE_PICTURE, 1,
                                                    false, false, 0, 9);
                                        } else {
                                            Intent intent = new Intent(mContext, PictureChooseActivity.class);
                                            // mPicture still contains the add tile, so 9 - size +
                                            // 1 gives the free slots: 3 pictures plus the tile
                                            // make size 4 and allow 6 more.
                                            intent.putExtra("PICTURE_CHOOSE_NUM", 9 - mPicture.size() + 1);
                                            startActivityForResult(intent, REQUEST_CODE_PICTURE);
                                        }
                                    }
                                });
                    } else {
                        ImagePreview.getInstance().setContext(mContext).setImage(bean.getPath()).setShowDownButton(false).start();
                    }
                }

                @Override
                public void onItemDelete(PictureChooseBean bean, int position) {
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    DialogArrayUtil.showStringArrayDialog(mContext, new Integer[]{R.string.delete},
                            new DialogArrayUtil.StringArrayDialogCallback() {
                                @Override
                                public void onItemClick(String text, int tag) {
                                    if (tag == R.string.delete) {
                                        mPicture.remove(position);
                                        // After the removal, a new add tile is appended when the
                                        // list is empty or ends with a real picture, which happens
                                        // when the set was full. Example: delete one of 9
                                        // pictures, 8 remain with a real last entry, and a tile is
                                        // added.
                                        if (mPicture.isEmpty() || !TextUtils.isEmpty(mPicture.get(mPicture.size() - 1).getPath())) {
                                            PictureChooseBean placeholder = new PictureChooseBean();
                                            placeholder.path = "";
                                            placeholder.num = 0;
                                            mPicture.add(placeholder);
                                        }
                                        pictureAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                }

                @Override
                public void onItemSelect(PictureChooseBean bean, int position) {

                }
            });
        }
    }

    private void getShortVideoClassify() {
        HttpApiAppShortVideo.getShortVideoClassifyList(new HttpApiCallBackArr<AppHotSort>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppHotSort> info) {
                // Chips are built only for code 1 with a non-empty list; any other reply leaves
                // the tag area hidden.
                if (code == 1) {
                    if (info != null && info.size() > 0) {
                        // 分类
                        binding.layoutTag.setVisibility(View.VISIBLE);
                        for (AppHotSort classfy : info) {
                            View inflate = LayoutInflater.from(VideoPublishActivity.this).inflate(R.layout.item_short_video_tag, null, false);
                            TextView tvShortVideoTagName = inflate.findViewById(R.id.tvShortVideoTagName);
                            tvShortVideoTagName.setText("#" + classfy.name + "#");
                            // The category id is stored as the view tag so the click handler can
                            // read it back.
                            tvShortVideoTagName.setTag(classfy.id);

                            DrawableUtil.Builder homeChooseBg = DrawableUtil.getBuilder(0);
                            homeChooseBg.setColor(Color.parseColor("#F6F6F6"));
                            homeChooseBg.setCornerRadius(40);
                            tvShortVideoTagName.setBackground(homeChooseBg.create());
                            tvShortVideoTagName.setTextColor(Color.parseColor("#666666"));
                            tvShortVideoTagName.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Object tag = v.getTag();
                                    if (tag != null) {
                                        long aLong = (long) tag;

                                        // A new id is refused with a toast when three are already
                                        // selected; otherwise it is stored and the chip is
                                        // highlighted. An id that is already selected is removed,
                                        // and the chip gets its plain colors back.
                                        if (!mSelectIds.contains(aLong)) {
                                            int size = mSelectIds.size();
                                            if (size >= 3) {
                                                ToastUtil.show("选择分类大于三个");
                                                return;
                                            }
                                            mSelectIds.add(aLong);
                                            DrawableUtil.Builder homeChooseBg = DrawableUtil.getBuilder(0);
                                            homeChooseBg.setColor(Color.parseColor("#DD85FD"));
                                            homeChooseBg.setCornerRadius(40);
                                            Drawable drawable = homeChooseBg.create();
                                            ((TextView)v).setBackground(drawable);
                                            ((TextView)v).setTextColor(Color.parseColor("#ffffff"));

                                        } else {
                                            // aLong is a primitive long, which cannot narrow to
                                            // int implicitly, so it is boxed and remove(Object)
                                            // runs, removing by value rather than by index.
                                            mSelectIds.remove(aLong);

                                            DrawableUtil.Builder homeChooseBg = DrawableUtil.getBuilder(0);
                                            homeChooseBg.setColor(Color.parseColor("#F6F6F6"));
                                            homeChooseBg.setCornerRadius(40);
                                            Drawable drawable = homeChooseBg.create();
                                            ((TextView)v).setBackground(drawable);
                                            ((TextView)v).setTextColor(Color.parseColor("#666666"));
                                        }
                                    }
                                }
                            });
                            binding.layoutShortVideoTag.addView(inflate);
                            mTextViewList.add(tvShortVideoTagName);
                        }
                    }
                }
            }
        });
    }

    private void initShopAdapter() {
        binding.cvChoiceShop.setVisibility(View.VISIBLE);
        binding .recyclerShop.setHasFixedSize(true);
        binding .recyclerShop.setNestedScrollingEnabled(false);
        binding .recyclerShop.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        shopChooseAdapter = new ShopChooseAdapter();
        binding .recyclerShop.setAdapter(shopChooseAdapter);
        shopChooseAdapter.setListener(new ShopChooseAdapter.deleteCallBack() {
            @Override
            public void onDelete() {
                // Deleting the shown product empties the list and unchecks cbShop, so a later
                // publish sends productId 0; it also hides the row.
                mList.clear();
                shopChooseAdapter.setData(mList);
                binding.cbShop.setChecked(false);
                binding.recyclerShop.setVisibility(View.GONE);
            }
        });
    }

    private void showShopDialog(){
        // A new dialog fragment is created on each tap; its listener is attached after show and
        // getGoodsList.
        publishGoodsWindowDialogFragment = new PublishGoodsWindowDialogFragment();
        publishGoodsWindowDialogFragment.show(((FragmentActivity)mContext).getSupportFragmentManager(), "PublishGoodsWindowDialogFragment");
        publishGoodsWindowDialogFragment.getGoodsList();
        publishGoodsWindowDialogFragment.setListener(new PublishGoodsWindowDialogFragment.chooseCallBack() {
            @Override
            public void onChecked(ShopGoodsDTO bean) {
                // Any earlier choice is cleared first, so mList keeps one product, and that
                // product's goodsId becomes productId.
                if (mList != null && mList.size() > 0){
                    mList.clear();
                }
                mList.add(bean);
                shopChooseAdapter.setData(mList);
                if (mList.size() > 0){
                    binding.recyclerShop.setVisibility(View.VISIBLE);
                    binding.cbShop.setChecked(true);
                    productId = mList.get(0).goodsId;
                }
            }
        });
    }


    /**
     * The back action is not passed to super; the screen closes only when the user confirms giving
     * up in the tip dialog.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        DialogTipUtil.showDialog(mContext, WordUtil.getString(R.string.video_give_up_pub), "", new DialogTipUtil.DialogTipCallback() {
            @Override
            public void onConfirmClick() {
                finish();
            }

            @Override
            public void onCancelClick() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops playback before the activity is torn down.
        release();
        super.onDestroy();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvVideoPublish) {
            if (mType == TYPE_PICTURE) {
                // In picture mode, one entry or fewer means only the add tile is left, so nothing
                // is uploaded. Video mode falls through to cover capture.
                if (mPicture.size() <= 1) {
                    ToastUtil.show("发布图片不能为空");
                } else {
                    uploadPicture();
                }
                return;
            }
            generateVideoImage();
        } else if (v.getId() == R.id.tvAddress) {
            // The map screen's result is handled in onActivityResult under REQUEST_CODE_ADDRESS.
            ARouter.getInstance().build("/KlcMap/MapActivity").navigation(VideoPublishActivity.this, REQUEST_CODE_ADDRESS);
        } else if (v.getId() == R.id.ll_cb) {
            // Tapping anywhere on the row toggles the private checkbox, which the publish methods
            // combine with the price field to decide whether the post is paid.
            if (binding.cbPrivate.isChecked()) {
                binding.cbPrivate.setChecked(false);
            } else {
                binding.cbPrivate.setChecked(true);
            }
        } else if (v.getId() == R.id.ll_shop) {
            showShopDialog();
        }
    }

    /**
     * 上传图集
     */
    public void uploadPicture() {
        mLoading.show();
        // The upload starts on the io scheduler. Its result is pushed through onNext and observed
        // on the main thread, and bindUntilEvent stops delivery once the activity is destroyed.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                List<File> images = new ArrayList<>();
                for (int i = 0; i < mPicture.size(); i++) {
                    String bean = mPicture.get(i).getPath();
                    // Entries with an empty path, such as the add tile, are skipped, so only real
                    // picture files are uploaded.
                    if (!mPicture.get(i).getPath().equals("")) {
                        File file = new File(bean);
                        images.add(file);
                    }
                }
                UploadUtil.getInstance().uploadPictures(2, images, new PictureUploadCallback() {
                    @Override
                    public void onSuccess(String imgStr) {
                        // An empty result string is treated as an upload failure.
                        if (!TextUtils.isEmpty(imgStr)) {
                            // 上传图集监控
                            if ((int) SpUtil.getInstance().getSharedPreference("haveMonitoring", 0) == 1) {
                                //图片监控
                                HttpApiMonitoringController.imageMonitoring(imgStr, 6, -1, "-1", new HttpApiCallBack<HttpNone>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, HttpNone info) {

                                        if (code == 1) {
                                            // 图片监控成功
                                            emitter.onNext(imgStr);
                                        } else {
                                            // 图片监控失败
                                            if (mLoading != null && mLoading.isShowing()) {
                                                mLoading.dismiss();
                                            }
                                            ToastUtil.show(msg);
                                        }

                                    }
                                });
                            } else {
                                // Without monitoring, the uploaded image string is passed straight
                                // on.
                                emitter.onNext(imgStr);
                            }
                        } else {
                            if (mLoading != null && mLoading.isShowing()) {
                                mLoading.dismiss();
                            }
                            ToastUtil.show("上传失败");
                        }
                    }

                    @Override
                    public void onFailure() {
                        if (mLoading != null && mLoading.isShowing()) {
                            mLoading.dismiss();
                        }
                        ToastUtil.show("上传失败");
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onError(Throwable e) {
                // A stream error dismisses the dialog and shows a retry message.
                mLoading.dismiss();
                ToastUtil.show("上传图片失败,请稍后重试");
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(String images) {
                // 把获取的图集发布出去
                mLoading.dismiss();
                // images is the string returned by the upload; it is sent unchanged as the post's
                // images field.
                publishPicture(images);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    private void publishPicture(String images) {
        AppShortVideo_setShortVideo set = new AppShortVideo_setShortVideo();
        // A picture post carries no video, so the duration, cover and link are blank and the
        // uploaded string goes into images.
        set.videoTime = 0;
        set.thumb = "";
        set.href = "";
        set.city = locateCity;
        set.address = locateAddress;
        set.content = binding.etInput.getText().toString().trim();
        set.images = images;
        // The product is attached only while its checkbox is on; otherwise productId is 0.
        if (binding.cbShop.isChecked()) {
            set.productId = productId;
        } else {
            set.productId = 0;
        }
        // The post is paid only when private is checked and the price is above zero. Example:
        // private on with "5" gives coin 5.0 and isPrivate 1; private on with an empty field or
        // "0", or private off, gives coin 0 and isPrivate 0.
        if (binding.cbPrivate.isChecked()) {
            double price = 0.00;
            if (TextUtils.isEmpty(binding.etPrice.getText().toString().trim())) {
                price = 0.00;
            } else {
                price = Double.parseDouble(binding.etPrice.getText().toString().trim());
            }
            if (price > 0.00) {
                // 短视频收费
                set.coin = price;
                set.isPrivate = 1;
            } else {
                // 不收费
                set.coin = 0;
                set.isPrivate = 0;
            }
        } else {
            // 不收费
            set.coin = 0;
            set.isPrivate = 0;
        }
        // 经纬度
        set.lat = (float) SpUtil.getInstance().getSharedPreference("latitude", (float) 30.471287);
        set.lng = (float) SpUtil.getInstance().getSharedPreference("longitude", (float) 114.421730);
        set.type = 2;//图集
        // The selected tag ids are sent as one comma-joined string.
        set.classifyId = getSelectIds();
        HttpApiAppShortVideo.setShortVideo(set, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone i) {
                mLoading.dismiss();
                // Code 1 means the post was accepted: the message is shown and the screen closes.
                // Any other code keeps the screen open and shows the message.
                if (code == 1) {
                    ToastUtil.show(msg);
                    finish();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 先将视频截取封面,然后上传视频 + 封面上传
     * 上传成功后发布视频
     */
    private void generateVideoImage() {
        // Without a video path this returns before the loading dialog is shown.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        mLoading.show();
        // 截取封面
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();// 实例化MediaMetadataRetriever对象
            mediaMetadataRetriever.setDataSource(videoPath);// 根据文件路径获取缩略图
            // Captures the frame closest to time 0 as the cover. If setting the source or
            // capturing fails, the exception is printed and bitmap stays null.
            bitmap = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mediaMetadataRetriever != null) {
                try {
                    // Releasing in finally frees the retriever whether the capture worked or not.
                    mediaMetadataRetriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        File file = null;
        // 封面保存到本地
        String imgPath = videoPath.replace(".mp4", ".jpg");
        if (imgPath.equals(videoPath)) {
            imgPath = videoPath + ".jpg";
        }
        // Cover path is the video path with ".mp4" swapped for ".jpg". For example, /x/v.mp4 gives
        // /x/v.jpg. Without ".mp4" in the path, ".jpg" is appended instead.
        File f = new File(imgPath);
        FileOutputStream fOut = null;
        try {
            // 图片压缩 质量：100代表最佳品质
            fOut = new FileOutputStream(f);
            // A null bitmap makes compress throw; the catch below absorbs it and file stays null,
            // which leads to the cover failure branch.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            // file is set only after the cover is fully written, so it also serves as the success
            // flag checked before uploading.
            file = f;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 将视频图片 + 视频上传
        if (bitmap != null && file != null) {
            if (bitmap != null)
                bitmap.recycle();
            // The video file and its cover upload together; on success the returned URLs go to
            // publishVideo, which dismisses the loading dialog when the server replies.
            VideoUploadBean videoUploadBean = new VideoUploadBean(new File(videoPath), file);
            UploadUtil.getInstance().uploadVideo(3, videoUploadBean, new VideoUploadCallback() {
                @Override
                public void onSuccess(VideoUploadBean videoUploadBean) {
                    publishVideo(videoUploadBean.getResultVideoUrl(), videoUploadBean.getResultImageUrl());// 发布
                }

                @Override
                public void onFailure() {
                    if (mLoading != null && mLoading.isShowing()) {
                        mLoading.dismiss();
                    }
                    ToastUtil.show("上传失败");
                }
            });
        } else {
            if (mLoading != null && mLoading.isShowing()) {
                mLoading.dismiss();
            }
            ToastUtil.show(R.string.video_cover_img_failed);
        }
    }

    /**
     * 发布视频
     */
    private void publishVideo(String videoUrl, String imageUrl) {
        AppShortVideo_setShortVideo set = new AppShortVideo_setShortVideo();
        // The duration is narrowed to int; the cover URL goes to thumb and the video URL to href,
        // and images stays empty.
        set.videoTime = (int) VideoTime;
        set.thumb = imageUrl;
        set.href = videoUrl;
        set.city = locateCity;
        set.address = locateAddress;
        set.content = binding.etInput.getText().toString().trim();
        set.images = "";
        if (binding.cbShop.isChecked()) {
            set.productId = productId;
        } else {
            set.productId = 0;
        }
        if (binding.cbPrivate.isChecked()) {
            double price = 0.00;
            if (TextUtils.isEmpty(binding.etPrice.getText().toString().trim())) {
                price = 0.00;
            } else {
                price = Double.parseDouble(binding.etPrice.getText().toString().trim());
            }
            if (price > 0.00) {
                // 短视频收费
                set.coin = price;
                set.isPrivate = 1;
            } else {
                // 不收费
                set.coin = 0;
                set.isPrivate = 0;
            }
        } else {
            // 不收费
            set.coin = 0;
            set.isPrivate = 0;
        }
        // 经纬度
        set.lat = (float) SpUtil.getInstance().getSharedPreference("latitude", (float) 30.471287);
        set.lng = (float) SpUtil.getInstance().getSharedPreference("longitude", (float) 114.421730);
        // Type 1 marks a video post, while publishPicture sends type 2 for picture sets.
        set.type = 1;//视频
        set.classifyId = getSelectIds();
        HttpApiAppShortVideo.setShortVideo(set, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone i) {
                mLoading.dismiss();
                if (code == 1) {
                    ToastUtil.show(msg);
                    finish();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled picker or map leaves the state
        // unchanged.
        if (resultCode == RESULT_OK) {
            // 有数据返回
            if (requestCode == REQUEST_CODE_PICTURE) {
                // The trailing add tile is removed before the returned pictures are appended, then
                // added again if the total is still under nine. Example: 2 pictures plus the tile,
                // with 3 returned, give 5 pictures plus a new tile.
                this.mPicture.remove(this.mPicture.size() - 1);
                this.mPicture.addAll(data.getParcelableArrayListExtra("pictureList"));
                if (this.mPicture.size() < 9) {
                    PictureChooseBean bean = new PictureChooseBean();
                    bean.path = "";
                    bean.num = 0;
                    this.mPicture.add(bean);
                }
                pictureAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CODE_ADDRESS) {
                // The map returns the city under "city" and the address under "ADDRESS"; the label
                // follows the same joining rule as initData.
                locateCity = data.getStringExtra("city");
                locateAddress = data.getStringExtra("ADDRESS");
                if (!TextUtils.isEmpty(locateCity) && !TextUtils.isEmpty(locateAddress)) {
                    binding.tvAddress.setText(locateCity + " · " + locateAddress);
                } else {
                    binding.tvAddress.setText((TextUtils.isEmpty(locateCity) ? "" : locateCity) + (TextUtils.isEmpty(locateAddress) ? "" : locateAddress));
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground, and onResume starts it again.
        if (playerManager != null) {
            playerManager.stopMedia();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mType == TYPE_VIDEO) {
            // If the texture's surface already exists, playback starts at once; otherwise the
            // listener starts it when the surface becomes available.
            if (binding.videoView.isAvailable()) {
                if (videoPath != null && playerManager != null) {
                    playerManager.playMedia(new Surface(binding.videoView.getSurfaceTexture()), videoPath);
                }
            } else {
                binding.videoView.setSurfaceTextureListener(listener);
            }
        }
    }

    /**
     * Starts playback on the TextureView's surface once it is ready, with the same null checks as
     * onResume.
     */
    private TextureView.SurfaceTextureListener listener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
            if (videoPath != null && playerManager != null) {
                playerManager.playMedia(new Surface(surfaceTexture), videoPath);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
    };

    /**
     * Joins the selected tag ids with commas in the order they were selected: [4, 7] gives "4,7",
     * and no selection gives "". The substring cuts the trailing comma.
     */
    private String getSelectIds(){
        StringBuilder str= new StringBuilder();
        if (mSelectIds.size() > 0) {
            Iterator iterator = mSelectIds.iterator();
            while (iterator.hasNext()) {
                Long next = (Long) iterator.next();
                str.append(next).append(",");
            }
            String s = str.toString();
            return s.substring(0,s.length() - 1);
        }
        return "";
    }

     /**
     * 在Activity或者Fragment中调用onDestroy方法，释放资源
     */
    public void release() {
        // Called from onDestroy; it stops playback only when a player was created in video mode.
        if (playerManager != null) {
            playerManager.stopMedia();
        }
    }
}
