/*
 * Fills the item_guard_ta_list row from the current GuardUserVO. It loads both avatars and sets
 * the username, the guardDay count and a gift line built from consumptionAmount and SpUtil's
 * getCoinUnit result. It also switches the container background, the tag icon and two text colors
 * according to isOverdue. setBean and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears those bits, computes each value, then writes the views in
 * one block. Nothing is observed, so changes inside a bean, or to the getCoinUnit result, show
 * only after setBean or invalidateAll.
 */
package com.britevan.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.BR;
import com.britevan.money.R;

public class ItemGuardTaListBindingImpl extends ItemGuardTaListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located only by id, so each referenced view is found by index, from 0 for the
        // root container to 6 for the last text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemGuardTaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root layout, two avatars, the tag image and three texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGuardTaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.ivAvatar1.setTag(null);
        this.ivAvatar2.setTag(null);
        // Here layoutMyGuard is the root view itself, so the background set in executeBindings
        // covers the whole item.
        this.layoutMyGuard.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flag word, leaving only the invalidation bit; the
                // first call from the constructor also drops the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.britevan.buscommon.model.GuardUserVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.buscommon.model.GuardUserVO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bean bit is ORed in under the lock, which keeps any invalidation bit that is
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a setBean that arrives during
            // a pass keeps its bit for the following pass.
            mDirtyFlags = 0;
        }
        int bindingTagIcon = 0;
        java.lang.String bindingTvTimeValue = null;
        int colorGuardDay = 0;
        java.lang.String bindingTvValue = null;
        android.graphics.drawable.Drawable bindingLayoutBg = null;
        boolean isOverDue = false;
        int colorGuardGift = 0;
        int bindingTagIconGuardTag = 0;
        java.lang.String bindingTvPriceValue = null;
        int bindingTagIconGuardTagGray = 0;
        com.britevan.buscommon.model.GuardUserVO bean = mBean;
        java.lang.String beanUserHeadImg = null;
        java.lang.String beanAnchorIdImg = null;
        long beanIsOverdue = 0;
        long beanGuardDay = 0;
        java.lang.String beanUsername = null;
        double beanConsumptionAmount = 0;

        // Example: consumptionAmount 88.0 gives "赠送礼物 88.0"; a space is then added and the
        // getCoinUnit result appended. guardDay 15 gives "15".
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null bean each read keeps its default: strings stay null and numbers stay
                // 0. isOverdue 0 then makes isOverDue true.
                if (bean != null) {
                    // read bean.userHeadImg
                    beanUserHeadImg = bean.userHeadImg;
                    // read bean.anchorIdImg
                    beanAnchorIdImg = bean.anchorIdImg;
                    // read bean.isOverdue
                    beanIsOverdue = bean.isOverdue;
                    // read bean.guardDay
                    beanGuardDay = bean.guardDay;
                    // read bean.username
                    beanUsername = bean.username;
                    // read bean.consumptionAmount
                    beanConsumptionAmount = bean.consumptionAmount;
                }


                // read "赠送礼物 " + (bean.consumptionAmount)
                bindingTvValue = "赠送礼物 " + (beanConsumptionAmount);
                // read bean.isOverdue == 0
                isOverDue = (beanIsOverdue) == (0L);
            // Marks in the local flag copy which icon branch applies, 0x8 for icon_guard_tag when
            // isOverDue is true and 0x4 for the gray icon otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(isOverDue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read ("") + (bean.guardDay)
                bindingTvTimeValue = ("") + (beanGuardDay);
                // read (bindingTvValue) + (" ")
                bindingTvPriceValue = (bindingTvValue) + (" ");


                // read isOverDue ? @color/color_guard_gift : @color/color_guard_gift_over
                colorGuardGift = isOverDue ? getColorFromResource(mboundView6, R.color.color_guard_gift) : getColorFromResource(mboundView6, R.color.color_guard_gift_over);
                // read isOverDue ? @color/color_guard_day : @color/color_guard_day_over
                colorGuardDay = isOverDue ? getColorFromResource(mboundView5, R.color.color_guard_day) : getColorFromResource(mboundView5, R.color.color_guard_day_over);


                // read isOverDue ? @drawable/bg_homepage_guard : @drawable/bg_homepage_guard_gray
                bindingLayoutBg = isOverDue ? getDrawableFromResource(layoutMyGuard, R.drawable.bg_homepage_guard) : getDrawableFromResource(layoutMyGuard, R.drawable.bg_homepage_guard_gray);

                // read (bindingTvPriceValue) + (com.britevan.base.utils.SpUtil.getInstance().getCoinUnit())
                bindingTvValue = (bindingTvPriceValue) + (com.britevan.base.utils.SpUtil.getInstance().getCoinUnit());
        }

        // Example: isOverdue 0 selects bg_homepage_guard, color_guard_gift, color_guard_day and
        // icon_guard_tag; any other value, such as 1, selects the gray background, the _over
        // colors and icon_guard_tag_gray.
        if ((dirtyFlags & 0x4L) != 0) {
                // read @mipmap/icon_guard_tag_gray
                bindingTagIconGuardTagGray = R.mipmap.icon_guard_tag_gray;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read @mipmap/icon_guard_tag
                bindingTagIconGuardTag = R.mipmap.icon_guard_tag;
        }
        // Only the icon local that matches isOverDue was filled above, and the same test picks it,
        // so the unfilled 0 is never used.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isOverDue ? @mipmap/icon_guard_tag : @mipmap/icon_guard_tag_gray
                bindingTagIcon = isOverDue ? bindingTagIconGuardTag : bindingTagIconGuardTagGray;
        }
        // The background, both text colors and every text are rewritten together on each pass, so
        // nothing carries over from a previous bean.
        if ((dirtyFlags & 0x3L) != 0) {

            com.britevan.util.utils.BindingUtils.loadImage(this.ivAvatar1, beanUserHeadImg, 0, 0, false);
            com.britevan.util.utils.BindingUtils.loadImage(this.ivAvatar2, beanAnchorIdImg, 0, 0, false);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutMyGuard, bindingLayoutBg);
            com.britevan.util.utils.BindingUtils.loadImage(this.mboundView3, bindingTagIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bindingTvTimeValue);
            this.mboundView5.setTextColor(colorGuardDay);
            // bindingTvValue now holds the full gift line ending in the getCoinUnit result, not
            // the prefix-plus-amount value it was first given.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bindingTvValue);
            this.mboundView6.setTextColor(colorGuardGift);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): @mipmap/icon_guard_tag_gray when isOverDue is false
        flag 3 (0x8L): @mipmap/icon_guard_tag when isOverDue is true
    flag mapping end*/
}
