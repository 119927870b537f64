/*
 * Every screen builds on this class, and onCreate first injects the route's extras. It then either
 * puts the subclass layout under the base title bar or, when that layout has a title view of its
 * own, sets that layout alone, and last it applies the status bar colour. setTitle writes into
 * whatever tvTitle the content holds, and showFragment keeps one fragment visible by remembering
 * the last one it showed.
 */
package com.britevan.base.activty;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * The app's activities: the layout from initContentView, set under the base title bar unless
 * setBaseActivityView says the subclass sets it itself or the layout holds a bar of its own;
 * the route's extras injected.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    protected Context mContext;
    /**
     * The last fragment showFragment made visible; addFragment does not update it.
     */
    private Fragment mShownFragment;
    /** Views of a screen's own title bar (its back or title): such a layout is set without the base bar. */
    private static final int[] OWN_BAR_IDS = {R.id.tv_title, R.id.imgBack, R.id.img_back, R.id.btn_back, R.id.titleView, R.id.tvTitleUser};

    public abstract int initContentView(Bundle savedInstanceState);

    /** Whether this base sets the content view (under its title bar). */
    protected boolean setBaseActivityView() {
        return true;
    }

    /** Whether the status bar is white with dark icons. */
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Injected before any layout work, so fields filled from the route's extras are ready
        // inside initContentView.
        ARouter.getInstance().inject(this);
        if (setBaseActivityView()) {
            setContentView(R.layout.base);
            ViewGroup content = findViewById(R.id.layoutBaseContent);
            View view = getLayoutInflater().inflate(initContentView(savedInstanceState), content, false);
            content.addView(view);
            findViewById(R.id.ivBaseBack).setOnClickListener(v -> onBackPressed());
            // A layout holding any of these ids, say R.id.imgBack, is taken out of
            // layoutBaseContent and set as the whole content, which drops the base bar; it must be
            // removed first because a view that still has a parent cannot be set as content.
            for (int id : OWN_BAR_IDS) {
                if (view.findViewById(id) != null) {
                    content.removeView(view);
                    setContentView(view);
                    break;
                }
            }
        }
        setStatusBarWhite(isStatusBarWhite());
    }

    public void setStatusBarWhite(boolean white) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes; the decor view's other flags are kept.
        flags = white ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public void setTitle(String title) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        // Null on a screen whose content has no tvTitle, e.g. one set without the base bar; then
        // only the window title changes.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        super.setTitle(title);
    }

    protected void addFragment(Fragment fragment, int containerId) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /** Shows the fragment in the container, hiding the one shown before. */
    protected void showFragment(Fragment fragment, int containerId) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Showing the fragment that is already shown skips the hide, so it stays visible.
        if (mShownFragment != null && mShownFragment != fragment) {
            transaction.hide(mShownFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // Tagged with its simple class name, so two instances of one class share a tag.
            transaction.add(containerId, fragment, fragment.getClass().getSimpleName());
        }
        // Runs now rather than later, so isAdded is already true on the next call; state loss is
        // allowed, so a change made after the state is saved may not survive a restore.
        transaction.commitNowAllowingStateLoss();
        mShownFragment = fragment;
    }
}
