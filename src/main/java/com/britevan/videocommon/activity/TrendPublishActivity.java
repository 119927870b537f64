/*
 * Screen for writing a post as text only, as up to nine pictures, or as one recorded video, with
 * an optional location and one optional topic. initData picks picture mode when mPicture has
 * entries and video mode otherwise, so mPicture and videoPath must be set before it runs. The
 * publish button leads to publishWords, publishPicture, or generateVideoImage followed by
 * publishVideo. Each of these builds a VideoController_setVideo and sends it through
 * HttpApiVideoController.setVideo, with type 0, 2 or 1. They all read the same shared state:
 * mPicture, mSelectTopicId, locateCity and locateAddress, the input text, and the single mLoading
 * dialog. A result code of 1 from the server closes the screen.
 */
package com.britevan.videocommon.activity;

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

import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.utils.SpUtil;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.busdynamiccircle.apicontroller.model_fun.VideoController_setVideo;
import com.britevan.busplugin.httpApi.HttpApiMonitoringController;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.entity.AppVideoTopic;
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
import com.britevan.videocommon.adpater.VideoPublishPictureAdapter;
import com.britevan.videocommon.bean.PictureChooseBean;
import com.britevan.videocommon.camera.MediaPlayerManager;
import com.britevan.videocommon.databinding.ActivityTrendPublishBinding;
import com.britevan.videocommon.listener.OnPictureChooseItemClickListener;
import com.britevan.videocommon.viewmodel.TrendPublishViewModel;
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
import java.util.List;

@Route(path = "/KlcVideoCommon/TrendPublishActivity")
public class TrendPublishActivity extends BaseMVVMActivity<ActivityTrendPublishBinding, TrendPublishViewModel> implements View.OnClickListener {


    public String videoPath; // 视频录制的路径地址
    /**
     * Backs the picture grid. While there are fewer than 9 real pictures, the list ends with
     * exactly one placeholder entry whose path is "", and that entry is drawn as the add tile. The
     * list never holds more than 9 entries.
     */
    public List<PictureChooseBean> mPicture;

    private int mType; // 0表示视频 1表示图片
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_PICTURE = 1;
    public long VideoTime;//视频时长
    private Dialog mLoading; // 发布的时候显示的dialog

    private MediaPlayerManager playerManager;
    /**
     * The camera and the album picker both return under this code, and onActivityResult handles
     * the two results the same way.
     */
    private static final int REQUEST_CODE_PICTURE = 1;
    private static final int REQUEST_CODE_ADDRESS = 1008;
    private VideoPublishPictureAdapter pictureAdapter;

    // 定位城市
    private String locateCity;
    // 定位详细地址
    private String locateAddress;

