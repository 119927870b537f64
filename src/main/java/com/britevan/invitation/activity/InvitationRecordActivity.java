/*
 * Shows the current user's invitation records as a paged vertical list with pull-to-refresh and
 * load-more, 30 records per request. A shared page counter is reset to 0 on refresh and advanced
 * on load-more, and the asynchronous callback then replaces or appends rows and stops both loading
 * indicators. An empty first page reveals a tip view. A failed load-more rolls the counter back
 * and shows the server message.
 */
package com.britevan.invitation.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.buscommon.model.UserInvitationVO;
import com.britevan.bususer.httpApi.HttpApiUserInvitation;
import com.britevan.invitation.R;
import com.britevan.invitation.adapter.InvitationRecordAdapter;
import com.britevan.invitation.databinding.ActivityInvitationRecordBinding;
import com.britevan.invitation.viewmodel.InvitationRecordViewModel;
import com.britevan.util.utils.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 邀请记录
 */
public class InvitationRecordActivity extends BaseMVVMActivity<ActivityInvitationRecordBinding, InvitationRecordViewModel> {

    private InvitationRecordAdapter invitationRecordAdapter;
    /**
     * Zero-based page index changed by the listeners before each request; a failed load-more
     * decrements it so the same page is requested next time.
     */
    private int page = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_record;
    }

    @Override
    public void initData() {
        setTitle("邀请记录");

        invitationRecordAdapter = new InvitationRecordAdapter(this);
        binding.rvInvitationRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvInvitationRecord.setAdapter(invitationRecordAdapter);

        binding.smartInvitationRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                userInvitationList(true);
            }
        });
        binding.smartInvitationRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                userInvitationList(false);
            }
        });

        // The first load uses the refresh path, so page stays at 0 and the tip's visibility is set
        // from the first response.
        userInvitationList(true);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * 邀请记录
     */
    private void userInvitationList(boolean isRefresh) {
        HttpApiUserInvitation.userInvitationList(page, 30, new HttpApiCallBackArr<UserInvitationVO>() {
            @Override
            public void onHttpRet(int ret, String msg, List<UserInvitationVO> data) {
                // Both indicators are finished on every response, because one callback serves
                // refresh and load-more.
                binding.smartInvitationRecord.finishRefresh();
                binding.smartInvitationRecord.finishLoadMore();
                if (ret == 1 && data != null) {
                    if (isRefresh) {
                        invitationRecordAdapter.setList(data);
                        // Only a refresh decides the tip: an empty first page, such as for a user
                        // with no invitations, shows it, while an empty load-more page leaves it
                        // as it was.
                        if (data.size() > 0) {
                            binding.tvTip.setVisibility(View.GONE);
                        } else {
                            binding.tvTip.setVisibility(View.VISIBLE);
                        }
                    } else {
                        invitationRecordAdapter.insertList(data);
                    }
                } else {
                    if (!isRefresh) {
                        page--;
                    }
                    ToastUtil.show(msg);
                }
            }
        });
    }

}
