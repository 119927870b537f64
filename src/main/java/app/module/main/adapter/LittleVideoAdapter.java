/*
 * Binds each ApiUserVideo to an item_little_video page through convert, which runs every time a
 * page is shown or reused.
 */
package app.module.main.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.main.R;
import com.britevan.util.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The short-video feed's pages: the cover (the shared player is put over it while it plays), the
 * title, the call buttons for uploaders who take calls, and the comment count.
 */
public class LittleVideoAdapter extends BaseQuickAdapter<ApiUserVideo, BaseViewHolder> {

    public LittleVideoAdapter(List<ApiUserVideo> data) {
        super(R.layout.item_little_video, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ApiUserVideo item) {
        ImageLoader.display(item.thumb, holder.getView(R.id.img_cover));
        // The cover is made visible on every bind, because a recycled view keeps whatever
        // visibility it last had.
        holder.getView(R.id.img_cover).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_title, item.title);
        // Appending "" turns the int count into text; an int passed to setText would be read as a
        // string resource id.
        holder.setText(R.id.tv_comment, item.comments + "");
        // converse 0: 可通话
        holder.setGone(R.id.ll_call, item.converse != 0);
    }
}
