/*
 * Supplies the concrete binding for the guard list layout. A static table maps each view id to a
 * slot, mapBindings fills an eleven-slot array from the inflated tree, and the private constructor
 * casts each slot and passes it to the parent. The dirty flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings, always under the object's lock. Because no variables or
 * observables exist, a rebind only resets the flag and leaves the views as the screen set them.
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
public class ActivityGuardTaBindingImpl extends ActivityGuardTaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven slots: 0 for the root LinearLayout and 1 to 10 for the ids below, matching the
        // size 11 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.layoutGuardTaTitle, 2);
        sViewsWithIds.put(R.id.tvGuardTaTitle, 3);
        sViewsWithIds.put(R.id.rvGuardTa, 4);
        sViewsWithIds.put(R.id.layoutGuardTaNone, 5);
        sViewsWithIds.put(R.id.layoutGuardTaInfo, 6);
        sViewsWithIds.put(R.id.ivGuardTaAvatar, 7);
        sViewsWithIds.put(R.id.ivGuardTaTag, 8);
        sViewsWithIds.put(R.id.tvGuardTaInfo, 9);
        sViewsWithIds.put(R.id.tvGuardTaConfirm, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGuardTaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGuardTaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's parameter order. For example, the first argument,
        // ivGuardTaAvatar, is bindings[7], and the last, tvTitle, is bindings[1].
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag and then storing this binding with setRootTag lets
        // DataBindingUtil.getBinding(root) return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings has run and reset the flag to 0.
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
        // No observable objects are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and reset inside the lock that invalidateAll also takes, so the two
            // steps never interleave with a concurrent invalidate.
            dirtyFlags = mDirtyFlags;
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
