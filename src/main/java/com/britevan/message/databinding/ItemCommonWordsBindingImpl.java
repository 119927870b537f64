/*
 * Builds the item_common_words binding, where the layout's root view is itself tvCommonWords.
 * mapBindings fills a one-slot array, the private constructor casts slot 0 to TextView, and a
 * locked dirty-flag word tracks a pending rebind that executeBindings only clears.
 */
package com.britevan.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCommonWordsBindingImpl extends ItemCommonWordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null table means no view is found by id; the single root view goes into slot 0 by its
        // binding tag.
        sViewsWithIds = null;
    }

    public ItemCommonWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root TextView is the only view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCommonWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so tvCommonWords and the binding's root are the same view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Removes the marker tag that was used to find this view.
        this.tvCommonWords.setTag(null);
        setRootTag(root);
        // Called once the field and root tag are set, so the rebind it schedules sees a finished
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, set here under the same lock executeBindings uses.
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
            // Read and cleared in one locked step, so an invalidateAll that comes after the clear
            // stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
