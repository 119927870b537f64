/*
 * Concrete binding for item_setting that turns a tap on the row into a call of the bound callback
 * with the bound node. The constructor creates one click-forwarding listener tagged with source id
 * 1 and marks a full rebind. executeBindings attaches that listener only on a full rebind, and
 * each click comes back to _internalCallbackOnClick, which reads both variables at that moment.
 * Setters add their own bits and request a rebind, and all flag access happens under the instance
 * lock.
 */
package com.britevan.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.me.BR;

/**
 * Bit 0x1 marks a new viewModel, 0x2 a new callback and 0x4 a full rebind, which attaches the
 * row's click listener (source id 1).
 */
public class ItemSettingBindingImpl extends ItemSettingBinding implements com.britevan.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null map: the layout has no ids, so mapBindings fills only slot 0, with the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; invalidateAll at the end of the constructor replaces this with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since neither variable is observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag; setRootTag then stores this binding on the root for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.britevan.me.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the first binding pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x4, the bit executeBindings tests before attaching the listener;
                // the viewModel and callback bits are not needed for that.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a viewModel of the wrong type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.buscommon.modeldo.ApiUserIndexNode) variable);
        }
        else if (BR.callback == variableId) {
            // Only the raw OnBeanCallback type is checked at run time; its type argument is
            // erased, so it is not tested here.
            setCallback((com.britevan.util.listener.OnBeanCallback<com.britevan.buscommon.modeldo.ApiUserIndexNode>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.buscommon.modeldo.ApiUserIndexNode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1. No view reads viewModel during binding, so this bit only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Observers hear of the change first, then a rebind is requested.
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.britevan.util.listener.OnBeanCallback<com.britevan.buscommon.modeldo.ApiUserIndexNode> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Sets 0x2, which likewise changes no view; the new callback is used from the next tap
            // on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable and the base class was given zero local fields, so no
        // change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener. Example: setCallback alone gives flags
        // 0x2, so nothing is reattached, yet the next tap still sees the new callback because the
        // listener reads it then.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /**
     * callback.onClick(viewModel), when there is a callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.britevan.util.listener.OnBeanCallback<com.britevan.buscommon.modeldo.ApiUserIndexNode> callback = mCallback;
        // viewModel
        com.britevan.buscommon.modeldo.ApiUserIndexNode viewModel = mViewModel;
        // callback != null
        boolean callbackNotNull = false;

        // sourceId is not inspected, because this binding creates a single listener with id 1. The
        // two fields were copied to locals first, so one tap works with one consistent pair.
        callbackNotNull = (callback) != (null);
        if (callbackNotNull) {
            // viewModel is passed as it is, even when null, so the callback has to cope with a
            // null node.
            callback.onClick(viewModel);
        }
    }
}
