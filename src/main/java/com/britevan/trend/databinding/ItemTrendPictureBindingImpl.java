/*
 * Concrete binding for item_trend_picture. It fills a two-slot array, with the root ItemLayout in
 * slot 0 and ivPicture in slot 1. The ImageView goes to the parent constructor and the root is
 * kept privately. With no expressions in the layout, one dirty bit tracks whether a pass is
 * pending, and each pass only clears that bit.
 */
package com.britevan.trend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.trend.R;

public class ItemTrendPictureBindingImpl extends ItemTrendPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The only entry sends R.id.ivPicture to slot 1, which the private constructor reads as
     * bindings[1].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPicture, 1);
    }
    // views
    @NonNull
    private final com.britevan.util.view.ItemLayout mboundView0;

    public ItemTrendPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus one mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTrendPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // The root is cast to ItemLayout, so a layout whose root element is another type would
        // fail here with a ClassCastException.
        this.mboundView0 = (com.britevan.util.view.ItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared and then replaced by the binding reference, so bind on this
        // root finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for "rebind everything"; it is also the only flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, although no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock; nothing else happens because no view
            // values are bound.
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
