/*
 * Fills an item_invitation_income row from an AppUserIncomeRankingDto. setBean, or setVariable
 * with BR.bean, stores the entry and sets dirty bit 0x1, while invalidateAll sets 0x2. When the
 * rebind runs, executeBindings copies and clears the bits under the lock and reads the entry's
 * fields. It then writes the avatar, user name, serial number and invitation count into their
 * views.
 */
package com.britevan.invitation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.invitation.BR;
import com.britevan.invitation.R;

public class ItemInvitationIncomeBindingImpl extends ItemInvitationIncomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no bound expression are listed here; the four bound views
        // get slots 1 to 4 from their layout tags, so these two take slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSort, 5);
        sViewsWithIds.put(R.id.tvTotalAmount, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInvitationIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInvitationIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tvSort is slot 1, ivAvatar 2, tvUserName 3 and
        // tvNum 4.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings used to place the bound views are cleared once their slots
        // have been read.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        this.tvSort.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2, flag 1 in the mapping, forces a full pass; executeBindings tests 0x3,
                // so either this bit or a changed bean triggers the update.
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
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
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
            // Setting the bit before the rebind is requested lets the next executeBindings see the
            // change, even when several setBean calls are merged into one pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding's bean property are told of the change; the views themselves
        // wait for the rebind.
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
            mDirtyFlags = 0;
        }
        int beanSerialNumber = 0;
        java.lang.String beanUsername = null;
        java.lang.String beanAvatar = null;
        int beanNumberOfInvitations = 0;
        java.lang.String stringValueOfBeanSerialNumber = null;
        java.lang.String stringValueOfBeanNumberOfInvitations = null;
        com.britevan.buscommon.model.AppUserIncomeRankingDto bean = mBean;

        // e.g. after setBean alone the copied flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the ints stay 0 and the strings stay null, so tvSort and tvNum
                // show "0" and the user name is cleared.
                if (bean != null) {
                    // read bean.serialNumber
                    beanSerialNumber = bean.serialNumber;
                    // read bean.username
                    beanUsername = bean.username;
                    // read bean.avatar
                    beanAvatar = bean.avatar;
                    // read bean.numberOfInvitations
                    beanNumberOfInvitations = bean.numberOfInvitations;
                }


                // read String.valueOf(bean.serialNumber)
                stringValueOfBeanSerialNumber = java.lang.String.valueOf(beanSerialNumber);
                // read String.valueOf(bean.numberOfInvitations)
                stringValueOfBeanNumberOfInvitations = java.lang.String.valueOf(beanNumberOfInvitations);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.britevan.util.utils.BindingUtils.loadImage(this.ivAvatar, beanAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher, false);
            // ivSort and tvTotalAmount are never written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, stringValueOfBeanNumberOfInvitations);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, stringValueOfBeanSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, beanUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
