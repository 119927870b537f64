/*
 * The view is inflated in onCreateView, and then initView and initData run in onViewCreated, so
 * both can use mParentView. Hidden-state changes arrive as setShowed. loadData counts its calls so
 * that isFirstLoadData can tell the first one.
 */
package com.britevan.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The app's plain fragments: the layout from getLayoutId (mParentView), then initView and
 * initData once it is there. Hosts that show and hide fragments themselves tell them through
 * setShowed, loadData (with isFirstLoadData for the first time), refreshData, onResumeFragment and
 * onPauseFragment.
 */
public abstract class BaseFragment extends Fragment {
    protected View mParentView;
    /**
     * Calls to loadData on this instance; it is never reset, not even when the view is made again.
     */
    private int mLoadCount;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(getLayoutId(), container, false);
        return mParentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Called only when the hidden state changes, e.g. by the hide and show in
        // BaseActivity.showFragment, not when the fragment is first added.
        setShowed(!hidden);
    }

    /** The host shows (true) or hides (false) the fragment. */
    public void setShowed(boolean showed) {
    }

    /** The host asks for the fragment's data (each time it is shown, or once). */
    public void loadData() {
        // A subclass that overrides this must call super first, or the count stays 0 and
        // isFirstLoadData is never true.
        mLoadCount++;
    }

    /** Within loadData: whether this is its first call. */
    public boolean isFirstLoadData() {
        // First call: count 1, true; second call: count 2, false.
        return mLoadCount == 1;
    }

    /** The host asks for the data again from the start. */
    public void refreshData() {
    }

    /** The host activity resumed. */
    public void onResumeFragment() {
    }

    /** The host activity is pausing. */
    public void onPauseFragment() {
    }
}
