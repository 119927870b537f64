/*
 * Lists anchors as data-bound rows. What a tap does depends on isStateVisibility: when it is true,
 * the tap starts a video call to the row's user; otherwise it closes any ChatRoomActivity and
 * opens a chat with that user. The same flag is passed to the layout as its stateVisibility
 * variable.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.activty.BaseApplication;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.model.ApiUserInfoOOOReq;
import com.britevan.commonview.utils.ChatUtils;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.main.R;
import com.britevan.main.databinding.ItemAnchorMeetBinding;
import com.britevan.util.listener.OnBeanCallback;
import com.britevan.util.utils.CheckDoubleClick;

public class MeetAnchorAdapter extends BaseAdapter<ApiUserInfoOOOReq> {

    boolean isStateVisibility;

    public MeetAnchorAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the flag. Rows already shown keep their layout until they are rebound, but taps
     * read the field when they happen, so tap behaviour changes at once.
     */
    public void setStateVisibility(boolean stateVisibility) {
        isStateVisibility = stateVisibility;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAnchorMeetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_anchor_meet, parent, false);
        RecyclerView.ViewHolder holder = new Vh(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Vh vh = (Vh) holder;
        vh.binding.setBean(mList.get(position));
        vh.binding.executePendingBindings();
        vh.binding.setStateVisibility(isStateVisibility);

        vh.binding.setCallback(new OnBeanCallback<ApiUserInfoOOOReq>() {
            @Override
            public void onClick(ApiUserInfoOOOReq type) {
                //防重复点击
                if (CheckDoubleClick.isFastDoubleClick()) return;

                if (isStateVisibility) {
                    // Video call (kind 1) to the user at the position captured when the row was
                    // bound.
                    OOOLiveCallUtils.getInstance().OneToOneCall(mContext, mList.get(position).userId, 1);
                } else {
                    //关闭之前的页面
                    BaseApplication.closeActivity("ChatRoomActivity");
                    // The chat target comes from the bean the binding passes to the callback, not
                    // from mList.
                    ChatUtils.goChatActivity(type.userId, type.username, true);
                }
            }

        });
    }


    public class Vh extends RecyclerView.ViewHolder {

        ItemAnchorMeetBinding binding;

        public Vh(ItemAnchorMeetBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
