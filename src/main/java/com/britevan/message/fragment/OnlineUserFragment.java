/*
 * Loads a paged list of users from HttpApiHome.getHomeDataList into a RecyclerView inside a
 * SmartRefresh layout, with pageIndex as the only paging state. initData loads page 0. A pull
 * resets pageIndex to 0 and replaces the rows, a load-more raises it first and appends, and a
 * failed load-more steps it back so the next try asks for the same page. Each row binds avatar,
 * name, city and distance, and every click handler on it is behind the fast double-click guard.
 */
package com.britevan.message.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.britevan.commonview.utils.ChatUtils;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.message.R;
import com.britevan.message.databinding.ItemOnliceUserBinding;
import com.britevan.message.dialog.MediaDialog;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 附近的人: the online users nearby, 30 a page, with pull-to-refresh and load more. A row opens
 * the user's home page; its buttons open the chat or the video/voice call choice.
 */
public class OnlineUserFragment extends BaseFragment {
    private RefreshLayout refreshLayout;
    private OnlineUserAdapter adapter;
    /**
     * Zero-based page number read by each request; only the two listeners and the failure branch
     * change it.
     */
    private int pageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_user;
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OnlineUserAdapter(getContext());
        recyclerView.setAdapter(adapter);

        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request, since getUserList reads pageIndex when it builds the
                // call.
                pageIndex = 0;
                getUserList(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the call asks for the next page; after page 0, load
                // more sends 1, and if that fails the failure branch returns it to 0.
                pageIndex++;
                getUserList(false);
            }
        });
    }

    @Override
    protected void initData() {
        getUserList(true);
    }

    private void getUserList(boolean isRefresh) {
        // nearby 1, onlineStatus 1
        HttpApiHome.getHomeDataList("", -1, -1, -1, -1, 1, 1, pageIndex, 30, 0, "", new HttpApiCallBackArr<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppHomeHallDTO> info) {
                // Both finish calls run on every reply, whichever gesture started it, so neither
                // the header nor the footer is left loading after a failure.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Only code 1 counts as success; a failed refresh leaves the current rows, and
                // pageIndex is already 0.
                if (code == 1) {
                    if (isRefresh) {
                        adapter.setList(info);
                    } else {
                        adapter.insertList(info);
                    }
                } else if (!isRefresh) {
                    pageIndex--;
                }
            }
        });
    }

    private static class OnlineUserAdapter extends BaseAdapter<AppHomeHallDTO> {

        OnlineUserAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Vh(ItemOnliceUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemOnliceUserBinding binding = ((Vh) holder).binding;
            // The click listeners below capture this item, so each click acts on the user bound at
            // this position.
            final AppHomeHallDTO item = mList.get(position);
            ImageLoader.display(item.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            binding.tvName.setText(item.username);
            binding.tvCity.setText(item.city);
            // TextUtils.isEmpty also covers null, so a missing distance shows nothing; "2.5" shows
            // as "2.5 km".
            binding.tvDistance.setText(TextUtils.isEmpty(item.distance) ? "" : item.distance + " km");

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckDoubleClick.isFastDoubleClick()) return;
                    // The home page takes the user id from the "anchor_id" long extra;
                    // HomePageTest opens the same route with that key.
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", item.userId).navigation();
                }
            });
            binding.ivMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckDoubleClick.isFastDoubleClick()) return;
                    ChatUtils.goChatActivity(item.userId, item.username, true);
                }
            });
            binding.ivMedia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckDoubleClick.isFastDoubleClick()) return;
                    // The row has no call prices: they come with the user's profile.
                    HttpApiAppUser.getUserInfoHome(item.userId, new HttpApiCallBack<UserInfoHomeVO>() {
                        @Override
                        public void onHttpRet(int code, String msg, UserInfoHomeVO userInfoHomeVO) {
                            // A code other than 1 or a missing body shows the server's msg and
                            // opens no dialog.
                            if (code != 1 || userInfoHomeVO == null) {
                                ToastUtil.show(msg);
                                return;
                            }
                            MediaDialog dialog = new MediaDialog();
                            Bundle bundle = new Bundle();
                            // Filled from two sources: id and name from the row, call prices and
                            // role from the fetched profile; the dialog reads it as the "info"
                            // parcelable.
                            ApiUsersLine usersLine = new ApiUsersLine();
                            usersLine.uid = item.userId;
                            usersLine.userName = item.username;
                            usersLine.voiceCoin = userInfoHomeVO.userInfo.voiceCoin;
                            usersLine.videoCoin = userInfoHomeVO.userInfo.videoCoin;
                            usersLine.role = userInfoHomeVO.userInfo.role;
                            bundle.putParcelable("info", usersLine);
                            dialog.setArguments(bundle);
                            dialog.setOnMediaSelectListener(new MediaDialog.OnMediaSelectListener() {
                                @Override
                                public void onVideo() {
                                    // The last argument picks the call: 1 here for video, 0 in
                                    // onVoice for voice.
                                    OOOLiveCallUtils.getInstance().OneToOneCall(mContext, item.userId, 1);
                                }

                                @Override
                                public void onVoice() {
                                    OOOLiveCallUtils.getInstance().OneToOneCall(mContext, item.userId, 0);
                                }
                            });
                            // The adapter's context must be an AppCompatActivity, since it is cast
                            // here to get the fragment manager that shows the dialog.
                            dialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "MediaDialog");
                        }
                    });
                }
            });
        }

        /**
         * Keeps the row's view binding so onBindViewHolder reaches its views without findViewById.
         */
        private static class Vh extends RecyclerView.ViewHolder {
            final ItemOnliceUserBinding binding;

            Vh(ItemOnliceUserBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
