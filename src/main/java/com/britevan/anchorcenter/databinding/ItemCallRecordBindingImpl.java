/*
 * Shows one CallRecordDto in a row: the avatar goes through BindingUtils.loadImage into an image
 * view, and username and createTime go into two text views. It uses the same dirty-flag handshake:
 * setBean and invalidateAll set bits and request a rebind, and executeBindings takes and clears
 * them under the lock and reads the bean once. tvNum has an id but no expression, so nothing here
 * ever writes it.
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
 * Binds a CallRecordDto row: avatar, username and createTime; tvNum is set by the adapter.
 */
public class ItemCallRecordBindingImpl extends ItemCallRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvNum is reached only through its id, so it is given slot 4; slots 0 to 3 are filled
        // from the views' binding tags.
        sViewsWithIds.put(R.id.tvNum, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCallRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 to 4, to match the largest index, tvNum's 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCallRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // layoutCallRecord is slot 0, the root, and the base class exposes it as a public field.
        this.layoutCallRecord.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
                // Sets only the full-refresh bit 0x2, dropping any waiting bean bit;
                // executeBindings treats both the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because mDirtyFlags starts as all ones.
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
            // A non-CallRecordDto value under BR.bean throws ClassCastException here.
            setBean((com.britevan.libuser.model.CallRecordDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.libuser.model.CallRecordDto Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR adds the bean bit while keeping a waiting refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setBean that races this pass marks the next pass
            // instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAvatar = null;
        java.lang.String beanUsername = null;
        // One read of mBean keeps avatar, name and time from the same record.
        com.britevan.libuser.model.CallRecordDto bean = mBean;
        java.lang.String beanCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three values null, and they are still applied below.
                if (bean != null) {
                    // read bean.avatar
                    beanAvatar = bean.avatar;
                    // read bean.username
                    beanUsername = bean.username;
                    // read bean.createTime
                    beanCreateTime = bean.createTime;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is passed through even when it is null, so loadImage decides what the
            // image view shows; the other three arguments are fixed for every row.
            com.britevan.util.utils.BindingUtils.loadImage(this.mboundView1, beanAvatar, 0, R.mipmap.ic_launcher, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanUsername);
            // createTime is shown exactly as stored; no formatting is done here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCreateTime);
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
