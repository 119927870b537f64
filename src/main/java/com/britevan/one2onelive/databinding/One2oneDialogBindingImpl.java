/*
 * Connects an inflated dialog layout to a typed binding object. mapBindings walks the view tree
 * and fills an array whose slots are set by sViewsWithIds. The private constructor hands thirteen
 * of those views to the superclass and keeps the root FrameLayout for itself. The dirty-flag
 * methods then drive rebinding, but the layout has no variables and no observable fields, so
 * executeBindings only clears the flags and never touches a view.
 */
package com.britevan.one2onelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.one2onelive.R;

public class One2oneDialogBindingImpl extends One2oneDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRemoteVideo, 1);
        sViewsWithIds.put(R.id.layoutLocalVideo, 2);
        sViewsWithIds.put(R.id.layoutInformation, 3);
        sViewsWithIds.put(R.id.tvGiftTips, 4);
        sViewsWithIds.put(R.id.tvContact, 5);
        sViewsWithIds.put(R.id.ivHangUp, 6);
        sViewsWithIds.put(R.id.layoutBottom, 7);
        sViewsWithIds.put(R.id.rvLaunch, 8);
        sViewsWithIds.put(R.id.layoutEnd, 9);
        sViewsWithIds.put(R.id.tvEndTime, 10);
        sViewsWithIds.put(R.id.rvLabel, 11);
        sViewsWithIds.put(R.id.tvClose, 12);
        sViewsWithIds.put(R.id.tvEvaluate, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public One2oneDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the 13 views with ids. sIncludes is null because no
        // other layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private One2oneDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example,
        // ivHangUp sits in slot 6 yet is passed first, then slot 7 (layoutBottom), slot 9, slot 3,
        // and so on. The 0 means no observable fields are tracked. Any change to sViewsWithIds
        // must keep these indexes and casts in step.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root so the view can be matched back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag, replacing the all-ones start value; requestRebind
                // then schedules a later executeBindings pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields this switch has no cases, and no field change ever triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll, so a concurrent
        // invalidation is not lost. The copy is not used afterward because there is nothing to
        // bind.
        synchronized(this) {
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
