/*
 * Copies one EditAnchorItemBean into a form row: name and nameTip into two text views, and value
 * into a third whose hint is set from the bean's hint. It uses the same dirty-flag handshake as
 * the other row bindings: setBean and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the bits under the lock before reading the bean once.
 */
package com.britevan.anchorcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.anchorcenter.BR;
import com.britevan.anchorcenter.R;

/**
 * Binds an EditAnchorItemBean row: name, nameTip, and value with hint as the empty text.
 */
public class ItemEditAnchorBindingImpl extends ItemEditAnchorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view, slots 0 to 3, is found through its binding tag; none is reached
        // by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemEditAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEditAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // layoutItemEdit is slot 0, the root, and is also public in the base class.
        this.layoutItemEdit.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2; executeBindings tests 0x3, so this and a
                // bean change do the same work.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.bean == variableId) {
            // A value of another type under BR.bean fails this cast.
            setBean((com.britevan.anchorcenter.bean.EditAnchorItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.anchorcenter.bean.EditAnchorItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR adds the bean bit 0x1 and keeps any waiting refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a concurrent setBean marks the next pass
            // rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanNameTip = null;
        java.lang.String beanValue = null;
        // mBean is read once, so all four values come from the same bean.
        com.britevan.anchorcenter.bean.EditAnchorItemBean bean = mBean;
        java.lang.String beanHint = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves name, tip, value and hint null, and they are still written to
                // the views below.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.name;
                    // read bean.nameTip
                    beanNameTip = bean.nameTip;
                    // read bean.value
                    beanValue = bean.value;
                    // read bean.hint
                    beanHint = bean.hint;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanNameTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanValue);
            // A hint only shows while the text is empty, so a value of "" shows the hint, and any
            // non-empty value hides it.
            this.mboundView3.setHint(beanHint);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
