/*
 * Connects the views of the base layout to the fields of BaseBinding. mapBindings fills a
 * five-slot array: the LinearLayout root in slot 0, then each view with an id in the slot given in
 * sViewsWithIds. The layout has no variables, so the dirty-flag cycle only resets one bit.
 */
package com.example.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.base.R;

public class BaseBindingImpl extends BaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewBaseStatusBar, 1);
    sViewsWithIds.put(R.id.ivBaseBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.layoutBaseContent, 4);
  }
  // views
  private final LinearLayout mboundView0;

  public BaseBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus four views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to ivBaseBack, 4 to layoutBaseContent, 3 to tvTitle and 1 to viewBaseStatusBar.
    // This follows sViewsWithIds and the base class's parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (FrameLayout) bindings[4]
        , (TextView) bindings[3]
        , (View) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag stores this binding on it so bind can find it
    // again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only flag and stands for a full rebind.
        mDirtyFlags = 0x1L;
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
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock, so the flags always end at zero and
      // hasPendingBindings then returns false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
