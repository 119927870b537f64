/*
 * Fills the five views of an item_live_data row from an AppUsersLiveDataVO. setBean stores the row
 * and sets bit 0x1, and invalidateAll sets bit 0x2; both then request a rebind. executeBindings
 * later takes and clears the bits under the object lock and writes all texts in one pass. The
 * title is shown as it stands, while counts and profit are shown as a label followed by the
 * number.
 */
package com.britevan.anchorcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.anchorcenter.BR;
import com.britevan.anchorcenter.R;

/**
 * Binds an AppUsersLiveDataVO row: title, audienceNumber, profit, addFollow and addFansGroup.
 */
public class ItemLiveDataBindingImpl extends ItemLiveDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-based field and nothing is included, so mapBindings only collects
        // the tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLiveDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns six slots, one per tagged view, with slot 0 the
        // LinearLayout root and slots 1 to 5 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLiveDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only marked the views for mapBindings, so each one is cleared once its view is
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so a later bind(view) on the same view returns it
        // instead of building a second binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 stands for a full rebind; a pending 0x1 is
                // covered anyway, since executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones value the field starts with, means a pass
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted, and any other id returns false; a value of the wrong type for
        // bean throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((com.britevan.buslivebas.model.AppUsersLiveDataVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.buslivebas.model.AppUsersLiveDataVO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, and then a rebind is only requested, so the texts change on
        // the next frame or at executePendingBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable local fields (the count passed up is 0), so there is never
        // a field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setBean that arrives during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanAudienceNumber = 0;
        int beanAddFollow = 0;
        int beanAddFansGroup = 0;
        double beanProfit = 0.0;
        java.lang.String beanTitle = null;
        com.britevan.buslivebas.model.AppUsersLiveDataVO bean = mBean;
        java.lang.String javaLangStringBeanAudienceNumber = null;
        java.lang.String javaLangStringBeanProfit = null;
        java.lang.String javaLangStringBeanAddFollow = null;
        java.lang.String javaLangStringBeanAddFansGroup = null;

        // Both bits lead to the same five outputs, so either one recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean keeps the defaults, so the title is cleared and each line shows its
                // label with 0, and profit with 0.0. The double is appended with Java's default
                // formatting, so a profit of 12.5 reads as the label then 12.5, and 100 reads as
                // 100.0.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.title;
                    // read bean.audienceNumber
                    beanAudienceNumber = bean.audienceNumber;
                    // read bean.profit
                    beanProfit = bean.profit;
                    // read bean.addFollow
                    beanAddFollow = bean.addFollow;
                    // read bean.addFansGroup
                    beanAddFansGroup = bean.addFansGroup;
                }


                // read ("观看 ") + (bean.audienceNumber)
                javaLangStringBeanAudienceNumber = ("观看 ") + (beanAudienceNumber);
                // read ("收益 ") + (bean.profit)
                javaLangStringBeanProfit = ("收益 ") + (beanProfit);
                // read ("新增关注 ") + (bean.addFollow)
                javaLangStringBeanAddFollow = ("新增关注 ") + (beanAddFollow);
                // read ("新增粉丝团 ") + (bean.addFansGroup)
                javaLangStringBeanAddFansGroup = ("新增粉丝团 ") + (beanAddFansGroup);
        }
        // All five views are written together on every pass that has either bit set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringBeanAudienceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringBeanProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringBeanAddFollow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringBeanAddFansGroup);
        }
        // batch finished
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
