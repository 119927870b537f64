/*
 * Lets the user spend an invite-commission balance in one of two ways: withdrawing it to a chosen
 * cash account, or exchanging it for coins by picking a recharge rule. On start, initData fires
 * two independent requests, one loading the balance into inviteDto and one loading the rules into
 * the grid adapter. The confirm branches of onClick read that shared state and refuse to act until
 * it has arrived. The withdrawal account is picked on another screen under request code 3001 and
 * stored by onActivityResult. Each successful withdrawal or exchange reloads the balance.
 */
package com.britevan.invitation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.base.utils.SpUtil;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.busfinance.httpApi.HttpApiApiRechargeRules;
import com.britevan.busfinance.httpApi.HttpApiSupport;
import com.britevan.busnobility.model.RechargeCenterVO;
import com.britevan.busnobility.model.RechargeRulesVO;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.invitation.R;
import com.britevan.invitation.databinding.ActivityInvitationExtractBinding;
import com.britevan.invitation.viewmodel.InvitationExtractViewModel;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AppUsersCashAccount;
import com.britevan.libuser.model.InviteDto;
import com.britevan.money.adapter.CoinAdapter;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.TextViewUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.ItemDecoration;

public class InvitationExtractActivity extends BaseMVVMActivity<ActivityInvitationExtractBinding, InvitationExtractViewModel>
        implements View.OnClickListener {

    /**
     * Null until the first successful balance response; both confirm branches and the withdraw-all
     * button do nothing useful while it is null.
     */
    private InviteDto inviteDto;
    /**
     * Set only from the account picker's result; while null the picker is opened with id -1 and
     * withdrawal is refused.
     */
    private AppUsersCashAccount mAccountModel;

    /**
     * Holds both the rule list and the selected index that the exchange branch reads.
     */
    private CoinAdapter mAdapter;

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_extract;
    }

    @Override
    public void initData() {
        setTitle("佣金提现");
        // The history entry is looked up by id rather than through the binding, and onClick tells
        // it apart by that same id.
        TextView tvOther = findViewById(R.id.tvOther);
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setText("提现记录");
        tvOther.setOnClickListener(this);
        // Marks the withdraw tab as selected to match the default panel; the tab listeners compare
        // against this flag, so tapping the already-active tab does nothing.
        binding.tvExtract.setSelected(true);
        binding.tvExchange.setText("兑换" + SpUtil.getInstance().getCoinUnit());
        binding.tvExchangeConfirm.setText("兑换" + SpUtil.getInstance().getCoinUnit());
        // 网格布局
        binding.rvRules.setLayoutManager(new GridLayoutManager(this, 3));
        // Disabling nested scrolling lets the surrounding layout handle scrolling instead of the
        // grid.
        binding.rvRules.setHasFixedSize(true);
        binding.rvRules.setNestedScrollingEnabled(false);

        mAdapter = new CoinAdapter(this);
        binding.rvRules.setAdapter(mAdapter);
        // 列表分割线
        binding.rvRules.addItemDecoration(new ItemDecoration(this, 0, 1f, 2f));

        // The balance and rule requests are independent, and their callbacks may arrive in either
        // order.
        initListener();
        getInviteCodeInfo();
        getRulesList();
    }

    private void initListener() {
        binding.tvExtractConfirm.setOnClickListener(this);
        binding.tvExchangeConfirm.setOnClickListener(this);
        binding.tvExtractMoneyAll.setOnClickListener(this);
        binding.layoutAccount.setOnClickListener(this);

        binding.tvExtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both tabs are updated together so exactly one stays selected; the colour and
                // size changes are the only visual marker of the active tab.
                if (!binding.tvExtract.isSelected()) {
                    binding.tvExtract.setSelected(true);
                    binding.tvExtract.setTextColor(Color.parseColor("#FF5EC6"));
                    binding.tvExtract.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    binding.tvExchange.setSelected(false);
                    binding.tvExchange.setTextColor(Color.parseColor("#666666"));
                    binding.tvExchange.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    binding.layoutExtract.setVisibility(View.VISIBLE);
                    binding.layoutExchange.setVisibility(View.GONE);
                }
            }
        });

        binding.tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.tvExchange.isSelected()) {
                    binding.tvExtract.setSelected(false);
                    binding.tvExtract.setTextColor(Color.parseColor("#666666"));
                    binding.tvExtract.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    binding.tvExchange.setSelected(true);
                    binding.tvExchange.setTextColor(Color.parseColor("#FF5EC6"));
                    binding.tvExchange.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    binding.layoutExtract.setVisibility(View.GONE);
                    binding.layoutExchange.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // This throttle covers every branch below, including the navigation branches.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        // The history page gets the uid and token as query parameters and the uid again as
        // anchorId, and asks for the first page of 10 with type=2.
        if (v.getId() == R.id.tvOther) {
            //提现记录
            ARouter.getInstance().build("/KlcMoney/WebActivity")
                    .withString("weburl", HttpClient.getInstance().getUrl() +
                            "/api/h5/userMoneyDetails?type=2" +
                            "&_uid_=" + HttpClient.getUid() +
                            "&_token_=" + HttpClient.getToken() +
                            "&pageSize=10&pageIndex=0&anchorId=" + HttpClient.getUid())
                    .navigation();

        } else if (v.getId() == R.id.tvExtractMoneyAll) {//提现全部
            if (inviteDto != null) {
                // The cast truncates, so a balance of 12.75 fills in "12" and the filled amount
                // never exceeds the balance.
                int amount = (int) inviteDto.amount;
                binding.etExtractMoney.setText(amount + "");
                TextViewUtil.cursorAtEditTextEnd(binding.etExtractMoney);
            }

        } else if (v.getId() == R.id.layoutAccount) {//选择账户
            // The current account id, or -1, is passed to the picker; its answer comes back
            // through onActivityResult under request code 3001.
            ARouter.getInstance()
                    .build("/KlcMoney/CashAccountActivity")
                    .withLong("accountId", mAccountModel != null ? mAccountModel.id : -1L)
                    .navigation(InvitationExtractActivity.this, 3001);

        } else if (v.getId() == R.id.tvExtractConfirm) {
            // The checks run in order: some balance exists, the input is non-empty, the input is
            // within the balance, then an account is chosen. With a balance of 50 and an input of
            // 60, the third check shows the insufficient-commission toast.
            if (inviteDto == null || inviteDto.amount <= 0) {
                ToastUtil.show("暂无可提取佣金");
                return;
            }
            if (TextUtils.isEmpty(binding.etExtractMoney.getText().toString().trim())) {
                ToastUtil.show("请输入提取金额");
                return;
            }
            if (Double.parseDouble(binding.etExtractMoney.getText().toString().trim()) > inviteDto.amount) {
                ToastUtil.show("佣金不足");
                return;
            }
            if (mAccountModel == null) {
                ToastUtil.show("请选择提现账户");
                return;
            }

            // 提现申请
            HttpApiAPPFinance.withdrawAccountApply(mAccountModel.id, mAccountModel.account, mAccountModel.type,
                    Integer.parseInt(binding.etExtractMoney.getText().toString().trim()),
                    2, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone data) {
                            ToastUtil.show(msg);
                            if (code == 1) {
                                binding.etExtractMoney.setText("");
                                getInviteCodeInfo();
                            }
                        }
                    });

        } else if (v.getId() == R.id.tvExchangeConfirm) {
            if (inviteDto == null || inviteDto.amount <= 0) {
                ToastUtil.show("暂无可兑换佣金");
                return;
            }
            // -1 means no rule is selected. getRulesList selects the first position once the list
            // arrives, which an empty list has no rule at.
            if (mAdapter.getSelectPosition() == -1 || mAdapter.getSelectPosition() >= mAdapter.getList().size()) {
                ToastUtil.show("请选择兑换规则");
                return;
            }

            // The bounds check above guarantees this index exists in the current list.
            RechargeRulesVO rulesVO = mAdapter.getList().get(mAdapter.getSelectPosition());
            // The rule's discountMoney is what the exchange costs. For example, a rule at 30
            // against a balance of 20 is rejected here before any request is sent.
            if (rulesVO.discountMoney > inviteDto.amount) {
                ToastUtil.show("佣金不足");
                return;
            }

            // On success only the balance is refreshed; the rule list and its selection stay as
            // they were.
            HttpApiAppUser.exchangeCoin("android", rulesVO.id, new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone data) {
                    ToastUtil.show(msg);
                    if (code == 1) {
                        getInviteCodeInfo();
                    }
                }
            });
        }


    }

    private void getInviteCodeInfo() {
        HttpApiSupport.getInviteCodeInfo(new HttpApiCallBack<InviteDto>() {
            @Override
            public void onHttpRet(int code, String msg, InviteDto data) {
                // A failed or empty response leaves the previous inviteDto and displayed amount
                // unchanged.
                if (code == 1 && data != null) {
                    inviteDto = data;
                    binding.tvAmount.setText(data.amount + "");
                }
            }
        });
    }

    private void getRulesList() {
        HttpApiApiRechargeRules.rulesList(new HttpApiCallBack<RechargeCenterVO>() {
            @Override
            public void onHttpRet(int code, String msg, RechargeCenterVO data) {
                if (code == 1 && data != null) {
                    // Each load resets the selection to index 0. With an empty list that index has
                    // no rule, and the exchange branch's bounds check catches it.
                    mAdapter.setList(data.rechargeRulesVOList);
                    mAdapter.setSelectPosition(0);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker is handled, so a cancelled pick keeps the
        // previously chosen account.
        if (resultCode == RESULT_OK && requestCode == 3001) {
            mAccountModel = data.getParcelableExtra("AppUsersCashAccount");
            binding.tvAccountName.setText(mAccountModel.account);
            // Types 1, 2 and 3 each get their own icon; any other type leaves the previous icon in
            // place.
            if (mAccountModel.type == 1) {
                binding.ivAccountType.setImageResource(R.mipmap.icon_cash_ali);
            } else if (mAccountModel.type == 2) {
                binding.ivAccountType.setImageResource(R.mipmap.icon_cash_wx);
            } else if (mAccountModel.type == 3) {
                binding.ivAccountType.setImageResource(R.mipmap.icon_cash_bank);
            }
        }
    }

}
