/*
 * Shows the user's withdrawal accounts in a swipeable list, lets one be picked, and returns the
 * picked account to the caller as the "AppUsersCashAccount" extra with RESULT_OK. getAccountList
 * fetches the list at start. It fetches it again after a delete succeeds, or after the add/edit
 * screen (opened with request code 3001) reports RESULT_OK. mSelectAccountId is shared state: it
 * starts from the "accountId" extra, is handed to the adapter, and is overwritten by the adapter's
 * onSelect callback. Confirming looks that id up in the current list, so an id that is no longer
 * listed is refused.
 */
package com.britevan.money.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.we.swipe.helper.WeSwipe;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AppUsersCashAccount;
import com.britevan.money.R;
import com.britevan.money.adapter.CashAccountAdapter;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;

import java.util.List;

/**
 * 提现账户
 */
@Route(path = "/KlcMoney/CashAccountActivity")
public class CashAccountActivity extends BaseActivity implements View.OnClickListener {

    private CashAccountAdapter accountAdapter;
    /**
     * Visible only while the last successful fetch returned at least one account; see
     * getAccountList.
     */
    private TextView tvConfirm;

    /**
     * -1 means no account is selected, and onClick checks for this value before returning a
     * result.
     */
    @Autowired(name = "accountId")
    public long mSelectAccountId = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cash_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs first because getAccountList's callback writes into accountAdapter and
        // tvConfirm, which initView creates.
        super.onCreate(savedInstanceState);
        initView();
        getAccountList();
    }

    private void initView() {
        setTitle("提现账户");
        tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(this);
        findViewById(R.id.layoutAdd).setOnClickListener(this);

        accountAdapter = new CashAccountAdapter(this);
        // Hands the id from the incoming extra to the adapter, which reports later choices back
        // through onSelect.
        accountAdapter.setSelectAccountId(mSelectAccountId);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(accountAdapter);
        WeSwipe.attach(recyclerView);

        accountAdapter.setOnCashAccountListener(new CashAccountAdapter.OnCashAccountListener() {
            @Override
            public void onSelect(long accountId) {
                mSelectAccountId = accountId;
            }

            @Override
            public void onEdit(int dataItem, AppUsersCashAccount appUsersCashAccount) {
                // Edit opens the same add screen with the account as the Parcelable
                // "AddCashAccountActivity" extra, which CashAccountAddActivity reads to switch
                // into edit mode. Request code 3001 lets onActivityResult reload the list.
                ARouter.getInstance().build("/KlcMoney/CashAccountAddActivity").withParcelable("AddCashAccountActivity", appUsersCashAccount).navigation(CashAccountActivity.this, 3001);
            }

            @Override
            public void onDelete(int dataItem, AppUsersCashAccount appUsersCashAccount) {
                // The server message is shown whatever the outcome, and only code 1 reloads the
                // list. mSelectAccountId is left as it is, so if the selected account is deleted,
                // confirm will not find it and will ask for a choice again.
                HttpApiAPPFinance.withdrawAccountDel(appUsersCashAccount.id, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone httpNone) {
                        ToastUtil.show(msg);
                        if (code == 1) {
                            getAccountList();
                        }
                    }
                });
            }
        });
    }

    private void getAccountList() {
        HttpApiAPPFinance.withdrawAccount(new HttpApiCallBackArr<AppUsersCashAccount>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppUsersCashAccount> appUsersCashAccountList) {
                // Code 1 is success. A null or empty list clears the adapter and hides tvConfirm.
                // Any other code only shows the message and keeps the rows already shown.
                if (code == 1) {
                    if (appUsersCashAccountList != null && appUsersCashAccountList.size() > 0) {
                        accountAdapter.setList(appUsersCashAccountList);
                        tvConfirm.setVisibility(View.VISIBLE);
                    } else {
                        accountAdapter.clearList();
                        tvConfirm.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Ignores a tap that CheckDoubleClick reports as a fast repeat.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.layoutAdd) {
            ARouter.getInstance().build("/KlcMoney/CashAccountAddActivity").navigation(CashAccountActivity.this, 3001);
        } else if (view.getId() == R.id.tvConfirm) {
            if (mSelectAccountId == -1) {
                ToastUtil.show("请选择账户");
                return;
            }
            // Linear search of the adapter's list for the selected id. For example, with ids [7,
            // 9] and mSelectAccountId 9, index becomes 1. If the id is not listed, index stays -1
            // and the same prompt as for no selection appears.
            int index = -1;
            for (int i = 0; i < accountAdapter.getList().size(); i++) {
                if (accountAdapter.getItem(i).id == mSelectAccountId) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                Intent intent = new Intent();
                intent.putExtra("AppUsersCashAccount", accountAdapter.getItem(index));
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                ToastUtil.show("请选择账户");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the add/edit screen (3001) triggers a reload. A cancelled screen
        // leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 3001) {
            getAccountList();
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
