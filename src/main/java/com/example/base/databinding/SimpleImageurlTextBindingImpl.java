/*
 * Concrete binding for simple_imageurl_text that shows the bean's text in the name TextView.
 * setBean stores the bean, sets dirty bit 0x1, notifies observers of BR.bean and requests a
 * rebind. executeBindings later reads and clears the flags and copies bean.text into name when the
 * bean bit or the invalidate-all bit 0x2 is set. The icon is only held as a field; nothing here
 * sets its image.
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
import com.example.base.R;
import com.britevan.base.bean.SimpleImageUrlTextBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class SimpleImageurlTextBindingImpl extends SimpleImageurlTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The icon is found by id and put in slot 2.
    sViewsWithIds.put(R.id.icon, 2);
  }

  public SimpleImageurlTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has 3 slots: root at 0, name at 1 from its binding tag, icon at 2 from its id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SimpleImageurlTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Both tagged views have their tags cleared once mapped, as does the root's own tag handling
    // via setRootTag.
    this.layoutIcon.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit above the bean bit 0x1.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Any other id returns false, so the caller learns this layout has no such variable.
      if (BR.bean == variableId) {
        setBean((SimpleImageUrlTextBean) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable SimpleImageUrlTextBean Bean) {
    this.mBean = Bean;
    // The bit is set under the lock before notifying, so the rebind requested just after is sure
    // to see it.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset under the lock, so a bit set by a concurrent setBean is either taken here
      // or left for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SimpleImageUrlTextBean bean = mBean;
    java.lang.String beanText = null;

    // Mask 0x3 covers the bean bit and the invalidate-all bit; e.g. after setBean alone the flags
    // are 0x1, and 0x1 & 0x3 = 1, so the text is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null bean leaves beanText null, so the TextView is cleared rather than keeping the old
        // text.
        if (bean != null) {
          // read bean.text
          beanText = bean.text;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.name, beanText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
    flag mapping end*/
}
