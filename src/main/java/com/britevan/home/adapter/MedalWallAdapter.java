/*
 * Supplies a RecyclerView with one row per AppMedal. Each row is item_medal_wall inflated through
 * data binding and held with its binding in a Vh. The bind step leaves the row as inflated, so
 * every row shows only what the layout itself declares.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.home.R;
import com.britevan.home.databinding.ItemMedalWallBinding;
import com.britevan.libuser.model.AppMedal;

/**
 * A user's medals, one badge each.
 */
public class MedalWallAdapter extends BaseAdapter<AppMedal> {

    public MedalWallAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the parent, adds the view. Every
        // viewType gets the same layout.
        ItemMedalWallBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_medal_wall, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Keeps the row's binding so that a bind step can reach its views directly.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemMedalWallBinding binding;

        public Vh(ItemMedalWallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
