/*
 * Concrete binding for simple_text2, where two TextViews show bean.name and bean.value and a click
 * on the root LinearLayout hands the current bean to the current OnBeanCallback. setBean and
 * setCallback each store their value, set their dirty bit (0x1 or 0x2), notify and request a
 * rebind, and executeBindings applies only what the set bits require. Clicks arrive through one
 * OnClickListener, built in the constructor with source id 1, that calls back into
 * _internalCallbackOnClick.
 */
package com.example.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.base.BR;
import com.example.base.generated.callback.OnClickListener;
import com.britevan.base.bean.SimpleTextBean;
import com.britevan.util.listener.OnBeanCallback;

public class SimpleText2BindingImpl extends SimpleText2Binding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is looked up by id; all three slots come from views carrying binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final LinearLayout rootLayout;
  // listeners
  private final View.OnClickListener mCallback1;

  public SimpleText2BindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has 3 slots: root layout at 0, text at 1, text2 at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SimpleText2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Kept here because the parent exposes only the two TextViews, yet the root needs the click
    // listener.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.text.setTag(null);
    this.text2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // The listener exists before invalidateAll, so the first executeBindings pass can attach it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit above bean 0x1 and callback 0x2.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.bean == variableId) {
        setBean((SimpleTextBean) variable);
      }
      else if (BR.callback == variableId) {
        setCallback((OnBeanCallback) variable);
      }
      else {
        // Any other id returns false, so the caller learns this layout has no such variable.
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable SimpleTextBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable OnBeanCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
        // Nothing in executeBindings tests bit 0x2 alone, so this mainly keeps hasPendingBindings
        // true until the next pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Read and reset under the lock, so a bit set by a concurrent setter is either taken here or
      // left for the next pass.
      mDirtyFlags = 0;
    }
    SimpleTextBean bean = mBean;
    OnBeanCallback callback = mCallback;
    java.lang.String beanValue = null;
    java.lang.String beanName = null;

    // Mask 0x5 means bean or invalidate-all; a callback change alone reads nothing, e.g. 0x2 & 0x5
    // = 0.
    if ((dirtyFlags & 0x5L) != 0) {

        if (bean != null) {
          // read bean.value
          beanValue = bean.value;
          // read bean.name
          beanName = bean.name;
        }
    }
    // The listener is attached only on a full invalidate, which the constructor triggers; it
    // fetches mCallback when clicked, so a new callback needs no view update.
    if ((dirtyFlags & 0x4L) != 0) {

      this.rootLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // A null bean leaves both strings null, so both TextViews are cleared.
      TextViewBindingAdapter.setText(this.text, beanName);
      TextViewBindingAdapter.setText(this.text2, beanValue);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View object) {
    // localize variables for thread safety
    // bean
    SimpleTextBean bean = mBean;
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // callback
    OnBeanCallback callback = mCallback;



    // Bean and callback were copied into locals, so the null check and the call see the same
    // callback; a null callback makes the click do nothing, while a null bean is still passed on.
    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {



      callback.onClick(bean);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): callback
    flag mapping end*/
}
