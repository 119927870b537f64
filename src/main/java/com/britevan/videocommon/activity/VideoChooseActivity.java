/*
 * Lists the device's videos in a three-column grid with their lengths; tapping one returns it at
 * once if it passes the length limit. mPaths and mDurations are parallel lists filled together
 * from one media query, so an index names the same video in both. The query runs only in the
 * callback of the storage permission request, and the back button closes without a result.
 */
package com.britevan.videocommon.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.R;
import com.britevan.videocommon.databinding.ActivityVideoChooseBinding;
import com.britevan.videocommon.databinding.ItemVideoChooseBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Choose one of the device's videos, newest first, no longer than videoDuration ms (0: any
 * length). The result is its path ("videoPath") and length in ms ("videoTimeLong") with
 * dynamicResultType 1.
 */
public class VideoChooseActivity extends BaseMVVMActivity<ActivityVideoChooseBinding, AndroidViewModel> {
    private final List<String> mPaths = new ArrayList<>();
    private final List<Long> mDurations = new ArrayList<>();
    private int maxDuration;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_choose;
    }

    @Override
    public void initData() {
        // Limit in ms; the default 0 turns the check off.
        maxDuration = getIntent().getIntExtra("videoDuration", 0);
        binding.rvChoose.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter is set before loading and reads the two lists directly, so it shows nothing
        // until loadVideos notifies it.
        binding.rvChoose.setAdapter(new VideoAdapter());
        binding.tvChooseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        new ProcessResultUtil(this).requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new Runnable() {
            @Override
            public void run() {
                loadVideos();
            }
        });
    }

    private void loadVideos() {
        // Reads path and length in ms, newest first by date added, on the main thread.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION}, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                mPaths.add(cursor.getString(0));
                // Added in the same step as the path, which keeps the two lists aligned.
                mDurations.add(cursor.getLong(1));
            }
            cursor.close();
        }
        binding.rvChoose.getAdapter().notifyDataSetChanged();
        binding.tvChooseEmpty.setVisibility(mPaths.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void choose(int position) {
        long duration = mDurations.get(position);
        // Only a longer video is refused; one exactly at the limit is accepted. The toast gives
        // the limit in whole seconds, e.g. 15000 gives 15.
        if (maxDuration > 0 && duration > maxDuration) {
            ToastUtil.show(getString(R.string.video_choose_too_long, maxDuration / 1000));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("videoPath", mPaths.get(position));
        // The length goes out in ms as a long.
        intent.putExtra("videoTimeLong", duration);
        intent.putExtra("dynamicResultType", 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Non-static so it can read the activity's lists.
     */
    private class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemVideoChooseBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_video_choose, parent, false);
            return new Vh(itemBinding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            Vh vh = (Vh) holder;
            ImageLoader.loadCover(vh.binding.ivVideoCover, mPaths.get(position));
            long seconds = mDurations.get(position) / 1000;
            // Minutes aren't capped at 59: 75500 ms gives "01:15" and 3700 s gives "61:40".
            vh.binding.tvVideoDuration.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time; the lists never change after loading,
                    // so it still names the right video.
                    choose(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPaths.size();
        }
    }

    /**
     * Keeps the item binding so onBindViewHolder reaches the views without lookups.
     */
    private static class Vh extends RecyclerView.ViewHolder {
        ItemVideoChooseBinding binding;

        Vh(ItemVideoChooseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
