/*
 * Concrete binding for item_invitation_roll that shows the bean's username in an id-less TextView,
 * while tvContent is only handed to the parent. setBean stores the bean, raises flag 0x1, notifies
 * observers of BR.bean and requests a rebind. executeBindings later takes and clears mDirtyFlags,
 * reads username when either flag is set and pushes it into that TextView through
 * TextViewBindingAdapter. A null bean leads to a null text.
 */
package com.britevan.invitation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.invitation.BR;
import com.britevan.invitation.R;

public class ItemInvitationRollBindingImpl extends ItemInvitationRollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvContent has an id and takes slot 2; the root is slot 0 and the inner TextView without
        // an id is slot 1, giving 3 slots in all.
        sViewsWithIds.put(R.id.tvContent, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemInvitationRollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three slots that the private constructor casts to LinearLayout and
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInvitationRollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once the view is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The inner TextView's tag is cleared the same way.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Raises the full-rebind flag, so the first pass sets the text even if setBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag labelled null below and stands for a full rebind; it is kept
                // apart from the bean flag 0x1.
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
        // Only BR.bean is accepted; other ids return false without touching state.
        if (BR.bean == variableId) {
            setBean((com.britevan.buscommon.model.AppUserIncomeRankingDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.buscommon.model.AppUserIncomeRankingDto Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the lock that executeBindings also takes, so the flag is not lost while a
            // pass is clearing.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is requested.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            // Clearing here means that changes made during the view updates below are picked up by
            // a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanUsername = null;
        com.britevan.buscommon.model.AppUserIncomeRankingDto bean = mBean;

        // 0x3 covers both flags; for example, right after the constructor the flags are 0x2, and
        // 0x2 & 0x3 = 2 is non-zero, so username is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a bean, beanUsername stays null and the TextView is given null.
                if (bean != null) {
                    // read bean.username
                    beanUsername = bean.username;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