    // 选中的话题id，-1表示未选择
    private long mSelectTopicId = -1;
    // 存放的话题的列表
    private List<TextView> mTextViewList = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trend_publish;
    }

    @Override
    public void initData() {
        /***
         * 首先得判断是发布视频还是发布图片
         */
        if(null != mPicture && mPicture.size() > 0) { // 发布图片
            // A non-empty picture list means picture mode. The grid has 3 columns, and the
            // decoration only offsets items without drawing anything.
            mType = TYPE_PICTURE;
            binding.recyclerViewPicture.setVisibility(View.VISIBLE);
            binding.recyclerViewPicture.setHasFixedSize(true);
            binding.recyclerViewPicture.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
            ItemDecoration itemDecoration =
                    new ItemDecoration(mContext, 0, 8, 8);
            itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
            binding.recyclerViewPicture.addItemDecoration(itemDecoration);
            // Appends the add-tile placeholder when there is room. For example, 3 pictures become
            // 4 entries, while 9 pictures get no placeholder.
            if(mPicture.size() < 9) {
                PictureChooseBean pictureFile = new PictureChooseBean();
                pictureFile.path = "";
                pictureFile.num = 0;
                mPicture.add(pictureFile);
            }
            pictureAdapter = new VideoPublishPictureAdapter(mContext, mPicture);
            pictureAdapter.setShowSelect(false);
            binding.recyclerViewPicture.setAdapter(pictureAdapter);
            binding.recyclerViewPicture.setNestedScrollingEnabled(false);

        } else { // 发布视频
            mType = TYPE_VIDEO;
            binding.layoutVideo.setVisibility(View.VISIBLE);

            // With no path the method returns here. The loading dialog, the address text, the
            // topics and the click listeners are then never set up.
            if(TextUtils.isEmpty(videoPath)) {
                return;
            }
            // playerManager is only created when there is a path. onResume, onPause, onDestroy and
            // the surface listener all check it for null.
            playerManager = MediaPlayerManager.getInstance(getApplication());

        }


        // One dialog, created here, is shown and dismissed by every publish path.
        mLoading = DialogLoadingUtil.loadingDialog(mContext, R.style.dialog2, com.britevan.util.R.layout.dialog_loading, false, false, WordUtil.getString(R.string.video_pub_ing));


        // 定位
        locateCity = (String) SpUtil.getInstance().getSharedPreference("city", "");
        // City and address come from shared preferences and default to "" when nothing is stored.
        locateAddress = (String) SpUtil.getInstance().getSharedPreference("address", "");
        // When both values are present the text reads "city · address". When only one is present
        // it is shown alone, and when neither is present the text is empty.
        if(!TextUtils.isEmpty(locateCity) && !TextUtils.isEmpty(locateAddress)) {
            binding.tvAddress.setText(locateCity + " · " + locateAddress);
        } else {
            binding.tvAddress.setText((TextUtils.isEmpty(locateCity)? "" : locateCity) + (TextUtils.isEmpty(locateAddress)? "" : locateAddress));
        }
        // A configuration flag can hide the whole address row. The stored values are still sent
        // with the post.
        if (ConfigUtil.getBoolValue(R.bool.appHideAddress)){
            binding.layoutAddress.setVisibility(View.GONE);
        }

        // 话题
        getTopic();

        // Must run after pictureAdapter is built, because the grid listener is only attached when
        // the adapter is non-null. In video mode there is no adapter, so only the button, address
        // and text listeners are set.
        initListener();
    }

    private void initListener() {
        binding.tvTrendPublish.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(binding.tvNum != null) {
                    // Only displays the count, for example 12 characters show "12/50". No limit is
                    // enforced here.
                    binding.tvNum.setText(s.length() + "/50");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if(pictureAdapter != null) {
            pictureAdapter.setOnItemClickListener(new OnPictureChooseItemClickListener<PictureChooseBean>() {
                @Override
                public void onItemClick(PictureChooseBean bean, int position) {
                    // Ignores taps that come too fast, so two dialogs or two pickers are not
                    // opened at once.
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    // An empty path marks the placeholder tile, which offers camera or album. A
                    // real picture opens a full-screen preview with downloading turned off.
                    if (TextUtils.isEmpty(bean.getPath())) {
                        DialogArrayUtil.showStringArrayDialog(mContext, new Integer[]{R.string.camera, R.string.alumb}, new DialogArrayUtil.StringArrayDialogCallback() {
                            @Override
                            public void onItemClick(String text, int tag) {
                                if (tag == R.string.camera) {
                                    VideoRecordActivity.forward(TrendPublishActivity.this, REQUEST_CODE_PICTURE,1,false, false, 0, 9);
                                } else {
                                    Intent intent = new Intent(mContext, PictureChooseActivity.class);
                                    // mPicture still contains the placeholder, so 9 - size + 1
                                    // equals the number of free slots. For example, 3 pictures
                                    // plus the placeholder gives size 4, so 6 more may be chosen.
                                    intent.putExtra("PICTURE_CHOOSE_NUM", 9 - mPicture.size() + 1);
                                    startActivityForResult(intent, REQUEST_CODE_PICTURE);
                                }
                            }
                        });
                    } else {
                        ImagePreview.getInstance()
                                .setContext(mContext)
                                .setImage(bean.getPath())//设置显示的图片地址
                                .setShowDownButton(false)
                                .start();
                    }
                }

                @Override
                public void onItemSelect(PictureChooseBean bean, int position) {

                }

                @Override
                public void onItemDelete(PictureChooseBean bean, int position) {
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    DialogArrayUtil.showStringArrayDialog(mContext, new Integer[]{R.string.delete}, new DialogArrayUtil.StringArrayDialogCallback() {
                        @Override
                        public void onItemClick(String text, int tag) {
                            if (tag == R.string.delete) {
                                // Uses the position that was captured when the tile was tapped,
                                // once the delete option is confirmed.
                                mPicture.remove(position);
                                // Restores the placeholder when the list became empty or when its
                                // last entry is a real picture. That happens after deleting from a
                                // full list of 9, which had no placeholder. For example, 9 become
                                // 8 real pictures plus a placeholder.
                                if (mPicture.isEmpty() || !TextUtils.isEmpty(mPicture.get(mPicture.size() - 1).getPath())) {
                                    PictureChooseBean pictureFile = new PictureChooseBean();
                                    pictureFile.path = "";
                                    pictureFile.num = 0;
                                    mPicture.add(pictureFile);
                                }
                                pictureAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * 从服务器获取话题信息
     */
    private void getTopic() {
        HttpApiVideoController.getTopicList(0, 30, new HttpApiCallBackArr<AppVideoTopic>() {

            @Override
            public void onHttpRet(int code, String msg, List<AppVideoTopic> list) {
                // Only code 1 with a non-empty list shows the topic row. Any other reply leaves it
                // hidden.
                if(code == 1) {

                    if(null != list && list.size() > 0) {
                        binding.layoutTopic.setVisibility(View.VISIBLE);
                        for(AppVideoTopic entity: list) {
                            View view = LayoutInflater.from(TrendPublishActivity.this).inflate(R.layout.item_trend_topic, null, false);
                            TextView textView = view.findViewById(R.id.tvTrendTopicName);
                            textView.setText("#" + entity.name + "#");
                            // The tag holds the topic id. The click handler below reads it back
                            // with a long cast and compares it with mSelectTopicId.
                            textView.setTag(entity.id);
                            DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                            builder.setColor(Color.parseColor("#F6F6F6"));
                            builder.setCornerRadius(40);
                            textView.setBackground(builder.create());
                            textView.setTextColor(Color.parseColor("#666666"));
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Object obj = v.getTag();
                                    if(null != obj) {
                                        long id = (long)obj;
                                        // There are three cases. With nothing selected, the tapped
                                        // topic is selected. With another topic selected, that one
                                        // is reset and the tapped one is selected. Tapping the
                                        // selected topic again clears the selection. At most one
                                        // topic is highlighted at any time.
                                        if (mSelectTopicId == -1) { // 原来的并没有选择
                                            mSelectTopicId = id;
                                            DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                                            builder.setColor(Color.parseColor("#DD85FD"));
                                            builder.setCornerRadius(40);
                                            Drawable drawable = builder.create();
                                            ((TextView)v).setBackground(drawable);
                                            ((TextView)v).setTextColor(Color.parseColor("#ffffff"));
                                        } else {
                                            if(mSelectTopicId != id) { // 选择了不同的topic的
                                                // 原来的取消
                                                for(TextView textView1: mTextViewList) {
                                                    // Searches the created chips by tag for the one
                                                    // currently selected, so its grey style can be
                                                    // restored.
                                                    Object obj1 = textView1.getTag();
                                                    if (null != obj1 && ((long) obj1) == mSelectTopicId) {
                                                        DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                                                        builder.setColor(Color.parseColor("#F6F6F6"));
                                                        builder.setCornerRadius(40);
                                                        textView1.setBackground(builder.create());
                                                        textView1.setTextColor(Color.parseColor("#666666"));
                                                        break;
                                                    }
                                                }
                                                // 新的设置颜色为选择
                                                mSelectTopicId = id;
                                                DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                                                builder.setColor(Color.parseColor("#DD85FD"));
                                                builder.setCornerRadius(40);
                                                Drawable drawable = builder.create();
                                                ((TextView)v).setBackground(drawable);
                                                ((TextView)v).setTextColor(Color.parseColor("#ffffff"));

                                            } else { // mSelectTopicId的是点击的
                                                // 取消原来的话题
                                                mSelectTopicId = -1;
                                                DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                                                builder.setColor(Color.parseColor("#F6F6F6"));
                                                builder.setCornerRadius(40);
                                                Drawable drawable = builder.create();
                                                ((TextView)v).setBackground(drawable);
                                                ((TextView)v).setTextColor(Color.parseColor("#666666"));
                                            }
                                        }

                                    }
                                }
                            });
                            binding.layoutTrendTopic.addView(view);
                            // Kept so the click handler can find the previously selected chip.
                            mTextViewList.add(textView);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation first, and the screen only finishes on confirm.
        DialogTipUtil.showDialog(mContext, WordUtil.getString(R.string.video_give_up_pub), "", new DialogTipUtil.DialogTipCallback() {
            @Override
            public void onConfirmClick() {
                // 点击了确认
                finish();
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Stops playback before the activity is torn down.
        if(null != playerManager) {
            playerManager.stopMedia();
        }
        super.onDestroy();

    }

    @SingleClick
    public void onClick(View v) {
        if (v.getId() == R.id.tvTrendPublish) { // 点击了发布

            // 如果是图片
            if(mType == TYPE_PICTURE) {
                // Because the placeholder is appended whenever there are fewer than 9 pictures, a
                // size of 1 or less means no real picture is left. Text-only posts are then
                // allowed only when the configuration flag permits them.
                if(mPicture.size() <= 1) {
                    if (!ConfigUtil.getBoolValue(R.bool.canPublishWord)) {
                        ToastUtil.show("发布图片不能为空");
                    } else {
                        //发布文字
                        publishWords();
                    }
                } else {
                    // 上传图片
                    publishPicture();
                }
            } else { // 发布的视频
                // 生成封面，上传视频
                generateVideoImage();
            }
        } else if (v.getId() == R.id.tvAddress) { // 点击了地址
            // The chosen location comes back in onActivityResult under REQUEST_CODE_ADDRESS.
            ARouter.getInstance().build("/KlcMap/MapActivity").navigation(this, REQUEST_CODE_ADDRESS);
        }
    }

    /**
     * Posts text only, with type 0, empty media fields, and no topicId.
     */
    private void publishWords() {
        mLoading.show();
        VideoController_setVideo videoBean = new VideoController_setVideo();
        videoBean.videoTime = "";
        videoBean.thumb = "";
        videoBean.href = "";
        videoBean.city = locateCity;
        videoBean.address = locateAddress;
        videoBean.images = "";
        // Coordinates are read from shared preferences, with fixed fallback values used when none
        // are stored.
        videoBean.lat = (float) SpUtil.getInstance().getSharedPreference("latitude", 30.471287f);
        videoBean.lng = (float) SpUtil.getInstance().getSharedPreference("longitude", 114.421730f);
        videoBean.musicId = 0;
        videoBean.title = binding.etInput.getText().toString().trim();
        videoBean.type = 0;
        // 是否公开（不公开位置）
        videoBean.hidePublishingAddress = (binding.cbAddress.isChecked())? 0 : 1;

        HttpApiVideoController.setVideo(videoBean, new HttpApiCallBack<HttpNone>() {

            @Override
            public void onHttpRet(int code, String msg, HttpNone object) {
                // The dialog is always dismissed and the server message is always shown. The
                // screen only closes when the code is 1.
                mLoading.dismiss();
                if(code == 1) {
                    finish();
                }
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 发布图片
     */
    public void publishPicture() {
        // Uploads the real pictures, optionally sends the returned image string through the
        // monitoring check, then posts it with type 2. Only onNext is ever emitted, and upload or
        // check failures are handled inside the callbacks.
        mLoading.show();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                        List<File> imgs = new ArrayList<>();
                        for(int i = 0; i< mPicture.size(); i++) {
                            // Skips the placeholder entry, so only real picture files are
                            // uploaded.
                            if(!mPicture.get(i).getPath().equals("")) {
                                File file = new File(mPicture.get(i).getPath());
                                imgs.add(file);
                            }
                        }
                        UploadUtil.getInstance().uploadPictures(2, imgs, new PictureUploadCallback() {
                            @Override
                            public void onSuccess(final String imgStr) {
                                if (!TextUtils.isEmpty(imgStr)) {
                                    //判断是否有开启监控
                                    if((int) SpUtil.getInstance().getSharedPreference("haveMonitoring", 0) == 1){
                                        HttpApiMonitoringController.imageMonitoring(imgStr, 7, -1, "-1", new HttpApiCallBack<HttpNone>() {
                                            @Override
                                            public void onHttpRet(int code, String msg, HttpNone object) {
                                                if(code == 1){
                                                    //图片监控通过，开始发布
                                                    emitter.onNext(imgStr);
                                                }else{
                                                    if(mLoading != null && mLoading.isShowing())
                                                        mLoading.dismiss();
                                                    ToastUtil.show(msg);
                                                }
                                            }
                                        });
                                    }else{
                                        emitter.onNext(imgStr);//直接发布
                                    }
                                } else {
                                    if(mLoading != null && mLoading.isShowing())
                                        mLoading.dismiss();
                                    ToastUtil.show("上传失败");
                                }
                            }

                            @Override
                            public void onFailure() {
                                if(mLoading != null && mLoading.isShowing())
                                    mLoading.dismiss();
                                ToastUtil.show("上传失败");
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>()
                {
                    @Override
                    public void onError(Throwable throwable)
                    {
                        mLoading.dismiss();
                        ToastUtil.show("上传图片失败,请稍后重试");
                    }

                    @Override
                    public void onComplete()
                    {
                    }

                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onNext(final String imgStr)
                    {

                        // 发布图片动态
                        VideoController_setVideo videoBean = new VideoController_setVideo();
                        videoBean.videoTime = "";
                        videoBean.thumb = "";
                        videoBean.href = "";
                        videoBean.city = locateCity;
                        videoBean.address = locateAddress;
                        videoBean.images = imgStr;
                        videoBean.lat = (float) SpUtil.getInstance().getSharedPreference("latitude", 30.471287f);
                        videoBean.lng = (float) SpUtil.getInstance().getSharedPreference("longitude", 114.421730f);
                        videoBean.musicId = 0;
                        videoBean.title = binding.etInput.getText().toString().trim();
                        // Type 2 marks a picture post, and images carries the string returned by
                        // the upload.
                        videoBean.type = 2;
                        // topicId is set only when a topic is selected. Otherwise the bean keeps
                        // its own default.
                        if(mSelectTopicId != -1) {
                            videoBean.topicId = mSelectTopicId;
                        }
                        // 是否公开（不公开位置）
                        videoBean.hidePublishingAddress = (binding.cbAddress.isChecked())? 0 : 1;

                        HttpApiVideoController.setVideo(videoBean, new HttpApiCallBack<HttpNone>() {

                            @Override
                            public void onHttpRet(int code, String msg, HttpNone object) {
                                mLoading.dismiss();
                                if(code == 1) {
                                    finish();
                                }
                                ToastUtil.show(msg);
                            }
                        });

                    }
                });
    }

    /**
     * 上传视频
     */
    private void generateVideoImage(){
        // Guards against the empty-path case, where initData skipped setup.
        if(TextUtils.isEmpty(videoPath)) {
            return;
        }
        mLoading.show();
        MediaMetadataRetriever media = null;
        Bitmap bitmap = null;
        try {
            media = new MediaMetadataRetriever();
            media.setDataSource(videoPath);
            // Takes the frame closest to time 0 as the cover. Any failure here leaves bitmap null.
            bitmap = media.getFrameAtTime(0 * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (media != null) {
                try {
                    // release is declared to throw IOException, so it needs its own catch inside
                    // finally.
                    media.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The cover sits beside the video with the extension swapped, e.g. "/x/a.mp4" becomes
        // "/x/a.jpg". Without ".mp4" in the path, ".jpg" is appended instead.
        String imagePath = videoPath.replace(".mp4", ".jpg");
        if (imagePath.equals(videoPath)) {
            imagePath = videoPath + ".jpg";
        }
        FileOutputStream out = null;
        File imgFile = new File(imagePath);
        try {
            out = new FileOutputStream(imgFile);
            // A null bitmap makes compress throw. The catch then sets imgFile to null, so the
            // check below stops the upload. JPEG quality is 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            imgFile = null;
        } finally {
            if (null != out) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Either the frame or the written file is missing, so the dialog is dismissed, the cover
        // failure is shown, and nothing is uploaded.
        if(bitmap == null || imgFile == null) {
            // 提示封面生成失败
            if(mLoading != null && mLoading.isShowing())
                mLoading.dismiss();
            ToastUtil.show(R.string.video_cover_img_failed);
            return;
        }

        if(bitmap != null) {
            // The cover is already on disk, so the bitmap's memory can be freed before the upload.
            bitmap.recycle();
        }


        // Uploads the local video and cover together. On success, their remote URLs are handed to
        // publishVideo, which also dismisses the dialog.
        VideoUploadBean videoUploadBean = new VideoUploadBean(new File(videoPath), imgFile);
        UploadUtil.getInstance().uploadVideo(3, videoUploadBean, new VideoUploadCallback() {
            @Override
            public void onSuccess(VideoUploadBean videoUploadBean) {
                publishVideo(videoUploadBean.getResultVideoUrl(), videoUploadBean.getResultImageUrl());
            }

            @Override
            public void onFailure() {
                if(mLoading != null && mLoading.isShowing())
                    mLoading.dismiss();
                ToastUtil.show("上传失败");
            }
        });
    }

    /**
     * 发布视频
     */
    private void publishVideo(String videoHref, String imageHref){
        VideoController_setVideo videoBean = new VideoController_setVideo();
        // The length is sent as its decimal string, for example 15000 becomes "15000".
        videoBean.videoTime = String.valueOf(VideoTime);
        videoBean.thumb = imageHref;
        videoBean.href = videoHref;
        videoBean.city = locateCity;
        videoBean.address = locateAddress;
        videoBean.images = "";
        videoBean.lat = (float) SpUtil.getInstance().getSharedPreference("latitude", 30.471287f);
        videoBean.lng = (float) SpUtil.getInstance().getSharedPreference("longitude", 114.421730f);
        videoBean.musicId = 0;
        videoBean.title = binding.etInput.getText().toString().trim();
        // Type 1 marks a video post, with href and thumb taken from the upload result.
        videoBean.type = 1;
        if(mSelectTopicId != -1) {
            videoBean.topicId = mSelectTopicId;
        }

        // 是否公开（不公开位置）
        videoBean.hidePublishingAddress = (binding.cbAddress.isChecked())? 0 : 1;

        HttpApiVideoController.setVideo(videoBean, new HttpApiCallBack<HttpNone>() {

            @Override
            public void onHttpRet(int code, String msg, HttpNone object) {
                // The message is shown in both branches, and only code 1 closes the screen.
                mLoading.dismiss();
                if(code == 1) {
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
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) { // 如果返回回来的是成功的

            if(requestCode == REQUEST_CODE_PICTURE) {
                // The picker is only opened from the placeholder tile, so the last entry is that
                // placeholder. It is dropped before the new pictures are appended. For example, 2
                // pictures plus the placeholder, with 3 picked, become 5 pictures plus a new
                // placeholder.
                mPicture.remove(mPicture.size()-1);
                List<PictureChooseBean> pathList = data.getParcelableArrayListExtra("pictureList");
                mPicture.addAll(pathList);
                if(mPicture.size() < 9) {
                    PictureChooseBean pictureFile = new PictureChooseBean();
                    pictureFile.path = "";
                    pictureFile.num = 0;
                    mPicture.add(pictureFile);
                }

                pictureAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CODE_ADDRESS) {

                // Replaces the location that will be sent, and formats it the same way as
                // initData.
                locateCity = data.getStringExtra("city");
                locateAddress = data.getStringExtra("ADDRESS");
                if(!TextUtils.isEmpty(locateCity) && !TextUtils.isEmpty(locateAddress)) {
                    binding.tvAddress.setText(locateCity + " · " + locateAddress);
                } else {
                    binding.tvAddress.setText((TextUtils.isEmpty(locateCity)? "" : locateCity) + (TextUtils.isEmpty(locateAddress)? "" : locateAddress));
                }

            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground, and onResume starts it again.
        if(null != playerManager) {
            playerManager.stopMedia();
        }
    }

    /**
     * Starts playback once the TextureView's surface exists, covering the case where onResume ran
     * before the surface was ready.
     */
    private TextureView.SurfaceTextureListener listener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if(videoPath != null && playerManager != null) {
                playerManager.playMedia(new Surface(surface), videoPath);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Only video mode plays. If the surface is already available playback starts now;
        // otherwise the listener starts it when the surface appears.
        if(mType == TYPE_VIDEO) {
            if(binding.videoView.isAvailable()) {
                if (videoPath != null && playerManager != null) {
                    playerManager.playMedia(new Surface(binding.videoView.getSurfaceTexture()), videoPath);
                }
            } else {
                binding.videoView.setSurfaceTextureListener(listener);
            }
        }
    }
}
