/*
 * Screen for a one-to-one or group text chat over JMessageClient. initData reads the extras,
 * leaves at once when no IM user is signed in, and otherwise opens or creates the conversation,
 * fills the list and wires the send key. showMessages reloads the whole conversation and runs
 * after start, after each send and on each incoming message event. Registering the activity as
 * event receiver at the end of initData is paired with the unregister in onDestroy.
 */
package com.britevan.message.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.message.R;
import com.britevan.message.adapter.ChatMsgAdapter;
import com.britevan.message.databinding.ActivityChatRoomBinding;
import com.britevan.message.viewmodel.ChatRoomViewModel;
import com.britevan.util.utils.ToastUtil;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

/**
 * Chat with a user (isSingle) or a fans group: the conversation's messages, and text sent from
 * the input with the keyboard's send key. Extras: TO_UID (user or group id), Name, isSingle.
 */
@Route(path = "/KlcMessage/ChatRoomActivity")
public class ChatRoomActivity extends BaseMVVMActivity<ActivityChatRoomBinding, ChatRoomViewModel> {

    /**
     * Set once in initData and used by every later send and reload; it stays null only when
     * initData returned early.
     */
    private Conversation conversation;
    private ChatMsgAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_room;
    }

    @Override
    public void initData() {
        // A missing TO_UID gives 0, which is then used as the id as it is.
        long toUid = getIntent().getLongExtra("TO_UID", 0);
        // Defaults to a one-to-one chat when the extra is absent.
        boolean isSingle = getIntent().getBooleanExtra("isSingle", true);
        // The title is set before the login check, so it is shown even when the screen closes at
        // once.
        binding.tvTitleName.setText(getIntent().getStringExtra("Name"));
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without an IM login there is no conversation to open.
        if (JMessageClient.getMyInfo() == null) {
            // This return comes before the conversation and adapter are set, so nothing below runs
            // and the receiver is not registered.
            ToastUtil.show("聊天服务未登录");
            finish();
            return;
        }
        if (isSingle) {
            // One-to-one chats are keyed by a user-name string, so the numeric id is turned into
            // text; group chats take the numeric id directly.
            conversation = JMessageClient.getSingleConversation(String.valueOf(toUid));
            if (conversation == null) {
                // Falls back to creating the conversation when none is stored yet.
                conversation = Conversation.createSingleConversation(String.valueOf(toUid));
            }
        } else {
            conversation = JMessageClient.getGroupConversation(toUid);
            if (conversation == null) {
                conversation = Conversation.createGroupConversation(toUid);
            }
        }

        adapter = new ChatMsgAdapter();
        binding.rvChatMsg.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChatMsg.setAdapter(adapter);
        // Needs both conversation and adapter, so it must stay after the branch above and the
        // adapter setup.
        showMessages();

        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is consumed; every other action returns false, so the input
                // keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendText();
                    return true;
                }
                return false;
            }
        });
        // Registered last, so events can arrive only once conversation and adapter exist;
        // JMessageClient then delivers them to onEventMainThread, chosen by that method name.
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * Shows the conversation's messages, the last in view, and marks them read.
     */
    private void showMessages() {
        // Replaces the adapter's list with a full fresh read each time, instead of appending a
        // single message.
        adapter.setData(conversation.getAllMessage());
        if (adapter.getItemCount() > 0) {
            // Example: 12 messages scroll to position 11; an empty chat skips this, since position
            // -1 is not valid.
            binding.rvChatMsg.scrollToPosition(adapter.getItemCount() - 1);
        }
        // Runs on every reload, so messages shown while the screen is open are not left counted as
        // unread.
        conversation.resetUnreadCount();
    }

    private void sendText() {
        String text = binding.etInput.getText().toString().trim();
        // Empty or whitespace-only input sends nothing, because trim turns "  " into "".
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Message message = conversation.createSendMessage(new TextContent(text));
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int code, String msg) {
                // Any non-zero code is taken as a failure, and its msg text is shown to the user.
                if (code != 0) {
                    ToastUtil.show(msg);
                }
            }
        });
        JMessageClient.sendMessage(message);
        // Cleared as soon as the message is handed over, before the result arrives through the
        // callback.
        binding.etInput.setText("");
        // Reloads at once, without waiting for the send result.
        showMessages();
    }

    /**
     * A message received while the chat is open: the conversation holds it if it is this chat's.
     */
    public void onEventMainThread(MessageEvent event) {
        // The event's message is not inspected: every incoming message event reloads this
        // conversation, whichever chat the message belongs to.
        showMessages();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, so no event reaches a screen being destroyed.
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }
}
