/*
 * Concrete binding for item_live_user that shows a user's avatar with an optional frame image
 * drawn in the third view. setBean sets bit 0x1 of mDirtyFlags and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those flags under the
 * object's lock. If either bit was set, it loads bean.avatar into avatar and bean.nobleAvatarFrame
 * into the frame view, and makes the frame view INVISIBLE when that string is null or empty.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.BR;
import com.britevan.livecommon.R;
import com.britevan.util.utils.BindingUtils;

public class ItemLiveUserBindingImpl extends ItemLiveUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemLiveUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The bindings array has three slots, one per view. The casts in the private constructor
        // show that index 0 is the root RelativeLayout, 1 the avatar and 2 the frame ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLiveUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags used to locate these views while mapping them into the array.
        this.avatar.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.relative.setTag(null);
        setRootTag(root);
        // The first pass runs with a null bean, so both image calls get a null URL and the frame
        // view becomes INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than OR-ing; that bit alone still satisfies
                // the 0x3 mask tested in executeBindings.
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
        // Only the bean variable is accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (BR.bean == variableId) {
            setBean((com.britevan.buscommon.model.ApiUserBasicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.buscommon.model.ApiUserBasicInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. The binding pass rereads every bean field
            // whenever bit 0x1 or 0x2 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Reading and zeroing the flags in one locked step means a setBean that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanAvatarFrame = null;
        java.lang.String beanAvatar = null;
        int boolVisible = 0;
        com.britevan.buscommon.model.ApiUserBasicInfo bean = mBean;
        java.lang.String beanNobleAvatarFrame = null;
        boolean boolIsEmpty = false;

        // Either bit triggers a full recompute. With a null bean, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.nobleAvatarFrame
                    beanNobleAvatarFrame = bean.nobleAvatarFrame;
                    // read bean.avatar
                    beanAvatar = bean.avatar;
                }


                // read TextUtils.isEmpty(bean.nobleAvatarFrame)
                boolIsEmpty = android.text.TextUtils.isEmpty(beanNobleAvatarFrame);
            if((dirtyFlags & 0x3L) != 0) {
                if(boolIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        // For example, a nobleAvatarFrame of null or "" gives INVISIBLE, so the frame keeps its
        // space but draws nothing; "x" gives VISIBLE.
        if (boolIsEmpty) {
            boolVisible = android.view.View.INVISIBLE;
        } else {
            boolVisible = android.view.View.VISIBLE;
        }
        beanAvatarFrame = beanNobleAvatarFrame;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar call passes R.mipmap.ic_launcher as its fourth argument, where the frame
            // call passes 0.
            BindingUtils.loadImage(this.avatar, beanAvatar, 0, R.mipmap.ic_launcher, false);
            this.mboundView2.setVisibility(boolVisible);
            BindingUtils.loadImage(this.mboundView2, beanAvatarFrame, 0, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(bean.nobleAvatarFrame) ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(bean.nobleAvatarFrame) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
