/*
 * Drives SendGiftDialogFragment end to end against the backend server. open registers the
 * gift-list and amount-setting replies, passes the recipients as a SendList, shows the dialog and
 * waits until the balance has loaded. Each test then taps send, switches tabs or picks a count,
 * and checks both the giftSender parameters and what the dialog shows or reports through its
 * success callback, which appends gift, number and recipient to sent. The dialog field is set by
 * open and read by view, text and click, so open must run first in every test.
 */
package com.britevan.commonview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.britevan.commonview.adapter.LiveGiftAdapter;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.dialog.SendGiftDialogFragment;
import com.britevan.commonview.dialog.UserFansGroupDialogFragment;
import com.britevan.libuser.model.NobLiveGift;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** C1: sending a gift from the gift dialog, as the profile page's gift button opens it. */
public class SendGiftDialogTest extends CommonViewTest {
    /**
     * One store tab with balance 100 and backpack value 30, holding gift 11 at 10 coins, then gift
     * 12 at 500.
     */
    private static final String GIFTS = "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"giftTypeName\":\"热门\",\"coin\":100,\"backGiftCoin\":30,"
            + "\"giftList\":[{\"id\":11,\"giftname\":\"玫瑰\",\"needcoin\":10},{\"id\":12,\"giftname\":\"跑车\",\"needcoin\":500}]}]}";
    /**
     * A backpack of one gift 21 worth 1 with stock 3; its backid 5 is what a backpack send must
     * quote.
     */
    private static final String BACKPACK = "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"giftList\":["
            + "{\"id\":21,\"giftname\":\"星星\",\"needcoin\":1,\"backid\":5,\"number\":3}]}]}";

    /**
     * One entry per success callback: the gift, the number sent and the recipient bean.
     */
    private final List<Object[]> sent = new ArrayList<>();
    private SendGiftDialogFragment dialog;

    /**
     * taggerUserId and anchorId are both set to uid, so that uid is what giftSenderData and the
     * anchor-bound refusals report.
     */
    private static SendGiftPeopleBean person(long uid, String name) {
        SendGiftPeopleBean bean = new SendGiftPeopleBean();
        bean.taggerUserId = uid;
        bean.anchorId = uid;
        bean.name = name;
        bean.type = 1;
        return bean;
    }

    /** Opens the dialog the way HomePageActivity does: a "SendList" of recipients. */
    private void open(SendGiftPeopleBean... people) {
        // Replies are registered before show because the dialog asks for the gift list and count
        // options as it opens; the count settings give the choices 10 and 99.
        server.reply("/api/nobLiveGift/getGiftList", GIFTS);
        server.reply("/api/nobLiveGift/getGiftAmountSetting", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"numberOfGifts\":\"10\"},{\"numberOfGifts\":\"99\"}]}");
        dialog = new SendGiftDialogFragment();
        Bundle bundle = new Bundle();
        ArrayList<SendGiftPeopleBean> list = new ArrayList<>();
        for (SendGiftPeopleBean p : people) {
            list.add(p);
        }
        bundle.putParcelableArrayList("SendList", list);
        dialog.setArguments(bundle);
        dialog.setSendGiftSuccessCallBack((gift, number, bean) -> sent.add(new Object[]{gift, number, bean}));
        show(dialog);
        // The balance line only starts with its prefix once the gift-list reply is applied, so
        // every test begins with the gifts loaded.
        waitFor(() -> text(R.id.tvCoin).startsWith("余额"));
        settle();
    }

