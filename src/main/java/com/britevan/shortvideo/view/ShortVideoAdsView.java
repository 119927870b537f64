/*
 * Fills a ConvenientBanner carousel with ad images and opens an ad's link when its page is tapped.
 * initBanner copies each ad's image URL into a page list and registers a factory so that every
 * page gets a NetworkImageHolderView. Taps are mapped back to the same ad list by position, so
 * page order and list order must match. Auto-turning runs only when there is more than one ad. The
 * pager and its parent are set not to clip their children.
 */
package com.britevan.shortvideo.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.britevan.commonview.utils.WebUtil;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.entity.ShortVideoAdsVO;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DpUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告
 */
public class ShortVideoAdsView {

    /**
     * 设置广告
     */
    public static void initBanner(final ConvenientBanner mBanner, final List<ShortVideoAdsVO> mSlideList, final Context context) {

        // A null banner makes the whole call a no-op, so nothing is configured.
        if (mBanner == null) {
            return;
        }
        //网络加载图片
        List<String> banners = new ArrayList<>();
        // URLs are added in list order, so page index i shows the image of mSlideList.get(i),
        // which the click handler below relies on.
        for (ShortVideoAdsVO slideVO : mSlideList) {
            banners.add(slideVO.adsBannerUrl);
        }
        mBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, banners);
        mBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //防止两次点击走两次
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The clicked position indexes mSlideList directly, so the tap opens the adsUrl of
                // the ad whose image was on that page.
                WebUtil.goWeb(context, mSlideList.get(position).adsUrl);
            }
        });
        //循环式切换,底部的小点
        mBanner.setPageIndicator(new int[]{R.drawable.banner_indicator_grey, R.drawable.banner_indicator_white});
        mBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // With two or more ads the pages turn every 3000 ms; with one or none, turning is stopped
        // so a lone image does not cycle.
        if (mSlideList.size() > 1)
            mBanner.startTurning(3000);     //3秒刷新一次
        else
            mBanner.stopTurning();       //取消
        mBanner.setManualPageable(true);     //可以左右滑动
        if (mBanner.getViewPager() != null) {
            mBanner.getViewPager().setClipToPadding(false);
            mBanner.getViewPager().setClipChildren(false);
            // The cast expects the pager's parent to be a RelativeLayout; any other parent type
            // throws, the exception is only printed, and the parent keeps its clipping.
            try {
                RelativeLayout rlParent = (RelativeLayout) mBanner.getViewPager().getParent();
                rlParent.setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // ViewPager keeps up to three pages on each side of the current one alive instead of
            // recreating them.
            mBanner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    /**
     * The holder keeps the image view found in createView, so UpdateUI on the same holder must run
     * after createView has set it.
     */
    public static class NetworkImageHolderView implements Holder<String> {
        private RoundedImageView imageView;

        @Override
        public View createView(Context context) {
            //从xml布局自定义图片样式
            View rootView = LayoutInflater.from(context).inflate(R.layout.short_video_view_ads, null);
            imageView = rootView.findViewById(R.id.iv_banner_img);

            // The 7 dp radius is converted to pixels through DpUtil before being applied.
            imageView.setCornerRadius(DpUtil.dp2px(7));
            return rootView;
        }

        @Override
        public void UpdateUI(final Context context, final int position, final String data) {
            // The fixed query suffix is appended verbatim to every image URL before it is handed
            // to ImageLoader.
            ImageLoader.display(data + "?imageView2/2/w/600/h/200/q/90", imageView);
        }
    }

}
