/*
 * Shows the invitation income leaderboard: a paged list of ranked users in a RecyclerView plus a
 * header describing the current user's own rank. Opening the screen and each pull-to-refresh reset
 * the shared page counter to 0 and send both requests. Load-more advances the counter and requests
 * only the next list page, which the callback appends. The two requests are asynchronous and
 * independent, so the header and the list may update in either order.
 */
package com.britevan.invitation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.PageInfo;
import com.britevan.buscommon.model.AppUserIncomeRankingDto;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.invitation.R;
import com.britevan.invitation.adapter.InvitationSortAdapter;
import com.britevan.invitation.databinding.ActivityInvitationRankBinding;
import com.britevan.invitation.viewmodel.InvitationRankViewModel;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.StringUtil;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 邀请收益排行榜
 */
public class InvitationRankActivity extends BaseMVVMActivity<ActivityInvitationRankBinding, InvitationRankViewModel> {

    /**
     * Created in initData before the first request is sent, so the response callbacks can reach
     * it.
     */
    private InvitationSortAdapter invitationSortAdapter;
    /**
     * Zero-based page index shared by the refresh and load-more listeners and read when
     * incomeRanking builds its request; it is changed before each request is sent.
     */
    private int page = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_rank;
    }

    @Override
    public void initData() {

        // Pushes the back button down by the status bar height so it is not drawn under the status
        // bar; the cast requires the button's layout params to be FrameLayout params.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivInvitationRankBack.getLayoutParams();
        layoutParams.setMargins(0, DpUtil.getStatusHeight(), 0, 0);
        binding.ivInvitationRankBack.setLayoutParams(layoutParams);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 0 before the call makes the request fetch the first page, and
                // passing true makes the result replace the rows instead of being appended.
                page = 0;
                incomeRanking(true);
                myIncomeRanking();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pages of 30 rows, the first load-more after a refresh moves page from 0 to
                // 1, so the second block of 30 is requested and appended.
                page++;
                incomeRanking(false);
            }
        });

        invitationSortAdapter = new InvitationSortAdapter(this);
        binding.rvInvitationRank.setLayoutManager(new LinearLayoutManager(this));
        binding.rvInvitationRank.setAdapter(invitationSortAdapter);

        incomeRanking(true);
        myIncomeRanking();
    }

    /**
     * 邀请收益排名
     */
    private void incomeRanking(boolean isRefresh) {
        HttpApiAppUser.incomeRanking(page, 30, new HttpApiCallBackPageArr<AppUserIncomeRankingDto>() {
            @Override
            public void onHttpRet(int ret, String msg, PageInfo pageInfo, List<AppUserIncomeRankingDto> data) {
                // Both loading indicators are stopped whatever the outcome, because the same
                // callback serves refresh and load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (ret == 1 && data != null) {
                    // The isRefresh value captured when the request was made picks setList for a
                    // refresh and insertList for a load-more.
                    if (isRefresh) {
                        invitationSortAdapter.setList(data);
                    } else {
                        invitationSortAdapter.insertList(data);
                    }
                } else {
                    // A non-1 ret or null data shows the server message and leaves the list
                    // unchanged; a failed load-more steps the page back so it is asked for again.
                    if (!isRefresh) {
                        page--;
                    }
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * 我的排名
     */
    private void myIncomeRanking() {
        HttpApiAppUser.myIncomeRanking(new HttpApiCallBack<AppUserIncomeRankingDto>() {
            @Override
            public void onHttpRet(int ret, String msg, AppUserIncomeRankingDto data) {
                // A failed response or null data leaves the header as it was and shows no message,
                // unlike the list request.
                if (ret == 1 && data != null) {
                    // When isRanking is 1, places 1 to 3 show a medal image with the text hidden,
                    // and any other place shows its number as text (17 shows "17"); otherwise the
                    // text reads "99+" and the image is hidden.
                    if (data.isRanking == 1) {
                        if (data.serialNumber == 1) {
                            binding.ivSort.setVisibility(View.VISIBLE);
                            binding.tvSort.setVisibility(View.GONE);
                            binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_1);
                        } else if (data.serialNumber == 2) {
                            binding.ivSort.setVisibility(View.VISIBLE);
                            binding.tvSort.setVisibility(View.GONE);
                            binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_2);
                        } else if (data.serialNumber == 3) {
                            binding.ivSort.setVisibility(View.VISIBLE);
                            binding.tvSort.setVisibility(View.GONE);
                            binding.ivSort.setImageResource(R.mipmap.icon_invitation_rank_3);
                        } else {
                            binding.ivSort.setVisibility(View.GONE);
                            binding.tvSort.setVisibility(View.VISIBLE);
                            binding.tvSort.setText("" + data.serialNumber);
                        }
                    } else {
                        binding.ivSort.setVisibility(View.GONE);
                        binding.tvSort.setVisibility(View.VISIBLE);
                        binding.tvSort.setText("99+");
                    }
                    ImageLoader.display(data.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    binding.tvUserName.setText(data.username);
                    binding.tvNum.setText("" + data.numberOfInvitations);
                    binding.tvTotalAmount.setText("获得" + StringUtil.toTwo(data.totalAmount) + "元");
                }
            }
        });
    }

}
