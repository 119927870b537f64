/*
 * Adds a new withdrawal account or edits an existing one, depending on whether an
 * AppUsersCashAccount arrived in the "AddCashAccountActivity" extra. initData fills the form in
 * edit mode and then simulates a click on one of the three tabs. onClick switches the visible
 * field group and records the choice in type, which confirm reads to decide which fields to check
 * and send. confirm uses the same withdrawAccountAdd request for add and edit, passing id 0 for a
 * new account. On server code 1 it finishes with RESULT_OK, so the caller reloads its list.
 */
package com.britevan.money.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AppUsersCashAccount;
import com.britevan.money.R;
import com.britevan.money.databinding.ActivityCashAccountAddBinding;
import com.britevan.money.viewmodel.CashAccountAddViewModel;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;

/**
 * 提现账户添加
 */
@Route(path = "/KlcMoney/CashAccountAddActivity")
public class CashAccountAddActivity extends BaseMVVMActivity<ActivityCashAccountAddBinding, CashAccountAddViewModel> implements View.OnClickListener {

    /**
     * Account kind sent to the server: 1 for the tvAliPay group, 2 for the tvWx group, 3 for the
     * tvBank group. It starts at 3 to match the bank tab that add mode selects, and only onClick
     * changes it.
     */
    private int type = 3;

    /**
     * Null in add mode. In edit mode, its type picks the starting tab, its fields prefill the
     * form, and its id is sent with the request.
     */
    @Autowired(name = "AddCashAccountActivity")
    public AppUsersCashAccount appUsersCashAccount;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cash_account_add;
    }

    @Override
    public void initData() {
        // In add mode the tab row is shown so the user can choose a kind. In edit mode it is
        // hidden, so the account keeps its kind.
        if (appUsersCashAccount == null) {
            setTitle("添加新账户");
            binding.layoutAccountType.setVisibility(View.VISIBLE);
            // The click is posted 300 ms later instead of made now because the tab listeners are
            // attached only at the end of initData. A click made now would reach no listener and
            // leave type and the visible group unset.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.tvBank.performClick();
                }
            }, 300);
        } else {
            setTitle("修改账户");
            binding.tvConfirm.setText("确认修改");
            binding.layoutAccountType.setVisibility(View.GONE);
            // type 1 and 2 each prefill a two-field group. Any other value, including 3, is
            // treated as a bank account with four fields.
            if (appUsersCashAccount.type == 1) {
                binding.etAliPayAccount.setText(appUsersCashAccount.account);
                // The account's name goes into etAliPayNumber, which confirm sends back as the
                // name argument.
                binding.etAliPayNumber.setText(appUsersCashAccount.name);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvAliPay.performClick();
                    }
                }, 300);
            } else if (appUsersCashAccount.type == 2) {
                binding.etWxAccount.setText(appUsersCashAccount.account);
                binding.etWxNumber.setText(appUsersCashAccount.name);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvWx.performClick();
                    }
                }, 300);
            } else {
                binding.etBankName.setText(appUsersCashAccount.accountBank);
                binding.etSubBankName.setText(appUsersCashAccount.branch);
                binding.etBankAccount.setText(appUsersCashAccount.account);
                binding.etBankRealName.setText(appUsersCashAccount.name);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvBank.performClick();
                    }
                }, 300);
            }
        }
        binding.tvBank.setOnClickListener(this);
        binding.tvAliPay.setOnClickListener(this);
        binding.tvWx.setOnClickListener(this);
        // Confirm has its own listener instead of going through this activity's onClick, and
        // ignores taps that CheckDoubleClick flags as fast repeats.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                confirm();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvBank) {
            type = 3;
            binding.tvBank.setSelected(true);
            binding.tvAliPay.setSelected(false);
            binding.tvWx.setSelected(false);
            binding.layoutBank.setVisibility(View.VISIBLE);
            binding.layoutAliPay.setVisibility(View.GONE);
            binding.layoutWx.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tvAliPay) {
            type = 1;
            binding.tvBank.setSelected(false);
            binding.tvAliPay.setSelected(true);
            binding.tvWx.setSelected(false);
            binding.layoutBank.setVisibility(View.GONE);
            binding.layoutAliPay.setVisibility(View.VISIBLE);
            binding.layoutWx.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tvWx) {
            type = 2;
            binding.tvBank.setSelected(false);
            binding.tvAliPay.setSelected(false);
            binding.tvWx.setSelected(true);
            binding.layoutBank.setVisibility(View.GONE);
            binding.layoutAliPay.setVisibility(View.GONE);
            binding.layoutWx.setVisibility(View.VISIBLE);
        }
    }

    private void confirm() {
        // Validates only the group matching type. The first empty field stops the request and its
        // hint text is shown as the message, so each of these fields needs a hint for
        // getHint().toString() to work.
        if (type == 1) {
            if (TextUtils.isEmpty(binding.etAliPayAccount.getText().toString())) {
                ToastUtil.show(binding.etAliPayAccount.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(binding.etAliPayNumber.getText().toString())) {
                ToastUtil.show(binding.etAliPayNumber.getHint().toString());
                return;
            }
            String account = binding.etAliPayAccount.getText().toString();
            // Bank and branch are sent empty for this kind, because only the bank group has those
            // fields.
            String bank = "";
            String branch = "";
            String name = binding.etAliPayNumber.getText().toString();
            // Id 0 marks a new account. A non-null appUsersCashAccount sends its own id for the
            // edit.
            HttpApiAPPFinance.withdrawAccountAdd(account, bank, branch, name, appUsersCashAccount != null ? appUsersCashAccount.id : 0, type, new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone httpNone) {
                    // The server message is shown on every response. Only code 1 closes the
                    // screen, with an empty result Intent, since the caller just reloads its list.
                    ToastUtil.show(msg);
                    if (code == 1) {
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            });
        } else if (type == 2) {
            if (TextUtils.isEmpty(binding.etWxAccount.getText().toString())) {
                ToastUtil.show(binding.etWxAccount.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(binding.etWxNumber.getText().toString())) {
                ToastUtil.show(binding.etWxNumber.getHint().toString());
                return;
            }
            String account = binding.etWxAccount.getText().toString();
            String bank = "";
            String branch = "";
            String name = binding.etWxNumber.getText().toString();
            HttpApiAPPFinance.withdrawAccountAdd(account, bank, branch, name, appUsersCashAccount != null ? appUsersCashAccount.id : 0, type, new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone httpNone) {
                    ToastUtil.show(msg);
                    if (code == 1) {
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            });
        } else {
            // Any type other than 1 or 2 sends all four bank fields: etBankAccount as account,
            // etBankName as bank, etSubBankName as branch and etBankRealName as name.
            if (TextUtils.isEmpty(binding.etBankName.getText().toString())) {
                ToastUtil.show(binding.etBankName.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(binding.etSubBankName.getText().toString())) {
                ToastUtil.show(binding.etSubBankName.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(binding.etBankAccount.getText().toString())) {
                ToastUtil.show(binding.etBankAccount.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(binding.etBankRealName.getText().toString())) {
                ToastUtil.show(binding.etBankRealName.getHint().toString());
                return;
            }
            String account = binding.etBankAccount.getText().toString();
            String bank = binding.etBankName.getText().toString();
            String branch = binding.etSubBankName.getText().toString();
            String name = binding.etBankRealName.getText().toString();
            HttpApiAPPFinance.withdrawAccountAdd(account, bank, branch, name, appUsersCashAccount != null ? appUsersCashAccount.id : 0, type, new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone httpNone) {
                    ToastUtil.show(msg);
                    if (code == 1) {
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
