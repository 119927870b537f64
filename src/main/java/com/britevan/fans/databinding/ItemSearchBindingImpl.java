/*
 * Binds one row of the item_search layout to a LiveBean: setViewModel stores the bean, sets a
 * dirty bit and requests a rebind, and executeBindings later copies the bean's fields into the
 * row's views. mDirtyFlags is the state shared by all of these and is only touched inside
 * synchronized(this); setters and invalidateAll write bits into it, and executeBindings reads and
 * clears it in one step, so a change that arrives during a bind is kept for the next pass. The
 * constructor maps the inflated view tree into a nine-slot array, hands the slots to the base
 * class, and ends with invalidateAll so the first bind writes every view.
 */
package com.britevan.fans.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.fans.BR;
import com.britevan.fans.R;

public class ItemSearchBindingImpl extends ItemSearchBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the two layouts that have ids but no bound expression, so mapBindings puts
        // them in slots 7 and 8; they reach the base class but executeBindings never writes to
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSearchItem, 7);
        sViewsWithIds.put(R.id.layoutSex, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before any bind; the
     * constructor's invalidateAll then sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: slot 0 is the root, slots 1 to 6 the views written by
        // executeBindings, and slots 7 and 8 the id-only layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each view that executeBindings writes has its tag reset to null before setRootTag stores
        // this binding on the root view.
        this.anLevel.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.sign.setTag(null);
        this.userLevel.setTag(null);
        this.voiceOrLiveIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; that loses nothing,
                // because executeBindings tests both bits with the same 0x3 mask and rewrites
                // every view for either one.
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

    /**
     * Returns true only for BR.viewModel; any other id is ignored and reported as false. A value
     * that is not a LiveBean makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.buscommon.model.LiveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next bind then clears both texts, passes null to every image load and
     * hides voiceOrLiveIv, because roomId stays 0.
     */
    public void setViewModel(@Nullable com.britevan.buscommon.model.LiveBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under one lock means a setViewModel call that comes in
        // after this point sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSignature = null;
        java.lang.String viewModelAnchorLevel = null;
        java.lang.String viewModelAvatar = null;
        int voiceOrLiveIvVisibility = 0;
        java.lang.String viewModelUserLevel = null;
        long viewModelRoomId = 0;
        // The bean is read once into a local, so a concurrent setViewModel cannot change it
        // halfway through this pass.
        com.britevan.buscommon.model.LiveBean viewModel = mViewModel;
        java.lang.String viewModelNickname = null;

        // Either bit (0x1 from setViewModel, 0x2 from invalidateAll) leads to recomputing every
        // derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default: null strings and roomId 0.
                if (viewModel != null) {
                    // read viewModel.signature
                    viewModelSignature = viewModel.signature;
                    // read viewModel.roomId
                    viewModelRoomId = viewModel.roomId;
                    // read viewModel.anchorLevel
                    viewModelAnchorLevel = viewModel.anchorLevel;
                    // read viewModel.userLevel
                    viewModelUserLevel = viewModel.userLevel;
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }


                // read viewModel.roomId > 0
                boolean viewModelRoomIdGt0 = viewModelRoomId > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelRoomIdGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.roomId > 0 ? 0 : 8
                voiceOrLiveIvVisibility = ((viewModelRoomIdGt0) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two level images pass 0 for both resource arguments, while the avatar passes the
            // launcher icon for both.
            com.britevan.util.utils.BindingUtils.loadImage(this.anLevel, viewModelAnchorLevel, 0, 0, false);
            com.britevan.util.utils.BindingUtils.loadImage(this.iconImage, viewModelAvatar, com.britevan.fans.R.mipmap.ic_launcher, com.britevan.fans.R.mipmap.ic_launcher, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sign, viewModelSignature);
            com.britevan.util.utils.BindingUtils.loadImage(this.userLevel, viewModelUserLevel, 0, 0, false);
            // roomId > 0 gives 0 (View.VISIBLE) and anything else gives 8 (View.GONE); for example
            // roomId 1024 shows the indicator, while 0 or a negative id hides it.
            this.voiceOrLiveIv.setVisibility(voiceOrLiveIvVisibility);
        }
    }
}
