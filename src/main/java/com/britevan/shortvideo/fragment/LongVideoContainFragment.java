/*
 * Loads the long-video categories once in initData and builds a LongVideoListFragment and a tab
 * for each, in the same order. It switches between them by tab position, so classifyList,
 * fragments and the tab indices must stay aligned. Adding the first tab selects it, which fires
 * onTabSelected and shows the first list. Child fragments are added on first selection and
 * afterwards only hidden and shown. A refresh from a list fetches all categories again, swaps in
 * the matching entry by classifyId and reloads that list.
 */
package com.britevan.shortvideo.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.modelvo.AppLongVideoClassifyVO;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Long videos: one tab per top category (getLongVideoClassifyList), each a LongVideoListFragment
 * with that category's sub-categories. The tab shown is told to load; a pull to refresh in it
 * reloads the categories and hands it its fresh sub-categories.
 */
public class LongVideoContainFragment extends BaseFragment {

    private TabLayout tabLayout;
    /**
     * Same order as fragments and the tabs; index i in each refers to the same category.
     */
    private List<AppLongVideoClassifyVO> classifyList = new ArrayList<>();
    private List<LongVideoListFragment> fragments = new ArrayList<>();
    /**
     * The list currently visible, hidden before another is shown; null until the first tab is
     * selected.
     */
    private LongVideoListFragment shownFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_long_video_contain;
    }

    @Override
    protected void initView() {
        tabLayout = mParentView.findViewById(R.id.tabLayout);
        // Reselecting the current tab does nothing; only a change of tab shows and loads a list.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initData() {
        HttpApiAppShortVideo.getLongVideoClassifyList(new HttpApiCallBackArr<AppLongVideoClassifyVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppLongVideoClassifyVO> list) {
                // Code 1 with a non-empty list is the only path that builds tabs. A failure or an
                // empty list shows tvNoData, and no retry is made.
                if (code == 1 && list != null && list.size() > 0) {
                    classifyList = list;
                    for (AppLongVideoClassifyVO vo : list) {
                        // Every list gets the same listener and reports its own classifyId through
                        // it.
                        fragments.add(new LongVideoListFragment(vo, onLongVideoRefreshListener));
                        tabLayout.addTab(tabLayout.newTab().setText(vo.classifyName));
                    }
                } else {
                    mParentView.findViewById(R.id.tvNoData).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Shows the category's list (hiding the one shown before) and tells it to load.
     */
    private void showFragment(int position) {
        // The position comes straight from the tab, which stays valid because tabs and fragments
        // are added together in one loop.
        LongVideoListFragment fragment = fragments.get(position);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (shownFragment != null) {
            transaction.hide(shownFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.layoutContain, fragment);
        }
        // Committing now makes isAdded true before the next selection, so the same fragment is
        // never added twice. Allowing state loss lets a switch happen after onSaveInstanceState.
        transaction.commitNowAllowingStateLoss();
        shownFragment = fragment;
        // Called on every selection, not just the first, so returning to a tab makes its list load
        // again.
        fragment.loadData();
    }

    private OnLongVideoRefreshListener onLongVideoRefreshListener = new OnLongVideoRefreshListener() {
        @Override
        public void onRefresh(long classifyId) {
            HttpApiAppShortVideo.getLongVideoClassifyList(new HttpApiCallBackArr<AppLongVideoClassifyVO>() {
                @Override
                public void onHttpRet(int code, String msg, List<AppLongVideoClassifyVO> list) {
                    // An empty list is accepted here, unlike in initData; it simply matches
                    // nothing.
                    if (code == 1 && list != null) {
                        for (AppLongVideoClassifyVO vo : list) {
                            for (int i = 0; i < classifyList.size(); i++) {
                                // Only the returned category whose id equals classifyId is used.
                                // Each position in classifyList with that id gets the new VO, and
                                // its fragment gets the new sub-categories and a reload.
                                if (vo.classifyId == classifyId && classifyList.get(i).classifyId == classifyId) {
                                    classifyList.set(i, vo);
                                    // The fragment takes the new sub-categories before loadData,
                                    // so the reload uses them.
                                    fragments.get(i).refreshClassifyData(vo);
                                    fragments.get(i).loadData();
                                }
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * A category's list was pulled to refresh: its sub-categories are fetched again.
     */
    public interface OnLongVideoRefreshListener {
        void onRefresh(long classifyId);
    }
}
