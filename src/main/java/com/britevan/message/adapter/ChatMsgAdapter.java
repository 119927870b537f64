/*
 * RecyclerView adapter that draws each JMessageClient Message as one text bubble from
 * item_chat_msg. setData copies the caller's list into the adapter's own list and redraws
 * everything. onBindViewHolder then picks side and background from the message direction and gets
 * the text from ImMessageUtil.getShowText.
 */
package com.britevan.message.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.message.R;
import com.britevan.message.jguangIm.ImMessageUtil;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Message;

/**
 * The messages of a chat, oldest first: the user's own on the right, the peer's on the left.
 */
public class ChatMsgAdapter extends RecyclerView.Adapter<ChatMsgAdapter.ViewHolder> {

    /**
     * The adapter's own copy, so later changes to the list given to setData do not reach it.
     */
    private final List<Message> mList = new ArrayList<>();

    public void setData(List<Message> list) {
        mList.clear();
        // An empty list clears the chat; a null list throws NullPointerException in addAll.
        mList.addAll(list);
        // Redraws every row with no diffing, which suits the full reload the chat screen does each
        // time.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Message message = mList.get(position);
        // Direction send marks the user's own message; every other direction is drawn as the
        // peer's.
        boolean mine = message.getDirect() == MessageDirect.send;
        ((LinearLayout) holder.itemView).setGravity(mine ? Gravity.END : Gravity.START);
        // Both branches set a background, so a recycled row never keeps the other side's bubble.
        holder.tvChatMsg.setBackgroundResource(mine ? R.drawable.bg_chat_msg_send : R.drawable.bg_chat_msg_receive);
        holder.tvChatMsg.setText(ImMessageUtil.getShowText(message));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvChatMsg;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder; item_chat_msg must contain tvChatMsg and have a
            // LinearLayout root, as the cast in onBindViewHolder requires.
            tvChatMsg = itemView.findViewById(R.id.tvChatMsg);
        }
    }
}
