/*
 * Fills a ConvenientBanner with one full-page ImageView per image string and loads each image
 * through ImageLoader. initBanner gives the banner a creator of ImageHolderView. The banner calls
 * createView once for each holder and then UpdateUI with that page's string.
 */
package com.britevan.livecommon.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.britevan.util.glide.ImageLoader;

import java.util.List;

/**
 * The cover photos of the caller on the 1v1 invite card, as a turning banner.
 */
public class One2OneLaunchAdsView {

    public static void initBanner(ConvenientBanner banner, List<String> images) {
        banner.setPages(new CBViewHolderCreator<ImageHolderView>() {
            @Override
            public ImageHolderView createHolder() {
                return new ImageHolderView();
            }
        }, images);
        // With one image, or none, nothing would turn, so turning is started only for two or more
        // pages. The 3000 is the turning interval in milliseconds.
        if (images.size() > 1) {
            banner.startTurning(3000);
        }
    }

    public static class ImageHolderView implements Holder<String> {
        /**
         * Set in createView and reused by UpdateUI, so createView must run first on the same
         * holder.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // CENTER_CROP fills the page and crops the overflow while keeping the picture's
            // proportions.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            ImageLoader.display(data, imageView);
        }
    }
}
