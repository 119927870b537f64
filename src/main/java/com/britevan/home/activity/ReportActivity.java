/*
 * Lets the user file a report against another user: pick one category from a list loaded from the
 * server, optionally type text, attach up to three pictures, then submit. onCreate builds the
 * views in initData and only then wires callbacks in initListener, because those callbacks hang
 * off the adapters and the image helper that initData creates. The picture grid keeps a null entry
 * as an "add" tile, and the selection, delete and result callbacks keep that tile at the end while
 * fewer than three pictures are chosen. Submitting checks that a category is chosen, shows a
 * loading dialog, uploads the non-null pictures in one batch and passes the returned url to
 * Submit, or calls Submit with an empty url when there are no pictures. Submit sends mClassifyId,
 * the text, the url and UserID, then hides the dialog and swaps the form for a success panel.
 */
package com.britevan.home.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.buscommon.entity.AppUsersVideoReportClassify;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.home.R;
import com.britevan.home.adapter.ReportAdapter;
import com.britevan.home.adapter.ReportImageAdapter;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.dialog.DialogArrayUtil;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;
import com.britevan.videocommon.listener.ImageResultCallback;
import com.britevan.videocommon.utlis.ProcessImageUtil;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 举报
 */
public class ReportActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    /**
     * Id of the reported user, sent by Submit; public so the injector can assign it from the
     * "user_id" extra, and 0 if that extra never arrives.
     */
    public long UserID;

    private EditText etContent;

    private ReportAdapter reportAdapter;
    private ReportImageAdapter reportImageAdapter;
    private ProcessImageUtil mImageUtil;
    private Dialog uploadDialog;
    /**
     * Chosen report category; -1 means nothing is chosen yet, and onClick refuses to submit in
     * that state.
     */
    private long mClassifyId = -1;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window so the focused text field stays visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // initData must run first: it creates reportAdapter, reportImageAdapter and mImageUtil,
        // which initListener dereferences.
        initData();
        initListener();
    }

    public void initData() {
        setTitle("举报");

        // Created once and reused; shown at submit and dismissed by every upload or submit outcome
        // so the screen is not left blocked.
        uploadDialog = DialogLoadingUtil.loadingDialog(this);
        mImageUtil = new ProcessImageUtil(this);
        etContent = findViewById(R.id.etContent);
        findViewById(R.id.tvSubmit).setOnClickListener(this);

        RecyclerView rvReport = findViewById(R.id.rvReport);
        rvReport.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        reportAdapter = new ReportAdapter(mContext);
        rvReport.setAdapter(reportAdapter);

        // 绑定适配器
        RecyclerView recyclerView = findViewById(R.id.rvImages);
        // Three columns, matching the three-picture cap kept by the callbacks below.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        reportImageAdapter = new ReportImageAdapter(this);
        recyclerView.setAdapter(reportImageAdapter);
        recyclerView.addItemDecoration(new ItemDecoration(this, 0, 10, 0));

        // 设置占位图片
        List<File> blankList = new ArrayList<>();
        // The single null entry is the "add picture" tile; the grid starts with only it.
        blankList.add(null);
        reportImageAdapter.setList(blankList);

        // The category list loads asynchronously, so until it returns there is no row to tap and
        // mClassifyId stays -1.
        getClassifyList();
    }

    private void initListener() {
        reportAdapter.setReportItmeCallBack(new ReportAdapter.ReportItmeCallBack() {
            @Override
            public void onClick(int position) {
                // Marks the tapped row and keeps the id the adapter reports for that position;
                // tapping another row replaces it.
                reportAdapter.setPositontslect(position);
                mClassifyId = reportAdapter.getItemId(position);
            }
        });

        reportImageAdapter.setOnItemClickListener(new OnItemClickListener<File>() {
            @Override
            public void onItemClick(int position, File itemData) {
                // Only the null "add" tile reacts; taps on real pictures do nothing here.
                if (itemData == null) {
                    // 点击占位图片，选择拍照或相册
                    DialogArrayUtil.showStringArrayDialog(ReportActivity.this,
                            new Integer[]{R.string.camera, R.string.alumb}
                            , new DialogArrayUtil.StringArrayDialogCallback() {
                                @Override
                                public void onItemClick(String text, int tag) {
                                    if (tag == R.string.camera) {
                                        mImageUtil.getImageByCamera(false);
                                    } else if (tag == R.string.alumb) {
                                        // Free slots are 3 minus the pictures already chosen, and
                                        // the adapter count includes the "add" tile. Example: one
                                        // picture plus the tile gives a count of 2, so 3 - 2 + 1 =
                                        // 2 more pictures may be picked.
                                        mImageUtil.getImageByAlbumCustom(3 - reportImageAdapter.getItemCount() + 1);
                                    }
                                }
                            });
                }
            }
        });

        reportImageAdapter.setOnImageDeleteListener(new ReportImageAdapter.OnImageDeleteListener() {
            @Override
            public void onDelete(int position) {

                // A full grid holds three pictures and no "add" tile, so after removing one the
                // tile must be put back at the end. Example: [a, b, c] with b deleted becomes [a,
                // c, null].
                if (reportImageAdapter.getItemCount() == 3 && reportImageAdapter.getItem(2) != null) {
                    List<File> blankList = reportImageAdapter.getList();
                    blankList.remove(position);
                    blankList.add(null);
                    reportImageAdapter.notifyDataSetChanged();
                } else {
                    // Otherwise the tile is already last and stays there after the removal.
                    reportImageAdapter.getList().remove(position);
                    reportImageAdapter.notifyDataSetChanged();
                }
            }
        });

        // 设置选择图片结果回调
        mImageUtil.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void onSuccess(List<File> filePaths) {
                // An empty or null result changes nothing, so the "add" tile stays in place.
                if (filePaths != null && filePaths.size() > 0) {

                    // This relies on the last entry being the "add" tile, which holds because both
                    // pickers are only reachable by tapping that tile. Example: [a, null] plus two
                    // new files becomes [a, x, y], with no tile added back because the size
                    // reached 3.
                    List<File> list = reportImageAdapter.getList();
                    // 先移除占位图片
                    list.remove(list.size() - 1);
                    // 添加图片到列表
                    list.addAll(filePaths);
                    if (list.size() < 3)
                        list.add(null);
                    reportImageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void beforeCamera() {

            }

            @Override
            public void onFailure() {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Returns early when CheckDoubleClick flags the tap, which keeps one press from sending
        // the report twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tvSubmit) {
            // The category is the only required input; the text and pictures may be empty.
            if (mClassifyId == -1) {
                ToastUtil.show("请选择举报类型");
                return;
            }
            if (uploadDialog != null)
                uploadDialog.show();

            List<File> uploadList = new ArrayList<>();

            // Drops the null "add" tile so that only real files are uploaded.
            for (File file : reportImageAdapter.getList()) {
                if (file != null)
                    uploadList.add(file);
            }

            // With pictures, Submit runs only from the upload callback; without them it runs at
            // once with an empty url.
            if (uploadList.size() > 0) {
                uploadImages(uploadList);
            } else {
                Submit("");
            }
        }
    }

    private void getClassifyList() {
        HttpApiAppUser.getUsersReportClassifyList(new HttpApiCallBackArr<AppUsersVideoReportClassify>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppUsersVideoReportClassify> info) {
                // Only code 1 with a list fills the adapter; any other reply leaves the list empty
                // with no message.
                if (code == 1 && info != null) {
                    reportAdapter.setData(info);
                }
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImages(List<File> filePaths) {
        // All files go in one call, and a single url string comes back in onSuccess.
        UploadUtil.getInstance().uploadPictures(1, filePaths, new PictureUploadCallback() {
            @Override
            public void onSuccess(String url) {
                // An empty url is handled like a failed upload: the dialog closes and a toast
                // shows, and no report is sent.
                if (!TextUtils.isEmpty(url)) {
                    Submit(url);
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

    private void Submit(String url) {
        // The text is sent as typed, possibly empty; url is empty when there were no pictures.
        HttpApiAppUser.usersReport(mClassifyId, etContent.getText().toString(), url, UserID, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                // Closed on every reply so that a failed request leaves the form usable.
                if (uploadDialog != null && uploadDialog.isShowing()) {
                    uploadDialog.dismiss();
                }
                // On success the form is hidden and the success panel shown, while the activity
                // stays open; otherwise the server's message is shown.
                if (code == 1) {
                    findViewById(R.id.layoutContent).setVisibility(View.GONE);
                    findViewById(R.id.layoutSuccess).setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
