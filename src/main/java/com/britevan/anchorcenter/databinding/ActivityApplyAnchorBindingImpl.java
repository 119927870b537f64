/*
 * Concrete binding for activity_apply_anchor. A static table gives fourteen id'd views their
 * slots, and one walk of the view tree fills the slots before they are passed to the parent
 * constructor. The layout has no variables or expressions, so the dirty flags only say whether a
 * rebind is pending, and executeBindings clears them without touching any view.
 */
package com.britevan.anchorcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.anchorcenter.R;

public class ActivityApplyAnchorBindingImpl extends ActivityApplyAnchorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root LinearLayout, so the ids use slots 1 to 14. These are listed
        // in the order the views appear in the tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvImages, 1);
        sViewsWithIds.put(R.id.tvBaseInfo, 2);
        sViewsWithIds.put(R.id.rvBaseInfo, 3);
        sViewsWithIds.put(R.id.tvContactInfo, 4);
        sViewsWithIds.put(R.id.rvContactInfo, 5);
        sViewsWithIds.put(R.id.tvIdentityInfo, 6);
        sViewsWithIds.put(R.id.rvIdentityInfo, 7);
        sViewsWithIds.put(R.id.tvCallInfo, 8);
        sViewsWithIds.put(R.id.rvCallInfo, 9);
        sViewsWithIds.put(R.id.tvImageInfo, 10);
        sViewsWithIds.put(R.id.rvImageInfo, 11);
        sViewsWithIds.put(R.id.rvOtherInfo, 12);
        sViewsWithIds.put(R.id.flowLayoutInterestList, 13);
        sViewsWithIds.put(R.id.tvSubmit, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityApplyAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root and the fourteen views listed above, filled by mapBindings in
        // one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityApplyAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the parent's parameter order, not slot order.
        // flowLayoutInterestList comes first and is read from slot 13, rvBaseInfo from slot 3, and
        // tvSubmit, last, from slot 14. The 0 means there are no observed fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.internal.FlowLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // The root LinearLayout has no public field, so it is kept here. Its tag is cleared and
        // then replaced with this binding by setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks flag 0 as dirty, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock invalidateAll uses, so the two never
            // interleave.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
