/*
 * Tests the fan-group join dialog and its ranking list for anchor 7 against scripted replies.
 * open() registers a team-info reply with the member flag filled in, shows a fresh
 * UserFansGroupDialogFragment and waits until the team name is on screen. Each test then taps the
 * dialog's action or ranking row. It checks what follows: request params, toasts, the LiveBundle
 * message, started intents or list rows.
 */
package com.britevan.commonview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.config.LiveConstants;
import com.britevan.base.utils.LiveBundle;
import com.britevan.base.listener.MsgListener;
import com.britevan.commonview.dialog.UserFansGroupDialogFragment;
import com.britevan.commonview.dialog.UserFansGroupListDialogFragment;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** C2 joining an anchor's fan group, C3 its ranking. */
public class FansGroupDialogTest extends CommonViewTest {
    /**
     * The %d is the isMember flag; fansNum 3, coin 20 and groupId 900 feed the labels and the chat
     * intent checked below.
     */
    private static final String TEAM = "{\"code\":1,\"msg\":\"\",\"retObj\":{\"fansTeamName\":\"铁粉团\",\"isMember\":%d,"
            + "\"fansNum\":3,\"coin\":20,\"groupId\":900,\"avatars\":[\"a\",\"b\"]}}";

    private UserFansGroupDialogFragment dialog;

    /**
     * The reply must be registered before show, because the dialog asks for the team info as it
     * opens. Waiting on the name ensures the reply has been applied before any assertion.
     */
    private void open(int isMember) {
        server.reply("/api/APPAnchor/liveFansTeamInfo", String.format(TEAM, isMember));
        dialog = new UserFansGroupDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("anchorId", 7);
        dialog.setArguments(bundle);
        show(dialog);
        waitFor(() -> text(dialog.getDialog().findViewById(R.id.tvFans)).equals("铁粉团"));
        assertEquals("7", server.last("/api/APPAnchor/liveFansTeamInfo").params.get("anchorId"));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void joiningSendsTheJoinMessageAndCloses() {
        List<Object> joined = new ArrayList<>();
        // Collects every payload posted under the join-success key; tagged messages are ignored.
        LiveBundle.getInstance().addSimpleMsgListener(LiveConstants.LM_AddFansGroupSuccess, new MsgListener.SimpleMsgListener() {
            @Override
            public void onMsg(Object msg) {
                joined.add(msg);
            }

            @Override
            public void onTagMsg(String tag, Object msg) {
            }
        });
        open(0);
        // Views are looked up from the dialog's root view.
        View root = dialog.getDialog().findViewById(R.id.fansgroup_add).getRootView();
        // fansNum 3 becomes 亲密粉丝3人, and isMember 0 labels the button as a join.
        assertEquals("亲密粉丝3人", text(root.findViewById(R.id.tvFansNumb)));
        assertEquals("20", text(root.findViewById(R.id.fansgroup_gold)));
        assertEquals("立即加入", text(root.findViewById(R.id.fansgroup_add)));

        server.reply("/api/APPAnchor/joinFansTeam", "{\"code\":1,\"msg\":\"加入成功\"}");
        tap(root.findViewById(R.id.fansgroup_add));
        // The join posts 1 to the join-success key, toasts the server message and dismisses; idle
        // lets the dismissal finish so getDialog returns null.
        waitFor(() -> joined.size() == 1);
        assertEquals(1, joined.get(0));
        assertEquals("7", server.last("/api/APPAnchor/joinFansTeam").params.get("anchorId"));
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        idle();
        assertNull(dialog.getDialog());
    }

    @Test
    public void tooFewCoinsOpensTheWalletAndMembersGetTheGroupChat() {
        open(0);
        // Registered so the wallet navigation yields an intent. The code -1 reply toasts its
        // message, opens the wallet and leaves this dialog open.
        routeTo("/KlcMoney/MyCoinActivity");
        server.reply("/api/APPAnchor/joinFansTeam", "{\"code\":-1,\"msg\":\"余额不足\"}");
        tap(dialog.getDialog().findViewById(R.id.fansgroup_add));
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(started());
        assertTrue(dialog.getDialog().isShowing());
        // Closed before open() replaces the field with a fresh dialog.
        dialog.dismiss();

        open(1);
        // With isMember 1 the button leads to the group chat instead of joining.
        assertEquals("进入群聊", text(dialog.getDialog().findViewById(R.id.fansgroup_add)));
        routeTo("/KlcMessage/ChatRoomActivity");
        tap(dialog.getDialog().findViewById(R.id.fansgroup_add));
        android.content.Intent chat = started();
        // The chat is the group's: TO_UID is groupId 900, Name is the team name and isSingle is
        // false.
        assertEquals(900L, chat.getLongExtra("TO_UID", 0));
        assertEquals("铁粉团", chat.getStringExtra("Name"));
        assertFalse(chat.getBooleanExtra("isSingle", true));
    }

    @Test
    public void theRankingPagesThirtyAtATime() {
        open(0);
        // The same reply serves every page, so each load adds its two rows.
        server.reply("/api/APPAnchor/getFansTeamRank", "{\"code\":1,\"msg\":\"\",\"retArr\":[{\"username\":\"甲\",\"delta\":50},{\"username\":\"乙\",\"delta\":40}]}");
        tap(dialog.getDialog().findViewById(R.id.rlMore));
        // Found by the tag it was shown under, its simple class name.
        UserFansGroupListDialogFragment list = (UserFansGroupListDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("UserFansGroupListDialogFragment");
        View root = list.getDialog().findViewById(R.id.rvFans);
        RecyclerView.Adapter adapter = ((EasyRecyclerView) root).getRecyclerView().getAdapter();
        waitFor(() -> adapter.getItemCount() == 2);
        assertEquals("铁粉团", text(list.getDialog().findViewById(R.id.tvFans)));
        assertEquals("3人", text(list.getDialog().findViewById(R.id.tvPersonNumb)));
        // The first load asks for page 0 of 30 rows for anchor 7.
        assertEquals("0", server.last("/api/APPAnchor/getFansTeamRank").params.get("page"));
        assertEquals("30", server.last("/api/APPAnchor/getFansTeamRank").params.get("pageSize"));
        assertEquals("7", server.last("/api/APPAnchor/getFansTeamRank").params.get("anchorId"));

        SmartRefreshLayout refresh = list.getDialog().findViewById(R.id.refreshLayout);
        // Loading more requests page 1 and appends its rows, taking the count to 4. Refreshing
        // goes back to page 0 and replaces them with the first two.
        refresh.autoLoadMore();
        waitFor(() -> adapter.getItemCount() == 4);
        assertEquals("1", server.last("/api/APPAnchor/getFansTeamRank").params.get("page"));
        refresh.autoRefresh();
        waitFor(() -> "0".equals(server.last("/api/APPAnchor/getFansTeamRank").params.get("page")));
        waitFor(() -> adapter.getItemCount() == 2);
    }
}
