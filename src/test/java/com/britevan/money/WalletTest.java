/*
 * Covers the wallet screen, the web page screen and the first-recharge dialog, using the test
 * server and Robolectric's WebView shadow. The wallet test picks a recharge rule and pays through
 * PayTask. It then checks that a paid retry makes the wallet fetch its rules list again. The
 * dialog test builds its tiers in code with the tier and gift helpers and passes them in as a
 * parcelable list argument.
 */
package com.britevan.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.britevan.busnobility.model.GiftPackVO;
import com.britevan.busnobility.model.RechargeGiftVO;
import com.britevan.money.activity.MyCoinActivity;
import com.britevan.money.activity.WebActivity;
import com.britevan.money.dialog.FirstRechargeDialog;
import com.britevan.money.dialog.PaySuccessOrFailDialogFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** The wallet (balance and recharge), the web page screen, and M13 the first-recharge offer. */
public class WalletTest extends MoneyTest {

    /**
     * Builds one recharge tier; the gifts go into a new ArrayList so the tier gets a mutable list,
     * which is empty when no gifts are passed.
     */
    private static RechargeGiftVO tier(double money, int coin, GiftPackVO... gifts) {
        RechargeGiftVO tier = new RechargeGiftVO();
        tier.money = money;
        tier.coin = coin;
        tier.giftList = new ArrayList<>(Arrays.asList(gifts));
        return tier;
    }

    private static GiftPackVO gift(String name, String action, int typeVal) {
        GiftPackVO gift = new GiftPackVO();
        gift.name = name;
        gift.action = action;
        gift.typeVal = typeVal;
        return gift;
    }

    @Test
    public void theWalletShowsTheBalanceAndRechargesByTheChosenRuleAndWay() {
        // Balance 120 and two rules: id 31 gives 60 coins for 6, and id 32 gives 300 coins for 30
        // with discountMoney 5.
        server.reply("/api/rechargeRules/rulesList", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"userCoin\":120,\"promptContent\":\"1元=10金币\","
                + "\"rechargeRulesVOList\":[{\"id\":31,\"money\":6,\"coin\":60},{\"id\":32,\"money\":30,\"coin\":300,\"discountMoney\":5}]}}");
        MyCoinActivity wallet = open("/KlcMoney/MyCoinActivity");
        waitFor(() -> text(wallet, R.id.tvCoin).startsWith("120"));
        RecyclerView rules = wallet.findViewById(R.id.rvCoin);
        RecyclerView ways = wallet.findViewById(R.id.rvPayMethod);
        // No rule is chosen yet, so a tap on a pay way only toasts and starts no payment.
        tapRow(ways, 0, 0);
        waitForToast("请选择充值金额");

        tapRow(rules, 1, R.id.layoutCoin);
        // Row 1 shows money plus discountMoney: 30 + 5 gives ¥35.
        assertEquals("¥35", ((TextView) rules.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvMoney)).getText().toString());
        installAlipay();
        server.reply("/api/pay/startPay", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"aliPayInfo\":\"order=3\"}}");
        tapRow(ways, 0, 0);
        waitFor(() -> dialog(wallet, "PaySuccessOrFailDialogFragment") != null);
        // productId is the chosen rule's id 32, and channelId 1 belongs to the pay way in row 0.
        assertEquals("32", server.last("/api/pay/startPay").params.get("productId"));
        assertEquals("1", server.last("/api/pay/startPay").params.get("channelId"));

        PaySuccessOrFailDialogFragment unpaid = dialog(wallet, "PaySuccessOrFailDialogFragment");
        // Marks how many requests came so far, so the wait below only looks at requests made after
        // the retry.
        int loads = server.requests().size();
        PayTask.answerNext("9000");
        tap(unpaid.getDialog().findViewById(R.id.tvBackPay));
        // A paid retry makes the wallet request rulesList again, the reply that carries userCoin.
        waitFor(() -> server.requests().stream().skip(loads).anyMatch(r -> r.path.equals("/api/rechargeRules/rulesList")));
    }

    @Test
    public void theWebScreenShowsTheAddressItIsGiven() {
        // The address travels as the route's weburl extra, and the WebView is checked to have
        // loaded exactly it.
        WebActivity web = open(ARouter.getInstance().build("/KlcMoney/WebActivity").withString("weburl", server.url() + "/h5/noble"));
        assertEquals(server.url() + "/h5/noble", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void theFirstRechargeOfferShowsEachTierAndLeadsToTheWallet() {
        // The dialog is shown on the activity behind this route, which is used only as a
        // FragmentActivity host.
        FragmentActivity host = open("/KlcMoney/GuardPrivilegeActivity");
        FirstRechargeDialog offer = new FirstRechargeDialog();
        Bundle args = new Bundle();
        // Two tiers: 6 for 60 coins with two gifts, and 30 for 300 coins with none, so the third
        // amount slot stays hidden.
        args.putParcelableArrayList("RechargeGiftVO", new ArrayList<>(Arrays.asList(
                tier(6, 60, gift("视频", "video", 3), gift("座驾", "car", 7)), tier(30, 300))));
        offer.setArguments(args);
        // A one-element array lets the listener lambda record that it ran.
        boolean[] closed = new boolean[1];
        offer.setOnFirstRechargeDialogListener(() -> closed[0] = true);
        offer.show(host.getSupportFragmentManager(), "FirstRechargeDialog");
        // Runs the main-looper work the show posted, so the dialog's views exist before they are
        // searched.
        idle();
        View root = offer.getDialog().findViewById(R.id.tvMoney0).getRootView();
        // The double 6 prints as "6.0" before the unit.
        assertEquals("6.0元", ((TextView) root.findViewById(R.id.tvMoney0)).getText().toString());
        assertEquals("金币 x 60", ((TextView) root.findViewById(R.id.tvCoin)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.tvMoney2).getVisibility());
        RecyclerView gifts = root.findViewById(R.id.rvGift);
        assertEquals(2, gifts.getAdapter().getItemCount());

        // Choosing the second amount switches the coin line and the gift list to that tier: 300
        // coins and no gifts.
        tap(root.findViewById(R.id.tvMoney1));
        assertEquals("金币 x 300", ((TextView) root.findViewById(R.id.tvCoin)).getText().toString());
        assertEquals(0, gifts.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvMoneySelect1).getVisibility());

        // Confirming starts the wallet, calls the listener and dismisses the dialog, in that test
        // order.
        tap(root.findViewById(R.id.tvConfirm));
        assertEquals(MyCoinActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(closed[0]);
        assertFalse(offer.isAdded());
    }
}