    /**
     * Looks in the dialog's window, which only exists once open has shown the dialog.
     */
    private View view(int id) {
        return dialog.getDialog().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void click(int id) {
        tap(view(id));
    }

    @Test
    public void sendsTheFirstGiftToTheAnchorAndShowsTheNewBalance() {
        open(person(7, "主播"));
        assertEquals("余额: 100", text(R.id.tvCoin));
        assertEquals("背包", ((TabLayout) view(R.id.tabLayout)).getTabAt(1).getText());

        // The reply's userCoin of 90 becomes the new balance line.
        server.reply("/api/nobLiveGift/giftSender", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"userCoin\":90,\"backpackCoinSum\":30}]}");
        click(R.id.tvSend);
        waitFor(() -> sent.size() == 1);

        BackendServer.Request request = server.last("/api/nobLiveGift/giftSender");
        // With no choice made, the first store gift, 11, goes out with number 1 and backId -1, as
        // a store gift.
        assertEquals("-1", request.params.get("backId"));
        assertEquals("11", request.params.get("giftId"));
        assertEquals("1", request.params.get("number"));
        JSONArray receivers = JSON.parseArray(request.params.get("giftSenderData"));
        assertEquals(7L, receivers.getJSONObject(0).getLongValue("taggerUserId"));
        assertEquals("余额: 90", text(R.id.tvCoin));
        assertEquals(11L, ((NobLiveGift) sent.get(0)[0]).id);
        // the combo button takes the send row's place, counting down from giftSendLianCount
        assertEquals(View.VISIBLE, view(R.id.tvLian).getVisibility());
        assertEquals("连送 (5s)", text(R.id.tvLian));
    }

    @Test
    public void theChosenCountGoesToEveryRecipientButTheSender() {
        // Recipient 42 is the signed-in user; with three recipients the select-all control is
        // shown.
        open(person(42, "我"), person(7, "主播"), person(8, "嘉宾"));
        assertEquals(View.VISIBLE, view(R.id.tvAll).getVisibility());
        click(R.id.tvAll);
        // one gift is picked at a time: the second replaces the first
        RecyclerView gifts = (RecyclerView) ((ViewPager) view(R.id.viewPager)).getChildAt(0);
        tap(gifts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radioButton));
        // Picking gift 12 clears checked on gift 11, so only one gift is selected at a time.
        assertEquals(0, ((LiveGiftAdapter) gifts.getAdapter()).getItem(0).checked);
        click(R.id.tvNum);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView counts = popup.getContentView().findViewById(R.id.recyclerView);
        // The popup's list is measured and laid out by hand so that
        // findViewHolderForAdapterPosition has bound rows to return.
        counts.measure(0, 0);
        counts.layout(0, 0, 300, 300);
        // Row 1 of the count list is the 99 setting, which then shows on the count button.
        tap(counts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvNum));
        assertEquals("99", text(R.id.tvNum));

