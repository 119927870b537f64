/*
 * Supplies the concrete binding for the SVIP layout. A static table assigns the twelve id'd views
 * slots 1 to 12, mapBindings fills a thirteen-slot array from the inflated tree, and the private
 * constructor casts each slot into the parent's field order. The dirty flag is shared under the
 * object's lock by invalidateAll, hasPendingBindings and executeBindings. With no variables or
 * observables, a rebind only resets that flag and leaves view contents to the screen.
 */
package com.britevan.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.R;

/**
 * Binds no variables; the screen fills the views itself.
 */
public class ActivitySvipBindingImpl extends ActivitySvipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id is R.id.btn_back, while the parent's field is btnBack; slot 1 links the two.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivSvipBack, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.ivSvipTag, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvInfo, 7);
        sViewsWithIds.put(R.id.rvPrivilege, 8);
        sViewsWithIds.put(R.id.rvMoney, 9);
        sViewsWithIds.put(R.id.rvPayMethod, 10);
        sViewsWithIds.put(R.id.tvSvipOpen, 11);
        sViewsWithIds.put(R.id.tvSvipRenew, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySvipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySvipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order: ivAvatar is bindings[4],
        // ivSvipBack is bindings[3], and tvTitle is bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on it, so
        // DataBindingUtil.getBinding(root) returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, so the first requested rebind finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings, so repeated invalidations before a frame become
        // one pass.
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
            // No variable is kept; the method returns true for any variableId.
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
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under the same lock that invalidateAll takes keeps the two
            // steps from interleaving with another thread.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
