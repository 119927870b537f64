/*
 * Lets the user edit a paid one-to-one call profile made of up to six poster images, one voice
 * clip with its length, and one video with a cover image. On load, getPayCallInfo fetches the
 * saved profile and fills the image grid, the voice row and the video preview. Each edit uploads
 * the media first and then calls setPayCallOneVsOne with every field of the profile, taken from
 * imgUrl, videoUrl, videoImg, voiceUrl and voiceTime, so those fields act as the last saved state.
 * Voice recording and video picking are launched with startActivityForResult using TACK_RECORD and
 * TACK_VIDEO and come back through onActivityResult. Any successful save sets a flag that the host
 * reads through isUpdateSuccess.
 */
package com.britevan.anchorcenter.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.adapter.CallSettingImageAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.utils.SpUtil;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.busooolive.modelvo.PayCallOneVsOneVO;
import com.britevan.busplugin.httpApi.HttpApiMonitoringController;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.dialog.DialogArrayUtil;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;
import com.britevan.videocommon.activity.VideoChooseActivity;
import com.britevan.videocommon.activity.VideoRecordActivity;
import com.britevan.videocommon.listener.ImageResultCallback;
import com.britevan.videocommon.utlis.PictureLocalUtil;
import com.britevan.videocommon.utlis.ProcessImageUtil;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;
import com.zenrelix.storagecloud.upload.base.VideoUploadBean;
import com.zenrelix.storagecloud.upload.base.VideoUploadCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CallSettingFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The add button is shown until a voice clip exists; then it is hidden and layoutVoice, with
     * its play toggle, duration and re-record action, is shown instead (see getPayCallInfo and
     * uploadRecord).
     */
    private ImageView ivVoiceAdd;
    private RelativeLayout layoutVoice;
    private LinearLayout layoutVoicePlay;
    private ImageView ivVoicePlay;
    private TextView tvVoiceTime;
    private TextView tvVoiceReRecord;
    /**
     * ivChatVideo shows the video cover, and ivVideoPlay is an overlay that is made visible only
     * once a video URL is known.
     */
    ImageView ivChatVideo;
    ImageView ivVideoPlay;
    private RecyclerView rvImages;

    /**
     * Holds image URLs plus a trailing empty-string entry that acts as the add tile while fewer
     * than six images are saved; an empty entry is how tap and delete handling tells the add tile
     * from a real image.
     */
    private CallSettingImageAdapter callSettingImageAdapter;

    /**
     * Used to request runtime permissions; recording screens are opened from the Runnable passed
     * to it.
     */
    ProcessResultUtil mProcessResultUtil;
    /**
     * Drives camera and album picking; the picked files reach upImage through the callback
     * registered in initListener.
     */
    private ProcessImageUtil mImageUtil;
    /**
     * Created lazily on the first play, reused for later plays, and released in onDestroy.
     */
    private MediaPlayer mMediaPlayer;
    private AnimationDrawable mVoicePlayAnimation;

    /**
     * Comma-separated list of saved image URLs, for example "a,b,c". It is replaced only after the
     * server accepts a save, and it is null or empty when no images are saved.
     */
    private String imgUrl;
    private String videoUrl;
    private String videoImg;
    private String voiceUrl;
    /**
     * Voice length shown with an "s" suffix in tvVoiceTime and sent unchanged in every save.
     */
    private long voiceTime;

    /**
     * Subscriptions kept so that onDestroy can dispose them.
     */
    Disposable uploadImgDisposable;
    Disposable uploadVoiceDisposable;
    Disposable uploadVideoDisposable;
    Disposable imgThumbDisposable;

    /**
     * One loading dialog is shared by every upload: it is shown when an upload starts and is
     * dismissed on each success or failure path.
     */
    private Dialog uploadDialog;

    /**
     * True from onPrepared until playback completes or stopVoice runs; onClick uses it to decide
     * between playing and stopping.
     */
    private boolean isVoicePlay;
    private boolean mUpdateSuccess;//是否更新过数据

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    public static int TACK_RECORD = 10000;
    public static int TACK_VIDEO = 10001;

    /**
     * Grid position of the image being replaced, or -1 when a new image is being added. It is set
     * when a tile is tapped and read later, when the upload finishes in upImage.
     */
    private int imgId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_setting;
    }

    @Override
    protected void initView() {
        // Only binds views; listeners and data are set up in initData.
        ivVoiceAdd = mParentView.findViewById(R.id.ivVoiceAdd);
        layoutVoice = mParentView.findViewById(R.id.layoutVoice);
        layoutVoicePlay = mParentView.findViewById(R.id.layoutVoicePlay);
        ivVoicePlay = mParentView.findViewById(R.id.ivVoicePlay);
        tvVoiceTime = mParentView.findViewById(R.id.tvVoiceTime);
        tvVoiceReRecord = mParentView.findViewById(R.id.tvVoiceReRecord);
        ivChatVideo = mParentView.findViewById(R.id.iv_chat_video);
        ivVideoPlay = mParentView.findViewById(R.id.iv_video_play);
        rvImages = mParentView.findViewById(R.id.rvImages);
    }

    @Override
    protected void initData() {
        // Built once here. upImage, publishVideoImage and uploadRecord call show() without a null
        // check, so initData must run before any upload.
        uploadDialog = DialogLoadingUtil.loadingDialog(getActivity(), R.style.dialog2, com.britevan.util.R.layout.dialog_loading, false, false, "上传中");

        mImageUtil = new ProcessImageUtil(getActivity());
        mProcessResultUtil = new ProcessResultUtil(getActivity());

        // Three-column grid of poster images.
        rvImages.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        callSettingImageAdapter = new CallSettingImageAdapter(getContext());
        rvImages.setAdapter(callSettingImageAdapter);
        rvImages.addItemDecoration(new ItemDecoration(getContext(), 0, 10, 10));
        // Starts with only the add tile, so the grid is usable before getPayCallInfo returns.
        List<String> list = new ArrayList<>();
        list.add("");
        callSettingImageAdapter.setList(list);

        // initListener needs mImageUtil and the adapter created above, so these lines must run
        // first.
        initListener();
        getPayCallInfo();

        // Configuration flags hide the video and voice sections; their listeners are still
        // registered, but the views are gone.
        if (ConfigUtil.getBoolValue(R.bool.anchorCenterHideVideoUpload)) {
            mParentView.findViewById(R.id.layoutVideoTitle).setVisibility(View.GONE);
            mParentView.findViewById(R.id.rl_chat_video).setVisibility(View.GONE);
        }
        if (ConfigUtil.getBoolValue(R.bool.anchorCenterHideVoiceUpload)) {
            mParentView.findViewById(R.id.layoutVoiceParent).setVisibility(View.GONE);
        }
    }

    private void initListener() {
        mParentView.findViewById(R.id.rl_chat_video).setOnClickListener(this);
        ivVoiceAdd.setOnClickListener(this);
        layoutVoicePlay.setOnClickListener(this);
        tvVoiceReRecord.setOnClickListener(this);

        // Only a non-empty result is forwarded to upImage; failure and beforeCamera are ignored.
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void onSuccess(List<File> files) {
                if (files != null && files.size() > 0) {
                    upImage(files);
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void beforeCamera() {
            }
        });

        callSettingImageAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String bean) {
                // A non-empty item is an existing image and offers replace or preview; the empty
                // placeholder offers only adding.
                if (!TextUtils.isEmpty(bean)) {
                    imgId = position;
                    DialogArrayUtil.showStringArrayDialog(getActivity(), new Integer[]{R.string.camera, R.string.alumb, R.string.preview}, new DialogArrayUtil.StringArrayDialogCallback() {
                        @Override
                        public void onItemClick(String value, int position) {
                            // The dialog callback's position carries the string resource id of the
                            // chosen entry, not a list index, so it is compared with R.string ids.
                            if (position == R.string.camera) {
                                mImageUtil.getImageByCamera(false);
                            } else if (position == R.string.alumb) {
                                // Replacing an image passes false, while the add path below passes
                                // how many slots are still free.
                                mImageUtil.getImageByAlbumCustom(false);
                            } else if (position == R.string.preview) {
                                ImagePreview.getInstance()
                                        .setContext(getContext())
                                        .setImage(bean)
                                        .setShowDownButton(false)
                                        .start();
                            }
                        }
                    });
                } else {
                    // -1 tells the upImage consumer to append the new URL instead of replacing
                    // one.
                    imgId = -1;
                    DialogArrayUtil.showStringArrayDialog(getActivity(), new Integer[]{R.string.camera, R.string.alumb}, new DialogArrayUtil.StringArrayDialogCallback() {
                        @Override
                        public void onItemClick(String value, int position) {
                            if (position == R.string.camera) {
                                mImageUtil.getImageByCamera(false);
                            } else if (position == R.string.alumb) {
                                // getItemCount includes the placeholder, hence the +1. With three
                                // images the count is 4, so 6 - 4 + 1 = 3 more may be picked; with
                                // five images it is 6 - 6 + 1 = 1.
                                mImageUtil.getImageByAlbumCustom(6 - callSettingImageAdapter.getItemCount() + 1);
                            }
                        }
                    });
                }
            }
        });

        callSettingImageAdapter.setOnImageDeleteListener(new CallSettingImageAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(int position) {
                // The position is the adapter index, which deleteImage drops when it rebuilds the
                // list.
                deleteImage(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are ignored, so dialogs and screens
        // are not opened twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.rl_chat_video) {
            // When a video already exists, the menu gets an extra preview entry; the record and
            // pick branches are the same in both menus.
            if (videoUrl != null && !TextUtils.isEmpty(videoUrl)) {
                DialogArrayUtil.showStringArrayDialog(getActivity(), new Integer[]{R.string.radio_picture, R.string.video_local, R.string.preview}, new DialogArrayUtil.StringArrayDialogCallback() {
                    @Override
                    public void onItemClick(String value, int position) {
                        if (position == R.string.radio_picture) {
                            // Recording needs storage, camera and microphone access, so the
                            // recorder is opened from the permission Runnable.
                            mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new Runnable() {
                                @Override
                                public void run() {
                                    // The recorded clip comes back in onActivityResult under
                                    // TACK_VIDEO, with its path in the "videoPath" extra.
                                    VideoRecordActivity.forward(CallSettingFragment.this, TACK_VIDEO, 2, false, false,
                                            0, 0);
                                }
                            });
                        } else if (position == R.string.video_local) {
                            Intent intent = new Intent(getActivity(), VideoChooseActivity.class);
                            intent.putExtra("videoDuration", 15000);
                            // The picked clip comes back under the same TACK_VIDEO code as a
                            // recorded one, so both go through publishVideoImage.
                            startActivityForResult(intent, TACK_VIDEO);
                        } else if (position == R.string.preview) {
                            // Preview opens a routed screen with the currently saved videoUrl.
                            ARouter.getInstance().build("/KlcAnchorCenter/One2OneVideo")
                                    .withString("videoUrl", videoUrl)
                                    .navigation();
                        }
                    }
                });
            } else {
                DialogArrayUtil.showStringArrayDialog(getActivity(), new Integer[]{R.string.radio_picture, R.string.video_local}, new DialogArrayUtil.StringArrayDialogCallback() {
                    @Override
                    public void onItemClick(String value, int position) {
                        if (position == R.string.radio_picture) {
                            mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new Runnable() {
                                @Override
                                public void run() {
                                    VideoRecordActivity.forward(CallSettingFragment.this, TACK_VIDEO, 2, false, false,
                                            0, 0);
                                }
                            });
                        } else if (position == R.string.video_local) {
                            Intent intent = new Intent(getActivity(), VideoChooseActivity.class);
                            intent.putExtra("videoDuration", 15000);
                            startActivityForResult(intent, TACK_VIDEO);
                        }
                    }
                });
            }
        } else if (v.getId() == R.id.ivVoiceAdd || v.getId() == R.id.tvVoiceReRecord) {
            // Both the add button and re-record open the same voice screen; a new recording
            // replaces the saved one once it is uploaded.
            mProcessResultUtil.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO}, new Runnable() {
                @Override
                public void run() {
                    // The route is resolved to its destination class so that a plain Intent can be
                    // started with startActivityForResult from this fragment, and the result comes
                    // back here under TACK_RECORD.
                    Postcard postcard = ARouter.getInstance().build("/KlcAnchorCenter/MyVoiceActivity");
                    LogisticsCenter.completion(postcard);
                    Intent intent = new Intent(getActivity(), postcard.getDestination());
                    intent.putExtras(postcard.getExtras());
                    startActivityForResult(intent, TACK_RECORD);
                }
            });
        } else if (v.getId() == R.id.layoutVoicePlay) {
            // The row acts as a toggle, based on isVoicePlay.
            if (isVoicePlay) {
                stopVoice();
            } else {
                playVoice(voiceUrl);
            }
        }
    }

    /**
     * Listeners are attached only when the player is first created. Each call resets the player
     * and prepares the URL asynchronously, and playback and the animation start in onPrepared. If
     * setDataSource throws IOException, the error is only logged and isVoicePlay stays false.
     */
    private void playVoice(String url) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                    isVoicePlay = true;
                    // Built once: three frames of 250 ms each, looping. The last frame is the idle
                    // icon, so the cycle returns to the rest image.
                    if (mVoicePlayAnimation == null) {
                        mVoicePlayAnimation = new AnimationDrawable();
                        mVoicePlayAnimation.setOneShot(false);
                        mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play1), 250);
                        mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play2), 250);
                        mVoicePlayAnimation.addFrame(getResources().getDrawable(R.mipmap.icon_voice_play), 250);
                    }
                    ivVoicePlay.setImageDrawable(mVoicePlayAnimation);
                    mVoicePlayAnimation.start();
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // When playback ends, the flag is cleared and the idle icon replaces the
                    // animation.
                    isVoicePlay = false;
                    if (mVoicePlayAnimation != null && mVoicePlayAnimation.isRunning()) {
                        mVoicePlayAnimation.stop();
                    }
                    ivVoicePlay.setImageResource(R.mipmap.icon_voice_play);
                }
            });
        }
        try {
            // The player is reused, and setDataSource is only allowed in the idle state, so reset
            // must come first; this also covers a player left in the stopped state by stopVoice.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void stopVoice() {
        // The flag is cleared first so that the next tap plays again, even if no player exists
        // yet.
        isVoicePlay = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
        if (mVoicePlayAnimation != null && mVoicePlayAnimation.isRunning()) {
            mVoicePlayAnimation.stop();
        }
        ivVoicePlay.setImageResource(R.mipmap.icon_voice_play);
    }

    @Override
    public void onPause() {
        // Stops playback when the fragment leaves the foreground, so audio and the animation do
        // not keep running unseen.
        if (isVoicePlay) {
            stopVoice();
        }
        super.onPause();
    }

    /**
     * Rebuilds the image list without the given position, skipping the empty placeholder, and
     * saves it. The grid and imgUrl change only if the server returns code 1.
     */
    private void deleteImage(int position) {
        if (uploadDialog != null) uploadDialog.show();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < callSettingImageAdapter.getItemCount(); i++) {
            // Example: items [a, b, c, ""] with position 1 give "a,c,"; the trailing comma is
            // trimmed below to give "a,c".
            if (position != i && !TextUtils.isEmpty(callSettingImageAdapter.getItem(i))) {
                stringBuffer.append(callSettingImageAdapter.getItem(i));
                stringBuffer.append(",");
            }
        }
        // 删除最后一张图片时没有尾随的逗号
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        // Empty when the last image is deleted; it is still sent, which clears the saved images.
        String images = stringBuffer.toString();
        HttpApiOOOLive.setPayCallOneVsOne(images, videoUrl, videoImg, voiceUrl, voiceTime, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    uploadDialog.dismiss();
                }
                if (code == 1) {
                    mUpdateSuccess = true;
                    imgUrl = images;
                    List<String> list = new ArrayList<>();
                    // "".split(",") gives one empty element, which would become a second blank
                    // tile, so an empty string yields an empty list instead.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        list.addAll(Arrays.asList(imgUrl.split(",")));
                    }
                    // The add tile is appended only below six images; with six, the grid has no
                    // add tile.
                    if (list.size() < 6) {
                        list.add("");
                    }
                    callSettingImageAdapter.setList(list);
                }
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens are ignored; for RESULT_OK the result Intent is expected to be
        // present.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TACK_RECORD) {
                String voicePath = data.getStringExtra("voicePath");
                // This local value shadows the field; the field is updated only after the clip has
                // been uploaded.
                long voiceTime = data.getLongExtra("voiceTime", 0);
                uploadRecord(voicePath, voiceTime);
            } else if (requestCode == TACK_VIDEO) {
                String videoPath = data.getStringExtra("videoPath");
                publishVideoImage(videoPath);
            }
        }
    }

    /**
     * Takes the frame nearest the start of the video as its cover, writes it as a JPEG next to the
     * video, and hands both files to uploadVideo. The dialog shown here is dismissed by
     * uploadVideo's callbacks or by the failure branch below.
     */
    private void publishVideoImage(String videoPath) {
        uploadDialog.show();

        Bitmap bitmap = null;
        MediaMetadataRetriever media = null;
        try {
            media = new MediaMetadataRetriever();
            media.setDataSource(videoPath);
            // Any error while reading the video leaves bitmap null and is handled by the failure
            // branch below.
            bitmap = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The retriever is released whether or not a frame was read.
            if (media != null) {
                try {
                    media.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        FileOutputStream b = null;
        String file = null;
        File cfile = null;
        // The cover is written beside the video with the extension swapped, for example
        // /x/clip.mp4 becomes /x/clip.jpg. Without ".mp4" in the path, ".jpg" is appended instead.
        file = videoPath.replace(".mp4", ".jpg");
        // Example: /x/clip.mov has no ".mp4", so replace returns the same path and the cover
        // becomes /x/clip.mov.jpg.
        if (file.equals(videoPath)) {
            file = videoPath + ".jpg";
        }
        cfile = new File(file);
        try {
            b = new FileOutputStream(cfile);
            // A null bitmap throws here; the catch then sets cfile to null, so the branch below
            // reports that the cover failed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);
            b.flush();
            b.close();
        } catch (Exception e) {
            e.printStackTrace();
            cfile = null;
        } finally {
            if (b != null) {
                try {
                    b.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The bitmap is recycled once its JPEG has been written, because only the file is
        // uploaded.
        if (bitmap != null && cfile != null) {
            bitmap.recycle();
            uploadVideo(videoPath, cfile);
        } else {
            if (uploadDialog != null) {
                uploadDialog.dismiss();
            }
            ToastUtil.show(R.string.video_cover_img_failed);
        }
    }

    /**
     * 获取一对一付费通话配置
     */
    private void getPayCallInfo() {
        // Fills each section only when the server returns a non-empty value for it, so missing
        // parts keep their empty state.
        HttpApiOOOLive.getPayCallOneVsOneCfg(new HttpApiCallBack<PayCallOneVsOneVO>() {
            @Override
            public void onHttpRet(int code, String msg, PayCallOneVsOneVO info) {
                if (code == 1 && info != null) {
                    if (!TextUtils.isEmpty(info.poster)) {
                        imgUrl = info.poster;
                        List<String> list = new ArrayList<>();
                        // The poster field is the same comma-separated format that saves send
                        // back.
                        list.addAll(Arrays.asList(imgUrl.split(",")));
                        if (list.size() < 6) {
                            list.add("");
                        }
                        callSettingImageAdapter.setList(list);
                    }
                    if (!TextUtils.isEmpty(info.voice)) {
                        ivVoiceAdd.setVisibility(View.GONE);
                        layoutVoice.setVisibility(View.VISIBLE);
                        voiceUrl = info.voice;
                        voiceTime = info.voiceTime;
                        tvVoiceTime.setText(voiceTime + "s");
                    }
                    // The cover comes from videoImg if present. Otherwise a frame is read from the
                    // remote video on a background thread, only for display, and videoImg stays
                    // unset.
                    if (info.video != null && !TextUtils.isEmpty(info.video)) {
                        videoUrl = info.video;
                        ivVideoPlay.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(info.videoImg)) {
                            videoImg = info.videoImg;
                            ImageLoader.display(info.videoImg, ivChatVideo);
                        } else {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    final Bitmap bitmap = PictureLocalUtil.getNetVideoBitmap(videoUrl);
                                    // getActivity is checked because the fragment may have been
                                    // detached while the frame was loading.
                                    final Activity activity = getActivity();
                                    if (bitmap != null && activity != null) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ivChatVideo.setImageBitmap(bitmap);
                                            }
                                        });
                                    }
                                }
                            }).start();
                        }
                    }
                }
            }
        });
    }

    /**
     * Uploads the picked files and, if moderation is on, has the result checked. The returned URL
     * is then merged into the image list, either appended or put in place of the tile at imgId,
     * and the profile is saved.
     */
    private void upImage(final List<File> files) {
        uploadDialog.show();
        // Failures are handled inside the upload callbacks and never emit, so the consumer only
        // receives a URL after success. The work is subscribed on the io scheduler, and the
        // consumer runs on the main thread because it updates the adapter and the dialog.
        uploadImgDisposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                UploadUtil.getInstance().uploadPictures(1, files, new PictureUploadCallback() {
                    @Override
                    public void onSuccess(final String resultUrl) {
                        if (!TextUtils.isEmpty(resultUrl)) {
                            // A stored haveMonitoring value of 1 sends the URL to a moderation
                            // endpoint first. Only code 1 lets it continue; any other code shows
                            // the server message and ends the flow.
                            if ((int) SpUtil.getInstance().getSharedPreference("haveMonitoring", 0) == 1) {  //开启了审核
                                HttpApiMonitoringController.imageMonitoring(resultUrl, 10, -1, "-1", new HttpApiCallBack<HttpNone>() {
                                    @Override
                                    public void onHttpRet(int code, String msg, HttpNone info) {
                                        if (code == 1) {
                                            emitter.onNext(resultUrl);
                                        } else {  //不通过
                                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                                uploadDialog.dismiss();
                                            }
                                            ToastUtil.show(msg);
                                        }
                                    }
                                });
                            } else {
                                emitter.onNext(resultUrl);
                            }
                        } else {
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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<String>() {
                    @Override
                    public void accept(final String url) throws Exception {
                        if (url != null && !TextUtils.isEmpty(url)) {
                            StringBuffer stringBuffer = new StringBuffer();
                            // Example: imgUrl "a,b" and url "c" give "a,b,c"; with no saved images
                            // the result is just "c".
                            if (imgId == -1) {  //新加
                                if (TextUtils.isEmpty(imgUrl)) {
                                    stringBuffer.append(url);
                                } else {
                                    stringBuffer.append(imgUrl);
                                    stringBuffer.append(",");
                                    stringBuffer.append(url);
                                }
                            } else {  //更换
                                // Example: items [a, b, ""] with imgId 1 and url x give "a,x," and
                                // then "a,x" after the trim. The tile at imgId is always written,
                                // so the buffer is never empty when it is trimmed.
                                for (int i = 0; i < callSettingImageAdapter.getItemCount(); i++) {
                                    if (imgId == i) {
                                        stringBuffer.append(url);
                                        stringBuffer.append(",");
                                    } else {
                                        if (!TextUtils.isEmpty(callSettingImageAdapter.getItem(i))) {
                                            stringBuffer.append(callSettingImageAdapter.getItem(i));
                                            stringBuffer.append(",");
                                        }
                                    }
                                }
                                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                            }
                            String images = stringBuffer.toString();
                            HttpApiOOOLive.setPayCallOneVsOne(images, videoUrl, videoImg, voiceUrl, voiceTime, new HttpApiCallBack<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone info) {
                                    if (uploadDialog != null && uploadDialog.isShowing()) {
                                        uploadDialog.dismiss();
                                    }
                                    // On success, imgUrl takes the new list and the grid is
                                    // rebuilt, with the add tile below six images.
                                    if (code == 1) {
                                        mUpdateSuccess = true;
                                        imgUrl = images;
                                        List<String> list = new ArrayList<>();
                                        list.addAll(Arrays.asList(imgUrl.split(",")));
                                        if (list.size() < 6) {
                                            list.add("");
                                        }
                                        callSettingImageAdapter.setList(list);
                                    }
                                    ToastUtil.show(msg);
                                }
                            });
                        } else {
                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                            ToastUtil.show("上传图片失败,请稍后重试");
                        }
                    }
                }
        );
    }

    /**
     * Uploads the video and its cover together, then saves the profile with the URLs the upload
     * returned.
     */
    private void uploadVideo(String videoPath, File videoCoverImg) {
        //创建实体参数对象，包含要上传的视频和封面文件
        VideoUploadBean videoUploadBean = new VideoUploadBean(new File(videoPath), videoCoverImg);
        UploadUtil.getInstance().uploadVideo(4, videoUploadBean, new VideoUploadCallback() {
            @Override
            public void onSuccess(VideoUploadBean resultBean) {
                // The new URLs are sent before being stored, so videoUrl and videoImg still hold
                // the old values if the save fails.
                HttpApiOOOLive.setPayCallOneVsOne(imgUrl, resultBean.getResultVideoUrl(), resultBean.getResultImageUrl(), voiceUrl, voiceTime, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        if (uploadDialog != null && uploadDialog.isShowing()) {
                            uploadDialog.dismiss();
                        }
                        if (code == 1) {
                            mUpdateSuccess = true;
                            ivVideoPlay.setVisibility(View.VISIBLE);
                            videoUrl = resultBean.getResultVideoUrl();
                            videoImg = resultBean.getResultImageUrl();
                            ImageLoader.display(videoImg, ivChatVideo);
                        }
                        ToastUtil.show(msg);
                    }
                });
            }

            @Override
            public void onFailure() {
                // An upload failure only closes the dialog; no message is shown.
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    uploadDialog.dismiss();
                }
            }
        });
    }

    /**
     * The audio file is uploaded through the picture upload call. When a URL comes back, voiceUrl
     * and voiceTime are set first and then the profile is saved, so the fields hold the new clip
     * even before the server replies.
     */
    private void uploadRecord(final String recordPath, final long voiceTime) {
        uploadDialog.show();

        uploadVoiceDisposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                UploadUtil.getInstance().uploadPicture(5, new File(recordPath), new PictureUploadCallback() {
                    @Override
                    public void onSuccess(String resultUrl) {
                        if (!TextUtils.isEmpty(resultUrl)) {
                            // Only a non-empty URL is emitted; empty results and failures close
                            // the dialog and show a toast right here.
                            emitter.onNext(resultUrl);
                        } else {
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
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<String>() {
                    @Override
                    public void accept(String url) throws Exception {
                        if (!TextUtils.isEmpty(url)) {
                            voiceUrl = url;
                            // The qualified name is needed because the parameter voiceTime shadows
                            // the field.
                            CallSettingFragment.this.voiceTime = voiceTime;
                            HttpApiOOOLive.setPayCallOneVsOne(imgUrl, videoUrl, videoImg, voiceUrl, CallSettingFragment.this.voiceTime, new HttpApiCallBack<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone info) {
                                    if (uploadDialog != null && uploadDialog.isShowing()) {
                                        uploadDialog.dismiss();
                                    }
                                    // On success, the add button gives way to the voice row, which
                                    // shows the new length.
                                    if (code == 1) {
                                        ivVoiceAdd.setVisibility(View.GONE);
                                        layoutVoice.setVisibility(View.VISIBLE);
                                        tvVoiceTime.setText(CallSettingFragment.this.voiceTime + "s");
                                    }
                                    ToastUtil.show(msg);
                                }
                            });
                        } else {
                            if (uploadDialog != null && uploadDialog.isShowing()) {
                                uploadDialog.dismiss();
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        // Disposing the subscriptions stops their consumers from running after the fragment is
        // gone; the player is then released.
        if (uploadImgDisposable != null) {
            uploadImgDisposable.dispose();
        }
        if (uploadVoiceDisposable != null) {
            uploadVoiceDisposable.dispose();
        }
        if (uploadVideoDisposable != null) {
            uploadVideoDisposable.dispose();
        }
        if (imgThumbDisposable != null) {
            imgThumbDisposable.dispose();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Tells the host whether any save succeeded while this fragment existed, for example so it can
     * refresh the profile.
     */
    public boolean isUpdateSuccess() {
        return mUpdateSuccess;
    }
}