        server.reply("/api/nobLiveGift/giftSender", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"userCoin\":1}]}");
        click(R.id.tvSend);
        waitFor(() -> sent.size() == 1);
        BackendServer.Request request = server.last("/api/nobLiveGift/giftSender");
        assertEquals("99", request.params.get("number"));
        assertEquals("12", request.params.get("giftId"));
        JSONArray receivers = JSON.parseArray(request.params.get("giftSenderData"));
        // Two receivers, not three: the sender 42 is left out, and 8 stays second in the order
        // given.
        assertEquals(2, receivers.size());
        assertEquals(8L, receivers.getJSONObject(1).getLongValue("taggerUserId"));
    }

    @Test
    public void backpackGiftsComeOutOfTheStockAndCanAllBeSent() {
        open(person(7, "主播"));
        settle();
        // The reply is switched to the backpack before the tab is selected, because selecting it
        // sends a second getGiftList, this one with type 4.
        server.reply("/api/nobLiveGift/getGiftList", BACKPACK);
        ((TabLayout) view(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("/api/nobLiveGift/getGiftList")).count() == 2);
        settle();
        assertEquals("4", server.last("/api/nobLiveGift/getGiftList").params.get("type"));

        server.reply("/api/nobLiveGift/giftSender", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"userCoin\":100,\"backpackCoinSum\":2}]}");
        click(R.id.tvSend);
        waitFor(() -> sent.size() == 1);
        // A backpack gift quotes its backid 5, and the reply's backpackCoinSum of 2 becomes the
        // value line.
        assertEquals("5", server.last("/api/nobLiveGift/giftSender").params.get("backId"));
        assertEquals("价值: 2", text(R.id.tvBackCoin));
        NobLiveGift star = (NobLiveGift) sent.get(0)[0];
        // The reported gift's stock drops from 3 to 2 after one is sent.
        assertEquals(2, star.number);

        // Send-all is followed by a new backpack fetch, so the empty gift-list reply is registered
        // before the tap.
        server.reply("/api/nobLiveGift/senderGiftAll", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"userCoin\":100,\"backpackCoinSum\":0}]}");
        server.reply("/api/nobLiveGift/getGiftList", "{\"code\":1,\"msg\":\"\",\"retArr\":[]}");
        click(R.id.tvSendAllBack);
        waitFor(() -> sent.size() == 2);
        assertEquals(7L, JSON.parseArray(server.last("/api/nobLiveGift/senderGiftAll").params.get("giftSenderData"))
                .getJSONObject(0).getLongValue("taggerUserId"));
        // the whole stock left is reported, then the emptied backpack is fetched again
        assertEquals(2, sent.get(1)[1]);
        waitFor(() -> ((ViewPager) view(R.id.viewPager)).getAdapter().getCount() == 0);
    }

    @Test
    public void aBackpackThatArrivesAfterLeavingItsTabStaysOffTheStoreTab() {
        open(person(7, "主播"));
        settle();
        server.reply("/api/nobLiveGift/getGiftList", BACKPACK);
        TabLayout tabs = (TabLayout) view(R.id.tabLayout);
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("/api/nobLiveGift/getGiftList")).count() == 2);
        settle();

        server.reply("/api/nobLiveGift/giftSender", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"userCoin\":90}]}");
        click(R.id.tvSend);
        waitFor(() -> sent.size() == 1);
        assertEquals("11", server.last("/api/nobLiveGift/giftSender").params.get("giftId"));
    }

    @Test
    public void aRefusedSendLeadsWhereItsCodeSays() {
        open(person(7, "主播"));
        // Code 3 raises an alert whose confirm opens the wallet route.
        server.reply("/api/nobLiveGift/giftSender", "{\"code\":3,\"msg\":\"余额不足\"}");
        click(R.id.tvSend);
        waitForAlert("余额不足，请先充值");
        routeTo("/KlcMoney/MyCoinActivity");
        confirmAlert();
        assertNotNull(started());

        // Code 11 leads to the fans-group dialog; the fans-team info reply is registered first, so
        // it is there whenever the dialog asks for it.
        server.reply("/api/APPAnchor/liveFansTeamInfo", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"fansTeamName\":\"铁粉团\"}}");
        server.reply("/api/nobLiveGift/giftSender", "{\"code\":11,\"msg\":\"请先加入粉丝团\"}");
        click(R.id.tvSend);
        waitForAlert("请先加入粉丝团");
        confirmAlert();
        UserFansGroupDialogFragment fans = (UserFansGroupDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("UserFansGroupDialogFragment");
        // The fans-group dialog is found by its tag and receives the recipient's anchorId, 7.
        assertEquals(7L, fans.getArguments().getLong("anchorId"));

        server.reply("/api/nobLiveGift/giftSender", "{\"code\":12,\"msg\":\"请先守护主播\"}");
        click(R.id.tvSend);
        waitForAlert("请先守护主播");
        routeTo("/KlcMoney/GuardTaActivity");
        confirmAlert();
        // Code 12 leads to the guard screen with guardId 7.
        assertEquals(7L, started().getLongExtra("guardId", 0));

        server.reply("/api/nobLiveGift/giftSender", "{\"code\":13,\"msg\":\"请先开通贵族\"}");
        click(R.id.tvSend);
        waitForAlert("请先开通贵族");
        routeTo("/KlcMoney/WebActivity");
        confirmAlert();
        // Code 13 leads to a web page whose weburl carries the signed-in user's id 42 and token tk
        // as _uid_ and _token_.
        assertTrue(started().getStringExtra("weburl").contains("_uid_=42&_token_=tk"));

        server.reply("/api/nobLiveGift/giftSender", "{\"code\":0,\"msg\":\"送礼失败\"}");
        click(R.id.tvSend);
        // Any other code only toasts its msg, and the success callback ran for none of the five
        // refusals.
        waitFor(() -> "送礼失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sent.isEmpty());
    }

    @Test
    public void rechargeOpensTheWallet() {
        open(person(7, "主播"));
        routeTo("/KlcMoney/MyCoinActivity");
        // tvCharge opens the wallet route without any send.
        click(R.id.tvCharge);
        assertNotNull(started());
    }
}
