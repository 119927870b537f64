/*
 * Binds a ranking row to a RanksDto. setViewModel stores the object, sets dirty flag 0x1 and asks
 * for a rebind, and executeBindings then copies delta, sort, username and avatar into the row. The
 * avatar goes through BindingUtils.loadImage, while username, sort and delta go to the name, order
 * and votes text views, the last two as whole-number strings. ivCoin is mapped by id only and
 * receives no values.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.BR;
import com.britevan.ranking.R;

public class ItemRankContributionBindingImpl extends ItemRankContributionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivCoin has an id but no expression, so it goes into the id table at index 5, after the
        // expression views 0 to 4.
        sViewsWithIds.put(R.id.ivCoin, 5);
    }

    public ItemRankContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRankContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow mapBindings: 2 is avatar, 5 is ivCoin, 0 is the root
        // layoutListItemBg, 3 is name, 1 is order and 4 is votes.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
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
                // Flag 0x2 means a full rebind; it sits beside the viewModel flag 0x1, so both
                // pass the 0x3 mask in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is taken; any other id changes nothing and returns false, and a value
        // of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.libuser.model.RanksDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.britevan.libuser.model.RanksDto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing in 0x1 keeps a pending full rebind (0x2); the lock stops executeBindings from
            // clearing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        double viewModelDelta = 0.0;
        java.lang.String viewModelUsername = null;
        int viewModelSort = 0;
        com.britevan.libuser.model.RanksDto viewModel = mViewModel;
        java.lang.String viewModelAvatar = null;
        java.lang.String viewModelSortString = null;
        java.lang.String viewModelDeltaString = null;

        // Both flags lead to the same work, so any change recomputes every value; a null viewModel
        // keeps the defaults, giving no name and "0" for both order and votes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelDelta = viewModel.delta;
                    viewModelSort = viewModel.sort;
                    viewModelUsername = viewModel.username;
                    viewModelAvatar = viewModel.avatar;
                }


            viewModelSortString = java.lang.Long.toString(viewModelSort);
            // The cast drops the fraction toward zero: delta 12.9 gives "12" and -3.7 gives "-3",
            // while sort 7 gives "7".
            viewModelDeltaString = Long.toString((long)(viewModelDelta)) + "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.britevan.util.utils.BindingUtils.loadImage(this.avatar, viewModelAvatar, 0, R.mipmap.ic_launcher, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order, viewModelSortString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votes, viewModelDeltaString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
