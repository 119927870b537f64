/*
 * Builds the fragment_basic_info binding. sViewsWithIds gives each of the twenty-four view ids a
 * slot in layout order, mapBindings fills those slots in one pass with the root NestedScrollView
 * in slot 0, and the private constructor casts each slot into the parent's field. The dirty flag
 * lets ViewDataBinding schedule rebinds, though executeBindings has nothing to apply.
 */
package com.britevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.home.R;

/**
 * Binding for fragment_basic_info. The layout declares no variables or expressions, so this class only
 * locates views and tracks a dirty bit.
 */
public class FragmentBasicInfoBindingImpl extends FragmentBasicInfoBinding  {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order, from ivId at 1 to layoutNewTrendNo at 24, and must match the
        // indexes read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivId, 1);
        sViewsWithIds.put(R.id.tvId, 2);
        sViewsWithIds.put(R.id.tvIdCopy, 3);
        sViewsWithIds.put(R.id.tvConstellation, 4);
        sViewsWithIds.put(R.id.tvVocation, 5);
        sViewsWithIds.put(R.id.tvHeight, 6);
        sViewsWithIds.put(R.id.tvWeight, 7);
        sViewsWithIds.put(R.id.ivSanwei, 8);
        sViewsWithIds.put(R.id.tvSanwei, 9);
        sViewsWithIds.put(R.id.flowLayoutInterestList, 10);
        sViewsWithIds.put(R.id.layoutMedalWall, 11);
        sViewsWithIds.put(R.id.rvMedalWall, 12);
        sViewsWithIds.put(R.id.layoutMedalWallNo, 13);
        sViewsWithIds.put(R.id.viewGuardDivider, 14);
        sViewsWithIds.put(R.id.layoutGuard, 15);
        sViewsWithIds.put(R.id.rvGuard, 16);
        sViewsWithIds.put(R.id.layoutGuardNo, 17);
        sViewsWithIds.put(R.id.viewGiftWallDivider, 18);
        sViewsWithIds.put(R.id.layoutGiftWall, 19);
        sViewsWithIds.put(R.id.rvGiftWall, 20);
        sViewsWithIds.put(R.id.layoutGiftWallNo, 21);
        sViewsWithIds.put(R.id.layoutNewTrend, 22);
        sViewsWithIds.put(R.id.rvNewTrend, 23);
        sViewsWithIds.put(R.id.layoutNewTrendNo, 24);
    }

    public FragmentBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root in slot 0 plus twenty-four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not slot order. For example,
        // flowLayoutInterestList comes first but is read from bindings[10].
        super(bindingComponent, root, 0
            , (com.google.android.material.internal.FlowLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            );
        // Unlike the other layouts, this root is a NestedScrollView, and slot 0 must hold that
        // type.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag, then stores this binding on the root so that bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and schedules a first binding pass.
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
        // No variables exist; nothing is stored and the call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock so that a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
