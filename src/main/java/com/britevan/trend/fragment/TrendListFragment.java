/*
 * Shows one paged list of posts, chosen by type, hotId and uid and loaded thirty at a time, with
 * share, like and comment actions on each item. Its settings come from one of several constructors
 * and are written to the saved state and read back in onCreate, so a page rebuilt by the system
 * keeps them. initView registers on the EventBus, builds the adapter and wires pull-to-refresh and
 * load-more, both of which set page and call getDynamicListData; onDestroy unregisters. initData
 * loads the first page and the invite info that the copy-link action needs. Like and comment
 * updates from events are applied only when the event's location matches this list's location.
 */
package com.britevan.trend.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.bean.ShareDialogBean;
import com.britevan.base.dialog.ShareDialog;
import com.britevan.base.event.VideoZanEvent;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.HttpClient;
import com.britevan.base.http.PageInfo;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.busfinance.httpApi.HttpApiSupport;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.InviteDto;
import com.britevan.mob.MobShareUtil;
import com.britevan.trend.R;
import com.britevan.trend.adpater.TrendAdapter;
import com.britevan.trend.dialog.TrendCommentFragmentDialog;
import com.britevan.trend.event.DeleteTrendItemEvent;
import com.britevan.util.utils.L;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrendListFragment extends BaseFragment {
    /**
     * Also the prefix of location, which tags this list for like and comment events.
     */
    private static String TAG = TrendListFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    private TrendAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private TextView Community_NoData;
    /**
     * True unless a constructor turns it off; pages inside a parent that refreshes them are built
     * with false.
     */
    private boolean enableRefresh = true;
    /**
     * Stays null until getInviteCodeInfo succeeds; until then the copy-link action does nothing.
     */
    private InviteDto inviteDto;

    public static final int TYPE_ALL = 0;
    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_FOLLOW = 2;

    public TrendListFragment() {
    }

    public TrendListFragment(int type, int hotId, long uid) {
        this.type = type;
        this.hotId = hotId;
        this.uid = uid;
    }

    public TrendListFragment(int type, long uid) {
        this.type = type;
        this.uid = uid;
    }

    /**
     * TrendFragment uses this constructor, passing an int 0 that widens to the long uid, so hotId
     * stays 0.
     */
    public TrendListFragment(int type, long uid, boolean enableRefresh) {
        this.type = type;
        this.uid = uid;
        this.enableRefresh = enableRefresh;
    }

    /**
     * Zero-based page for the next request: reset to 0 by refresh, raised by load-more and stepped
     * back when a request fails, so a failed load-more retries the same page.
     */
    int page = 0;
    private int type = TYPE_ALL;//TYPE_ALL=0,全部 ， TYPE_RECOMMEND=1,推荐，TYPE_FOLLOW=2,关注
    private int hotId = 0;
    private long uid = 0L;
    /**
     * Set in initView to TAG plus type, e.g. type 2 gives TrendListFragment2, so lists of
     * different types do not take each other's like and comment events.
     */
    private String location = "";

    /**
     * userId must not be null, because it is unboxed.
     */
    public TrendListFragment(Long userId) {
        type = TYPE_ALL;
        uid = userId;
        enableRefresh = false;
        // Only this constructor sets isHomePage; it is saved and restored like the other settings
        // and handed to the adapter in initView.
        isHomePage = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page that the system restores is built with no arguments: its values come back here.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type");
            hotId = savedInstanceState.getInt("hotId");
            uid = savedInstanceState.getLong("uid");
            enableRefresh = savedInstanceState.getBoolean("enableRefresh");
            isHomePage = savedInstanceState.getBoolean("isHomePage");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match those read in onCreate; location is not saved because initView rebuilds
        // it from type.
        outState.putInt("type", type);
        outState.putInt("hotId", hotId);
        outState.putLong("uid", uid);
        outState.putBoolean("enableRefresh", enableRefresh);
        outState.putBoolean("isHomePage", isHomePage);
    }

    private boolean isHomePage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trend_list;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Built here, after onCreate may have restored type, so a restored page gets the same
        // location as before.
        location = TAG + type;
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        Community_NoData = mParentView.findViewById(R.id.Community_NoData);
        adapter = new TrendAdapter(this.getContext());
        adapter.setHomePage(isHomePage);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        //分享, 点赞 ,评论
        adapter.setOnTrendListener(new TrendAdapter.OnTrendListener() {
            @Override
            public void onShare(final int position, final ApiUserVideo bean) {
                // Every dialog gets a copy-link item; the post's owner, whose uid equals the
                // logged-in uid, also gets delete, and anyone else gets report. Ids 1001, 1002 and
                // 1003 tie these items to the branches in onItemClick.
                final ShareDialog shareDialog = new ShareDialog();
                Bundle bundle = new Bundle();
                ArrayList<ShareDialogBean> otherBeans = new ArrayList<>();
                ShareDialogBean copy = new ShareDialogBean();
                copy.id = 1002;
                copy.icon = R.mipmap.icon_invitation_url_copy;
                copy.shareContent = "复制链接";
                otherBeans.add(copy);
                if (bean.uid == HttpClient.getUid()) {
                    ShareDialogBean delete = new ShareDialogBean();
                    delete.id = 1001;
                    delete.icon = R.mipmap.icon_share_delete;
                    delete.shareContent = "删除";
                    otherBeans.add(delete);

                } else {
                    ShareDialogBean report = new ShareDialogBean();
                    report.id = 1003;
                    report.icon = R.mipmap.icon_share_report;
                    report.shareContent = "举报";
                    otherBeans.add(report);
                }
                bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", otherBeans);
                shareDialog.setArguments(bundle);
                shareDialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(long id) {
                        // Ids 1 to 4 each pass a different channel string to the share helper
                        // together with the post's uid.
                        if (id == 3) {
                            MobShareUtil.getInstance().share(0, 1, bean.uid, "wx");
                        } else if (id == 4) {
                            MobShareUtil.getInstance().share(0, 1, bean.uid, "wchat");
                        } else if (id == 1) {
                            MobShareUtil.getInstance().share(0, 1, bean.uid, "qq");
                        } else if (id == 2) {
                            MobShareUtil.getInstance().share(0, 1, bean.uid, "qzone");
                        } else if (id == 1002) {
                            // Returns silently while the invite info has not loaded.
                            if (inviteDto == null) {
                                return;
                            }
                            WordUtil.copyLink(inviteDto.inviteUrl);
                        } else if (id == 1001) {
                            // The item is removed by id only on return code 1, while the server's
                            // message is shown either way.
                            HttpApiVideoController.videoDel(bean.id, new HttpApiCallBack<HttpNone>() {
                                @Override
                                public void onHttpRet(int i, String s, HttpNone data) {
                                    if (i == 1) {
                                        adapter.deleteItem(bean.id);
                                    }
                                    ToastUtil.show(s);
                                }
                            });
                        } else if (id == 1003) {
//                            举报
                            ARouter.getInstance().build("/KlcHome/ReportActivity").withLong("user_id", bean.uid).navigation();
                        }
                    }
                });
                shareDialog.show(getChildFragmentManager(), "ShareDialog");
            }

            @Override
            public void onLike(final int position, ApiUserVideo bean) {
                // Only the position is passed on; setLike reads the item from the adapter again.
                setLike(position);
            }

            @Override
            public void onComment(final int position, ApiUserVideo bean) {
                TrendCommentFragmentDialog trendCommentFragmentDialog = new TrendCommentFragmentDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ActivityBean", bean);
                trendCommentFragmentDialog.setArguments(bundle);
                trendCommentFragmentDialog.setOnCommentNumChangeListener(new TrendCommentFragmentDialog.OnCommentNumChangeListener() {
                    @Override
                    public void onChange(int commentNum) {
                        // Writes into the item at the position captured when the dialog opened and
                        // rebinds it with the comment payload, so only that part of the row is
                        // updated.
                        adapter.getItem(position).comments = commentNum;
                        adapter.notifyItemChanged(position,"comment");
                    }
                });
                trendCommentFragmentDialog.show(getActivity().getSupportFragmentManager(), "TrendCommentFragmentDialog");
            }
        });
        // With refresh disabled, reloading happens only through refreshData, called by a parent.
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                getDynamicListData();
            }
        });
        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉
                page++;
                // page is raised before the request so the callback sees a page above 0 and
                // appends; a failure steps it back.
                getDynamicListData();
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // The two requests are independent; the list does not wait for the invite info.
        getDynamicListData();
        getInviteCodeInfo();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Called by the parent's refresh; resetting page to 0 makes the response replace the list
        // and finish this list's refresh state.
        page = 0;
        getDynamicListData();
    }

    private void getInviteCodeInfo() {
        HttpApiSupport.getInviteCodeInfo(new HttpApiCallBack<InviteDto>() {
            @Override
            public void onHttpRet(int i, String s, InviteDto data) {
                if (i == 1 && data != null) {
                    inviteDto = data;
                }
            }
        });
    }

    //点赞
    public void setLike(final int position) {
        // The server toggles the like; the local item flips only after return code 1. For example
        // isLike 1 with likes 10 becomes isLike 0 with likes 9, and the row is rebound with the
        // like payload. Any other code shows the message and leaves the item as it was.
        HttpApiVideoController.videoZan(adapter.getItem(position).id, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    // 1已喜欢 0未喜欢
                    if (adapter.getItem(position).isLike == 1) {
                        adapter.getItem(position).isLike = 0;
                        adapter.getItem(position).likes = adapter.getItem(position).likes - 1;
                    } else {
                        adapter.getItem(position).isLike = 1;
                        adapter.getItem(position).likes = adapter.getItem(position).likes + 1;
                    }
                    adapter.notifyItemChanged(position,"like");
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    public void getDynamicListData() {
        // Requests thirty items for the current page, with uid narrowed to int for the call.
        HttpApiVideoController.getVideoList(hotId, page, 30, (int) uid, type, new HttpApiCallBackPageArr<ApiUserVideo>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiUserVideo> list) {
                // A null list counts as failure, while an empty list with code 1 is handled as
                // success. Load-more stays enabled only after a full page: 30 items enable it and
                // 12 disable it; a last page of exactly 30 leaves it on, and the next request then
                // returns fewer and turns it off.
                if (code == 1 && list != null) {
                    //设置数据
                    if (page == 0) {
                        // Page 0 replaces the list and ends a refresh; later pages append and end
                        // a load-more.
                        adapter.setList(list);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.insertList(list);
                        refreshLayout.finishLoadMore();
                    }
                    //判断是否更多
                    if (list.size() == 30) {
                        //还有更多
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        //没有更多
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // 请求失败或无数据
                    if (page > 0) {
                        // Undoes the load-more increment so the next pull asks for the same page;
                        // page 0 is never lowered.
                        page--;
                    }
                    // Both are finished because the failed request may have come from either
                    // gesture.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Emptiness is judged from the adapter's whole content, so a failed load-more
                // never shows the empty text over rows already loaded.
                if (adapter.getItemCount() > 0) {
                    Community_NoData.setVisibility(View.GONE);
                } else {
                    Community_NoData.setVisibility(View.VISIBLE);
                }
                // The text is set even while the view is hidden; type values other than these
                // three leave the text from the layout.
                switch (type) {
                    case TYPE_ALL:
                        Community_NoData.setText("暂时没有动态\n去其他页面看看吧！");
                        break;
                    case TYPE_RECOMMEND:
                        Community_NoData.setText("暂时没有推荐动态\n去其他页面看看吧！");
                        break;
                    case TYPE_FOLLOW:
                        Community_NoData.setText("你还没有关注任何人\n去其他页面看看吧！");
                        break;
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setZanCommentEvent(VideoZanEvent zanEvent){
        // Only the list whose location matches the event applies it; setZanComment does the update
        // inside the adapter.
        if (location.equals(zanEvent.getLocation())) {
            adapter.setZanComment(zanEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteVideoItemEvent(DeleteTrendItemEvent onEvent) {
        // Every registered list receives this event and calls deleteItem with the same id; a null
        // event or one without a video passes id 0.
        int item;
        if (onEvent == null || onEvent.apiUserVideo == null) {
            item = 0;
        } else {
            item = onEvent.apiUserVideo.id;
        }
        L.e(TAG, "onDeleteVideoItemEvent  瀑布流");
        L.e(TAG, "onDeleteVideoItemEvent  type " + type + "  hotId  " + hotId);
        L.e(TAG, "onDeleteVideoItemEvent  " + item);
        adapter.deleteItem(item);
    }
}
