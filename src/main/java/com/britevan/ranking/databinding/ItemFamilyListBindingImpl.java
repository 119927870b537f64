/*
 * Copies a GuildListVO's avatar, guild name, serial number and total votes into the views of
 * item_family_list. setViewModel and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the instance lock, and it writes
 * the views when either bit is set. The flags are the only state the setters and the binding pass
 * share, so any change has to reach the screen through them.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.BR;
import com.britevan.ranking.R;

public class ItemFamilyListBindingImpl extends ItemFamilyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivCoin is found by its id rather than by a binding tag and is given slot 5. That is why
        // it is the last cast below and the only view whose tag is not cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCoin, 5);
    }

    public ItemFamilyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array, one slot for each view
        // index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFamilyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, then setRootTag links the
        // root view back to this binding so that later bind calls can find it.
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
                // Replaces the flags instead of OR-ing into them. The value 0x2 alone still passes
                // the 0x3 mask in executeBindings, so every view is rewritten from the current
                // mViewModel, even a null one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidate call until executeBindings has run and
            // zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes no state. A matching id paired with an object of
        // another type fails at the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.buscommon.modelvo.GuildListVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.britevan.buscommon.modelvo.GuildListVO ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and zero the
            // flags, so a change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable viewModel property are notified before the views change,
        // because the views are only rewritten when the requested rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the superclass is 0), so no
        // field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing in one locked block means that any setter call during
            // the view writes sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double viewModelGuildTotalVotes = 0;
        int viewModelSerialNumber = 0;
        java.lang.String viewModelGuildName = null;
        com.britevan.buscommon.modelvo.GuildListVO viewModel = mViewModel;
        int viewModelSerialNumberInt = 0;
        java.lang.String viewModelGuildAvatar = null;
        java.lang.String viewModelSerialNumberString = null;
        java.lang.String viewModelSerialNumberStringJavaLangString = null;
        long viewModelGuildTotalVotesLongLong = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local keeps its default: the avatar url and name
                // are null, and order and votes both read "0". Otherwise guildTotalVotes is cast
                // to long, which truncates toward zero, so 1234.9 shows as "1234", -2.5 as "-2"
                // and NaN as "0". A serialNumber of 7 shows as "7".
                if (viewModel != null) {
                    // read viewModel.guildTotalVotes
                    viewModelGuildTotalVotes = viewModel.guildTotalVotes;
                    // read viewModel.serialNumber
                    viewModelSerialNumber = viewModel.serialNumber;
                    // read viewModel.guildName
                    viewModelGuildName = viewModel.guildName;
                    // read viewModel.guildAvatar
                    viewModelGuildAvatar = viewModel.guildAvatar;
                }


                // read viewModel.serialNumber
                viewModelSerialNumberInt = viewModelSerialNumber;


                // read viewModel.guildTotalVotes
                viewModelGuildTotalVotesLongLong = (long)(viewModelGuildTotalVotes);
            // read Long.toString(viewModel.serialNumber)
            viewModelSerialNumberString = java.lang.Long.toString(viewModelSerialNumberInt);
            // read Long.toString(viewModel.guildTotalVotes) + ""
            viewModelSerialNumberStringJavaLangString = Long.toString(viewModelGuildTotalVotesLongLong) + "";
        }
        // Uses the same mask as above, so the views are written only after a view-model change or
        // a full invalidate, and a pass with neither bit set leaves them alone.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the guild avatar url and the launcher mipmap to BindingUtils.loadImage, which
            // decides how a null url is handled.
            com.britevan.util.utils.BindingUtils.loadImage(this.avatar, viewModelGuildAvatar, 0, R.mipmap.ic_launcher, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelGuildName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order, viewModelSerialNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votes, viewModelSerialNumberStringJavaLangString);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x2 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
