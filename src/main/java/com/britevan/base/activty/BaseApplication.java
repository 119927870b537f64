/*
 * Sets the process up once, in a fixed order: the HTTP client's base URL, the router with its
 * route cache, the activity registry, the upload settings and the live config. The registry is
 * filled by a lifecycle callback in creation order, and the static helpers reach it through
 * sInstance, so they need onCreate to have run. The WeChat API is made on each request, and the
 * camera manager only when initVideoCaptureAsync is called.
 */
package com.britevan.base.activty;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.http.HttpClient;
import com.britevan.base.utils.SpUtil;
import com.britevan.livecloud.config.AppLiveConfig;
import com.britevan.livecloud.config.KlcLiveConfigUtils;
import com.obdavex.ydy.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrelix.storagecloud.upload.IGetUploadConfig;
import com.zenrelix.storagecloud.upload.UploadUtil;

import io.agora.capture.video.camera.CameraVideoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The app's process: sets up once what the rest of the code expects.
 */
public class BaseApplication extends Application {
    /** The route roots and providers of ARouter and of the app, as its route cache lists them. */
    private static final String[] ROUTE_ROOTS = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
    };
    /**
     * Set first in onCreate, before any of the services below are set up.
     */
    private static BaseApplication sInstance;
    private CameraVideoManager mCameraVideoManager;
    /** The activities alive, oldest first. */
    private final List<Activity> mActivities = new ArrayList<>();

    public static Application getInstance() {
        return sInstance;
    }

    /** The WeChat API, for the app id the app keeps under "configWxAppId". */
    public static IWXAPI getWxApi() {
        // The app id is read on every call, and a new API object is made and registered each time.
        String appId = (String) SpUtil.getInstance().getSharedPreference("configWxAppId", "");
        IWXAPI api = WXAPIFactory.createWXAPI(sInstance, appId, true);
        api.registerApp(appId);
        return api;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        HttpClient.getInstance().init(getString(R.string.server_url));
        initRouter();
        // Registered in onCreate, which runs before any activity of the process is created, so the
        // list misses none.
        registerActivityLifecycleCallbacks(new ActivityList());
        UploadUtil.getInstance().initConfig(new IGetUploadConfig() {
            @Override
            public long getUid() {
                // Asked on each call, so an upload uses the uid HttpClient holds at that moment,
                // not the one at start-up.
                return HttpClient.getUid();
            }

            @Override
            public int getCloudType() {
                return getResources().getInteger(R.integer.upload_cloud_type);
            }
        });
        KlcLiveConfigUtils.getInstance().initConfig(new AppLiveConfig(this));
    }

    /** The camera for local previews; null until initVideoCaptureAsync has made it. */
    public CameraVideoManager getCameraVideoManager() {
        return mCameraVideoManager;
    }

    public void initVideoCaptureAsync() {
        // Runs on the caller's thread; it only takes the manager from the live config set at the
        // end of onCreate.
        mCameraVideoManager = KlcLiveConfigUtils.getInstance().getConfig().getCameraVideoManager();
    }

    /**
     * ARouter finds the route roots in its route cache, which the build writes on a phone; here
     * the app writes it for this version before ARouter starts.
     */
    private void initRouter() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Written on every start with the installed version's name and code, so the cache
            // always matches the running version before ARouter.init reads it.
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTE_ROOTS)))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // The package is the app's own; if it cannot be found, start-up stops instead of
            // starting ARouter without the cache.
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }

    /** Whether an activity whose class has this simple name is alive. */
    public static boolean containsActivity(String name) {
        // Matches by simple name only, so a name matches classes of that simple name in any
        // package.
        for (Activity activity : sInstance.mActivities) {
            if (activity.getClass().getSimpleName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** Finishes the activities alive whose class has this simple name. */
    public static void closeActivity(String name) {
        // Loops over a copy, so the registry may change while activities are being finished.
        for (Activity activity : new ArrayList<>(sInstance.mActivities)) {
            if (activity.getClass().getSimpleName().equals(name)) {
                activity.finish();
            }
        }
    }

    /** The (AppCompat) activities alive, oldest first. */
    public static ArrayList<AppCompatActivity> getListActivitys() {
        ArrayList<AppCompatActivity> list = new ArrayList<>();
        for (Activity activity : sInstance.mActivities) {
            // Activities not extending AppCompatActivity are left out; the list is new on each
            // call, so changing it leaves the registry alone.
            if (activity instanceof AppCompatActivity) {
                list.add((AppCompatActivity) activity);
            }
        }
        return list;
    }

    private class ActivityList implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Appended at creation: an activity recreated on rotation is removed when the old
            // instance is destroyed, then added again at the end.
            mActivities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            mActivities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
