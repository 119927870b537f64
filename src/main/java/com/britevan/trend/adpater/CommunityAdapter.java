/*
 * Shows the ApiUserVideo items held in BaseAdapter's mList, one item_community card each, with the
 * card's views found once in Vh. onBindViewHolder picks the cover by type and wires a click that
 * hands the position and the item to mOnItemClickListener. deleteItem removes an item by id and
 * redraws the whole list.
 */
package com.britevan.trend.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.R;
import com.britevan.util.glide.ImageLoader;

/**
 * The dynamics of a topic as cards: the video cover or the first picture, the text, the author
 * and the likes. A tap tells the listener.
 */
public class CommunityAdapter extends BaseAdapter<ApiUserVideo> {

    public CommunityAdapter(Context context) {
        super(context);
    }

    /**
     * Removes the first dynamic with this id.
     */
    public void deleteItem(int id) {
        // Linear scan that stops after the first match, so later items with the same id stay; an
        // unknown id changes nothing.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).id == id) {
                mList.remove(i);
                // A full notifyDataSetChanged rebinds every visible card, so each click handler
                // captures its new position.
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        ApiUserVideo item = mList.get(position);
        // type 1: video, its cover; type 2: pictures, the first one; type 0: text only, no cover.
        vh.ivCover.setVisibility(View.VISIBLE);
        if (item.type == 1) {
            ImageLoader.display(item.thumb, vh.ivCover, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else if (item.type == 2 && !TextUtils.isEmpty(item.images)) {
            // Only the part before the first comma is loaded; for example, images "a.jpg,b.jpg"
            // shows a.jpg.
            ImageLoader.display(item.images.split(",")[0], vh.ivCover, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            vh.ivCover.setVisibility(View.GONE);
        }
        vh.tvTitle.setText(item.title);
        ImageLoader.display(item.avatar, vh.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        vh.tvName.setText(item.userName);
        // Concatenation turns the count into text; passing the int alone would call setText(int),
        // which looks up a string resource.
        vh.tvLike.setText("" + item.likes);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Uses the position captured at bind time; the item is read again from mList
                    // when the click happens.
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    /**
     * Caches the five card views so each bind avoids searching the view tree.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle;
        ImageView ivAvatar;
        TextView tvName;
        TextView tvLike;

        public Vh(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCommunityCover);
            tvTitle = itemView.findViewById(R.id.tvCommunityTitle);
            ivAvatar = itemView.findViewById(R.id.ivCommunityAvatar);
            tvName = itemView.findViewById(R.id.tvCommunityName);
            tvLike = itemView.findViewById(R.id.tvCommunityLike);
        }
    }
}
