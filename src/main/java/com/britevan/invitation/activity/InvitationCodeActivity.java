/*
 * Builds the invite screen from three independent requests: the marquee from initData, and the
 * invite info and the user's ranking each time the screen resumes. The two resume callbacks store
 * their results in inviteDto and myRanking, and each one calls showTotalCash. That method writes a
 * value only once both fields are set, so the responses may arrive in either order. onClick routes
 * four views to other screens by ARouter path and passes inviteDto only to the poster.
 */
package com.britevan.invitation.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackPageArr;
import com.britevan.base.http.PageInfo;
import com.britevan.buscommon.model.AppUserIncomeRankingDto;
import com.britevan.busfinance.httpApi.HttpApiSupport;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.invitation.R;
import com.britevan.invitation.adapter.InvitationRollAdapter;
import com.britevan.invitation.databinding.ActivityInvitationCodeBinding;
import com.britevan.invitation.viewmodel.InvitationCodeViewModel;
import com.britevan.libuser.model.InviteDto;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.StringUtil;

import java.util.List;

/**
 * 邀请好友: the commission (withdrawable, taken out, earned in all), the invite code and the number
 * of friends invited, under a marquee of what inviters earned. Leads to the poster, the commission
 * withdraw/exchange screen, the invite records and the income ranking.
 */
public class InvitationCodeActivity extends BaseMVVMActivity<ActivityInvitationCodeBinding, InvitationCodeViewModel>
        implements View.OnClickListener {

    /**
     * Set by the invite-info callback and kept across resumes; null until the first successful
     * response.
     */
    private InviteDto inviteDto;
    /**
     * Set by the ranking callback; like inviteDto, it keeps its previous value until a newer
     * response replaces it.
     */
    private AppUserIncomeRankingDto myRanking;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_code;
    }

    @Override
    public void initData() {
        setTitle("邀请好友");
        // One listener serves all four views and dispatches on the view id in onClick.
        binding.tvInvitationGo.setOnClickListener(this);
        binding.tvInvitationWithdraw.setOnClickListener(this);
        binding.tvInviteUserNum.setOnClickListener(this);
        binding.invitationSort.setOnClickListener(this);

        // Requested from initData rather than from onResume, unlike the amounts.
        incomeRoll();
    }

    /**
     * The commission changes on the withdraw/exchange screen, so it is fetched each time this
     * screen shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getInviteCodeInfo();
        myIncomeRanking();
    }

    @Override
    public void onClick(View v) {
        // Taps that CheckDoubleClick reports as too fast are dropped, so a double tap opens one
        // screen, not two.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (v.getId() == R.id.tvInvitationGo) {
            // The poster needs the code, link and backgrounds, so it opens once they have loaded.
            if (inviteDto != null) {
                ARouter.getInstance().build("/KlcInvitation/InvitationSharePictureActivity")
                        .withParcelable("InviteModel", inviteDto)
                        .navigation();
            }
        } else if (v.getId() == R.id.tvInvitationWithdraw) {
            ARouter.getInstance().build("/KlcInvitation/InvitationExtractActivity").navigation();
        } else if (v.getId() == R.id.tvInviteUserNum) {
            ARouter.getInstance().build("/KlcInvitation/InvitationRecordActivity").navigation();
        } else if (v.getId() == R.id.invitationSort) {
            ARouter.getInstance().build("/KlcInvitation/InvitationSortActivity").navigation();
        }
    }

    private void getInviteCodeInfo() {
        HttpApiSupport.getInviteCodeInfo(new HttpApiCallBack<InviteDto>() {
            @Override
            public void onHttpRet(int code, String msg, InviteDto data) {
                // Only code 1 with a body counts as success; on any other response the views and
                // inviteDto keep their previous values.
                if (code == 1 && data != null) {
                    inviteDto = data;
                    binding.tvAmount.setText(StringUtil.toTwo(data.amount));
                    // The shown text is the invitation_my_code string with data.code appended
                    // directly, with no separator added.
                    binding.tvMyCode.setText(getString(R.string.invitation_my_code) + data.code);
                    showTotalCash();
                }
            }
        });
    }

    private void myIncomeRanking() {
        HttpApiAppUser.myIncomeRanking(new HttpApiCallBack<AppUserIncomeRankingDto>() {
            @Override
            public void onHttpRet(int code, String msg, AppUserIncomeRankingDto data) {
                if (code == 1 && data != null) {
                    myRanking = data;
                    binding.tvTotalAmount.setText(StringUtil.toTwo(data.totalAmount));
                    // invitation_user_num is a format string that takes the invitation count as
                    // its argument.
                    binding.tvInviteUserNum.setText(getString(R.string.invitation_user_num, data.numberOfInvitations));
                    showTotalCash();
                }
            }
        });
    }

    /**
     * What has been taken out is what was earned in all less what is still withdrawable; it shows
     * once both have loaded.
     */
    private void showTotalCash() {
        if (inviteDto != null && myRanking != null) {
            // e.g. a totalAmount of 150 and a withdrawable amount of 30.5 give 119.5 before
            // StringUtil.toTwo formats it; on a later resume, one of the two may still hold the
            // earlier value until its newer response arrives.
            binding.tvTotalCash.setText(StringUtil.toTwo(myRanking.totalAmount - inviteDto.amount));
        }
    }

    /**
     * The marquee: the first page of the income ranking, one inviter per line, made by the roll
     * adapter's rows.
     */
    private void incomeRoll() {
        HttpApiAppUser.incomeRanking(0, 10, new HttpApiCallBackPageArr<AppUserIncomeRankingDto>() {
            @Override
            public void onHttpRet(int ret, String msg, PageInfo pageInfo, List<AppUserIncomeRankingDto> data) {
                if (ret == 1 && data != null) {
                    // A new adapter serves only as a row factory: its holders are created and
                    // bound by hand, without a RecyclerView, and their item views are added to the
                    // marquee.
                    InvitationRollAdapter rollAdapter = new InvitationRollAdapter(InvitationCodeActivity.this);
                    rollAdapter.setList(data);
                    // Clearing first keeps a repeated response from stacking a second set of rows.
                    binding.invitationRollMarquee.removeAllViews();
                    for (int i = 0; i < rollAdapter.getItemCount(); i++) {
                        // View type 0 is passed for every row, and position i binds the i-th entry
                        // of data.
                        RecyclerView.ViewHolder holder = rollAdapter.onCreateViewHolder(binding.invitationRollMarquee, 0);
                        rollAdapter.onBindViewHolder(holder, i);
                        binding.invitationRollMarquee.addView(holder.itemView);
                    }
                    // With one row or none there is nothing to flip to, so the marquee stays
                    // still.
                    if (rollAdapter.getItemCount() > 1) {
                        binding.invitationRollMarquee.startFlipping();
                    }
                }
            }
        });
    }
}
