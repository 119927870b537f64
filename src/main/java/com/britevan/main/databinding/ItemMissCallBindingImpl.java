/*
 * Fills a missed-call row from bean and forwards taps on the row to callback. setBean and
 * setCallback each store the value, OR in their bit under the instance lock and request a rebind.
 * executeBindings takes and clears the bits and uses the mask 0x5 to reload the avatar and name,
 * and installs the row listener only on the full bit 0x4. The tap handler reads the current bean
 * and callback when the tap arrives.
 */
package com.britevan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.libuser.model.OOOLiveRoomNoAnswerDto;
import com.britevan.main.BR;
import com.britevan.main.R;
import com.britevan.main.generated.callback.OnClickListener;
import com.britevan.util.listener.OnBeanCallback;
import com.britevan.util.utils.BindingUtils;

public class ItemMissCallBindingImpl extends ItemMissCallBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvCallBack is found by id and goes into slot 3; ivAvatar and tvName carry binding tags and
    // fill slots 1 and 2.
    sViewsWithIds.put(R.id.tvCallBack, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemMissCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMissCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to the parent's parameter order: bindings[3], tvCallBack, goes
    // second and bindings[2], tvName, goes third.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // tvCallBack is not untagged, because it was found by id rather than by tag.
    this.ivAvatar.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here 0x4 is the full-rebind bit, not callback's bit; the bits are laid out differently
        // from ItemAnchorMeetBindingImpl, which has one more variable.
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
    // Each branch casts, so a value of the wrong type throws ClassCastException instead of
    // returning false.
    if (BR.bean == variableId) {
      setBean((OOOLiveRoomNoAnswerDto) variable);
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
  public void setBean(@Nullable OOOLiveRoomNoAnswerDto Bean) {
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
        // callback's bit 0x2 is in neither 0x5 nor 0x4, so the pass it triggers changes no view;
        // the new callback takes effect at the next tap.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.callback);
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
      mDirtyFlags = 0;
    }
    java.lang.String beanAvatar = null;
    java.lang.String beanUsername = null;
    OOOLiveRoomNoAnswerDto bean = mBean;

    // Example: setBean on a bound row sets 0x1. Since 0x1 & 0x5 is nonzero, the avatar and name
    // are redone, while 0x1 & 0x4 is zero, so the listener stays as it is.
    if ((dirtyFlags & 0x5L) != 0) {

        if (bean != null) {
            // read bean.avatar
            beanAvatar = bean.avatar;
            // read bean.username
            beanUsername = bean.username;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        // api target 1

        BindingUtils.loadImage(this.ivAvatar, beanAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher, false);
        TextViewBindingAdapter.setText(this.tvName, beanUsername);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // api target 1

        this.mboundView0.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // bean
    OOOLiveRoomNoAnswerDto bean = mBean;
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // callback
    OnBeanCallback callback = mCallback;

    // Both values are read at tap time: a null bean is still handed over, and with no callback set
    // the tap is dropped.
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
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
