/*
 * Builds the concrete binding for the publish layout by locating its eighteen views that have ids,
 * plus the root. The public constructor asks mapBindings for a nineteen-slot array keyed by the id
 * table. The private constructor casts each slot to its view type, passes them to the superclass
 * and keeps slot 0, the root LinearLayout. The layout declares no variables or observed fields, so
 * rebinding comes down to one dirty bit: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it without writing to any view.
 */
package com.britevan.videocommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.videocommon.R;

public class ActivityVideoPublishBindingImpl extends ActivityVideoPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 18 because slot 0 belongs to the root. Another view with an
        // id needs both a new slot here and a larger array size below.
        sViewsWithIds.put(R.id.tvVideoPublish, 1);
        sViewsWithIds.put(R.id.etInput, 2);
        sViewsWithIds.put(R.id.tvNum, 3);
        sViewsWithIds.put(R.id.recyclerViewPicture, 4);
        sViewsWithIds.put(R.id.layoutVideo, 5);
        sViewsWithIds.put(R.id.videoView, 6);
        sViewsWithIds.put(R.id.layoutTag, 7);
        sViewsWithIds.put(R.id.layoutShortVideoTag, 8);
        sViewsWithIds.put(R.id.layoutPrice, 9);
        sViewsWithIds.put(R.id.ll_cb, 10);
        sViewsWithIds.put(R.id.cbPrivate, 11);
        sViewsWithIds.put(R.id.etPrice, 12);
        sViewsWithIds.put(R.id.MoneyUnit, 13);
        sViewsWithIds.put(R.id.cvChoiceShop, 14);
        sViewsWithIds.put(R.id.ll_shop, 15);
        sViewsWithIds.put(R.id.cbShop, 16);
        sViewsWithIds.put(R.id.recyclerShop, 17);
        sViewsWithIds.put(R.id.tvAddress, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the eighteen table entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: MoneyUnit, listed
        // first, comes from slot 13, and videoView, listed last, comes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.TextureView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that the layout placed on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left all 64 dirty bits set; this narrows them to flag 0 and
        // requests the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as accepted even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock, so a flag set by invalidateAll on another thread is
            // either seen here or kept for the next pass.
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
