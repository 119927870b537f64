/*
 * Turns a RechargeRulesVO into three texts through NumberUtil.format: the coin count, the price,
 * and the price before the discount. setBean, or setVariable with BR.bean, stores the rule, raises
 * flag 0x1 and schedules a rebind; invalidateAll raises 0x2. If either flag is set,
 * executeBindings takes the flags, reads coin, money and discountMoney, and writes all three texts
 * together.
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
 * Shows the coins, the price, and the price before the discount (price plus discountMoney), e.g. 6
 * and 2 give "¥6" and "¥8".
 */
public class ItemCoinBindingImpl extends ItemCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content box and coin image have ids here; slots 1 to 3 are the coin text, price
        // text and tvMoney, found by binding tags, and slot 0 is the root layoutCoin.
        sViewsWithIds.put(R.id.layoutCoinContent, 4);
        sViewsWithIds.put(R.id.ivCoin, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three bound texts and two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // layoutCoin is the root, so its lookup tag is cleared here, like those of the three bound
        // texts, before setRootTag marks the root with this binding.
        this.layoutCoin.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 forces a full pass over the current bean.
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
        // Any id other than BR.bean returns false; the cast fails for a value of another type.
        if (BR.bean == variableId) {
            setBean((com.britevan.busnobility.model.RechargeRulesVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new rule takes effect on the next scheduled pass; call executePendingBindings to show it
     * at once.
     */
    public void setBean(@Nullable com.britevan.busnobility.model.RechargeRulesVO Bean) {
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
        com.britevan.busnobility.model.RechargeRulesVO bean = mBean;
        double beanCoin = 0;
        double beanMoney = 0;
        double beanDiscountMoney = 0;
        java.lang.String bindingCoinValue = null;
        java.lang.String bindingPriceValue = null;
        java.lang.String bindingTvMoneyValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three amounts at 0, so the texts show 0 formatted by
                // NumberUtil rather than going blank.
                if (bean != null) {
                    // read bean.coin
                    beanCoin = bean.coin;
                    // read bean.money
                    beanMoney = bean.money;
                    // read bean.discountMoney
                    beanDiscountMoney = bean.discountMoney;
                }

                bindingCoinValue = com.britevan.util.utils.NumberUtil.format(beanCoin);
                bindingPriceValue = ("¥") + (com.britevan.util.utils.NumberUtil.format(beanMoney));
                // The sum is taken in double before formatting; for example, money 60 and
                // discountMoney 12 give "¥" plus NumberUtil.format(72.0), and with discountMoney 0
                // this text equals the price text.
                bindingTvMoneyValue = ("¥") + (com.britevan.util.utils.NumberUtil.format((beanMoney) + (beanDiscountMoney)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a text alone when its content has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindingCoinValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingPriceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, bindingTvMoneyValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
