/*
 * Concrete binding for item_ooo_launch_layout. It maps twenty-one views into an array, passes
 * twenty of them to the parent and keeps the root RelativeLayout itself. Only
 * OneVoiceLaunchHeadImage and OneVoiceLaunchName depend on the bean. setBean sets bit 0x1 of
 * mDirtyFlags and invalidateAll sets bit 0x2; when executeBindings sees either bit, it copies
 * userName and userAvatar out of the bean and pushes them to those two views. Locking on the
 * object keeps flag updates and the read-and-clear in executeBindings from interleaving.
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

public class ItemOooLaunchLayoutBindingImpl extends ItemOooLaunchLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids take indices 3 to 20. Indices 0 to 2 (root, head image and name) have no
        // entry here and are found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivVideoImg, 4);
        sViewsWithIds.put(R.id.convenientBanner, 5);
        sViewsWithIds.put(R.id.tvFreeCallTime, 6);
        sViewsWithIds.put(R.id.llPic, 7);
        sViewsWithIds.put(R.id.ivGif, 8);
        sViewsWithIds.put(R.id.Conversation, 9);
        sViewsWithIds.put(R.id.Conversation_Image, 10);
        sViewsWithIds.put(R.id.Conversation_Money, 11);
        sViewsWithIds.put(R.id.Conversation_unit, 12);
        sViewsWithIds.put(R.id.OneVoiceLaunch_Loading, 13);
        sViewsWithIds.put(R.id.llBalance, 14);
        sViewsWithIds.put(R.id.tvBalance, 15);
        sViewsWithIds.put(R.id.ivCoin, 16);
        sViewsWithIds.put(R.id.refuse_lin, 17);
        sViewsWithIds.put(R.id.refuse, 18);
        sViewsWithIds.put(R.id.accept, 19);
        sViewsWithIds.put(R.id.tvNext, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemOooLaunchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Twenty-one slots: the three views without ids plus the eighteen id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemOooLaunchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index below must match the sViewsWithIds entry for the same id; for example, index
        // 9 is R.id.Conversation and becomes the Conversation field, and index 10 is
        // R.id.Conversation_Image.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            );
        // Clears the tags used to locate the three views that have no id entry: the head image,
        // the name and the root.
        this.OneVoiceLaunchHeadImage.setTag(null);
        this.OneVoiceLaunchName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with a null bean, so the name text is set to null and the avatar
        // load gets a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which the 0x3 mask in executeBindings still
                // catches.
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
        // Only the bean variable is accepted; any other id returns false.
        if (BR.bean == variableId) {
            setBean((com.britevan.busooolive.model.OOOInviteRet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.busooolive.model.OOOInviteRet Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; any set bit under 0x3 makes the next pass reread
            // both fields.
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
            // Taking and zeroing the flags together means a setBean that arrives mid-pass sets new
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String stringUserName = null;
        com.britevan.busooolive.model.OOOInviteRet bean = mBean;
        java.lang.String beanUserAvatar = null;

        // Either bit triggers a reread; with a null bean, both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.userName
                    stringUserName = bean.userName;
                    // read bean.userAvatar
                    beanUserAvatar = bean.userAvatar;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes R.mipmap.ic_launcher in both of loadImage's resource arguments, where the
            // live-user avatar passes 0 in the first.
            BindingUtils.loadImage(this.OneVoiceLaunchHeadImage, beanUserAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher, false);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, so rebinding the same name leaves the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OneVoiceLaunchName, stringUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
