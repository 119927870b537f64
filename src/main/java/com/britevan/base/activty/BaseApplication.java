package com.britevan.base.activty;

import android.app.Application;

import com.britevan.base.http.HttpClient;
import com.obdavex.ydy.R;

/**
 * The app's process: sets up once what the rest of the code expects.
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    public static Application getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        HttpClient.getInstance().init(getString(R.string.server_url));
    }
}
