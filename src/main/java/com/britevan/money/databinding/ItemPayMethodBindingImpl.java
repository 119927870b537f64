/*
 * Binds one pay-method row: the root LinearLayout gets a click listener, the TextView shows the
 * bean's name, and the icon view is only exposed. Each setter records a dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Clicks reach _internalCallbackOnClick, which reads the current bean
 * and callback at click time rather than when they were bound.
 */
package com.britevan.money.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.BR;
import com.britevan.money.R;

public class ItemPayMethodBindingImpl extends ItemPayMethodBinding implements com.britevan.money.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and only the icon has an id that must be looked up; it
        // goes into slot 2 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ItemPayMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, slot 1 the name text
        // and slot 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPayMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.britevan.money.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets both the click
        // listener and the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bean or callback bits are
                // dropped; 0x4 already refreshes both views.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, which lets callers tell that the variable does not belong
        // to this layout.
        if (BR.bean == variableId) {
            setBean((com.britevan.libuser.model.CfgPayWayDTO) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.britevan.util.listener.OnBeanCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.libuser.model.CfgPayWayDTO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 matches the 0x5 mask in executeBindings, so only the name text is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.britevan.util.listener.OnBeanCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 matches no view mask, because the click handler reads mCallback when the row
            // is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so field-change notifications never cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.britevan.libuser.model.CfgPayWayDTO bean = mBean;
        com.britevan.util.listener.OnBeanCallback callback = mCallback;

        // 0x5 means the bean changed or a full rebind was asked for. For example, after only
        // setBean the flags are 0x1: 0x1 & 0x5 is nonzero, so the name is read and set, while 0x1
        // & 0x4 is zero, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves beanName null, and that null is what gets passed to the text
                // adapter.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.name;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.britevan.libuser.model.CfgPayWayDTO bean = mBean;
        // com.britevan.util.listener.OnBeanCallback != null
        boolean javaLangObjectNull = false;
        // com.britevan.util.listener.OnBeanCallback
        com.britevan.util.listener.OnBeanCallback callback = mCallback;



        // A null callback makes the click do nothing; the bean is passed as it is, even when null.
        javaLangObjectNull = (callback) != (null);
        if (javaLangObjectNull) {


            callback.onClick(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
