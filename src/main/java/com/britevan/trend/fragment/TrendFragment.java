/*
 * Hosts a feed screen made of an ads banner, a horizontal strip of topics and a two-page pager
 * whose pages are TrendListFragment lists for all posts and for followed posts. initView binds the
 * views, builds both pages and wires the tab headers, while initData loads the banner and topics
 * once. A pull on the outer refresh layout reloads the banner and topics and calls refreshData on
 * each page, which is why the pages are built with their own pull-to-refresh turned off. The tab
 * header styling changes only through updateTitle, called from the pager's page selection, and tab
 * clicks just move the pager. Results coming back from a publish flow are forwarded to the publish
 * screen by route.
 */
package com.britevan.trend.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.commonview.view.AdsView;
import com.britevan.libuser.entity.AppVideoTopic;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.model.AppAds;
import com.britevan.trend.R;
import com.britevan.trend.adpater.TopicBigAdapter;
import com.britevan.util.view.ItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TrendFragment extends BaseFragment {
    private SmartRefreshLayout refreshCommunity;
    private ViewPager viewPager;
    /**
     * Order matters: index 0 is the all page and index 1 the follow page, matching the positions
     * that updateTitle and the tab clicks use.
     */
    private List<Fragment> mFragments;
    private LinearLayout layoutBanner;
    private ConvenientBanner convenientBanner;
    private LinearLayout layoutAll, layoutFollow;
    private TextView tvAll, tvFollow;
    private View viewAllIndicator, viewFollowIndicator;
    TopicBigAdapter adapter;
    RecyclerView recyclerView;
    LinearLayout topicLl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend;
    }

    @Override
    protected void initView() {
        refreshCommunity = mParentView.findViewById(R.id.refreshCommunity);
        viewPager = mParentView.findViewById(R.id.viewPager);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        topicLl = mParentView.findViewById(R.id.topicLl);
        layoutAll = mParentView.findViewById(R.id.layoutAll);
        tvAll = mParentView.findViewById(R.id.tvAll);
        viewAllIndicator = mParentView.findViewById(R.id.viewAllIndicator);
        layoutFollow = mParentView.findViewById(R.id.layoutFollow);
        tvFollow = mParentView.findViewById(R.id.tvFollow);
        viewFollowIndicator = mParentView.findViewById(R.id.viewFollowIndicator);

        // Only the all tab is styled as selected at start, matching page 0; updateTitle is not
        // called here, so the follow tab and both indicators keep the layout's initial state until
        // the first page change.
        layoutAll.setSelected(true);
        tvAll.setTextColor(Color.parseColor("#333333"));
        tvAll.getPaint().setFakeBoldText(true);

        adapter = new TopicBigAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemDecoration(this.getContext(), RecyclerView.HORIZONTAL, 10f, 0f));

        mFragments = new ArrayList<>();
        // The (int, long, boolean) constructor is chosen here: the int 0 widens to a uid of 0 and
        // enableRefresh is false, so only the outer refresh layout drives reloading.
        mFragments.add(new TrendListFragment(TrendListFragment.TYPE_ALL, 0, false));
        mFragments.add(new TrendListFragment(TrendListFragment.TYPE_FOLLOW, 0, false));
        viewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), mFragments));
        viewPager.setCurrentItem(0);
        // A limit of 3 covers both pages, so the pager keeps both attached when off screen and
        // refreshData reaches two live lists.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Swipes and tab clicks both end up here, so the header styling always follows
                // whichever page is shown.
                updateTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        layoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isSelected is set only by updateTitle and the initial setup, so tapping the tab
                // that is already shown does nothing.
                if (!layoutAll.isSelected()) {
                    viewPager.setCurrentItem(0);
                }
            }
        });
        layoutFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!layoutFollow.isSelected()) {
                    viewPager.setCurrentItem(1);
                }
            }
        });
        layoutBanner = mParentView.findViewById(R.id.layoutBanner);
        convenientBanner = mParentView.findViewById(R.id.convenientBanner);
        // The spinner is finished only in the ads callback, so it stops when that response
        // arrives, whatever the topic request or the pages' reloads are still doing.
        refreshCommunity.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAdsList();
                getTopicList();
                // Each entry is a TrendListFragment, whose refreshData resets its page to 0 and
                // reloads; the cast would fail for any other kind of page added to mFragments.
                for (Fragment fragment : mFragments) {
                    ((BaseFragment) fragment).refreshData();
                }
            }
        });
    }

    /**
     * Positions other than 0 and 1 change nothing. The selected tab gets the darker color, bold
     * text and a visible indicator; the other gets the lighter color, normal weight and an
     * INVISIBLE indicator, which keeps its space so the header does not shift.
     */
    private void updateTitle(int position) {
        if (position == 0) {
            layoutAll.setSelected(true);
            tvAll.setTextColor(Color.parseColor("#333333"));
            tvAll.getPaint().setFakeBoldText(true);
            viewAllIndicator.setVisibility(View.VISIBLE);

            layoutFollow.setSelected(false);
            tvFollow.setTextColor(Color.parseColor("#666666"));
            tvFollow.getPaint().setFakeBoldText(false);
            viewFollowIndicator.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            layoutAll.setSelected(false);
            tvAll.setTextColor(Color.parseColor("#666666"));
            tvAll.getPaint().setFakeBoldText(false);
            viewAllIndicator.setVisibility(View.INVISIBLE);

            layoutFollow.setSelected(true);
            tvFollow.setTextColor(Color.parseColor("#333333"));
            tvFollow.getPaint().setFakeBoldText(true);
            viewFollowIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // The pages load their own lists from their own initData, so only the header content is
        // fetched here.
        getAdsList();
        getTopicList();
    }

    private void getAdsList() {
        // The banner is shown only for return code 1 with a non-empty list; any other result hides
        // the whole banner area. finishRefresh runs on every response, also on the first load when
        // no refresh is in progress.
        HttpApiAppLogin.adslist(21, 21, new HttpApiCallBackArr<AppAds>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, List<AppAds> dataArray) {
                if (retCode == 1 && dataArray != null && dataArray.size() > 0) {
                    layoutBanner.setVisibility(View.VISIBLE);
                    AdsView.initBanner(convenientBanner, dataArray, getActivity());
                } else {
                    layoutBanner.setVisibility(View.GONE);
                }
                //结束刷新
                refreshCommunity.finishRefresh();
            }
        });
    }


    private void getTopicList() {

        // On failure or an empty list the row is hidden, but the adapter keeps whatever list it
        // last received until a later success replaces it.
        HttpApiVideoController.getTopicList(0, 6, new HttpApiCallBackArr<AppVideoTopic>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, List<AppVideoTopic> dataArray) {
                if (retCode == 1 && dataArray != null && dataArray.size() > 0) {
                    adapter.setList(dataArray);
                    topicLl.setVisibility(View.VISIBLE);
                } else {
                    topicLl.setVisibility(View.GONE);
                }
            }
        });

    }

    //发布结果回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results with request code 1003 or 1004 lead anywhere; both open the same
        // publish route, 1003 with the picked pictures and 1004 with the video path and its
        // duration, which defaults to 0 when that extra is absent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1003) {
                // 有图的 没有视频
                ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity")
                        .withObject("pictureList", data.getParcelableArrayListExtra("pictureList"))
                        .navigation();
            } else if (requestCode == 1004) {
                // 只有视频
                ARouter.getInstance().build("/KlcVideoCommon/TrendPublishActivity")
                        .withString("videoPath", data.getStringExtra("videoPath"))
                        .withLong("videoTimeLong", data.getLongExtra("videoTimeLong", 0))
                        .navigation();
            }
        }
    }

}
