/*
 * Pages a gift list for a ViewPager. The constructor cuts the list into runs of eight, each with
 * its own LiveGiftAdapter. All pages share one click listener, which keeps a single checked gift
 * across pages and then forwards the click. instantiateItem shows a page as a four-column
 * RecyclerView over that page's adapter.
 */
package com.britevan.commonview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.britevan.libuser.model.NobLiveGift;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物分页: 每页8个(两行四列), 整个列表只有一个选中的礼物
 */
public class LiveGiftPagerAdapter extends PagerAdapter {
    private static final int PAGE_SIZE = 8;

    private final Context mContext;
    private final List<LiveGiftAdapter> mAdapters = new ArrayList<>();
    private PageGiftClick mPageGiftClick;

    public interface PageGiftClick {
        void onPageGiftClick(NobLiveGift giftBean);
    }

    public LiveGiftPagerAdapter(Context context, List<NobLiveGift> list) {
        mContext = context;
        if (list != null) {
            // With 19 gifts, i takes 0, 8 and 16, giving sublists [0,8), [8,16) and [16,19): three
            // pages, the last holding three. A null or empty list gives no pages. Sublists are
            // views of the caller's list, so the gift objects are shared with it.
            for (int i = 0; i < list.size(); i += PAGE_SIZE) {
                LiveGiftAdapter adapter = new LiveGiftAdapter(context);
                adapter.setList(list.subList(i, Math.min(i + PAGE_SIZE, list.size())));
                adapter.setOnItemClickListener((position, bean) -> {
                    // a gift just checked unchecks the one checked before, on whatever page
                    if (bean.checked == 1) {
                        // mAdapters is read at click time, when every page already exists. Gifts
                        // are compared by identity, and only pages that held another checked gift
                        // are redrawn.
                        for (LiveGiftAdapter pageAdapter : mAdapters) {
                            for (NobLiveGift gift : pageAdapter.getList()) {
                                if (gift != bean && gift.checked == 1) {
                                    gift.checked = 0;
                                    pageAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    // The click is forwarded every time, whether the gift is checked or not.
                    if (mPageGiftClick != null) {
                        mPageGiftClick.onPageGiftClick(bean);
                    }
                });
                mAdapters.add(adapter);
            }
        }
    }

    public void setPageGiftClick(PageGiftClick pageGiftClick) {
        mPageGiftClick = pageGiftClick;
    }

    /**
     * 背包数量变化后刷新
     */
    public void refreshNumber() {
        for (LiveGiftAdapter adapter : mAdapters) {
            adapter.notifyDataSetChanged();
        }
    }

    public void release() {
        for (LiveGiftAdapter adapter : mAdapters) {
            adapter.release();
        }
    }

    @Override
    public int getCount() {
        return mAdapters.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(mAdapters.get(position));
        container.addView(recyclerView);
        // The RecyclerView itself is the page key, hence the reference check in isViewFromObject
        // and the direct removal in destroyItem.
        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
