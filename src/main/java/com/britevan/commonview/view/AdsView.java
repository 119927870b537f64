/*
 * Configures a ConvenientBanner carousel of ad images. initBanner collects each AppAds thumb into
 * a list of image addresses and registers NetworkImageHolderView as the page factory. It also
 * makes a tap open the url of the matching ad. Pages are tied to ads by index, so the image list
 * and mSlideList must stay in the same order. Each holder inflates its own layout in createView
 * and keeps the image view in a field that UpdateUI later loads into, so createView must run
 * before UpdateUI on the same holder.
 */
package com.britevan.commonview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.britevan.commonview.R;
import com.britevan.commonview.utils.WebUtil;
import com.britevan.libuser.model.AppAds;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.DpUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class AdsView {

    public static void initBanner(ConvenientBanner banner, List<AppAds> mSlideList, Context context) {
        if (banner == null) return;

        List<String> images = new ArrayList<>();
        // Builds the image list in the same order as mSlideList, so a page position also indexes
        // the ad list in the click handler.
        for (AppAds appAds : mSlideList) {
            images.add(appAds.thumb);
        }

        banner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, images);

        //点击事件
        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps that CheckDoubleClick flags as too quick are dropped, so one tap does not
                // open the page twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                WebUtil.goWeb(context, mSlideList.get(position).url);
            }
        });
        //设置指示器图片和位置
        banner.setPageIndicator(new int[]{R.drawable.banner_indicator_grey,
                R.drawable.banner_indicator_white});
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);


        // Auto-scrolling every 3000 ms starts only with two or more slides; a single slide stays
        // still.
        if (mSlideList.size() > 1) {
            banner.startTurning(3000);
        }
        banner.setManualPageable(true);
        if (banner.getViewPager() != null) {
            // Turning off clipping on the pager and its parent lets neighbouring pages drawn
            // outside the padding stay visible, and an offscreen limit of three keeps those pages
            // laid out.
            banner.getViewPager().setClipToPadding(false);
            banner.getViewPager().setClipChildren(false);
            // The parent is cast to RelativeLayout; if it is another type, the cast fails, the
            // trace is printed and setup continues.
            try {
                ((RelativeLayout) banner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            banner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    public static class NetworkImageHolderView implements Holder<String> {
        private RoundedImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_ads, null);
            imageView = view.findViewById(R.id.iv_banner_img);
            // The params are cast to LinearLayout.LayoutParams, so the image must sit in a
            // LinearLayout; 10 dp margins on both sides and a 7 dp corner radius inset and round
            // each card.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.setMarginStart(DpUtil.dp2px(10));
            layoutParams.setMarginEnd(DpUtil.dp2px(10));
            imageView.setCornerRadius(DpUtil.dp2px(7));
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Appends a fixed query suffix to the page's image address, then loads it into the
            // view stored by createView.
            ImageLoader.display(data + "?imageView2/2/w/600/h/200/q/90", imageView);
        }
    }
}
