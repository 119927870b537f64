/*
 * Binds topic entities into cards of the item_topic_big layout through BaseQuickAdapter, which
 * calls convert once per bound item. Each card's tap passes the shared double-click check and then
 * goes by ARouter path to the community screen, carrying the topic's id and name.
 */
package com.britevan.trend.adpater;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.entity.AppVideoTopic;
import com.britevan.trend.R;
import com.britevan.util.utils.CheckDoubleClick;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The topic strip at the top of the community page: one "#name#" card per topic. A tap opens the
 * topic's community page.
 */
public class TopicBigAdapter extends BaseQuickAdapter<AppVideoTopic, BaseViewHolder> {

    public TopicBigAdapter() {
        super(R.layout.item_topic_big);
    }

    @Override
    protected void convert(BaseViewHolder holder, final AppVideoTopic item) {
        // The name is wrapped in hashes, so a topic named Food shows as "#Food#".
        holder.setText(R.id.tvTopicBigName, "#" + item.name + "#");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that the shared check reports as a fast repeat returns before navigating,
                // so a quick burst of taps opens the screen once.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // CommunityActivity reads "hotId" as an int and "Name" with a capital N.
                ARouter.getInstance().build("/KlcTrend/CommunityActivity")
                        .withInt("hotId", (int) item.id)
                        .withString("Name", item.name)
                        .navigation();
            }
        });
    }
}
