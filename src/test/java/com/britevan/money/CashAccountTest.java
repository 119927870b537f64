/*
 * Exercises the screen that lists withdrawal accounts and the form that adds or edits one. Both
 * screens are opened through their routes and fed the server's replies. The first test returns a
 * preselected account, then covers deselecting it, deleting a row, editing a row, and reloading
 * the list once the form reports success. The second test checks that a new bank account's fields
 * are demanded in a fixed order before anything is sent. Rows are found by adapter position, so
 * each step relies on the order of the reply's array.
 */
package com.britevan.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.model.AppUsersCashAccount;
import com.britevan.money.activity.CashAccountActivity;
import com.britevan.money.activity.CashAccountAddActivity;

import org.junit.Test;

/** M4 (choose and manage withdrawal accounts) and M5 (add or edit one). */
public class CashAccountTest extends MoneyTest {
    /**
     * Two accounts in a fixed order: row 0 is id 7 of type 1, with only an account string, and row
     * 1 is id 8 of type 3, which also carries a bank and a branch.
     */
    private static final String ACCOUNTS = "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"id\":7,\"type\":1,\"name\":\"Ann\",\"account\":\"ann@pay\"},"
            + "{\"id\":8,\"type\":3,\"name\":\"Ann\",\"account\":\"6222\",\"accountBank\":\"ICBC\",\"branch\":\"West\"}]}";

    /**
     * Waits until the adapter holds at least one row, so that later row taps can find a view
     * holder instead of null.
     */
    private static RecyclerView accounts(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void theChosenAccountGoesBackAndAccountsAreEditedAndDeleted() {
        server.reply("/api/APPFinance/withdrawAccount", ACCOUNTS);
        // The accountId extra of 7 preselects the first account, so confirm is already visible and
        // returns it without any tap on a row.
        CashAccountActivity choose = open(ARouter.getInstance().build("/KlcMoney/CashAccountActivity").withLong("accountId", 7));
        RecyclerView list = accounts(choose);
        assertEquals(View.VISIBLE, choose.findViewById(R.id.tvConfirm).getVisibility());
        tap(choose, R.id.tvConfirm);
        // The chosen account comes back only as a parcelable result extra; no request is made to
        // pick it.
        AppUsersCashAccount chosen = shadowOf(choose).getResultIntent().getParcelableExtra("AppUsersCashAccount");
        assertEquals(7, chosen.id);
        assertTrue(choose.isFinishing());

        // A fresh copy of the screen: tapping the top of the preselected row toggles it off, so
        // confirm has nothing to return and shows a prompt toast instead of finishing.
        choose = open(ARouter.getInstance().build("/KlcMoney/CashAccountActivity").withLong("accountId", 7));
        list = accounts(choose);
        tapRow(list, 0, R.id.layoutTop);
        tap(choose, R.id.tvConfirm);
        waitForToast("请选择账户");

        server.reply("/api/APPFinance/withdrawAccountDel", "{\"code\":1,\"msg\":\"已删除\"}");
        // Row 1 is account 8, so the delete request must carry recordId "8".
        tapRow(list, 1, R.id.tvDelete);
        waitForToast("已删除");
        assertEquals("8", server.last("/api/APPFinance/withdrawAccountDel").params.get("recordId"));

        // Editing row 0 starts the form for account 7, and the form is opened from the recorded
        // intent, which is kept for the result step below.
        tapRow(list, 0, R.id.tvEdit);
        Intent toEdit = started();
        CashAccountAddActivity edit = open(toEdit);
        // The form is given a fixed 300 ms to fill its fields rather than a condition.
        idleFor(300);
        assertEquals("ann@pay", text(edit, R.id.etAliPayAccount));
        // For an existing account the type selector is hidden and the option for type 1 is shown
        // as selected.
        assertEquals(View.GONE, edit.findViewById(R.id.layoutAccountType).getVisibility());
        assertTrue(edit.findViewById(R.id.tvAliPay).isSelected());
        fill(edit, R.id.etAliPayAccount, "ann2@pay");
        tap(edit, R.id.tvConfirm);
        waitFor(edit::isFinishing);
        // An edit sends the existing id as recordId, the unchanged type 1 and the new account
        // text, all to the same path a new account uses.
        assertEquals("7", server.last("/api/APPFinance/withdrawAccountAdd").params.get("recordId"));
        assertEquals("1", server.last("/api/APPFinance/withdrawAccountAdd").params.get("type"));
        assertEquals("ann2@pay", server.last("/api/APPFinance/withdrawAccountAdd").params.get("account"));

        // Requests are counted first so that the wait below only matches requests sent after the
        // result arrives.
        int loads = server.requests().size();
        // Delivers the form's result intent to the list screen as the answer to the intent that
        // started the form; RESULT_OK makes the list fetch its accounts again, which becomes the
        // next request.
        shadowOf(choose).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        waitFor(() -> server.requests().size() > loads);
        assertEquals("/api/APPFinance/withdrawAccount", server.requests().get(loads).path);
    }

    @Test
    public void aNewBankAccountNeedsEveryFieldOfItsForm() {
        // An empty list means nothing can be preselected, so confirm stays hidden.
        server.reply("/api/APPFinance/withdrawAccount", "{\"code\":1,\"msg\":\"\",\"retArr\":[]}");
        CashAccountActivity choose = open("/KlcMoney/CashAccountActivity");
        waitFor(() -> server.last("/api/APPFinance/withdrawAccount") != null);
        assertEquals(View.GONE, choose.findViewById(R.id.tvConfirm).getVisibility());
        tap(choose, R.id.layoutAdd);
        CashAccountAddActivity add = open(started());
        idleFor(300);
        // A new form opens with the bank section showing.
        assertEquals(View.VISIBLE, add.findViewById(R.id.layoutBank).getVisibility());
        tap(add, R.id.tvConfirm);
        // Fields are checked in order: the bank name is asked for first, and once bank, branch and
        // number are filled, the holder's name is asked for; no add request goes out while any
        // field is missing.
        waitForToast("请输入开户银行");
        fill(add, R.id.etBankName, "ICBC");
        fill(add, R.id.etSubBankName, "West");
        fill(add, R.id.etBankAccount, "6222");
        tap(add, R.id.tvConfirm);
        waitForToast("请输入持卡人姓名");
        assertEquals(null, server.last("/api/APPFinance/withdrawAccountAdd"));

        fill(add, R.id.etBankRealName, "Ann");
        tap(add, R.id.tvConfirm);
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("3", server.last("/api/APPFinance/withdrawAccountAdd").params.get("type"));
        // A new account sends recordId "0" and type "3", along with the bank name typed into the
        // form.
        assertEquals("0", server.last("/api/APPFinance/withdrawAccountAdd").params.get("recordId"));
        assertEquals("ICBC", server.last("/api/APPFinance/withdrawAccountAdd").params.get("accountBank"));
    }
}
