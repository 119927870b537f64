/*
 * Builds the user task-center binding. A static table gives each of the 24 id-bearing views a slot
 * number, and the public constructor has mapBindings fill a 25-slot array from the root view. The
 * private constructor then casts each slot into the matching parent field. No variables or
 * observables exist, so the dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.britevan.anchorcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.anchorcenter.R;

public class FragmentTaskCenterUserBindingImpl extends FragmentTaskCenterUserBinding  {

    /**
     * Null because no other layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root NestedScrollView, and the ids take slots 1 to 24. This matches the
        // count of 25 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutUserSing, 1);
        sViewsWithIds.put(R.id.tvUserTaskSignDay, 2);
        sViewsWithIds.put(R.id.tvUserTaskToSign, 3);
        sViewsWithIds.put(R.id.tvUserTaskSignTag2, 4);
        sViewsWithIds.put(R.id.tvUserTaskSignTag3, 5);
        sViewsWithIds.put(R.id.tvUserTaskSignTag4, 6);
        sViewsWithIds.put(R.id.tvUserTaskSignTag5, 7);
        sViewsWithIds.put(R.id.tvUserTaskSignTag6, 8);
        sViewsWithIds.put(R.id.tvUserTaskSignTag7, 9);
        sViewsWithIds.put(R.id.tvUserTaskSign1, 10);
        sViewsWithIds.put(R.id.tvUserTaskSign2, 11);
        sViewsWithIds.put(R.id.tvUserTaskSign3, 12);
        sViewsWithIds.put(R.id.tvUserTaskSign4, 13);
        sViewsWithIds.put(R.id.tvUserTaskSign5, 14);
        sViewsWithIds.put(R.id.tvUserTaskSign6, 15);
        sViewsWithIds.put(R.id.tvUserTaskSign7, 16);
        sViewsWithIds.put(R.id.layoutUserTaskNextGrade, 17);
        sViewsWithIds.put(R.id.tvUserTaskNextGrade, 18);
        sViewsWithIds.put(R.id.layoutUserTaskProgress, 19);
        sViewsWithIds.put(R.id.viewUserTaskProgress, 20);
        sViewsWithIds.put(R.id.tvUserTaskNowGrade, 21);
        sViewsWithIds.put(R.id.tvUserTaskNextGradeValue, 22);
        sViewsWithIds.put(R.id.tvCompleteNum, 23);
        sViewsWithIds.put(R.id.rvUserTaskList, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTaskCenterUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 25 must exceed the highest slot number, 24, or mapBindings would have no
        // array slot for rvUserTaskList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentTaskCenterUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the order of ids in the table, while arguments follow field names. As a
        // result the two orders differ. tvUserTaskSign1 is slot 10 but the ninth view argument,
        // and tvUserTaskSignDay is slot 2 but the sixteenth. Check each pairing by slot number
        // when views are added or renamed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[20]
            );
        // Here the root is a NestedScrollView, unlike the FrameLayout root of the anchor layout.
        // The tag that mapBindings already read is cleared, and setRootTag records this binding on
        // the root so a later bind on the same view returns this instance.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags.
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
        // No observed fields exist, so every change notification reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the same lock that invalidateAll takes, so a request
        // made during a pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
