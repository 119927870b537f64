/*
 * Shows a RanksDto's avatar, username, sort position and delta in the views of
 * item_fans_group_contribution. setBean records the new bean, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock and, when either
 * flag is set, reads the bean's fields and writes all four bound views. invalidateAll sets bit 0x2
 * to force the same full write without a new bean.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.BR;
import com.britevan.ranking.R;

public class ItemFansGroupContributionBindingImpl extends ItemFansGroupContributionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is taken by ivCoin through its id, so it is never bound to data and keeps its
        // tag.
        sViewsWithIds.put(R.id.ivCoin, 5);
    }

    public ItemFansGroupContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds six entries, indexes 0 to 5, and the private constructor casts each one
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFansGroupContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // These five views were located through binding tags; clearing the tags after mapping and
        // then tagging the root ties the root to this binding.
        this.avatar.setTag(null);
        this.layoutListItemBg.setTag(null);
        this.name.setTag(null);
        this.order.setTag(null);
        this.votes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it in discards any pending bean bit, which does
                // no harm because 0x2 already causes a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending, including the all-ones start value before
            // construction finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; for any other id the method returns false and the caller's
        // object is ignored.
        if (BR.bean == variableId) {
            setBean((com.britevan.libuser.model.RanksDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.libuser.model.RanksDto Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit set alongside the new bean bit.
            mDirtyFlags |= 0x1L;
        }
        // The property-change notice fires at once, while the views are rewritten only in the
        // later binding pass.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields of the bean, so a later change inside the same RanksDto
        // appears only after setBean or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block keeps a concurrent setBean from being
            // swallowed by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double beanDeltaInt = 0.0;
        java.lang.String beanUsername = null;
        int beanSort = 0;
        com.britevan.libuser.model.RanksDto bean = mBean;
        int beanDeltaIntJavaLangObjectNull = 0;
        java.lang.String beanAvatar = null;
        java.lang.String beanSortString = null;
        java.lang.String beanSortStringJavaLangString = null;
        long beanDeltaIntLong = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves username and avatar null and both numbers at 0, so order and
                // votes show "0". A delta of 88.6 is truncated by the long cast to "88", and a
                // sort of 3 becomes "3" through Long.toString, which widens the int.
                if (bean != null) {
                    // read bean.delta
                    beanDeltaInt = bean.delta;
                    // read bean.sort
                    beanSort = bean.sort;
                    // read bean.username
                    beanUsername = bean.username;
                    // read bean.avatar
                    beanAvatar = bean.avatar;
                }


                // read bean.sort
                beanDeltaIntJavaLangObjectNull = beanSort;


                // read bean.delta
                beanDeltaIntLong = (long)(beanDeltaInt);
            // read Long.toString(bean.sort)
            beanSortString = java.lang.Long.toString(beanDeltaIntJavaLangObjectNull);
            // read Long.toString(bean.delta) + ""
            beanSortStringJavaLangString = Long.toString(beanDeltaIntLong) + "";
        }
        // The views are written only when the bean bit or the invalidate bit was set in the
        // snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the other bindings, the fallback mipmap here comes from the commonview
            // module's R class.
            com.britevan.util.utils.BindingUtils.loadImage(this.avatar, beanAvatar, 0, com.britevan.commonview.R.mipmap.ic_launcher, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order, beanSortString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votes, beanSortStringJavaLangString);
        }
    }
    /**
     * Starts as all ones; the invalidateAll call in the constructor replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
