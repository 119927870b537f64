/*
 * Concrete binding for item_invitation_record. Its constructor maps the inflated views into a
 * two-slot array, keeps the root LinearLayout and passes tvTime to the parent. Pending work is
 * tracked in mDirtyFlags, which invalidateAll sets and executeBindings clears under the same lock.
 * setVariable routes the generic BR.viewModel id to setViewModel. No binding expression in this
 * layout reads the view model, so executeBindings only resets the flags.
 */
package com.britevan.invitation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.invitation.BR;
import com.britevan.invitation.R;

public class ItemInvitationRecordBindingImpl extends ItemInvitationRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTime takes slot 1 and the root takes slot 0, which is why mapBindings is asked for 2
        // slots.
        sViewsWithIds.put(R.id.tvTime, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInvitationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInvitationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root is cleared here, and setRootTag then ties the root view to
        // this binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pending pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and is labelled null in the mapping below, so it stands for
                // a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, so a reset made by executeBindings on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller can tell that the variable is not part of
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.buscommon.model.UserInvitationVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.britevan.buscommon.model.UserInvitationVO ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and every change is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock; a flag set after this waits for
            // the next pass.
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
