/*
 * Concrete binding for item_video_many_people. mapBindings fills an 8-slot array: the root at 0,
 * tvName at 1 (found by its layout tag), and the six id views at 2 to 7. The constructor hands
 * those slots to the parent's fields, and executeBindings copies bean.userName into tvName. Two
 * dirty bits drive it: setBean sets 0x1 and invalidateAll sets 0x2, and either one makes the next
 * pass rewrite the name.
 */
package com.britevan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.libuser.model.ApiCfgPayCallOneVsOne;
import com.britevan.main.BR;
import com.britevan.main.R;

public class ItemVideoManyPeopleBindingImpl extends ItemVideoManyPeopleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each id to its slot in the bindings array for views that have an id but no expression;
    // the root and tvName take 0 and 1 through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.videoView, 2);
    sViewsWithIds.put(R.id.ivThumb, 3);
    sViewsWithIds.put(R.id.ivVideo, 4);
    sViewsWithIds.put(R.id.tvVideoCoin, 5);
    sViewsWithIds.put(R.id.ivVoice, 6);
    sViewsWithIds.put(R.id.tvVoiceCoin, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // variables
  // values
  // listeners

  public ItemVideoManyPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: root, tvName and the six id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemVideoManyPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order must match the parent constructor: ivThumb 3, ivVideo 4, ivVoice 6, tvName 1,
    // tvVideoCoin 5, tvVoiceCoin 7, videoView 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.VideoView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // tvName's tag marked it for expression binding; it is cleared once mapped.
    this.tvName.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full pass; because executeBindings tests 0x3, tvName is rewritten even if
        // no bean was ever set.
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
    // Only BR.bean belongs to this layout; it is routed through setBean so the dirty bit and
    // notification happen.
    if (BR.bean == variableId) {
      setBean((ApiCfgPayCallOneVsOne) variable);
    }
    else {
      // Any other id returns false, telling the caller the variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable ApiCfgPayCallOneVsOne Bean) {
    this.mBean = Bean;
    synchronized(this) {
        // Sets bit 0x1 under the lock; the next executeBindings sees it through the 0x3 mask.
        mDirtyFlags |= 0x1L;
    }
    // Observers of the bean property are told before the rebind runs.
    notifyPropertyChanged(BR.bean);
    // Schedules rather than runs the pass, so several setBean calls in a row cost one pass.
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
      // Clearing inside the lock means a setBean racing with this pass sets 0x1 again and is bound
      // next time.
      mDirtyFlags = 0;
    }
    java.lang.String beanUserName = null;
    ApiCfgPayCallOneVsOne bean = mBean;

    // Example: right after construction flags are 0x2, and 0x2 & 0x3 = 2, so tvName is set; with a
    // null bean, beanUserName stays null and the text is set from null.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null bean is allowed and leads to a null name rather than an exception.
        if (bean != null) {
            // read bean.userName
            beanUserName = bean.userName;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.tvName, beanUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
