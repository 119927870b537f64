/*
 * Shows a paged, pull-to-refresh feed of user videos for one trend type, fetched thirty at a time
 * through getDynamicListData, and handles the per-item actions the adapter reports. The shared
 * page counter drives every fetch. Refresh, follow, collect, comment changes and share events
 * reset it to 0 so the list is replaced, while load-more advances it so results are appended.
 * Views and the adapter are created in initView, which must run before any fetch because the
 * response callback touches them. Like toggles and deletions patch the adapter in place instead of
 * reloading, and EventBus events feed the same adapter.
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
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.bususer.httpApi.HttpApiUserInvitation;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.InviteDto;
import com.britevan.mob.MobShareUtil;
import com.britevan.trend.R;
import com.britevan.trend.dialog.TrendCommentFragmentDialog;
import com.britevan.trend.event.DeleteTrendItemEvent;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.ClipboardUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.module.circle.event.ShareEvent;
import app.module.trend.adapter.TrendAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with EventBus from initView until onDestroy, so the subscriber methods below can fire
 * only between those two calls.
 */
public class FriendsTrendFragment extends BaseFragment {

    /**
     * Its value combined with trendType forms location, the key that like events must carry to
     * reach this fragment's adapter.
     */
    private static String TAG = TrendListFragment.class.getSimpleName();
    private boolean enableRefresh = true;

    private SmartRefreshLayout refreshLayout;
    private TrendAdapter adapter;
    private RecyclerView recyclerView;
    private TextView Community_NoData;
    /**
     * Zero-based page index sent with each request, shared by every callback below. A value of 0
     * makes the response replace the list, and any higher value makes it append.
     */
    int page = 0;
    private int trendType;
    /**
     * Both hotId and uid stay 0 in this class and are sent as they are; uid is narrowed to int for
     * the request.
     */
    private int hotId = 0;
    private long uid = 0;
    /**
     * Filled in asynchronously by getInviteCodeInfo and null until that call succeeds; the
     * copy-link action does nothing while it is null.
     */
    private InviteDto inviteDto;

    private String location = "";

    // 获取邀请码
    private void getInviteCodeInfo() {
        // The result is kept only when code is 1 and the body is non-null, so a failure leaves any
        // earlier value in place.
        HttpApiSupport.getInviteCodeInfo(new HttpApiCallBack<InviteDto>() {
            @Override
            public void onHttpRet(int code, String msg, InviteDto inviteDto) {
                if (code == 1 && inviteDto != null) {
                    FriendsTrendFragment.this.inviteDto = inviteDto;
                }
            }
        });
    }

    /**
     * The type is stored in the arguments bundle so initView can read it back.
     */
    public static FriendsTrendFragment newInstance(int trendType) {
        Bundle args = new Bundle();
        args.putInt("trendType", trendType);
        FriendsTrendFragment fragment = new FriendsTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests the current page with size 30. On success it replaces the adapter list when page is
     * 0 or appends otherwise, then stops the matching animation.
     */
    public void getDynamicListData() {

        HttpApiVideoController.getVideoList(hotId, page, 30, (int) uid, trendType, new HttpApiCallBackPageArr<ApiUserVideo>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo info, List<ApiUserVideo> data) {
                if (code == 1 && data != null) {
                    if (page == 0) {
                        adapter.setList(data);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.insertList(data);
                        refreshLayout.finishLoadMore();
                    }
                    // A full page means more may follow: 30 items enables load-more and 12
                    // disables it, so the feed stops asking once a short page arrives.
                    refreshLayout.setEnableLoadMore(data.size() == 30);
                } else {
                    // On failure or null data, the caller is unknown, so both animations are
                    // stopped. The list and the load-more flag stay as they were; a failed
                    // load-more steps the page back so it is fetched again.
                    if (page > 0) {
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // Decided from the adapter's total rather than from this response, so a failed
                // refresh that keeps old items still hides the empty message.
                if (adapter.getItemCount() > 0) {
                    Community_NoData.setVisibility(View.GONE);
                } else {
                    Community_NoData.setVisibility(View.VISIBLE);
                }
                // The message depends only on trendType; any value other than 0, 1 or 2 leaves
                // whatever text the layout supplied.
                switch (trendType) {
                    case 0:
                        Community_NoData.setText("暂时没有动态\n去其他页面看看吧！");
                        break;
                    case 1:
                        Community_NoData.setText("暂时没有推荐动态\n去其他页面看看吧！");
                        break;
                    case 2:
                        Community_NoData.setText("你还没有关注任何人\n去其他页面看看吧！");
                        break;
                }
            }
        });

    }

    private boolean isHomePage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friends_trend_list;
    }

