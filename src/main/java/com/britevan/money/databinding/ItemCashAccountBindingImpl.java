/*
 * Keeps the row in step with an AppUsersCashAccount through two dirty flags. setBean, also reached
 * through setVariable with BR.bean, stores the account, raises flag 0x1 and schedules a rebind;
 * invalidateAll raises 0x2. The next executeBindings takes and clears the flags, reads name and
 * account from the bean, and writes them to the two text views mboundView1 and mboundView2. The
 * other views are only found by id and handed to the parent.
 */
package com.britevan.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.BR;
import com.britevan.money.R;

/**
 * Shows the account's name and number; the adapter sets the icon, the mark and the clicks.
 */
public class ItemCashAccountBindingImpl extends ItemCashAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 hold views found by id; slots 1 and 2 are the two text views bound without
        // ids, found by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.layoutOperation, 3);
        sViewsWithIds.put(R.id.tvEdit, 4);
        sViewsWithIds.put(R.id.tvDelete, 5);
        sViewsWithIds.put(R.id.layoutTop, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.ivStatus, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCashAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the two bound texts and six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCashAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The layout's tags serve only for lookup, so they are cleared on the root and both texts
        // once found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass; executeBindings treats it like a new bean, so both texts
                // are rewritten from mBean.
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
        // Only BR.bean is handled; any other id returns false, and a value that is not an
        // AppUsersCashAccount fails the cast.
        if (BR.bean == variableId) {
            setBean((com.britevan.libuser.model.AppUsersCashAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The rebind is scheduled, not run; a caller that needs the texts at once, such as an
     * adapter's bind step, follows this with executePendingBindings.
     */
    public void setBean(@Nullable com.britevan.libuser.model.AppUsersCashAccount Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.britevan.libuser.model.AppUsersCashAccount bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanAccount = null;

        // Mask 0x3 joins both flags; for example, after only invalidateAll the flags are 0x2, and
        // the current bean is still read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean, both strings stay null, which clears the two texts.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.name;
                    // read bean.account
                    beanAccount = bean.account;
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding a recycled row with the same account causes no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanAccount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
