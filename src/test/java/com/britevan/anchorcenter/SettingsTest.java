/*
 * Drives the anchor settings screens and price dialogs against scripted server replies, then
 * checks views, toasts, outgoing request bodies or params, and the result each screen hands back.
 * Each reply is registered with server.reply before the screen or tap that triggers its call.
 * waitForRequest blocks until that call has gone out, so assertions on loaded data come after it.
 * The shared PRICES list feeds both the WeChat price reply and the video and voice picker bundles,
 * and show() attaches those dialogs to a host screen.
 */
package com.britevan.anchorcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.britevan.anchorcenter.activity.AnchorRemarkActivity;
import com.britevan.anchorcenter.activity.CallSettingActivity;
import com.britevan.anchorcenter.activity.PaySettingActivity;
import com.britevan.anchorcenter.activity.ShortVideoAnchorCenterActivity;
import com.britevan.anchorcenter.activity.WxCertificationActivity;
import com.britevan.anchorcenter.dialog.AnchorContactInfoDialog;
import com.britevan.anchorcenter.dialog.SelectVideoPriceDialog;
import com.britevan.anchorcenter.dialog.SelectVoicePriceDialog;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.modeldo.StarPriceDO;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.commonview.dialog.SelectWechatPriceDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** A8 remarks, A12 paid contact, A13 contact details, A14 price pickers, A17 short-video status, A18 call type, A19. */
public class SettingsTest extends AnchorTest {
    private static final String UPDATE = "/api/anchorAuth/authUpdate";
    private static final String CONTACT_PRICE = "/api/OOOLive/getViewContactPrice";
    private static final String SET_CONTACT_PRICE = "/api/OOOLive/setViewContactPrice";
    private static final String MY_ANCHOR = "/api/appUser/getMyAnchor";
    /**
     * Three rows with ids 1 to 3 and prices 10, 20 and 30; the middle row, id 2 at price 20, is
     * the one a picker falls back to in these tests.
     */
    private static final String PRICES = "[{\"id\":1,\"price\":10,\"money\":1},{\"id\":2,\"price\":20,\"money\":2},{\"id\":3,\"price\":30,\"money\":3}]";

    /**
     * Wrapped in an ArrayList because Bundle.putParcelableArrayList accepts only that type.
     */
    private static ArrayList<StarPriceDO> prices() {
        return new ArrayList<>(JSON.parseArray(PRICES, StarPriceDO.class));
    }

