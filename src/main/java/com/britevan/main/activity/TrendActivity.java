package com.britevan.main.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.event.CheckResultEvent;
import com.app.main.R;
import com.britevan.base.activty.BaseActivity;
import com.britevan.commonview.dialog.PublishTypeDialogFragment;
import com.britevan.trend.fragment.FriendsTrendFragment;
import com.britevan.util.permission.common.PermissionHelper;
import com.britevan.util.utils.ActivityUtils;
import com.britevan.videocommon.activity.PictureChooseActivity;
import com.britevan.videocommon.activity.VideoChooseActivity;
import com.britevan.videocommon.activity.VideoRecordActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态
 *
 */
@Route(path = "/KlcMain/ReviewsListActivity")
public class TrendActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled from the "trendTitle" extra. A null or empty value falls back to "动态" in onCreate.
     */
    @Autowired(name = "trendTitle")
    public String title;
    /**
     * Filled from the "trendType" extra, defaulting to 0. It is passed to FriendsTrendFragment,
     * and only type 0 shows the publish button.
     */
    @Autowired(name = "trendType")
    public int trendType;

    private PermissionHelper permissionHelper;
    private ImageView publishButton;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trend;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FriendsTrendFragment friendsTrendFragment = FriendsTrendFragment.newInstance(trendType);
        getSupportFragmentManager().a().b(R.id.layoutContain, friendsTrendFragment).a();

        permissionHelper = new PermissionHelper(this);

        TextView tvTitle = findViewById(R.id.tv_title);
        publishButton = findViewById(R.id.ivDynamic);

        publishButton.setOnClickListener(this);
        findViewById(R.id.imgBack).setOnClickListener(this);
        tvTitle.setText(TextUtils.isEmpty(title) ? "动态" : title);
        publishButton.setVisibility(trendType == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results open a publish screen. A missing dynamicResultType reads as 0
        // and is treated as pictures; any other value is treated as video.
        if (resultCode == RESULT_OK) {
            // Both album choosers and the recorder in this class launch with 1001, so their
            // results land here. 1002 and 1007 lead to other publish routes.
            if (requestCode == 1001) {
                if (data.getIntExtra("dynamicResultType", 0) == 0) {//图片
                    ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity")
                            .withObject("pictureList", data.getParcelableArrayListExtra("pictureList"))
                            .navigation();
                } else {//视频
                    ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity")
                            .withString("videoPath", data.getStringExtra("videoPath"))
                            .withLong("videoTimeLong", data.getLongExtra("videoTimeLong", 0))
                            .navigation();
                }
            } else if (requestCode == 1002) {
                if (data.getIntExtra("dynamicResultType", 0) == 0) {//图片
                    ARouter.getInstance().build("/KlcVideoCommon/VideoPublish")
                            .withObject("pictureList", data.getParcelableArrayListExtra("pictureList"))
                            .navigation();
                } else {//视频
                    ARouter.getInstance().build("/KlcVideoCommon/VideoPublish")
                            .withString("videoPath", data.getStringExtra("videoPath"))
                            .withLong("videoTimeLong", data.getLongExtra("videoTimeLong", 0))
                            .navigation();
                }

            } else if (requestCode == 1007) {
                if (data.getIntExtra("dynamicResultType", 0) == 0) {
                    //图片
                    ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity")
                            .withObject("pictureList", data.getParcelableArrayListExtra("pictureList"))
                            .navigation();
                } else {//视频
                    ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity")
                            .withString("videoPath", data.getStringExtra("videoPath"))
                            .withLong("videoTimeLong", data.getLongExtra("videoTimeLong", 0))
                            .navigation();
                }
            }
        }

        // Evaluated for any resultCode, not only RESULT_OK, and independently of the branches
        // above.
        if (requestCode == 10031 && ActivityUtils.check(this)) {
            EventBus.getDefault().post(new CheckResultEvent());
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivDynamic) {
            // All three options (album photo, album video, camera) return under request code 1001,
            // handled in onActivityResult.
            PublishTypeDialogFragment.newInstance(true, new PublishTypeDialogFragment.OnPublishTypeSelectListener() {
                @Override
                public void onAlbumPhotoSelected() {
                    Intent intent = new Intent(mContext, PictureChooseActivity.class);
                    // At most nine pictures; the recorder call below also passes 9.
                    int PICTURE_CHOOSE_NUM = 9;
                    intent.putExtra("PICTURE_CHOOSE_NUM", PICTURE_CHOOSE_NUM);
                    TrendActivity.this.startActivityForResult(intent, 1001);
                }

                @Override
                public void onAlbumVideoSelected() {
                    Intent intent = new Intent(mContext, VideoChooseActivity.class);
                    intent.putExtra("videoDuration", 60 * 1000);// 视频最大时长（毫秒）
                    TrendActivity.this.startActivityForResult(intent, 1001);
                }

                @Override
                public void onCameraSelected() {
                    requestPermissionsAndRecord();
                }
            }).show(getSupportFragmentManager(), null);
        } else if (v.getId() == R.id.imgBack) {
            finish();
        }
    }

    /**
     * 跳转到拍摄页面
     */
    private void requestPermissionsAndRecord() {
        // The recorder is launched from the callback handed to PermissionHelper along with the
        // storage, camera and audio permissions.
        permissionHelper.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new Runnable() {
                    @Override
                    public void run() {
                        // The result comes back under 1001, the same as the album choosers.
                        VideoRecordActivity.forward(TrendActivity.this, 1001, 0,
                                false, true, 60 * 1000, 9);
                    }
                });
    }
}
