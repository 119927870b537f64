/*
 * Concrete binding for item_live_gift that copies the gift's icon and name into the grid cell.
 * setBean stores the gift and raises flag 0x1, and invalidateAll raises flag 0x2. Either flag
 * makes executeBindings read gifticon and giftname and push them to ivGiftCoin and tvGiftName. The
 * other four views are only found and exposed.
 */
package com.britevan.commonview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.BR;
import com.britevan.commonview.R;
import com.britevan.libuser.model.NobLiveGift;

public class ItemLiveGiftBindingImpl extends ItemLiveGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four views are found by id: ivCoin 3, tvGiftPrice 4, tvGiftNumber 5, radioButton 6.
        // Slots 1 and 2 hold the bound icon and name, and slot 0 holds the root; the constructor
        // clears the tags of those three views.
        sViewsWithIds.put(R.id.ivCoin, 3);
        sViewsWithIds.put(R.id.tvGiftPrice, 4);
        sViewsWithIds.put(R.id.tvGiftNumber, 5);
        sViewsWithIds.put(R.id.radioButton, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLiveGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLiveGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root FrameLayout has no public field, so it is kept privately.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivGiftCoin.setTag(null);
        this.tvGiftName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned outright, because flag 0x2 means rebind everything and so covers any
                // pending bean flag.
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
            // Any other id returns false, so callers know the variable does not belong to this
            // layout.
            setBean((NobLiveGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable NobLiveGift Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about the change; requestRebind then schedules executeBindings.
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
        NobLiveGift bean = mBean;
        java.lang.String beanGifticon = null;
        java.lang.String beanGiftname = null;

        // Mask 0x3 covers both flags. After setBean alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so
        // the values are read; after construction it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null gift leaves both strings null, so null is passed on to both views.
                if (bean != null) {
                    // read bean.gifticon
                    beanGifticon = bean.gifticon;
                    // read bean.giftname
                    beanGiftname = bean.giftname;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.britevan.util.utils.BindingUtils.loadImage(this.ivGiftCoin, beanGifticon, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, beanGiftname);
        }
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
