package com.britevan.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.me.R;

/**
 * Supplies the concrete binding for the app settings layout. Its only work is locating views,
 * since the layout binds no variables. The static id table maps thirteen view ids to slots 1 to
 * 13, the root LinearLayout takes slot 0, and the constructor casts each slot in the superclass's
 * parameter order. The dirty-flag methods follow the ViewDataBinding contract, but executeBindings
 * only clears the flag, so a rebind changes nothing on screen.
 */
public class ActivitySettingAppBindingImpl extends ActivitySettingAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.distanceCb, 1);
        sViewsWithIds.put(R.id.positioningCb, 2);
        sViewsWithIds.put(R.id.msgSettingTv, 3);
        sViewsWithIds.put(R.id.aboutUsTv, 4);
        sViewsWithIds.put(R.id.cacheSizeRl, 5);
        sViewsWithIds.put(R.id.cacheSizeTv, 6);
        sViewsWithIds.put(R.id.phoneRl, 7);
        sViewsWithIds.put(R.id.phoneTv, 8);
        sViewsWithIds.put(R.id.changePasswordTv, 9);
        sViewsWithIds.put(R.id.accountCancellation, 10);
        sViewsWithIds.put(R.id.versionNameRl, 11);
        sViewsWithIds.put(R.id.versionNameTv, 12);
        sViewsWithIds.put(R.id.tv_login_out, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    /**
     * Fourteen slots are needed: the root plus the thirteen ids in the table.
     */
    public ActivitySettingAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and constructor order differ; slot 4, for example, goes first as aboutUsTv.
        // Each cast therefore follows the id table, not the argument position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, and it just marks a pending bind.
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
        // Returns true for any id and stores nothing, since there are no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag makes hasPendingBindings return false; there are no bound views to
        // update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
