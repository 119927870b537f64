/*
 * Keeps the grid cell's avatar, thumbnail and like count in step with the bean variable, and
 * routes taps on the root view to the callback variable. Setters store the value, set a dirty bit
 * and request a rebind. executeBindings later reads and clears the bits under the lock and touches
 * only the views those bits cover. The click path reads mBean and mCallback when the tap happens,
 * so the callback needs no view update of its own.
 */
package com.britevan.shortvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.shortvideo.BR;
import com.britevan.shortvideo.R;

/**
 * Shows an ApiShortVideoDto's cover, author avatar and likes in one grid cell, and forwards clicks
 * on the root to the OnBeanCallback.
 */
public class ItemVideoClassifyBindingImpl extends ItemVideoClassifyBinding implements com.britevan.shortvideo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions follow the root and the three bound views.
        sViewsWithIds.put(R.id.ivImagesShadow, 4);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 5);
        sViewsWithIds.put(R.id.layoutZan, 6);
    }
    // views
    @NonNull
    private final com.britevan.util.view.ItemLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemVideoClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the three bound views at 1 to 3, and the three id'd views at
        // 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVideoClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.britevan.util.view.MaskImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views carry layout tags used during mapping, and these are cleared once mapping is
        // done.
        this.ivAvatar.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (com.britevan.util.view.ItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLike.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.britevan.shortvideo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), the listener bit. Bean views wait for setBean to add
                // flag 0. For example, constructing gives 0x4 and setBean makes it 0x5, so
                // executeBindings then runs both the bean branch and the listener branch.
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
        // Any other id leaves the value unused and returns false.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.britevan.libuser.model.ApiShortVideoDto) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.britevan.util.listener.OnBeanCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.britevan.libuser.model.ApiShortVideoDto Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Flag 0 (0x1) selects the bean branch in executeBindings, and notifyPropertyChanged
            // reports BR.bean to any registered observers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.britevan.util.listener.OnBeanCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No branch of executeBindings tests flag 1 (0x2), so a callback change alone rewrites
            // no view. Clicks pick up the new value directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britevan.libuser.model.ApiShortVideoDto bean = mBean;
        int android_likes = 0;
        java.lang.String stringBeanLikesAsStringJava = null;
        int drawableBgErrorColorIvThumbAndroidDrawable = 0;
        java.lang.String bean_avatar = null;
        java.lang.String bean_thumb = null;

        // Mask 0x5 covers flag 0 (bean) and flag 2 (invalidateAll). A null bean leaves both URLs
        // null and likes at 0, so the cell shows the text "0" and loadImage gets null URLs.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.thumb
                    bean_thumb = bean.thumb;
                    // read bean.avatar
                    bean_avatar = bean.avatar;
                    // read bean.likes
                    android_likes = bean.likes;
                }


                // read String.valueOf(bean.likes)
                stringBeanLikesAsStringJava = java.lang.String.valueOf(android_likes);

                drawableBgErrorColorIvThumbAndroidDrawable = R.drawable.bg_error_color;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both images receive R.drawable.bg_error_color in the same argument position, even
            // when the bean is null.
            com.britevan.util.utils.BindingUtils.loadImage(this.ivAvatar, bean_avatar, 0, drawableBgErrorColorIvThumbAndroidDrawable, false);
            com.britevan.util.utils.BindingUtils.loadImage(this.ivThumb, bean_thumb, 0, drawableBgErrorColorIvThumbAndroidDrawable, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, stringBeanLikesAsStringJava);
        }
        // The listener is set only when flag 2 is dirty. After construction that happens only
        // through invalidateAll, not on every setBean.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // bean
        com.britevan.libuser.model.ApiShortVideoDto bean = mBean;
        // callback
        com.britevan.util.listener.OnBeanCallback callback = mCallback;



        // sourceId and the view argument go unused because mCallback1, created with id 1, is the
        // only source. With a null callback the tap does nothing. Otherwise the callback receives
        // the bean current at tap time, which may be null.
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
}
