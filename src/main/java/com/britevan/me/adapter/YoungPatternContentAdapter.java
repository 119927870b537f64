/*
 * Lists plain strings as youngpattern_content_itme rows, putting each string into the row's
 * YoungPattern_Content text view.
 */
package com.britevan.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.me.R;

import java.util.List;

public class YoungPatternContentAdapter extends RecyclerView.Adapter<YoungPatternContentAdapter.YoungPatternViewHolder> {

    private Context mContext;
    private List<String> mList;

    /**
     * The context is used to inflate rows. The list is kept by reference and must be non-null,
     * because getItemCount reads its size.
     */
    public YoungPatternContentAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public YoungPatternViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.youngpattern_content_itme, null, false);

        return new  YoungPatternViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YoungPatternViewHolder holder, int position) {
        holder.YoungPattern_Content.setText(mList.get(position));

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    public class YoungPatternViewHolder extends RecyclerView.ViewHolder {

        public TextView YoungPattern_Content;



        public YoungPatternViewHolder(View itemView) {
            super(itemView);

            // The text view is looked up once here, so each bind only has to set its text.
            YoungPattern_Content = itemView.findViewById(R.id.YoungPattern_Content);


        }
    }
}
