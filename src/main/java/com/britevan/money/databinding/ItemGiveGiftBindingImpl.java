/*
 * Fills a gift row of four views from a GiftPackVO. setBean and invalidateAll set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits, reads gifticon, name and typeVal, and writes them to the image and the two text
 * views. The bean bit and the full-refresh bit lead to the same work, so any change rewrites every
 * view.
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
 * Shows gifticon, name and "x" followed by typeVal.
 */
public class ItemGiveGiftBindingImpl extends ItemGiveGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings gathers only the four tagged views,
        // indexed 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGiveGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiveGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its layout tag cleared; setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first bind runs even with no bean and shows a null
        // icon, a null name and the count "x0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value with the single bit 0x2.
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
        // Only BR.bean is taken; any other id returns false and changes nothing. A value that is
        // not a GiftPackVO fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.britevan.busnobility.model.GiftPackVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.busnobility.model.GiftPackVO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean. requestRebind schedules executeBindings rather than running
            // it at once, so several setBean calls before the next frame bind once with the last
            // bean.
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
            // Copying and zeroing under the lock lets a setBean that lands during binding set a
            // fresh bit and get its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britevan.busnobility.model.GiftPackVO bean = mBean;
        java.lang.String beanGifticon = null;
        java.lang.String beanName = null;
        int beanTypeVal = 0;
        java.lang.String bindingNumValue = null;

        // Mask 0x3 covers both the bean bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.gifticon
                    beanGifticon = bean.gifticon;
                    // read bean.name
                    beanName = bean.name;
                    // read bean.typeVal
                    beanTypeVal = bean.typeVal;
                }

                // A typeVal of 5 gives "x5"; a null bean leaves typeVal at 0 and gives "x0".
                bindingNumValue = ("x") + (beanTypeVal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.britevan.util.utils.BindingUtils.loadImage(this.mboundView1, beanGifticon, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bindingNumValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
