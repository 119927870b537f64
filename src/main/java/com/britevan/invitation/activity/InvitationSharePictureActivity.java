/*
 * Lets the user browse invitation posters in a swipeable banner and save or copy the invitation.
 * initBanner builds the pages from the background images flagged with isTip 1. Through
 * ItemHolderView, each page overlays the invitation code and a bitmap generated from the invite
 * URL, and a separate ImageView is kept on the same image as the selected page. The save action
 * writes layoutPictureCut to a bitmap file, and the copy action copies the invite URL.
 */
package com.britevan.invitation.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.config.FilePathConstants;
import com.britevan.invitation.R;
import com.britevan.libuser.model.AppInviteImg;
import com.britevan.libuser.model.InviteDto;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.WordUtil;
import com.britevan.videocommon.utlis.PictureLocalUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片分享
 */
public class InvitationSharePictureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read directly by initView and initBanner without a null check, so it must be assigned before
     * onCreate runs; only the copy action checks it for null.
     */
    public InviteDto mInviteModel;

    /**
     * URLs of the banner pages in display order; banner page i is entry i here, which
     * onPageSelected relies on.
     */
    private List<String> mPictures = new ArrayList<>();//图片
    private RelativeLayout layoutPictureCut;//要截取保存的布局
    private ConvenientBanner convenientBanner;//轮播图
    private ImageView ivPicture;//轮播图对应的真实图片

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_share_picture;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView looks up views by id, so it is called only after super.onCreate has run.
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        setTitle("图片分享");

        findViewById(R.id.tvSave).setOnClickListener(this);
        findViewById(R.id.tvCopy).setOnClickListener(this);

        ((TextView) findViewById(R.id.tvInvitationCode)).setText("邀请码 " + mInviteModel.code);
        ((ImageView) findViewById(R.id.ivShareCode)).setImageBitmap(PictureLocalUtil.generateBitmap(mInviteModel.inviteUrl, 200, 200));

        layoutPictureCut = findViewById(R.id.layoutPictureCut);
        ivPicture = findViewById(R.id.ivPicture);
        convenientBanner = findViewById(R.id.convenientBanner);
        initBanner();
    }

    @Override
    public void onClick(View v) {
        // Ignores a click that CheckDoubleClick reports as a fast repeat, so one quick double tap
        // does not save the picture twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tvSave) {//保存图片
            // Saves whatever layoutPictureCut renders at that moment, under
            // FilePathConstants.PIC_PATH.
            PictureLocalUtil.saveViewBitmapFile(layoutPictureCut, FilePathConstants.PIC_PATH);
        } else if (v.getId() == R.id.tvCopy) {//复制内容
            if (mInviteModel != null) {
                WordUtil.copyLink(mInviteModel.inviteUrl);
            }
        }
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // Only entries whose isTip is 1 become pages; for example, a list flagged 1, 0, 1 yields
        // two pages.
        for (AppInviteImg appInviteImg : mInviteModel.shareBackgroundImgList) {
            if (appInviteImg.isTip == 1) {
                mPictures.add(appInviteImg.url);
            }
        }
        // The preview starts on the first page's picture; with no flagged images it is left unset
        // and the banner has no pages.
        if (mPictures.size() > 0) {
            ImageLoader.display(mPictures.get(0), ivPicture);
        }
        //设置图片资源:url或本地资源
        convenientBanner.setPages(new CBViewHolderCreator<ItemHolderView>() {
            @Override
            public ItemHolderView createHolder() {
                // Each holder receives the same code and URL, so every page draws the same
                // overlay.
                return new ItemHolderView(mInviteModel.code, mInviteModel.inviteUrl);
            }
        }, mPictures);
        convenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps ivPicture on the same image as the page now selected, using the page index
                // directly as an index into mPictures.
                ImageLoader.display(mPictures.get(i), ivPicture);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //设置点击监听事件
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {

            }
        });
        convenientBanner.setPageIndicator(new int[]{R.drawable.banner_indicator_grey, R.drawable.banner_indicator_white});
        //设置指示器的方向
        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // 开始自动翻页,间隔5秒
        convenientBanner.startTurning(5000);
        // 设置是否允许手动翻页，true允许手动，false不允许手动
        convenientBanner.setManualPageable(true);
        //初始化轮播viewpager
        if (convenientBanner.getViewPager() != null) {
            // Turning off clipping on the pager and on its parent lets neighbouring pages draw
            // outside the pager's bounds.
            convenientBanner.getViewPager().setClipToPadding(false);
            convenientBanner.getViewPager().setClipChildren(false);
            // The parent is cast to RelativeLayout; if it is another type, the ClassCastException
            // is printed and the rest of the setup still runs.
            try {
                ((RelativeLayout) convenientBanner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Keeps up to 3 pages on each side of the current one alive in the pager.
            convenientBanner.getViewPager().setOffscreenPageLimit(3);//预加载3个页面
        }
    }

    /**
     * Banner page holder: createView inflates one page and keeps its views in fields, then
     * UpdateUI fills them for each position with that page's image, the fixed invitation code and
     * a 200 by 200 bitmap generated from the invite URL.
     */
    public static class ItemHolderView implements Holder<String> {

        private ImageView imageView;
        private TextView tvInvitationCode;//邀请码
        private ImageView ivShareCode;//分享二维码
        private String code;
        private String inviteUrl;

        public ItemHolderView(String code, String inviteUrl) {
            this.code = code;
            this.inviteUrl = inviteUrl;
        }

        @Override
        public View createView(Context context) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_invitation_share_picture, null);
            imageView = rootView.findViewById(R.id.iv_banner_img);

            tvInvitationCode = rootView.findViewById(R.id.tvInvitationCode);
            ivShareCode = rootView.findViewById(R.id.ivShareCode);
            return rootView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            ImageLoader.display(data, imageView);

            tvInvitationCode.setText("邀请码 " + code);
            // The bitmap is generated again on every bind instead of being kept in the holder.
            ivShareCode.setImageBitmap(PictureLocalUtil.generateBitmap(inviteUrl, 200, 200));
        }
    }

}
