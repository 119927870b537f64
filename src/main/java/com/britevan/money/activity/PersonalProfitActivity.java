/*
 * Shows the signed-in user's earnings balances and lets them either withdraw part of the
 * withdrawable balance to a bound WeChat or Alipay account, or exchange it under a rule picked
 * from a list. onCreate binds the views, shows a loading dialog and starts two requests:
 * loadProfit, which fills profitCenter and the rule list, and loadAccounts, which fills wxAccount
 * and zfbAccount. profitCenter drives the live withdrawal preview in onTextChanged and the "all"
 * button. Tapping a payment option with no bound account starts an authorization. WeChat's result
 * arrives as an OAuthUserInfo event in wxLogin. Alipay's runs on a worker thread and reaches
 * aliPayHandler. Each successful bind calls loadAccounts again, so the accounts that withdrawals
 * need are filled in.
 */
package com.britevan.money.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.AuthTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.activty.BaseApplication;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.finance.entity.TicketExchangeRule;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.mdoeldo.ProfitCenterDTO;
import com.britevan.libuser.model.AppUsersCashAccount;
import com.britevan.util.dialog.DialogLoadingUtil;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.NumberUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.view.SpaceItemDecoration;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.core.money.R;
import app.core.money.adapter.ExchangeRuleAdapter;
import app.core.money.alipay.AuthResult;
import lib.common.login.OAuthUserInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path without
 * referring to the class.
 */
@Route(path = "/KlcMoney/PersonalProfitActivity")
public class PersonalProfitActivity extends BaseActivity implements View.OnClickListener, TextWatcher , OnItemClickListener {

    /**
     * Balance labels, the two payment-option buttons, and the three preview labels (amount, fee,
     * amount received) that onTextChanged keeps in step with the input.
     */
    private TextView totalVotesView, votesTotalView, votesView, withMoneyView, deductMoneyView, wxCashView, zfbCashView, receiveMoneyView;
    /**
     * Underline indicators that show which of the two tabs, cash withdrawal or exchange, is
     * active.
     */
    private View cashLine, feibiLine;
    private EditText amountInput;
    private ScrollView cashScrollView;
    private LinearLayout feibiLayout;
    /**
     * Stays null until the first successful loadProfit. Until then onTextChanged shows no preview
     * and the "all" button does nothing.
     */
    private ProfitCenterDTO profitCenter;
    private ExchangeRuleAdapter exchangeRuleAdapter;
    /**
     * Created and shown in onCreate, recreated on demand by the exchange button, and dismissed by
     * every loadProfit callback whatever its result.
     */
    private Dialog loadingDialog;


