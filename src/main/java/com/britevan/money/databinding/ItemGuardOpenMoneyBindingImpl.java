/*
 * Fills the open-money item's two text views from the current GuardVO: one shows the bean's length
 * followed by a fixed suffix, the other shows its androidPrice. setBean and invalidateAll mark
 * bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots those bits, clears
 * them, and writes the texts only when the bean bit or the invalidation bit is set. No observable
 * fields are tracked, so changes made inside a GuardVO that is already set reach the views only
 * after setBean or invalidateAll runs again.
 */
package com.britevan.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.BR;
import com.britevan.money.R;

public class ItemGuardOpenMoneyBindingImpl extends ItemGuardOpenMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is located by its id, and it lands at index 3 of the array built by
        // mapBindings; the three other views fill indices 0 to 2.
        sViewsWithIds.put(R.id.layoutGuardMoney, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGuardOpenMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the view array to 4, one slot per view this binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGuardOpenMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views show the null-bean values (price "0.0", time "0天")
        // even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setBean((com.britevan.buscommon.model.GuardVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.buscommon.model.GuardVO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bean bit is ORed in under the lock, so an invalidation bit that is already
            // pending is kept.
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
            // Reading and clearing the flags in one locked step means a setBean that lands after
            // this point leaves its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String bindingTvTimeValue = null;
        com.britevan.buscommon.model.GuardVO bean = mBean;
        double beanAndroidPrice = 0;
        int beanLength = 0;
        java.lang.String bindingTvPriceValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stay, giving "0.0" and "0天"; with androidPrice
                // 12.5 and length 30 the texts become "12.5" and "30天".
                if (bean != null) {
                    // read bean.androidPrice
                    beanAndroidPrice = bean.androidPrice;
                    // read bean.length
                    beanLength = bean.length;
                }


                // read ("") + (bean.androidPrice)
                bindingTvPriceValue = ("") + (beanAndroidPrice);
                // read (bean.length) + ("天")
                bindingTvTimeValue = (beanLength) + ("天");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the length text and mboundView2 the price text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindingTvTimeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingTvPriceValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
