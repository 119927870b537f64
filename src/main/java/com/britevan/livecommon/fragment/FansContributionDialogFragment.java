/*
 * A bottom sheet with two swipeable tabs: the current show's contribution ranking and the online
 * viewer list. The setters only store values, and onCreateView passes them to the two child
 * fragments when it creates them. So setShowId, setRoomType and getWatchNumberList must be called
 * before the dialog is shown.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.buscommon.model.ApiUserBasicInfo;
import com.britevan.commonview.view.ViewPagerIndicator;
import com.britevan.livecommon.R;

import java.util.ArrayList;
import java.util.List;

public class FansContributionDialogFragment extends DialogFragment {

    private String showId;      //贡献榜 showId
    private int roomType;
    private List<ApiUserBasicInfo> userList = new ArrayList<>();


    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    /**
     * Keeps the caller's list reference; it is handed to WatchNumberFragment when the view is
     * created.
     */
    public void getWatchNumberList(List<ApiUserBasicInfo> userList) {
        this.userList = userList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.fans_contribution, null, false);
        List<Fragment> list = new ArrayList<>();
        ViewPager viewPager = view.findViewById(R.id.fan_contribution_viewpager);
        ViewPagerIndicator viewPagerIndicator = view.findViewById(R.id.Indicator);
        // The order of fragments here must match the order of the titles below, tab by tab.
        list.add(new UserContributionDialogFragment(showId));
        list.add(new WatchNumberFragment(roomType, userList));
        viewPagerIndicator.setTitles(new String[]{"本场贡献榜", "在线观众席"});
        viewPagerIndicator.setViewPager(viewPager);
        // Uses the child fragment manager so the tab fragments are tied to this dialog's
        // lifecycle.
        viewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), list));
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the framework builds the dialog, or it has no
        // effect.
        setStyle(STYLE_NORMAL, R.style.dialog2);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart because the dialog's window exists by then; the
        // sheet is full width, as tall as its content and pinned to the bottom.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void dismiss() {
        // Routes every dismiss through dismissAllowingStateLoss, so closing the dialog after the
        // host has saved its state does not throw an IllegalStateException.
        dismissAllowingStateLoss();
    }
}
