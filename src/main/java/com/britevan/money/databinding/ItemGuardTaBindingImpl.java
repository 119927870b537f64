/*
 * On each pass it loads the userHeadImg and anchorIdImg images, shows the username and the
 * guardDay count, and picks the tag icon and the day-text color from the bean's isOverdue value.
 * setBean and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, derives each view value from the current GuardUserVO, then
 * writes the views in one block. No fields are observed, so edits inside a bean that is already
 * set show only after setBean or invalidateAll.
 */
package com.britevan.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.BR;
import com.britevan.money.R;

public class ItemGuardTaBindingImpl extends ItemGuardTaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layoutMyGuard carries only an id and is found at index 6, while the other views sit at
        // indices 0 to 5; that is why it is the one view here whose tag is not cleared.
        sViewsWithIds.put(R.id.layoutMyGuard, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemGuardTaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGuardTaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order is fixed by the layout: ivAvatar1 takes index 2 and ivAvatar2 takes
        // index 1, so swapping them here would put each image in the other's view.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAvatar1.setTag(null);
        this.ivAvatar2.setTag(null);
        this.ivTag.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, which the 0x3 mask in executeBindings treats the
                // same as a bean change.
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
            // A value of another type fails the cast with ClassCastException; any id other than
            // BR.bean returns false and changes nothing.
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
            mDirtyFlags = 0;
        }
        int bindingTagIcon = 0;
        java.lang.String bindingTvTimeValue = null;
        int colorGuardDay = 0;
        int bindingTagIconGuardTag = 0;
        int bindingTagIconGuardTagGray = 0;
        com.britevan.buscommon.model.GuardUserVO bean = mBean;
        java.lang.String beanUserHeadImg = null;
        java.lang.String beanAnchorIdImg = null;
        boolean isOverDue = false;
        long beanIsOverdue = 0;
        long beanGuardDay = 0;
        java.lang.String beanUsername = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves isOverdue at 0, so an empty item still counts as isOverDue
                // true and gets the normal color and tag icon, with day text "0".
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
                }


                // read bean.isOverdue == 0
                isOverDue = (beanIsOverdue) == (0L);
            // Records in the local flag copy which icon branch applies, 0x8 when isOverDue is true
            // and 0x4 otherwise, so only the chosen icon resource is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(isOverDue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isOverDue ? @color/color_guard_day : @color/color_guard_day_over
                colorGuardDay = isOverDue ? getColorFromResource(mboundView5, R.color.color_guard_day) : getColorFromResource(mboundView5, R.color.color_guard_day_over);
                // read ("") + (bean.guardDay)
                bindingTvTimeValue = ("") + (beanGuardDay);
        }

        // Example: isOverdue 0 gives isOverDue true, so 0x8 is set, icon_guard_tag is used and the
        // day text takes color_guard_day; isOverdue 1 leads to icon_guard_tag_gray and
        // color_guard_day_over.
        if ((dirtyFlags & 0x4L) != 0) {
                // read @mipmap/icon_guard_tag_gray
                bindingTagIconGuardTagGray = R.mipmap.icon_guard_tag_gray;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read @mipmap/icon_guard_tag
                bindingTagIconGuardTag = R.mipmap.icon_guard_tag;
        }
        // Only the icon local that matches isOverDue was filled, and the same test picks it, so
        // the other local's 0 never reaches the view.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isOverDue ? @mipmap/icon_guard_tag : @mipmap/icon_guard_tag_gray
                bindingTagIcon = isOverDue ? bindingTagIconGuardTag : bindingTagIconGuardTagGray;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.britevan.util.utils.BindingUtils.loadImage(this.ivAvatar1, beanUserHeadImg, 0, 0, false);
            com.britevan.util.utils.BindingUtils.loadImage(this.ivAvatar2, beanAnchorIdImg, 0, 0, false);
            // The tag image is passed a resource id rather than a URL string, through a different
            // loadImage overload from the one the avatars use.
            com.britevan.util.utils.BindingUtils.loadImage(this.ivTag, bindingTagIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bindingTvTimeValue);
            // The color is set right after the text on every bean pass, so the day text never
            // keeps the previous bean's color.
            this.mboundView5.setTextColor(colorGuardDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, beanUsername);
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