    @Override
    protected void initData() {
        // Starts the first page fetch and the invite lookup together; their responses may arrive
        // in either order.
        getDynamicListData();
        getInviteCodeInfo();
    }

    @Override
    protected void initView() {
        // Pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        // Read from the arguments set by newInstance; 0 is used when the key is missing.
        trendType = bundle.getInt("trendType", 0);
        // setZanCommentEvent ignores any event whose location differs from this string.
        location = TAG + trendType;

        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        Community_NoData = mParentView.findViewById(R.id.Community_NoData);
        adapter = new TrendAdapter(getContext());
        adapter.setHomePage(isHomePage);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnFollowListener(new TrendAdapter.OnFollowListener() {
            @Override
            public void onFollow(ApiUserVideo dynamicBean) {
                // Sends the opposite of the current follow state, 1 to unfollow and 0 to follow.
                // On success the list is reloaded from the first page.
                HttpApiAppUser.setAtten(dynamicBean.isAtt == 1 ? 0 : 1, dynamicBean.uid, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone httpNone) {
                        // The server message is shown on both success and failure.
                        if (code == 1) {
                            page = 0;
                            getDynamicListData();
                        }
                        ToastUtil.show(msg);
                    }
                });
            }
        });

        adapter.setOnTrendListener(new TrendAdapter.OnTrendListener() {
            /**
             * 收藏
             */
            @Override
            public void onCollect(int position, ApiUserVideo videoBean) {
                // The same call is made whether or not the item is already collected. On success
                // the whole list reloads from page 0 instead of patching this item.
                HttpApiVideoController.addOrdelDynamicCollect(videoBean.id, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone httpNone) {
                        if (code == 1) {
                            page = 0;
                            getDynamicListData();
                            ToastUtil.show("收藏成功");
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                });
            }

            /**
             * 点赞
             */
            @Override
            public void onLike(final int position, ApiUserVideo moment) {
                // Unlike follow and collect, a like updates the item in place through setLike
                // instead of reloading.
                setLike(position);
            }

            @Override
            public void onComment(int position, ApiUserVideo betBean) {

                // The dialog receives the item as a parcelable and reports comment count changes,
                // each of which reloads the list from the first page.
                TrendCommentFragmentDialog myDialog = new TrendCommentFragmentDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ActivityBean", betBean);
                myDialog.setArguments(bundle);
                myDialog.setOnCommentNumChangeListener(new TrendCommentFragmentDialog.OnCommentNumChangeListener() {
                    @Override
                    public void onChange(int count) {
                        page = 0;
                        getDynamicListData();
                    }
                });
                // Shown with the activity's fragment manager, while the share dialog below uses
                // this fragment's child manager.
                myDialog.show(getActivity().getSupportFragmentManager(), "TrendCommentFragmentDialog");
            }

            /**
             * 分享
             */
            @Override
            public void onShare(final int position, final ApiUserVideo videoBean) {
                ShareDialog myDialog = new ShareDialog();
                Bundle bundle = new Bundle();
                // The copy-link entry comes first. The second entry is delete for the signed-in
                // user's own video and report for anyone else's, so exactly two items are passed.
                ArrayList<ShareDialogBean> list = new ArrayList<>();
                ShareDialogBean dialogBean = new ShareDialogBean();
                dialogBean.id = 1002L;
                dialogBean.icon = R.mipmap.icon_invitation_url_copy;
                dialogBean.shareContent = "复制链接";
                list.add(dialogBean);
                // Ownership is decided by comparing the poster's uid with the uid HttpClient
                // holds.
                if (videoBean.uid == HttpClient.getUid()) {
                    ShareDialogBean dialogBean1 = new ShareDialogBean();
                    dialogBean1.id = 1001L;
                    dialogBean1.icon = R.mipmap.icon_share_delete;
                    dialogBean1.shareContent = "删除";
                    list.add(dialogBean1);
                } else {
                    ShareDialogBean dialogBean2 = new ShareDialogBean();
                    dialogBean2.id = 1003L;
                    dialogBean2.icon = R.mipmap.icon_share_report;
                    dialogBean2.shareContent = "举报";
                    list.add(dialogBean2);
                }
                bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", list);
                myDialog.setArguments(bundle);
                myDialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(long id) {
                        // Clicks are told apart by id. 1 to 4 pick a share platform, and
                        // the video id is recorded after the share call. 1001 to 1003 match the
                        // items built above.
                        if (id == 3L) {
                            MobShareUtil.getInstance().share(0, 3, 0, "wx");
                            HttpApiUserInvitation.setVideoId(videoBean.id);
                        } else if (id == 4L) {
                            MobShareUtil.getInstance().share(0, 3, 0, "wchat");
                            HttpApiUserInvitation.setVideoId(videoBean.id);
                        } else if (id == 1L) {
                            MobShareUtil.getInstance().share(0, 3, 0, "qq");
                            HttpApiUserInvitation.setVideoId(videoBean.id);
                        } else if (id == 2L) {
                            MobShareUtil.getInstance().share(0, 3, 0, "qzone");
                            HttpApiUserInvitation.setVideoId(videoBean.id);
                        } else if (id == 1002L) {
                            // Nothing happens until getInviteCodeInfo has stored a result.
                            if (inviteDto == null) return;
                            // 复制到剪切板
                            ClipboardUtil.copy(inviteDto.inviteUrl);
                        } else if (id == 1001L) {
                            // The item is removed locally only after the server confirms, and the
                            // message is shown either way.
                            HttpApiVideoController.videoDel(videoBean.id, new HttpApiCallBack<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone httpNone) {
                                    if (code == 1) {
                                        // 删除成功,通知视频列表中删除该视频
                                        adapter.removeVideo(videoBean.id);
                                    }
                                    ToastUtil.show(msg);
                                }
                            });
                        } else if (id == 1003L) {
                            // The report targets the poster's uid, not the video id.
                            ARouter.getInstance().build("/KlcHome/ReportActivity")
                                    .withLong("user_id", videoBean.uid)
                                    .navigation();
                        }
                    }
                });
                myDialog.show(getChildFragmentManager(), "ShareDialog");
            }

        });
        // enableRefresh is true here, so pull-to-refresh stays on.
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page makes the response replace the list instead of appending to it.
                page = 0;
                getDynamicListData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. A failed load-more steps it back.
                page++;
                getDynamicListData();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Without this call the bus would keep a reference to the fragment and keep delivering
        // events after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        page = 0;
        getDynamicListData();
    }


    /**
     * Sends the toggle request for the item at this position and, on success, flips the local
     * state. For example, isLike 1 with likes 5 becomes 0 with 4, and isLike 0 with likes 5
     * becomes 1 with 6.
     */
    public void setLike(final int position) {
        HttpApiVideoController.videoZan(adapter.getItem(position).id, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone httpNone) {
                if (code == 1) {
                    if (adapter.getItem(position).isLike == 1) {
                        adapter.getItem(position).isLike = 0;
                        adapter.getItem(position).likes -= 1;

                    } else {
                        adapter.getItem(position).isLike = 1;
                        adapter.getItem(position).likes += 1;
                    }
                    // The like payload asks the adapter for a partial rebind of that row only.
                    adapter.notifyItemChanged(position, "like");
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteVideoItemEvent(DeleteTrendItemEvent event) {
        // Delivered on the main thread because it changes adapter data. Removal goes by video id,
        // so the item's position does not need to be known.
        adapter.removeVideo(event.apiUserVideo.id);
    }

    /**
     * 评论点赞
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setZanCommentEvent(VideoZanEvent event) {
        // Only the fragment whose TAG and trendType built the same string applies the change.
        if (location.equals(event.getLocation())) {
            adapter.setZanComment(event);
        }
    }

    /**
     * No threadMode is given, so EventBus delivers this on the posting thread, and every share
     * event reloads from the first page.
     */
    @Subscribe
    public void shareEvent(ShareEvent event) {
        page = 0;
        getDynamicListData();
    }


}
