/*
 * Builds the activity_chat_setting binding. mapBindings fills a 12-slot array from the inflated
 * tree using an id-to-slot table, and the private constructor casts each slot to its field type.
 * It also keeps the root LinearLayout in a private field of its own. A dirty-flag word, guarded by
 * the instance lock, tracks whether a rebind is pending. With no variables or observed fields,
 * executeBindings only clears that flag.
 */
package com.britevan.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.message.R;

public class ActivityChatSettingBindingImpl extends ActivityChatSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are not in this table. The root LinearLayout (0), layoutSingle (1),
        // layoutOne2One (2) and layoutGroup (3) are found by binding tag; the rest are found by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewO2OVoiceLine, 4);
        sViewsWithIds.put(R.id.layoutRemarks, 5);
        sViewsWithIds.put(R.id.ivNoChat, 6);
        sViewsWithIds.put(R.id.layoutO2OVoice, 7);
        sViewsWithIds.put(R.id.ivNoVoice, 8);
        sViewsWithIds.put(R.id.ivNoVideo, 9);
        sViewsWithIds.put(R.id.layoutGroupMember, 10);
        sViewsWithIds.put(R.id.ivNoDisturb, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one past the highest slot in the table, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot must match the table. For example, R.id.ivNoChat maps to slot 6, so bindings[6] is
     * cast to ImageView and passed as ivNoChat.
     */
    private ActivityChatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the marker tags on the views found by tag.
        this.layoutGroup.setTag(null);
        this.layoutOne2One.setTag(null);
        this.layoutSingle.setTag(null);
        // Slot 0 is the root, which the parent class has no field for, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Comes after every assignment, so the pending rebind works on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with bit 0, the only flag used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with executeBindings, so this check never sees a half-done clear.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags together, so a concurrent invalidateAll is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
