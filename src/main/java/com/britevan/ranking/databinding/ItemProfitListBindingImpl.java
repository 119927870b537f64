/*
 * Copies an ApiUsersVoterecord's avatar, username, number and totalvotes into the views of
 * item_profit_list. setViewModel and invalidateAll mark bits in mDirtyFlags and ask for a rebind.
 * executeBindings reads and clears the bits under the instance lock, then derives the text values
 * and writes the four bound views when either bit was set. The dirty flags are the only link
 * between the setters and the writes.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.BR;
import com.britevan.ranking.R;

public class ItemProfitListBindingImpl extends ItemProfitListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivCoin is mapped into slot 5 by id; it carries no data and is skipped when tags are
        // cleared.
        sViewsWithIds.put(R.id.ivCoin, 5);
    }

    public ItemProfitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots from the inflated tree, and the private constructor below
        // casts them into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProfitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags on the data-bound views, then links the root view to this binding
        // so later lookups on that view return it.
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
                // Bit 0x2 alone satisfies the 0x3 test in executeBindings, so every bound view is
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from any setter or invalidate call until a binding pass zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; another id leaves the record unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.libuser.model.ApiUsersVoterecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.britevan.libuser.model.ApiUsersVoterecord ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit inside the lock that executeBindings also takes.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewModel property now; the views follow in the requested
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the record go unnoticed until
        // the record is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together, so a set call during the writes
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNumber = 0;
        java.lang.String viewModelAvatar = null;
        com.britevan.libuser.model.ApiUsersVoterecord viewModel = mViewModel;
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelTotalvotesString = null;
        double viewModelTotalvotes = 0.0;
        java.lang.String viewModelNumberString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves avatar and username null and shows "0" for number and
                // totalvotes. Otherwise totalvotes is cast to long before Long.toString, so 5.99
                // shows "5" and -0.7 shows "0", while a number of 12 shows "12".
                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.number;
                    // read viewModel.totalvotes
                    viewModelTotalvotes = viewModel.totalvotes;
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                }


            // read Long.toString(viewModel.number)
            viewModelNumberString = java.lang.Long.toString(viewModelNumber);
            // read Long.toString(viewModel.totalvotes) + ""
            viewModelTotalvotesString = Long.toString((long)(viewModelTotalvotes)) + "";
        }
        // The writes run only when the snapshot held the view-model bit or the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the avatar url and the launcher mipmap to BindingUtils.loadImage; how a null
            // url is shown is decided there.
            com.britevan.util.utils.BindingUtils.loadImage(this.avatar, viewModelAvatar, 0, R.mipmap.ic_launcher, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order, viewModelNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votes, viewModelTotalvotesString);
        }
    }
    /**
     * Begins with all bits set; construction ends by replacing this with 0x2 through
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
