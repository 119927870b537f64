/*
 * Concrete binding for simple_image. The constructor collects the layout's views into an array via
 * mapBindings, passes them to the abstract parent, clears the inner layout's tag and marks
 * everything dirty. setVariable routes BR.bean to setBean, which only stores the bean, and
 * executeBindings resets the dirty flags without touching any view.
 */
package com.example.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.base.BR;
import com.example.base.R;
import com.britevan.base.bean.SimpleImgBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class SimpleImageBindingImpl extends SimpleImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the icon, found by its id, in slot 1 of the bindings array; slot 0 is the tagged root.
    sViewsWithIds.put(R.id.icon, 1);
  }

  public SimpleImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has 2 slots: root LinearLayout at 0 and icon at 1, matching the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SimpleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.layoutIcon.setTag(null);
    setRootTag(root);
    // Called last, after the views are assigned, so the rebind it requests sees every field set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, one above the bean bit 0x1 listed in the flag mapping.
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
      // Any other id, e.g. BR.callback (2), returns false so the caller learns this layout has no
      // such variable.
      if (BR.bean == variableId) {
        setBean((SimpleImgBean) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable SimpleImgBean Bean) {
    this.mBean = Bean;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset under the lock, so a flag set by a concurrent setter is either taken here
      // or left for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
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