    /**
     * Compared against the same values as AppUsersCashAccount.type in loadAccounts. Because it
     * defaults to 2, a withdrawal confirmed without tapping either option targets the WeChat
     * account.
     */
    private int payType = 2;   // 提现方式：2 微信，1 支付宝
    /**
     * Set only by loadAccounts, and only from entries with a non-empty openId. They stay null
     * until such an entry has been loaded.
     */
    private AppUsersCashAccount wxAccount, zfbAccount;  // 已绑定的微信、支付宝账户


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal_profit;
    }


    @Override
    public void onClick(View v) {
        // The title view doubles as the back control.
        if (v.getId() == R.id.tv_title) {
            finish();
        } else if (v.getId() == R.id.tv_all) {
            if (profitCenter != null) {
                // Fills the input with the whole withdrawable balance. The text change re-enters
                // onTextChanged, which recomputes the preview.
                amountInput.setText(NumberUtil.format(profitCenter.votes));
            }
        } else if (v.getId() == R.id.tv_recommend) {
            ARouter.getInstance().build("/KlcInvitation/InvitationCodeActivity").navigation();
        } else if (v.getId() == R.id.tv_cash) {
            // The two tab branches show one panel and its underline and hide the other pair. No
            // data is reloaded.
            cashScrollView.setVisibility(View.VISIBLE);
            feibiLayout.setVisibility(View.GONE);
            cashLine.setVisibility(View.VISIBLE);
            feibiLine.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_feibi) {
            cashScrollView.setVisibility(View.GONE);
            feibiLayout.setVisibility(View.VISIBLE);
            cashLine.setVisibility(View.GONE);
            feibiLine.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tv_cash_detail) {
            startActivity(new Intent(this, CashRecordActivity.class));
        } else if (v.getId() == R.id.tv_profit_detail) {
            startActivity(new Intent(this, ProfitDetailActivity.class));
        } else if (v.getId() == R.id.tv_wx_cash) {    // 微信提现
            // With no bound WeChat openId, this only starts WeChat authorization. The bind itself
            // happens later in wxLogin when WeChat's login (OAuthUserInfo) arrives.
            if(wxAccount == null || TextUtils.isEmpty(wxAccount.openId)) {
                // 未绑定时先进行微信授权
                IWXAPI api = BaseApplication.getWxApi();
                // Authorization is requested only when the WeChat app is present. Otherwise the
                // user just sees a toast and nothing is bound.
                if (api.isWXAppInstalled()) {
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                } else {
                    ToastUtil.show("您未安装微信");
                }
            }

            // The selection switches to WeChat even when binding was only just started. confirm
            // then refuses until wxAccount has an openId.
            payType = 2;
            wxCashView.setBackgroundResource(R.drawable.bg_recharge_type);
            zfbCashView.setBackgroundResource(R.drawable.bg_main_gray_corners5);
        } else if (v.getId() == R.id.tv_zfb_cash) {   // 支付宝提现
            if(zfbAccount == null || TextUtils.isEmpty(zfbAccount.openId)) {
                // The current time in milliseconds goes into target_id, so each authorization
                // request carries a different value.
                final String authInfo="apiname=com.alipay.account.auth&app_id=YOUR_ALIPAY_APP_ID&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=YOUR_ALIPAY_PID&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id="+System.currentTimeMillis()+"&sign=YOUR_SIGN";
                Runnable authRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 构造AuthTask 对象
                        AuthTask authTask = new AuthTask(PersonalProfitActivity.this);
                        // 调用授权接口，获取授权结果
                        Map<String, String> result = authTask.authV2(authInfo, true);

                        // what = 2 matches the only case aliPayHandler acts on. The result map
                        // travels as obj so the handler, not this worker thread, touches the
                        // views.
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = result;
                        aliPayHandler.sendMessage(msg);
                    }
                };

                // 必须异步调用
                Thread authThread = new Thread(authRunnable);
                authThread.start();
            }

            payType = 1;
            zfbCashView.setBackgroundResource(R.drawable.bg_recharge_type);
            wxCashView.setBackgroundResource(R.drawable.bg_main_gray_corners5);
        } else if (v.getId() == R.id.tv_confirm_cash) {   // 确认提现
            String amountStr = amountInput.getText().toString().trim();

            // Rejected only when neither account has loaded. The per-type checks below catch a
            // missing account for the chosen option.
            if(wxAccount == null && zfbAccount == null) {
                ToastUtil.show("请先绑定微信或支付宝");
            } else if(TextUtils.isEmpty(amountStr) || (int) parseAmount(amountStr) <= 0) {
                ToastUtil.show("请输入提现飞票");
            } else {
                if(payType == 2) {
                    if(wxAccount == null || TextUtils.isEmpty(wxAccount.openId)) {
                        ToastUtil.show("请先绑定微信");
                        return;
                    }

                    AppUsersCashAccount account = wxAccount;
                    // On code 1 the input and preview are reset and the balance is reloaded. Any
                    // other code only shows the server message. The keyboard is hidden in both
                    // cases.
                    HttpApiAPPFinance.withdrawAccountApply(account.id, account.account, account.type, (int) parseAmount(amountStr), 1, wxAccount.openId, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone data) {
                            if(code == 1) {
                                amountInput.setText("");
                                withMoneyView.setText("0.00");
                                deductMoneyView.setText("0.00");
                                receiveMoneyView.setText("0.00");
                                // Refreshes the balances and hint after the withdrawal request is
                                // accepted. The reload passes 1 through to userProfit, as every
                                // call in this class does.
                                loadProfit(1);
                                ToastUtil.show("提交成功，客服正在审核");
                            } else {
                                ToastUtil.show(msg);
                            }

                            hideKeyboard();
                        }
                    });
                } else if(payType == 1) {
                    if(zfbAccount == null || TextUtils.isEmpty(zfbAccount.openId)) {
                        ToastUtil.show("请先绑定支付宝");
                        return;
                    }

                    AppUsersCashAccount account = zfbAccount;
                    HttpApiAPPFinance.withdrawAccountApply(account.id, account.account, account.type, (int) parseAmount(amountStr), 1, zfbAccount.openId, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone data) {
                            if(code == 1) {
                                amountInput.setText("");
                                withMoneyView.setText("0.00");
                                deductMoneyView.setText("0.00");
                                receiveMoneyView.setText("0.00");
                                loadProfit(1);
                                ToastUtil.show("提交成功，客服正在审核");
                            } else {
                                ToastUtil.show(msg);
                            }

                            hideKeyboard();
                        }
                    });
                }
            }

        } else if (v.getId() == R.id.tv_confirm_feibi) {   // 兑换
            // The selection comes from the adapter, set by onItemClick. Nothing happens when no
            // rule is selected or the index falls outside the current list, for example after the
            // list was replaced by a shorter one.
            int position = exchangeRuleAdapter.getSelectedPosition();
            if (position < 0 || position >= exchangeRuleAdapter.getData().size()) {
                return;
            }
            TicketExchangeRule rule = exchangeRuleAdapter.getData().get(position);
            // The dialog may have been dismissed but is normally still held. It is only created
            // here if the field is null.
            if(loadingDialog == null) {
                loadingDialog = DialogLoadingUtil.loadingDialog(this);
            }
            loadingDialog.show();
            // Only the rule id is sent. Whatever the code, the profit is reloaded, which also
            // dismisses the loading dialog, and the server message is shown.
            HttpApiAPPFinance.exchangeCoin(rule.id, 1, new HttpApiCallBack<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone data) {
                    loadProfit(1);
                    ToastUtil.show(msg);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets wxLogin receive the OAuthUserInfo event posted after WeChat
        // authorization. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // The header uses the user info cached under the key "UserInfo". If none is cached, the
        // avatar, badge and nickname keep their layout defaults.
        ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
        totalVotesView = findViewById(R.id.tv_totalVotes);
        votesTotalView = findViewById(R.id.tv_votesTotal);
        votesView = findViewById(R.id.tv_votes);
        wxCashView= findViewById(R.id.tv_wx_cash);
        zfbCashView= findViewById(R.id.tv_zfb_cash);
        amountInput = findViewById(R.id.et_input);
        withMoneyView = findViewById(R.id.tv_with_money);
        deductMoneyView = findViewById(R.id.tv_deduct_money);
        receiveMoneyView = findViewById(R.id.tv_receive_money);
        cashScrollView = findViewById(R.id.sv_cash);
        feibiLayout = findViewById(R.id.ll_feibi);
        cashLine = findViewById(R.id.line1);
        feibiLine = findViewById(R.id.line2);

        if (userInfo != null) {
            ImageView avatarView = findViewById(R.id.img_avatar);
            ImageView guardView = findViewById(R.id.img_guard);
            TextView nicknameView = findViewById(R.id.tv_nickname);
            ImageLoader.display(userInfo.avatar, avatarView, R.mipmap.ic_launcher,R.mipmap.ic_launcher, true, null, null, null);
            ImageLoader.display(userInfo.userGradeImg, guardView);
            nicknameView.setText(userInfo.username);
        }

        // The activity watches its own input, and onTextChanged does the work.
        amountInput.addTextChangedListener(this);
        findViewById(R.id.tv_title).setOnClickListener(this);
        findViewById(R.id.tv_all).setOnClickListener(this);
        findViewById(R.id.tv_wx_cash).setOnClickListener(this);
        findViewById(R.id.tv_zfb_cash).setOnClickListener(this);
        findViewById(R.id.tv_confirm_cash).setOnClickListener(this);
        findViewById(R.id.tv_confirm_feibi).setOnClickListener(this);
        findViewById(R.id.tv_cash_detail).setOnClickListener(this);
        findViewById(R.id.tv_profit_detail).setOnClickListener(this);
        findViewById(R.id.tv_cash).setOnClickListener(this);
        findViewById(R.id.tv_feibi).setOnClickListener(this);
        findViewById(R.id.tv_recommend).setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The adapter starts empty. loadProfit supplies the rules once the profit data arrives.
        exchangeRuleAdapter = new ExchangeRuleAdapter(Collections.emptyList());
        recyclerView.addItemDecoration(new SpaceItemDecoration(DpUtil.dp2px(10), DpUtil.dp2px(10)));
        recyclerView.setAdapter(exchangeRuleAdapter);
        exchangeRuleAdapter.setOnItemClickListener(this);

        // The dialog is shown before the first load, and the loadProfit callback dismisses it.
        // loadAccounts never touches it, so account loading may still be running after it closes.
        loadingDialog = DialogLoadingUtil.loadingDialog(this);
        loadingDialog.show();
        loadProfit(1);
        loadAccounts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clicking a rule only records the selection. The exchange request waits for the confirm
        // button.
        exchangeRuleAdapter.setSelectedPosition(position);
    }

    // 提现飞票数值监听
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No preview is possible without cashRate, service and the balance from profitCenter.
        if(profitCenter == null) return;
        // 输入飞票
        String amountStr = s.toString();
        if(!TextUtils.isEmpty(amountStr)) {
            // parseAmount turns unparsable text such as "." into 0, which falls to the zero branch
            // below.
            double amount = parseAmount(amountStr);
            // Worked example: input 100, cashRate 50 and service 10 give money 100*50/100 = 50,
            // fee 10*50/100 = 5, and received 50-5 = 45.
            if(amount > 0) {
                // Clearing the field when the input exceeds the balance triggers onTextChanged
                // again with empty text, which zeroes the preview.
                if(amount > profitCenter.votes) {
                    ToastUtil.show("输入飞票不能大于可提现飞票");
                    amountInput.setText("");
                } else {
                    // 提现金额 = 当前输入飞票 * 飞票汇率 / 100
                    double money = amount * profitCenter.cashRate / 100.0;
                    // 提现金额
                    withMoneyView.setText(NumberUtil.formatMoney(money));
                    // 手续费 = 提现金额 * 手续费% / 100
                    double serviceMoney = profitCenter.service * money / 100.0;
                    // 手续费
                    deductMoneyView.setText(NumberUtil.formatMoney(serviceMoney));
                    // 实得金额 = 提现金额 - 手续费
                    double resultMoney = money - profitCenter.service * money / 100.0;
                    // 实得金额
                    receiveMoneyView.setText(NumberUtil.formatMoney(resultMoney));
                }
            } else {
                // Zero or negative input, or text that does not parse.
                withMoneyView.setText("0.00");
                deductMoneyView.setText("0.00");
                receiveMoneyView.setText("0.00");
            }
        } else {
            withMoneyView.setText("0.00");
            deductMoneyView.setText("0.00");
            receiveMoneyView.setText("0.00");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Subscribe
    public void wxLogin(OAuthUserInfo model) {
        // Adds a WeChat cash account of type 2, with the openId passed as both the first and the
        // last argument and the WeChat nickname as the name. On success loadAccounts picks it up
        // as wxAccount.
        HttpApiAPPFinance.withdrawAccountAdd(model.getOpenId(), "", "", model.getNickname(), 0L, 2, model.getOpenId(), new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if(code == 1) {
                    ToastUtil.show("微信绑定成功");
                    loadAccounts();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Any text Double.parseDouble rejects, such as "abc" or an empty string, becomes 0, so callers
     * treat it as "no amount".
     */
    private static double parseAmount(String amountStr) {
        try {
            return Double.parseDouble(amountStr);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // 强制关闭键盘
    private void hideKeyboard() {
        // The decor view's window token is used, so the keyboard closes whichever view has focus.
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); //获取系统的输入法实例
        if (im != null && im.isActive()) {
            im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private void loadAccounts() {
        // Accounts are only ever added or replaced, never cleared. An account missing from a later
        // response keeps its earlier value, and a later entry of the same type overwrites an
        // earlier one.
        HttpApiAPPFinance.withdrawAccount(new HttpApiCallBackArr<AppUsersCashAccount>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppUsersCashAccount> list) {
                if(code == 1) {
                    if(list != null && list.size() > 0) {
                        for(int i =0; i < list.size(); i++) {
                            AppUsersCashAccount item = list.get(i);
                            if(item.type == 2 && !TextUtils.isEmpty(item.openId)) {
                                // The button shows the account name, or a generic "bound" label
                                // when the name is empty.
                                wxCashView.setText(TextUtils.isEmpty(item.name) ? "已绑定" : item.name);
                                wxAccount = item;
                            }
                            if(item.type == 1 && !TextUtils.isEmpty(item.openId)) {
                                zfbCashView.setText(TextUtils.isEmpty(item.name) ? "已绑定" : item.name);
                                zfbAccount = item;
                            }
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void loadProfit(int showLoadingDialog) {
        // The int flag is passed through unchanged to userProfit.
        HttpApiAPPFinance.userProfit(showLoadingDialog, new HttpApiCallBack<ProfitCenterDTO>() {
            @Override
            public void onHttpRet(int code, String msg, ProfitCenterDTO data) {
                if (1 == code) {
                    if (data != null) {
                        // profitCenter and the labels change only on code 1 with non-null data. A
                        // failed reload leaves the previous values in place.
                        profitCenter = data;
                        totalVotesView.setText("￥" + NumberUtil.formatMoney(data.totalvotes));
                        votesTotalView.setText("￥" + NumberUtil.formatMoney(data.votestotal));
                        votesView.setText("￥" + NumberUtil.formatMoney(data.votes));

                        // The hint shows the withdrawable balance, the same value the input is
                        // checked against in onTextChanged.
                        amountInput.setHint("可提现飞票 " + NumberUtil.formatMoney(data.votes));

                        if (data.exchangeRuleList != null) {
                            // A null rule list leaves the adapter's current rules in place.
                            exchangeRuleAdapter.setList(data.exchangeRuleList);
                        }
                    }
                }

                // Dismissal happens on success and failure alike, so the dialog never stays up
                // after a reload finishes.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 处理支付宝授权结果
     */
    private Handler aliPayHandler = new Handler() {
        // The no-argument constructor runs during activity construction, so messages are handled
        // on the main thread, where views can be updated.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // Only resultStatus "9000" together with resultCode "200" leads to binding.
                    // Any other result is dropped without a message.
                    String resultCode = authResult.getResultCode();

                    // 授权成功后用授权码绑定支付宝账户
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultCode, "200")) {
                        // The authorization code goes to the server, which binds the Alipay
                        // account. On success loadAccounts fills zfbAccount.
                        HttpApiAPPFinance.getZfgUserInfo(authResult.getAuthCode(), new HttpApiCallBack<HttpNone>() {
                            @Override
                            public void onHttpRet(int code, String msg, HttpNone data) {
                                if(1 == code) {
                                    ToastUtil.show("支付宝绑定成功!");
                                    loadAccounts();
                                } else {
                                    ToastUtil.show(msg);
                                }
                            }
                        });
                    }
                default:
                    break;
            }
        }
    };


}
