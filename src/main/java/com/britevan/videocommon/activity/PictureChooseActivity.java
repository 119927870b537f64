/*
 * Shows the device's pictures in a three-column grid and lets the user pick some. mPictures holds
 * every picture found; mChosen holds the picked ones in pick order, and each bean's num is its
 * 1-based place in mChosen, or 0 when not picked. choose keeps that numbering in step and redraws
 * the grid and the count on the confirm button. Pictures are read only in the callback of the
 * storage permission request.
 */
package com.britevan.videocommon.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.GridLayoutManager;

import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.R;
import com.britevan.videocommon.adpater.VideoPublishPictureAdapter;
import com.britevan.videocommon.bean.PictureChooseBean;
import com.britevan.videocommon.databinding.ActivityPictureChooseBinding;
import com.britevan.videocommon.listener.OnPictureChooseItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Choose up to PICTURE_CHOOSE_NUM (default 9) of the device's pictures, newest first. The result
 * is the chosen pictures in the order chosen ("pictureList") with dynamicResultType 0.
 */
public class PictureChooseActivity extends BaseMVVMActivity<ActivityPictureChooseBinding, AndroidViewModel> {
    private final List<PictureChooseBean> mPictures = new ArrayList<>();
    private final List<PictureChooseBean> mChosen = new ArrayList<>();
    private VideoPublishPictureAdapter adapter;
    private int maxNum;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_picture_choose;
    }

    @Override
    public void initData() {
        // Default 9; a value of 0 makes every new pick fail with the limit toast.
        maxNum = getIntent().getIntExtra("PICTURE_CHOOSE_NUM", 9);
        binding.rvChoose.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new VideoPublishPictureAdapter(mContext, mPictures);
        adapter.setShowSelect(true);
        binding.rvChoose.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnPictureChooseItemClickListener<PictureChooseBean>() {
            @Override
            public void onItemClick(PictureChooseBean bean, int position) {
                // Tapping the item and tapping its select mark both toggle the pick.
                choose(bean);
            }

            @Override
            public void onItemSelect(PictureChooseBean bean, int position) {
                choose(bean);
            }

            @Override
            public void onItemDelete(PictureChooseBean bean, int position) {
            }
        });
        binding.tvChooseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvChooseSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing picked only shows a toast and keeps the screen open.
                if (mChosen.isEmpty()) {
                    ToastUtil.show(R.string.picture_choose_none);
                    return;
                }
                Intent intent = new Intent();
                // Copied into a new ArrayList because the extra needs that type; PictureChooseBean
                // must be Parcelable for it.
                intent.putParcelableArrayListExtra("pictureList", new ArrayList<>(mChosen));
                intent.putExtra("dynamicResultType", 0);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Shows 0 of maxNum before any picture has loaded.
        showChosenCount();
        // loadPictures is passed as the callback, so the grid stays empty until that callback
        // runs.
        new ProcessResultUtil(this).requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new Runnable() {
            @Override
            public void run() {
                loadPictures();
            }
        });
    }

    private void loadPictures() {
        // Runs on the main thread; only the file path column is read, newest first by date added.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves the list empty, so the empty view is shown.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PictureChooseBean bean = new PictureChooseBean();
                bean.path = cursor.getString(0);
                mPictures.add(bean);
            }
            cursor.close();
        }
        // The list handed to the adapter is filled here, so the adapter must be told to redraw.
        adapter.notifyDataSetChanged();
        binding.tvChooseEmpty.setVisibility(mPictures.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Chooses the picture, or takes it back out of the choice (the ones after it move up one).
     */
    private void choose(PictureChooseBean bean) {
        // A num above 0 means the bean is already picked, so this tap removes it.
        if (bean.num > 0) {
            mChosen.remove(bean);
            bean.num = 0;
            for (int i = 0; i < mChosen.size(); i++) {
                // Renumbering keeps num equal to index + 1: picks A1, B2, C3 become A1, C2 after B
                // is removed.
                mChosen.get(i).num = i + 1;
            }
        } else if (mChosen.size() >= maxNum) {
            // The limit only blocks new picks; removing a pick always works.
            ToastUtil.show(getString(R.string.picture_choose_max, maxNum));
            return;
        } else {
            mChosen.add(bean);
            // Added first, so num is the new size: the fourth pick gets 4.
            bean.num = mChosen.size();
        }
        adapter.notifyDataSetChanged();
        showChosenCount();
    }

    private void showChosenCount() {
        // Format arguments are the picked count, then the limit.
        binding.tvChooseSure.setText(getString(R.string.picture_choose_sure, mChosen.size(), maxNum));
    }
}
