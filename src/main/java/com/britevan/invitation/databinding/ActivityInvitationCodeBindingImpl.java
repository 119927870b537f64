/*
 * Implements the binding for activity_invitation_code, which declares no variables. The static
 * table maps ten view ids to slots 1 to 10 of the array that mapBindings fills, and slot 0 holds
 * the root LinearLayout. The public constructor fills that array, and the private one casts each
 * slot into the base class fields. The dirty-flag methods then schedule a rebind, and that rebind
 * only clears the flag.
 */
package com.britevan.invitation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.invitation.R;

public class ActivityInvitationCodeBindingImpl extends ActivityInvitationCodeBinding  {

    /**
     * This layout has no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is an index into the bindings array. For example, R.id.invitationSort maps
        // to 9, so bindings[9] becomes the invitationSort argument in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invitationRollMarquee, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.tvTotalCash, 3);
        sViewsWithIds.put(R.id.tvTotalAmount, 4);
        sViewsWithIds.put(R.id.tvInvitationGo, 5);
        sViewsWithIds.put(R.id.tvInvitationWithdraw, 6);
        sViewsWithIds.put(R.id.tvMyCode, 7);
        sViewsWithIds.put(R.id.tvInviteUserNum, 8);
        sViewsWithIds.put(R.id.invitationSort, 9);
        sViewsWithIds.put(R.id.tvInviteRule, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvitationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0 for the root plus the ten id slots above. A larger id index
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must follow the base constructor's parameter order, not the slot
     * numbers. For example, tvAmount is slot 2 but is the third view argument.
     */
    private ActivityInvitationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ViewFlipper) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the layout root. Clearing its tag drops the marker used while mapping views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets later lookups find this binding from the view.
        setRootTag(root);
        // Marks the binding dirty right away so that the first rebind runs once construction is
        // done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used because the layout has no variables or observed
                // fields.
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
        // With no declared variables, every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so every change is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock so a concurrent invalidateAll is not lost.
        // Nothing is applied to the views afterwards, because the layout has no expressions.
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
