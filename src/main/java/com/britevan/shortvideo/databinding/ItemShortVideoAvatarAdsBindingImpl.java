/*
 * Concrete binding for item_short_video_avatar_ads. The constructor maps the root into three
 * slots: slot 0 is the LinearLayout root, and slots 1 and 2 are the icon and title, found through
 * sViewsWithIds. It passes them to the base class and schedules one rebind. With no variables,
 * that rebind evaluates nothing and only clears mDirtyFlags.
 */
package com.britevan.shortvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.shortvideo.R;

public class ItemShortVideoAvatarAdsBindingImpl extends ItemShortVideoAvatarAdsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide the casts in the private constructor: 1 must be the
        // RoundedImageView and 2 the AutofitTextView.
        sViewsWithIds.put(R.id.ivAdsIcon, 1);
        sViewsWithIds.put(R.id.tvAdsTitle, 2);
    }

    public ItemShortVideoAvatarAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 holds the root in slot 0 and the two slots named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShortVideoAvatarAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (me.grantland.widget.AutofitTextView) bindings[2]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the view.
        this.layoutShortVideoAds.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, storing nothing, since the layout has no variables.
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flags, so hasPendingBindings turns false after the first pass and stays
        // false until invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
