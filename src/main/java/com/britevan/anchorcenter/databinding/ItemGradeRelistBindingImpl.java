/*
 * Renders one ApiGradeRe as a single text line by joining its name, " ×" and its num. The
 * handshake is the same as in the other row bindings: setBean and invalidateAll set dirty bits and
 * request a rebind, and executeBindings takes and clears the bits under the lock, reads the bean
 * once, builds the string and writes it.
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
 * Binds one reward of ApiGradeReWarRe.apiGradeReList as "name ×num".
 */
public class ItemGradeRelistBindingImpl extends ItemGradeRelistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views are found through their binding tags; none is reached by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemGradeRelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the LinearLayout root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGradeRelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, replacing any waiting bean bit; both trigger
                // the same work.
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
            // A value of another type under BR.bean throws ClassCastException here.
            setBean((com.britevan.buscommon.modelvo.ApiGradeRe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.buscommon.modelvo.ApiGradeRe Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR adds the bean bit while keeping a waiting refresh bit.
            mDirtyFlags |= 0x1L;
        }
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
            // Copy and clear under the lock, so a setBean that races this pass marks the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        int beanNum = 0;
        // mBean is read once, so name and num come from the same object.
        com.britevan.buscommon.modelvo.ApiGradeRe bean = mBean;
        java.lang.String beanNameJavaLangString = null;
        java.lang.String beanNameJavaLangStringBeanNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, name stays null and num stays 0, and Java string joining turns
                // that into "null ×0"; a bean whose name is null but whose num is 5 gives "null
                // ×5".
                if (bean != null) {
                    // read bean.name
                    beanName = bean.name;
                    // read bean.num
                    beanNum = bean.num;
                }


                // read (bean.name) + (" ×")
                beanNameJavaLangString = (beanName) + (" ×");
                // read ((bean.name) + (" ×")) + (bean.num)
                beanNameJavaLangStringBeanNum = (beanNameJavaLangString) + (beanNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For name "Gift" and num 3 the text is "Gift ×3": a space before the × and none after
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanNameJavaLangStringBeanNum);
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
