/*
 * Keeps the simple_text layout in step with two variables. setBean and setCallback store their
 * value, set a dirty bit and request a rebind. executeBindings later reads the bits once and
 * updates only what changed. Clicks on the root go through one OnClickListener with source id 1 to
 * _internalCallbackOnClick, which reads the fields at click time.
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

/**
 * Binds simple_text. bean.name goes into text, and a root click passes bean to callback.
 */
public class SimpleTextBindingImpl extends SimpleTextBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because the only view besides the root, text, is found by its binding tag rather than by
   * an id.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final LinearLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback1;

  public SimpleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root in slot 0 and text in slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SimpleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L is the flag for bindings that read no variable, here the click listener. Because
        // the text check masks with 0x5L, this value also sets the text on the first pass.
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
      // An unknown id returns false. A known id given an object of the wrong type throws
      // ClassCastException.
      if (BR.bean == variableId) {
        setBean((SimpleTextBean) variable);
      }
      else if (BR.callback == variableId) {
        setCallback((OnBeanCallback) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable SimpleTextBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
        // Bit 0x1L marks bean as changed. notifyPropertyChanged informs callbacks registered on
        // this binding.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable OnBeanCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
        // Marks bit 0x2L, which no branch of executeBindings tests, because the click handler
        // reads mCallback itself.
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
      mDirtyFlags = 0;
    }
    SimpleTextBean bean = mBean;
    OnBeanCallback callback = mCallback;
    java.lang.String beanName = null;

    // 0x5L covers the bean bit and the initial bit. After setBean alone, dirty is 0x1, and 0x1 &
    // 0x5 is 1, so the name is read. After setCallback alone, dirty is 0x2, and 0x2 & 0x5 is 0, so
    // the text is left alone.
    if ((dirtyFlags & 0x5L) != 0) {

        // A null bean leaves beanName null, which empties the text.
        if (bean != null) {
          // read bean.name
          beanName = bean.name;
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // The adapter skips the call when the text has not changed.
      TextViewBindingAdapter.setText(this.text, beanName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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



    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {



      // sourceId is not checked, since 1 is the only id this binding uses. bean may be null and is
      // passed on as it is.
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
