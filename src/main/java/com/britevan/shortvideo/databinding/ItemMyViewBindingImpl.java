/*
 * Fills a list item from an ApiShortVideoDto and forwards clicks on it to an OnBeanCallback.
 * setBean and setCallback store the value, set a dirty bit and request a rebind. executeBindings
 * later reads and clears the bits and updates only the views whose inputs changed. The root gets a
 * click listener that routes into _internalCallbackOnClick, which reads the current bean and
 * callback at click time. The MaskImageView in slot 4 is only passed to the base class and is not
 * updated here.
 */
package com.britevan.shortvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.shortvideo.BR;
import com.britevan.shortvideo.R;

public class ItemMyViewBindingImpl extends ItemMyViewBinding implements com.britevan.shortvideo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the masked image needs an id; slots 0 to 3 come from the layout's binding tags,
        // which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.ivImagesShadow, 4);
    }
    // views
    @NonNull
    private final com.britevan.util.view.ItemLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemMyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root, the image, the two texts and the masked image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.britevan.util.view.MaskImageView) bindings[4]
            );
        this.mboundView0 = (com.britevan.util.view.ItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.britevan.shortvideo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks work tied to no variable, here attaching the click listener. The bean
                // views still refresh on a full invalidation because the 0x5 mask includes 0x4.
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
        // Any id other than bean or callback yields false, telling the caller that the variable
        // does not belong to this layout.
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
            // ORs so pending bits survive: calling setCallback (0x2) and then setBean leaves the
            // flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.britevan.util.listener.OnBeanCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so a new callback alone updates no view; it
            // is picked up at the next click.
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
        int android_comments = 0;
        com.britevan.libuser.model.ApiShortVideoDto bean = mBean;
        int android_likes = 0;
        java.lang.String stringBeanLikesAsStringJava = null;
        java.lang.String stringBeanCommentsAsStringJava = null;
        int drawableBgErrorColorMboundView1AndroidDrawable = 0;
        com.britevan.util.listener.OnBeanCallback callback = mCallback;
        java.lang.String bean_thumb = null;

        // Runs when the bean changed (0x1) or on a full refresh (0x4). With a null bean, likes and
        // comments stay 0, both texts show "0", and a null thumb is passed to loadImage.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.comments
                    android_comments = bean.comments;
                    // read bean.thumb
                    bean_thumb = bean.thumb;
                    // read bean.likes
                    android_likes = bean.likes;
                }


                // read String.valueOf(bean.likes)
                stringBeanLikesAsStringJava = java.lang.String.valueOf(android_likes);
                // read String.valueOf(bean.comments)
                stringBeanCommentsAsStringJava = java.lang.String.valueOf(android_comments);

                drawableBgErrorColorMboundView1AndroidDrawable = R.drawable.bg_error_color;
        }
        // Runs only on a full refresh, so the listener is attached after construction and again
        // after each invalidateAll, not on every bean change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The 0, the bg_error_color drawable and the false value are the layout's fixed
            // arguments; what each does is decided inside BindingUtils.loadImage.
            com.britevan.util.utils.BindingUtils.loadImage(this.mboundView1, bean_thumb, 0, drawableBgErrorColorMboundView1AndroidDrawable, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringBeanLikesAsStringJava);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringBeanCommentsAsStringJava);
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



        // A missing callback makes the click do nothing. The bean is passed as read, so it is null
        // if setBean was never called.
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
