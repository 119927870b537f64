/*
 * Binds the settings layout, fills in the version name and the stored mobile number, shows the
 * cache directory size, and routes all taps through one onClick. Taps are dropped when
 * CheckDoubleClick reports a fast double click. Otherwise each row opens its screen by ARouter
 * path, the cache row empties getCacheDir and shows the new size, and log out clears the stored
 * login, restarts the task at the launcher and finishes this screen.
 */
package com.britevan.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.utils.SpUtil;
import com.britevan.me.R;
import com.britevan.me.databinding.ActivitySettingAppBinding;
import com.britevan.util.utils.AppInfoUtil;
import com.britevan.util.utils.CheckDoubleClick;

import java.io.File;

/**
 * Settings: message settings, about us, the cache (size; a tap clears it), the phone number stored
 * at sign-in, change password, account cancellation, the app version, and log out (the stored
 * login is dropped and the app starts over at the launcher). No API for the distance and location
 * switches is in the app, so those rows only show.
 */
@Route(path = "/KlcMe/SettingAppActivity")
public class SettingAppActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySettingAppBinding binding;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_app;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("设置");
        // The content layout is expected as the first child of layoutBaseContent; binding it
        // reuses the view already on screen.
        binding = ActivitySettingAppBinding.bind(((ViewGroup) findViewById(R.id.layoutBaseContent)).getChildAt(0));
        binding.versionNameTv.setText(AppInfoUtil.getAppVersionName());
        // The cast assumes SpUtil gives back a String for the "mobile" key.
        binding.phoneTv.setText((String) SpUtil.getInstance().getSharedPreference("mobile", ""));
        showCacheSize();
        binding.msgSettingTv.setOnClickListener(this);
        binding.aboutUsTv.setOnClickListener(this);
        binding.cacheSizeRl.setOnClickListener(this);
        binding.changePasswordTv.setOnClickListener(this);
        binding.accountCancellation.setOnClickListener(this);
        binding.tvLoginOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checked once for every row, so a quick second tap cannot open a screen twice or clear
        // the cache twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v == binding.msgSettingTv) {
            ARouter.getInstance().build("/KlcMe/MsgSettingActivity").navigation();
        } else if (v == binding.aboutUsTv) {
            ARouter.getInstance().build("/KlcMe/AboutUsActivity").navigation();
        } else if (v == binding.cacheSizeRl) {
            // Only the app's internal cache directory is emptied; the directory itself stays.
            delete(getCacheDir());
            // The size is recomputed after deleting, so the label shows whatever could not be
            // removed.
            showCacheSize();
        } else if (v == binding.changePasswordTv) {
            ARouter.getInstance().build("/KlcLogin/ChangePasswordActivity").navigation();
        } else if (v == binding.accountCancellation) {
            ARouter.getInstance().build("/KlcMe/AccountCancellationActivity").navigation();
        } else if (v == binding.tvLoginOut) {
            // Cleared before navigating, so the launcher starts without the old login.
            SpUtil.getInstance().clearLoginInfo();
            // NEW_TASK with CLEAR_TASK drops every activity in the task and leaves the launcher as
            // the only one; finish then ends this screen explicitly.
            ARouter.getInstance().build("/App/LauncherActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
            finish();
        }
    }

    private void showCacheSize() {
        // formatFileSize turns the byte total into localized text with a unit such as KB or MB.
        binding.cacheSizeTv.setText(Formatter.formatFileSize(this, size(getCacheDir())));
    }

    /**
     * A recursive total. listFiles returns null for a plain file, which then counts its own
     * length; a directory sums its children. For example, a directory holding files of 100 and 200
     * bytes plus a subdirectory with one 50-byte file gives 350. An empty directory gives 0.
     */
    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    /** Deletes what the directory holds; the directory stays. */
    private static void delete(File dir) {
        // A plain file gives null here; it is deleted by the caller's child.delete.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a non-empty directory; a
            // failed delete is ignored.
            delete(child);
            child.delete();
        }
    }
}
