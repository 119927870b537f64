/*
 * Holds call records for a RecyclerView: setRefreshData replaces the list, setLoadData appends a
 * page, and both redraw every row. Each row binds its record and shows a chat-count line with the
 * number colored. A tap on the row starts a one-to-one call to whichever party of that record is
 * not the current user.
 */
package com.britevan.anchorcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.databinding.ItemCallRecordBinding;
import com.britevan.base.http.HttpClient;
import com.britevan.commonview.utils.OOOLiveCallUtils;
import com.britevan.libuser.model.CallRecordDto;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播中心 - 通话记录
 */
public class CallRecordAdapter extends RecyclerView.Adapter<CallRecordAdapter.ViewHolder> {

    /**
     * Created empty and only changed through clear and addAll in the shown code.
     */
    private List<CallRecordDto> mList = new ArrayList<>();
    private Context mContext;

    public CallRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 加载更多
     * @param list
     */
    public void setLoadData(List<CallRecordDto> list) {
        // Appends with no de-duplication, so a record delivered twice is listed twice; a null list
        // throws.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 下拉刷新
     * @param list
     */
    public void setRefreshData(List<CallRecordDto> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCallRecordBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.item_call_record, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.binding.setBean(mList.get(position));
        holder.binding.executePendingBindings();

        // Builds text such as "第 3 次聊天" for num 3, with only the number wrapped in color #FF5EC6
        // before the whole string becomes a Spanned.
        String s1 = "第 ";
        String s2 = mList.get(position).num + "";
        String s3 = " 次聊天";
        s2 = WordUtil.strAddColor(s2, "#FF5EC6");
        holder.binding.tvNum.setText(WordUtil.strToSpanned(s1 + s2 + s3));

        // 再次联系
        holder.binding.layoutCallRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that comes too soon after the last one is dropped, so one tap cannot start
                // two calls.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // Calls the other side of the record: if userId differs from the current uid,
                // userId is called, otherwise anchorId. For example, uid 5, userId 5, anchorId 9
                // calls 9.
                long userId = mList.get(position).userId != HttpClient.getUid()?
                        mList.get(position).userId : mList.get(position).anchorId;

                OOOLiveCallUtils.getInstance().OneToOneCall(mContext, userId, 1);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ItemCallRecordBinding binding;

        public ViewHolder(ItemCallRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
