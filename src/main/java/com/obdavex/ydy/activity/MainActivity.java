/*
 * Hosts the home screen: a bottom bar of four tabs over a shared fragment container, plus a
 * publish button. initView builds one fragment per class in MainPageConfig by reflection and
 * records their simple class names as tags. After recreation it uses the tags saved in
 * onSaveInstanceState to remove fragments the system restored before building new ones. Tab clicks
 * map to indices shared by tabViews and fragments, and lifecycle calls are forwarded to each
 * fragment. An EventBus event switches the bar between transparent and black.
 */
package com.obdavex.ydy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obdavex.ydy.R;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.commonview.dialog.PublishTypeDialogFragment;
import com.britevan.main.activity.BaseMainActivity;
import com.britevan.message.jguangIm.ImManager;
import com.britevan.util.permission.common.ProcessResultUtil;
import com.britevan.util.utils.GuidUtil;
import com.britevan.videocommon.activity.PictureChooseActivity;
import com.britevan.videocommon.activity.VideoChooseActivity;
import com.britevan.videocommon.activity.VideoRecordActivity;

import com.britevan.base.utils.SpUtil;
import app.core.main.MainPageConfig;
import app.core.main.event.BottomShowEvent;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * @说明 首页主界面
 */
@Route(path = "/KlcMainPage/MainActivity")
public class MainActivity extends BaseMainActivity implements View.OnClickListener{

    private LinearLayout bottomLayout;
    private TextView[] tabViews;
    private Animation tabAnimation;
    private ProcessResultUtil permissionHelper;
    /**
     * Filled in MainPageConfig.FRAGMENT_CLASSES order; tab index i shows fragments.get(i), so this
     * order must match tabViews.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * One simple class name per created fragment, saved under "tags" so that a recreated activity
     * can find and remove the old instances.
     */
    private ArrayList<String> fragmentTags = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    public void startOnClick(View view) {
        super.startOnClick(view);
    }

    private void initView(Bundle savedInstanceState) {

        GuidUtil.getInstance().getGuid();
        permissionHelper = new ProcessResultUtil(this);

        // The "first" preference defaults to true, so the IM login only runs once that value has
        // been stored as false.
        if (!(boolean) SpUtil.getInstance().getSharedPreference("first", true)) {
            ImManager.getInstance().login();
        }
        //获取Fragment(当系统销毁Activity时获取Android系统生成的Fragment)
        if (savedInstanceState != null) {
            // These are the tags written by onSaveInstanceState. Each fragment the system
            // recreated under one of them gets its own transaction, removing it.
            fragmentTags = savedInstanceState.getStringArrayList("tags");
            if (fragmentTags != null) {
                for (String tag : fragmentTags) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment fragment = fragmentManager.findFragmentByTag(tag);
                    if (fragment != null) {
                        transaction.remove(fragment);
                        transaction.commit();
                    }
                }
            }
        }
        // Cleared so the list holds only the fragments created below, not the tags restored from
        // the Bundle.
        if (fragmentTags != null) {
            fragmentTags.clear();
        }

        //通过反射创建底部各个Tab对应的Fragment
        for (int i = 0; i < MainPageConfig.FRAGMENT_CLASSES.length; i++) {
            try {
                Class fragmentClz = MainPageConfig.FRAGMENT_CLASSES[i];
                // Each configured class must have a public constructor taking (Context,
                // ViewGroup); a class that lacks one, or fails to build, is logged and skipped, so
                // fragments can end up shorter than FRAGMENT_CLASSES.
                Constructor fragmentCon = fragmentClz.getConstructor(Context.class, ViewGroup.class);
                Fragment fragment = (Fragment) fragmentCon.newInstance((Context) this, findViewById(R.id.fl_fragment));
                fragments.add(fragment);
                // The simple class name is the tag written into the saved state, and it is what
                // findFragmentByTag looks up after recreation.
                fragmentTags.add(fragment.getClass().getSimpleName());
            } catch (Exception e) {
                Log.i("Exception", e.getMessage());
            }
        }
        // The first fragment is shown, marked as showed and told to load its data at once; this
        // needs at least one fragment to have been created, and the cast needs it to be a
        // BaseFragment.
        showFragment(fragments.get(0), R.id.fl_fragment);
        ((BaseFragment)fragments.get(0)).setShowed(true);
        ((BaseFragment)fragments.get(0)).loadData();

        setStatusBarWhite(true);

        bottomLayout = findViewById(R.id.ll_bottom);
        TextView tvHome = findViewById(R.id.tv_home);
        TextView tvOrder = findViewById(R.id.tv_community);
        TextView tvGroup = findViewById(R.id.tv_discover);
        TextView tvMy = findViewById(R.id.tv_mine);

        // Index order is home, discover, community, mine; it matches the positions used in onClick
        // and the order of the fragments list.
        tabViews = new TextView[]{tvHome, tvGroup, tvOrder, tvMy};

