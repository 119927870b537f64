/*
 * Renders a TaskDto into an item_user_task row. Name, content and reward go straight into three
 * text views, and the status becomes one of two labels in tvTaskStatus. setBean and invalidateAll
 * set bits in mDirtyFlags and request a rebind, and executeBindings takes and clears them under
 * the lock before writing all four texts.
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
 * Binds a TaskDto row: its name, what it asks, its reward, and its status as "已完成" (status 1)
 * or "去完成".
 */
public class ItemUserTaskBindingImpl extends ItemUserTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivAvatar has an id but no expression, so it is registered here and lands in slot 5 of
        // the six slots; the tagged views fill slots 0 to 4.
        sViewsWithIds.put(R.id.ivAvatar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemUserTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the status text, handed to the superclass as tvTaskStatus, and slot 5 is the
        // avatar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The status view was tagged like the other bound views, so its tag is cleared through the
        // inherited field.
        this.tvTaskStatus.setTag(null);
        // Lets bind(view) on this root return this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind. Because the constructor calls this method, an unset
                // row first shows empty texts and the 去完成 label.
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
        // Any other variable id is ignored and reported as not set.
        if (BR.bean == variableId) {
            setBean((com.britevan.buscommon.model.TaskDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.buscommon.model.TaskDto Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified at once, but the views only change when the requested rebind
        // runs.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields, so nothing here reacts to field changes.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a concurrent setBean is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanStatus = 0;
        java.lang.String beanName = null;
        java.lang.String beanContent = null;
        java.lang.String beanReward = null;
        com.britevan.buscommon.model.TaskDto bean = mBean;
        boolean beanStatusInt1 = false;
        java.lang.String beanStatusInt1JavaLangStringJavaLangString = null;

        // Status 1 gives 已完成; status 0, 2 or any other value gives 去完成.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the status stays 0, so the row shows 去完成 and the other three
                // texts are cleared.
                if (bean != null) {
                    // read bean.status
                    beanStatus = bean.status;
                    // read bean.name
                    beanName = bean.name;
                    // read bean.content
                    beanContent = bean.content;
                    // read bean.reward
                    beanReward = bean.reward;
                }


                // read bean.status == 1
                beanStatusInt1 = (beanStatus) == (1);
                // read bean.status == 1 ? "已完成" : "去完成"
                beanStatusInt1JavaLangStringJavaLangString = ((beanStatusInt1) ? ("已完成") : ("去完成"));
        }
        // All four texts are written on any pass with a dirty bit, and the avatar is never
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, beanStatusInt1JavaLangStringJavaLangString);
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