    /**
     * Arguments must be set before show so the dialog can read them when it is created. The host
     * is cast to FragmentActivity, so it has to be one. idle() runs the pending fragment
     * transaction, so the dialog's views exist on return.
     */
    private static <T extends DialogFragment> T show(Activity host, T dialog, Bundle args) {
        dialog.setArguments(args);
        dialog.show(((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager(), "dialog");
        idle();
        return dialog;
    }

    // A8: remarks are required; the saved model goes back to the form
    @Test
    public void remarksAreSavedIntoTheModelAndReturned() {
        server.reply(UPDATE, "{\"code\":1,\"msg\":\"已保存\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorRemarkActivity.class)
                .putExtra("AnchorAuthModel", new AnchorAuthVO()).putExtra("editPersonal", "hello");
        AnchorRemarkActivity activity = start(AnchorRemarkActivity.class, intent);
        // The prefilled "hello" is five characters, so the counter reads 5 against a limit of 25.
        assertEquals("5/25", text(activity.findViewById(R.id.tvNum)));
        ((EditText) activity.findViewById(R.id.et_name)).setText("   ");
        // The field holds only spaces, which the save treats as empty.
        tap(activity.findViewById(R.id.tvOther));
        assertEquals("附加信息不能为空", toast());
        ((EditText) activity.findViewById(R.id.et_name)).setText(" 爱唱歌 ");
        tap(activity.findViewById(R.id.tvOther));
        // The body is JSON and carries the text trimmed of its surrounding spaces.
        assertEquals("爱唱歌", JSON.parseObject(waitForRequest(UPDATE).body).getString("remarks"));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The saved model comes back under the key AnchorModel, not under AnchorAuthModel, the key
        // it arrived under.
        assertEquals("爱唱歌", ((AnchorAuthVO) shadow.getResultIntent().getParcelableExtra("AnchorModel")).remarks);
    }

    // A12: the WeChat id and its price (a price not in the list starts the picker at the middle one,
    // shown once the server takes it); a new WeChat id comes back from the name editor
    @Test
    public void paySettingShowsAndChangesTheWechatPrice() {
        // The server's 20.5 is not one of the listed prices, yet the label below shows it as 20
        // coins per time.
        server.reply(CONTACT_PRICE, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"wechat\":\"wx1\",\"wechatPrice\":20.5,\"wechatPriceList\":" + PRICES + "}}");
        server.reply(SET_CONTACT_PRICE, "{\"code\":1,\"msg\":\"设置成功\"}");
        // Registers the name editor's route so that tapping the WeChat row yields an intent
        // started() can read.
        routeTo("/KlcHome/NameActivity");
        PaySettingActivity activity = start(PaySettingActivity.class);
        waitForRequest(CONTACT_PRICE);
        assertEquals("wx1", text(activity.findViewById(R.id.tvWechat)));
        assertEquals("20金币/次", text(activity.findViewById(R.id.tvWechatPrice)));

        tap(activity.findViewById(R.id.layoutWechatPrice));
        SelectWechatPriceDialog dialog = (SelectWechatPriceDialog) activity.getSupportFragmentManager().findFragmentByTag("SelectWechatPriceDialog");
        tap(dialog.getDialog().findViewById(R.id.btn_confirm));
        // Confirming without scrolling sends the middle row's id, 2; the label stays at 20 because
        // that row's price is 20.
        assertEquals("2", waitForRequest(SET_CONTACT_PRICE).params.get("id"));
        assertEquals("20金币/次", text(activity.findViewById(R.id.tvWechatPrice)));

        tap(activity.findViewById(R.id.layoutWechat));
        Intent edit = started();
        // The editor opens with type 5 and the current id prefilled; receiveResult then plays back
        // its answer under the wx key.
        assertEquals(5, edit.getIntExtra("TYPE", -1));
        assertEquals("wx1", edit.getStringExtra("editOther"));
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("wx", "wx2"));
        assertEquals("wx2", text(activity.findViewById(R.id.tvWechat)));
    }

    // A13: the contact details are loaded, and saved as phone, QQ, WeChat
    @Test
    public void contactDetailsAreLoadedAndSaved() {
        server.reply("/api/contact/getUserContactDetails", "{\"code\":1,\"msg\":\"\",\"retObj\":{\"weChat\":\"w\",\"qq\":\"1\",\"phone\":\"138\"}}");
        // The first save is rejected with code 0, so its message is toasted and the dialog must
        // stay open.
        server.reply("/api/contact/setUserContactDetails", "{\"code\":0,\"msg\":\"手机号有误\"}");
        PaySettingActivity host = start(PaySettingActivity.class);
        AnchorContactInfoDialog dialog = show(host, new AnchorContactInfoDialog(), null);
        waitForRequest("/api/contact/getUserContactDetails");
        EditText phone = dialog.getDialog().findViewById(R.id.etPhone);
        assertEquals("138", phone.getText().toString());
        // Leading and trailing spaces are trimmed before the phone number is sent.
        phone.setText(" 139 ");
        tap(dialog.getDialog().findViewById(R.id.tvConfirm));
        assertEquals("139", waitForRequest("/api/contact/setUserContactDetails").params.get("phone"));
        assertEquals("手机号有误", toast());
        assertTrue(dialog.getDialog().isShowing());
        // Re-registering replaces the reply, so the second confirm succeeds. waitForRequest with 2
        // waits for that second call, after which the dismissed fragment has no Dialog.
        server.reply("/api/contact/setUserContactDetails", "{\"code\":1,\"msg\":\"保存成功\"}");
        tap(dialog.getDialog().findViewById(R.id.tvConfirm));
        waitForRequest("/api/contact/setUserContactDetails", 2);
        assertNull(dialog.getDialog());
    }

    // A14: the current price is preselected, else the middle one; confirm reports id and price
    @Test
    public void pricePickersStartAtTheCurrentPriceOrTheMiddle() {
        List<String> picked = new ArrayList<>();
        PaySettingActivity host = start(PaySettingActivity.class);
        Bundle video = new Bundle();
        // 30 matches the third row, so the picker opens on index 2 and shows that row's money of 3
        // yuan per minute; confirming gives 3:30.0.
        video.putDouble("videoCoin", 30);
        video.putParcelableArrayList("videoPriceList", prices());
        SelectVideoPriceDialog videoDialog = new SelectVideoPriceDialog();
        videoDialog.setOnSelectVideoPriceListener((id, price) -> picked.add(id + ":" + price));
        show(host, videoDialog, video);
        assertEquals(2, ((NumberPicker) videoDialog.getDialog().findViewById(R.id.numberPicker)).getValue());
        assertEquals("（3元/分钟）", text(videoDialog.getDialog().findViewById(R.id.tvMoney)));
        tap(videoDialog.getDialog().findViewById(R.id.btn_confirm));

        Bundle voice = new Bundle();
        // 15 matches no row, so the voice picker falls back to the middle row and confirming gives
        // 2:20.0.
        voice.putDouble("voiceCoin", 15);
        voice.putParcelableArrayList("voicePriceList", prices());
        SelectVoicePriceDialog voiceDialog = new SelectVoicePriceDialog();
        voiceDialog.setOnSelectVoicePriceListener((id, price) -> picked.add(id + ":" + price));
        show(host, voiceDialog, voice);
        tap(voiceDialog.getDialog().findViewById(R.id.btn_confirm));
        assertEquals(List.of("3:30.0", "2:20.0"), picked);
    }

    // A17: the audit state; only women may apply while auth_is_sex is 0
    @Test
    public void shortVideoCentreShowsTheAuditAndGatesTheApplication() {
        // Audit status 2 renders the not-passed title with a retry button.
        server.reply(MY_ANCHOR, "{\"code\":1,\"msg\":\"\",\"retObj\":{\"role\":0,\"anchorAuditStatus\":2}}");
        // The gate reads this flag together with the stored user's sex, 1 here. The retry is
        // therefore refused with an alert, no screen is started and the activity stays open.
        SpUtil.getInstance().put("auth_is_sex", 0);
        ApiUserInfo man = new ApiUserInfo();
        man.sex = 1;
        SpUtil.getInstance().putModel(SpUtil.USER_INFO, man);
        ShortVideoAnchorCenterActivity activity = start(ShortVideoAnchorCenterActivity.class);
        waitForRequest(MY_ANCHOR);
        assertEquals("您的审核未通过", text(activity.findViewById(R.id.layoutBaseContent).findViewById(R.id.tvTitle)));
        assertEquals("重新认证", text(activity.findViewById(R.id.tvConfirm)));
        tap(activity.findViewById(R.id.tvConfirm));
        assertEquals("暂时只支持小姐姐认证哦~", ((TextView) latestAlert().findViewById(android.R.id.message)).getText().toString());
        assertNull(started());
        assertFalse(activity.isFinishing());
    }

    // A18: the preferred call type is saved and handed back
    @Test
    public void callTypeIsSavedAndReturned() {
        server.reply("/api/appUser/userUpdate", "{\"code\":1,\"msg\":\"\"}");
        // converseState 1 opens with voice not selected: its right-hand compound drawable, index 2
        // in left, top, right, bottom order, is empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallSettingActivity.class).putExtra("converseState", 1);
        CallSettingActivity activity = start(CallSettingActivity.class, intent);
        assertEquals(null, ((TextView) activity.findViewById(R.id.tv_voice)).getCompoundDrawables()[2]);
        tap(activity.findViewById(R.id.tv_voice));
        // Tapping voice sends 0, toasts the new choice, returns it under converse and finishes.
        assertEquals("0", waitForRequest("/api/appUser/userUpdate").params.get("converseState"));
        assertEquals("优先语音通话", toast());
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("converse", -1));
        assertTrue(activity.isFinishing());
        // Only opened, with nothing asserted on it.
        start(WxCertificationActivity.class);
    }
}