        findViewById(R.id.img_publish).setOnClickListener(this);
        tvHome.setOnClickListener(this);
        tvOrder.setOnClickListener(this);
        tvGroup.setOnClickListener(this);
        tvMy.setOnClickListener(this);
    }

    @Override
    protected void refreshUnreadCount() {
        super.refreshUnreadCount();
        // Adds the chat and notice counts and caps the shown value at 99: 120 + 5 gives "99", 3 +
        // 0 gives "3", and a total of 0 hides the badge.
        int count =chatUnreadCount +noticeUnreadCount;
        boolean show = count> 0;
        int hundred = Math.min(count, 99);
        TextView view = this.findViewById(R.id.allCountTv);
        view.setVisibility((show) ? View.VISIBLE : View.GONE);
        view.setText(String.valueOf(hundred));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Colours the chosen tab white and the rest gray3, plays the scale animation on the chosen tab
     * and shows the fragment at the same index. position must be valid for both tabViews and
     * fragments.
     */
    private void selectTab(int position) {
        tabViews[position].setTextColor(getResources().getColor(R.color.white));
        // The animation is loaded once and reused by every later tab switch.
        if (tabAnimation == null) {
            tabAnimation = AnimationUtils.loadAnimation(this, R.anim.tab_scale);
        }
        tabViews[position].startAnimation(tabAnimation);
        showFragment(fragments.get(position), R.id.fl_fragment);

        for (int i = 0; i < tabViews.length; i++) {
            if (i != position) {
                tabViews[i].setTextColor(getResources().getColor(R.color.gray3));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                selectTab(0);
                break;
            case R.id.tv_discover:
                selectTab(1);
                break;
            case R.id.tv_community:
                selectTab(2);
                break;
            case R.id.tv_mine:
                selectTab(3);
                break;
            case R.id.img_publish:
                // Opens the publish chooser. All three choices start screens with request code
                // 1001: the photo picker with a limit of 9, the video picker with a duration of
                // 60000, or video recording once permissions are requested.
                PublishTypeDialogFragment.newInstance(false, new PublishTypeDialogFragment.OnPublishTypeSelectListener() {
                            @Override
                            public void onAlbumPhotoSelected() {
                                Intent intent = new Intent(MainActivity.this, PictureChooseActivity.class);
                                intent.putExtra("PICTURE_CHOOSE_NUM", 9);
                                startActivityForResult(intent, 1001);
                            }
                            @Override
                            public void onAlbumVideoSelected() {
                                Intent intent = new Intent(MainActivity.this, VideoChooseActivity.class);
                                intent.putExtra("videoDuration", 60000);
                                MainActivity.this.startActivityForResult(intent, 1001);
                            }
                            @Override
                            public void onCameraSelected() {
                                MainActivity.this.requestVideoPermission();
                            }
                        })
                        .show(getSupportFragmentManager(), null);
                break;
        }
    }
    private void requestVideoPermission() {
        // Asks for storage, camera and microphone permissions; the Runnable that opens the
        // recorder is handed to ProcessResultUtil, which decides when it runs.
        permissionHelper.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE","android.permission.CAMERA","android.permission.RECORD_AUDIO"}, new Runnable() {
            @Override
            public void run() {
                VideoRecordActivity.forward(MainActivity.this, 1001, 0, false, true, 60000, 9);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to every fragment. BaseFragment is checked first, and fragments of
        // neither base type get no call.
        if (fragments != null && fragments.size()>0)
        {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof BaseFragment){
                    ((BaseFragment)fragments.get(i)).onResumeFragment();
                }else if (fragments.get(i) instanceof BaseMVVMFragment){
                    ((BaseMVVMFragment)fragments.get(i)).onResumeFragment();
                }
            }
        }
    }
    @Override
    protected void onPause() {
        // Fragments are paused before super.onPause, the reverse of onResume, where super runs
        // first.
        if (fragments != null && fragments.size()>0)
        {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof BaseFragment){
                    ((BaseFragment)fragments.get(i)).onPauseFragment();
                }else if (fragments.get(i) instanceof BaseMVVMFragment){
                    ((BaseMVVMFragment)fragments.get(i)).onPauseFragment();
                }
            }
        }
        super.onPause();
    }
    @Subscribe
    public void onBottomShow(BottomShowEvent channelMsg) {
        // The fragment area runs under the bar while it is transparent, and ends above it while black.
        View fragmentLayout = findViewById(R.id.fl_fragment);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragmentLayout.getLayoutParams();
        if (channelMsg.isTransparent()) {
            // Fully transparent ARGB; removing the ABOVE rule lets the fragment area extend
            // beneath the bar.
            bottomLayout.setBackgroundColor(0x00000000);
            params.removeRule(RelativeLayout.ABOVE);
        } else {
            bottomLayout.setBackgroundColor(this.getResources().getColor(R.color.black));
            params.addRule(RelativeLayout.ABOVE, R.id.ll_bottom);
        }
        // Setting the params again is what applies the changed rule to the layout.
        fragmentLayout.setLayoutParams(params);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current tags so that initView, after recreation, can remove the fragments
        // restored under them before it creates new instances.
        outState.putStringArrayList("tags", fragmentTags);
    }
}
