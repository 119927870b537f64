/*
 * Fills a player page from the bean. setBean records the bean and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each path calls requestRebind so the library later runs
 * executeBindings. executeBindings takes and clears the dirty bits under the lock; if either bit
 * was set, it reads the bean's fields once and writes all six bound views together. Only the bean
 * variable is bound and no observable fields are tracked, so changing the bean's fields in place
 * shows nothing until setBean or invalidateAll is called again.
 */
package com.britevan.shortvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.shortvideo.BR;
import com.britevan.shortvideo.R;

/**
 * Writes the author's avatar, the like and comment counts, the like icon and the ad title and
 * button text of an ApiShortVideoDto into a player page.
 */
public class ItemVideoPlayBindingImpl extends ItemVideoPlayBinding  {

    /**
     * No included layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no expression to its slot in the array that
        // mapBindings fills; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are the views with expressions (tags binding_1 to binding_6).
        sViewsWithIds.put(R.id.ivVideoCover, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.ivImagesShadow, 9);
        sViewsWithIds.put(R.id.ivVideoPlay, 10);
        sViewsWithIds.put(R.id.ivPay, 11);
        sViewsWithIds.put(R.id.tvPicNum, 12);
        sViewsWithIds.put(R.id.layoutTimer, 13);
        sViewsWithIds.put(R.id.tvTimer, 14);
        sViewsWithIds.put(R.id.layoutInfo, 15);
        sViewsWithIds.put(R.id.tvFollow, 16);
        sViewsWithIds.put(R.id.layoutOperation, 17);
        sViewsWithIds.put(R.id.layoutLike, 18);
        sViewsWithIds.put(R.id.layoutComment, 19);
        sViewsWithIds.put(R.id.layoutShare, 20);
        sViewsWithIds.put(R.id.layoutGift, 21);
        sViewsWithIds.put(R.id.layoutVoice, 22);
        sViewsWithIds.put(R.id.layoutAdsBanner, 23);
        sViewsWithIds.put(R.id.convenientBanner, 24);
        sViewsWithIds.put(R.id.rvAvatarAds, 25);
        sViewsWithIds.put(R.id.llVideoShop, 26);
        sViewsWithIds.put(R.id.tvVideoShopName, 27);
        sViewsWithIds.put(R.id.tvVideoTitle, 28);
        sViewsWithIds.put(R.id.recyclerViewTag, 29);
        sViewsWithIds.put(R.id.layoutAds, 30);
        sViewsWithIds.put(R.id.videoSeekBar, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root, six tagged views (1 to 6) and 25 views with ids (7 to 31).
        // mapBindings walks the view tree once to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ItemVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing is observed. Each cast takes the slot given by
        // sViewsWithIds or by the view's binding tag; for example, ivLike is slot 2 and tvLikeNum
        // slot 3.
        super(bindingComponent, root, 0
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[24]
            , (com.britevan.util.view.MaskImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.SeekBar) bindings[31]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings matched on, leaving the views' tags free.
        this.mboundView0.setTag(null);
        this.ivLike.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.tvAdsText.setTag(null);
        this.tvAdsTitle.setTag(null);
        this.tvCommentNum.setTag(null);
        this.tvLikeNum.setTag(null);
        // Stores this binding on the root, which is how a later bind or DataBindingUtil.getBinding
        // finds it.
        setRootTag(root);
        // Schedules the first full bind, so the views show the bean or the null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. Overwriting instead of OR-ing loses nothing, since
                // executeBindings treats bits 0x1 and 0x2 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings to clear it; the initial
        // all-ones value also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.bean, so generic callers can tell
        // whether this layout declares the variable.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            // The cast throws ClassCastException if an object that is not an ApiShortVideoDto is
            // passed under BR.bean.
            setBean((com.britevan.libuser.model.ApiShortVideoDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.britevan.libuser.model.ApiShortVideoDto Bean) {
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // reads this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.bean on this binding; the views themselves change
        // later, in executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever invalidates a view.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setBean arriving during
        // the bind sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britevan.libuser.model.ApiShortVideoDto bean = mBean;
        java.lang.String bean_avatar = null;
        int android_likes = 0;
        int android_comments = 0;
        int bean_isLike = 0;
        java.lang.String bean_adsTitle = null;
        java.lang.String bean_adsText = null;
        boolean textUtilsIsEmptyBeanAdsText = false;
        java.lang.String stringBeanLikesAsStringJava = null;
        java.lang.String stringBeanCommentsAsStringJava = null;
        int beanIsLikeInt1IvLikeMipmapIconVideoZan15IvLikeMipmapIconVideoZan01 = 0;
        java.lang.String textUtilsIsEmptyBeanAdsTextTvAdsTextAndroidStringShortVideoAdsGoBeanAdsText = null;

        // Mask 0x3 covers both the bean bit and the full-rebind bit. With no other variables, any
        // rebind recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay: avatar and ad texts null, counts 0, isLike
                // 0. The counts then read "0", the like icon is icon_video_zan_01, and tvAdsText
                // gets the short_video_ads_go string.
                if (bean != null) {
                    // read bean.avatar
                    bean_avatar = bean.avatar;
                    // read bean.likes
                    android_likes = bean.likes;
                    // read bean.comments
                    android_comments = bean.comments;
                    // read bean.isLike
                    bean_isLike = bean.isLike;
                    // read bean.adsTitle
                    bean_adsTitle = bean.adsTitle;
                    // read bean.adsText
                    bean_adsText = bean.adsText;
                }


                // read String.valueOf(bean.likes)
                stringBeanLikesAsStringJava = java.lang.String.valueOf(android_likes);
                // read String.valueOf(bean.comments)
                stringBeanCommentsAsStringJava = java.lang.String.valueOf(android_comments);
                // read bean.isLike == 1 ? @mipmap/icon_video_zan_15 : @mipmap/icon_video_zan_01
                beanIsLikeInt1IvLikeMipmapIconVideoZan15IvLikeMipmapIconVideoZan01 = ((bean_isLike) == (1)) ? (R.mipmap.icon_video_zan_15) : (R.mipmap.icon_video_zan_01);
                // read TextUtils.isEmpty(bean.adsText)
                textUtilsIsEmptyBeanAdsText = android.text.TextUtils.isEmpty(bean_adsText);
                // An empty button text shows "立即前往", as the adapter does when only the link is set.
                textUtilsIsEmptyBeanAdsTextTvAdsTextAndroidStringShortVideoAdsGoBeanAdsText = ((textUtilsIsEmptyBeanAdsText) ? (tvAdsText.getResources().getString(R.string.short_video_ads_go)) : (bean_adsText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes a mipmap id: isLike 1 gives icon_video_zan_15, and any other value, such as 0
            // or 2, gives icon_video_zan_01.
            com.britevan.util.utils.BindingUtils.loadImage(this.ivLike, beanIsLikeInt1IvLikeMipmapIconVideoZan15IvLikeMipmapIconVideoZan01);
            // Loads the avatar URL with ic_launcher passed for both image arguments that follow
            // it.
            com.britevan.util.utils.BindingUtils.loadImage(this.ivUserAvatar, bean_avatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdsText, textUtilsIsEmptyBeanAdsTextTvAdsTextAndroidStringShortVideoAdsGoBeanAdsText);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so repeated rebinds with the same bean leave the views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdsTitle, bean_adsTitle);
            // Counts are shown in full: for example, comments 1200 shows "1200", with no
            // shortening.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNum, stringBeanCommentsAsStringJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, stringBeanLikesAsStringJava);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
