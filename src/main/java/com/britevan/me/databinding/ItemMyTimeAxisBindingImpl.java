/*
 * Concrete binding for item_my_time_axis. The constructor finds the root and five id'd views in
 * one mapBindings pass, gives them to the base class and marks a full rebind. Bit 0x1 records a
 * new bean and 0x2 a full rebind: setBean and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and zeroes the bits under the same instance lock.
 */
package com.britevan.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.me.BR;
import com.britevan.me.R;

/**
 * The record is held as bean; MyTimeAxisAdapter fills the views, so a binding pass only clears the flags.
 */
public class ItemMyTimeAxisBindingImpl extends ItemMyTimeAxisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvYear, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.ivTag, 4);
        sViewsWithIds.put(R.id.tvChat, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMyTimeAxisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyTimeAxisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the bean is stored as a plain object and nothing is observed;
        // this is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag now that the views are mapped. setRootTag then stores this
        // binding on the root, so later lookups of that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x2, the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, a new bean included, until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.bean; any other id returns false and changes nothing. A value
        // that is not an AppTrendsRecord throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.britevan.libuser.model.AppTrendsRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.britevan.libuser.model.AppTrendsRecord Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs the bit in, so a pending full rebind (0x2) is kept. Example: after construction
            // the flags are 0x2, and setBean makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is requested.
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
            // Copying and zeroing in one locked step means a setBean that races with this pass
            // sets its bit afresh and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
