/*
 * Checks the anchor contact dialog in its three states: no bound number, a paid reveal, and a
 * number shown directly. A contact VO is built, the dialog is shown in a real fragment host, and
 * views are read from the dialog's own window. The pay test stubs the pay and contact replies,
 * taps pay, and waits for the refetched number before checking request parameters, title and
 * clipboard. Each test starts with the double-click timestamp cleared.
 */
package com.britevan.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.britevan.buspersonalcenter.modelvo.OooShowAnchorContactVO;
import com.britevan.message.dialog.AnchorWxDialogFragment;
import com.britevan.util.utils.CheckDoubleClick;
import com.obdavex.ydy.BackendTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** The message copy of the anchor WeChat dialog: not bound, pay to view, or the number to copy. */
public class AnchorWxDialogTest extends BackendTest {

    @Before
    public void noEarlierTap() throws Exception {
        // The tap guard keeps its last tap time in a static, so an earlier test's tap could make
        // this test's first tap count as a double click; resetting it to zero means the first tap
        // is always accepted.
        Field lastClick = CheckDoubleClick.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, 0L);
    }

    /**
     * The dialog is created with id 5, which reappears in the tests as the pay request's userId
     * and the contact request's anchorId; wechatNo alone selects the state.
     */
    private static View show(String wechatNo) {
        OooShowAnchorContactVO contact = new OooShowAnchorContactVO();
        contact.wechatNo = wechatNo;
        contact.wechatCoin = 9.9;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnchorWxDialogFragment dialog = AnchorWxDialogFragment.newInstance(5, contact);
        dialog.show(host.getSupportFragmentManager(), "AnchorWxDialogFragment");
        // Running pending transactions and then idling the main looper makes the dialog's view
        // creation and posted work finish before the views are read.
        host.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog has its own window, so lookups start from that window's decor view rather
        // than from the host activity.
        return dialog.getDialog().getWindow().getDecorView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void payingForTheContactShowsTheNumberToCopy() {
        server.reply("/api/OOOLive/payViewContact", "{\"code\":1,\"msg\":\"\",\"retObj\":{}}");
        server.reply("/api/appUser/getShowAnchorContact",
                "{\"code\":1,\"msg\":\"\",\"retObj\":{\"wechatNo\":\"wx123\",\"wechatCoin\":9.9}}");
        // "-2" is the value that shows the pay row; the coin value 9.9 is expected to appear as
        // "9".
        View root = show("-2");
        assertEquals(View.VISIBLE, root.findViewById(R.id.layWxPay).getVisibility());
        assertEquals("9", text(root, R.id.tvMoney));

        root.findViewById(R.id.layWxPay).performClick();
        // The tap sends a pay request and then refetches the contact, so the test waits until the
        // refetched number reaches the text view.
        waitFor(() -> "wx123".equals(text(root, R.id.tvWxCode)));
        assertEquals("2", server.last("/api/OOOLive/payViewContact").params.get("type"));
        assertEquals("5", server.last("/api/OOOLive/payViewContact").params.get("userId"));
        assertEquals("5", server.last("/api/appUser/getShowAnchorContact").params.get("anchorId"));
        assertEquals("已获取Ta的联系方式", text(root, R.id.tvTitle));
        // After paying, the row is expected to be INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.layWxPay).getVisibility());

        // The clock moves one second so that the copy tap falls outside the double-click window
        // opened by the pay tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        root.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wx123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void unboundAndKnownNumbersShowAtOnce() {
        View unbound = show("-1");
        assertEquals("未绑定微信号", text(unbound, R.id.tvWxCode));
        // "-1" is the unbound case: the fixed unbound text shows and the pay row is GONE.
        assertEquals(View.GONE, unbound.findViewById(R.id.layWxPay).getVisibility());

        View known = show("wx9");
        assertEquals("wx9", text(known, R.id.tvWxCode));
        assertEquals(View.VISIBLE, known.findViewById(R.id.tvCopy).getVisibility());
    }

    @Test
    public void aRefusedPaymentOnlyShowsTheServerMessage() {
        server.reply("/api/OOOLive/payViewContact", "{\"code\":7300,\"msg\":\"开通SVIP可查看\"}");
        View root = show("-2");
        root.findViewById(R.id.layWxPay).performClick();
        waitFor(() -> "开通SVIP可查看".equals(ShadowToast.getTextOfLatestToast()));
        // A refused payment must not lead to a contact fetch, and the number stays empty.
        assertEquals(null, server.last("/api/appUser/getShowAnchorContact"));
        assertEquals("", text(root, R.id.tvWxCode));
    }
}
