/*
 * Chooses the first screen from the stored session, then closes itself without showing a layout.
 */
package com.obdavex.ydy.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.http.HttpClient;

/**
 * The app's entry: the main screen with a stored login, else the sign-in.
 */
public class LauncherActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs both a nonzero uid and a nonempty token; if either is missing, the user goes to
        // sign-in.
        if (HttpClient.getUid() != 0 && !HttpClient.getToken().isEmpty()) {
            ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation(this);
        } else {
            ARouter.getInstance().build("/KlcLogin/RegisterActivity").navigation(this);
        }
        // Finishing right after navigating keeps this screen off the back stack, so Back never
        // returns here.
        finish();
    }
}
