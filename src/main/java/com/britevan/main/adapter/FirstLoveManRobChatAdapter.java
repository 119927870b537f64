/*
 * Lists users with an avatar, a name and a call button. Tapping the button starts a one-to-one
 * call, and tapping the avatar routes to that user's home page. addData replaces the whole list
 * and removed empties it; both send removal notifications before the RecyclerView redraws. All
 * binding happens in the payload-aware onBindViewHolder, and only for a full bind with no payload.
 * Both click listeners ignore taps that CheckDoubleClick flags as fast double clicks.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.main.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FirstLoveManRobChatAdapter extends RecyclerView.Adapter<FirstLoveManRobChatAdapter.Holder> {
    /**
     * Owned by the adapter: addData copies items in with addAll and does not keep the caller's
     * list.
     */
    List<ApiUsersLine> list = new ArrayList<>();
    private Context mContext;
    public FirstLoveManRobChatAdapter(Context context) {
        this.mContext=context;
    }

    /**
     * Clears first and reports the old rows as removed, then inserts the new ones. A null argument
     * leaves the adapter empty.
     */
    public void addData(List<ApiUsersLine> apiPushChatList) {
        int size = list.size();
        list.clear();
        // With 3 old rows and 5 new ones, this sends a removal of range (0,3) and then an
        // insertion of range (0,5). When the list was already empty, notifyDataSetChanged is sent
        // instead.
        if (size != 0) {
            notifyItemRangeRemoved(0, size);
        }else{
            notifyDataSetChanged();
        }
        if (apiPushChatList != null) {
            list.addAll(apiPushChatList);
            notifyItemRangeInserted(0, list.size());
        }
    }

    /**
     * Sends a notification only when rows existed, so clearing an empty adapter notifies nothing.
     */
    public void removed(){
        int size = list.size();
        list.clear();
        if (size != 0) {
            notifyItemRangeRemoved(0, size);
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        RoundedImageView avatarIv;
        ImageView robCahtTv;
        TextView tv_name;

        public Holder(View itemView) {
            super(itemView);
            avatarIv = itemView.findViewById(R.id.avatarIv);
            robCahtTv = itemView.findViewById(R.id.robCahtTv);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    @Override
    public FirstLoveManRobChatAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FirstLoveManRobChatAdapter.Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_first_love_manrob_chat, parent, false));
    }

    /**
     * Left empty because RecyclerView calls the three-argument overload below, which does all the
     * binding.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {

    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position, List<Object> payloads) {
        // Only the first payload is checked. Any non-null payload skips the block below and leaves
        // the row's views as they are.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        final ApiUsersLine pushChat = list.get(position);
        if (payload == null) {
            if (!TextUtils.isEmpty(pushChat.thumb)){
                // thumb can hold several comma-separated URLs; only the first is used, with a
                // 360x360, quality-90 image query appended and the launcher icon passed as the
                // fallback images.
                List<String> split = Arrays.asList(pushChat.thumb.split(","));
                // The split can be empty: thumb "," splits into zero parts, which falls through to
                // the launcher icon.
                if (split.size()>0){
                    ImageLoader.display(split.get(0)+"?imageView2/5/w/360/h/360/q/90", holder.avatarIv,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
                }else {
                    holder.avatarIv.setImageResource(R.mipmap.ic_launcher);
                }
            }else{
                holder.avatarIv.setImageResource(R.mipmap.ic_launcher);
            }
            holder.tv_name.setText(list.get(position).userName);
            // Listeners are reattached on every full bind and capture this row's pushChat, so a
            // recycled holder acts on its current user.
            holder.robCahtTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckDoubleClick.isFastDoubleClick()){
                        return;
                    }
                    // Passes the row user's uid and role with a fixed 1.
                    OOOLiveCallUtils.getInstance().OneToOneCall(mContext, pushChat.uid, pushChat.role, 1);
                }
            });
            holder.avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(CheckDoubleClick.isFastDoubleClick()){
                        return;
                    }
                    // Opens the home page route with the row's uid as the long extra "anchor_id".
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id",pushChat.uid)
                            .navigation();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
