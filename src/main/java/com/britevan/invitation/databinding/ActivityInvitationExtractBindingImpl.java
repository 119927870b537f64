/*
 * Implements the binding for activity_invitation_extract, which declares no variables. A static
 * table sends thirteen view ids to slots 1 to 13 of the array filled by mapBindings, with slot 0
 * reserved for the root LinearLayout. The private constructor casts those slots into the base
 * fields. After that, the dirty flag only schedules a rebind, and the rebind clears the flag
 * without touching any view.
 */
package com.britevan.invitation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.invitation.R;

public class ActivityInvitationExtractBindingImpl extends ActivityInvitationExtractBinding  {

    /**
     * No included sub-layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the bindings array. For example, R.id.rvRules maps to 12, so
        // bindings[12] is cast to RecyclerView and passed as rvRules.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAmount, 1);
        sViewsWithIds.put(R.id.tvExtract, 2);
        sViewsWithIds.put(R.id.tvExchange, 3);
        sViewsWithIds.put(R.id.layoutExtract, 4);
        sViewsWithIds.put(R.id.etExtractMoney, 5);
        sViewsWithIds.put(R.id.tvExtractMoneyAll, 6);
        sViewsWithIds.put(R.id.layoutAccount, 7);
        sViewsWithIds.put(R.id.ivAccountType, 8);
        sViewsWithIds.put(R.id.tvAccountName, 9);
        sViewsWithIds.put(R.id.tvExtractConfirm, 10);
        sViewsWithIds.put(R.id.layoutExchange, 11);
        sViewsWithIds.put(R.id.rvRules, 12);
        sViewsWithIds.put(R.id.tvExchangeConfirm, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvitationExtractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is slot 0 for the root plus the thirteen mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationExtractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order. For
        // example, etExtractMoney is slot 5 but is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root. Clearing its tag removes the marker that was used during view
        // mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag lets later lookups recover this binding from the view.
        setRootTag(root);
        // Sets the dirty flag straight away so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing in this layout is bound to variables.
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
        // No variables are declared, so any id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the switch has no cases and every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock so that invalidateAll and
        // hasPendingBindings see a consistent value. No view updates follow.
        long dirtyFlags = 0;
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
