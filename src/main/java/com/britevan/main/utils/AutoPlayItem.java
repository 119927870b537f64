/*
 * Contract for autoplaying list items: activation, pause and resume, and exposing their view.
 */
package com.britevan.main.utils;

import android.view.View;

/**
 * 列表中自动播放的条目需要实现的接口
 */
public interface AutoPlayItem {
    void deactivate();

    View getAutoplayView();

    void onPause();

    void onResume();

    void setActive();
}
