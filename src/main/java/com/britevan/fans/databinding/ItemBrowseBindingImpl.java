/*
 * Fills the item_browse views from an ApiUserBrowse. setViewModel and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock, reads age, nobleAvatarFrame, username and avatar, and pushes them into the
 * avatar, frame, age and name views. ivSex, ivGrade, tvTime and tvLiaoTa are only located by id
 * and never written here. Setters and the binding pass share the flag word, so each access to it
 * is synchronized.
 */
package com.britevan.fans.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.britevan.fans.BR;
import com.britevan.fans.R;
import com.britevan.util.utils.BindingUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemBrowseBindingImpl extends ItemBrowseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings fills, here slots 5 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivSex, 5);
        sViewsWithIds.put(R.id.ivGrade, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvLiaoTa, 8);
    }

    public ItemBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the five bound views at slots 0 to 4 plus the four id-only views at
        // 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, for example ivGrade comes from slot 6 and ivSex
        // from slot 5 as in sViewsWithIds. A wrong index here would wire the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // Clears the tags of the five views this class writes to, and setRootTag then records this
        // binding on the root view.
        this.ivAvatar.setTag(null);
        this.ivNobleAvatarFrame.setTag(null);
        this.layoutBrowse.setTag(null);
        this.tvAge.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. A pending 0x1 bit is dropped, but executeBindings
                // treats either bit the same through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ApiUserBrowse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApiUserBrowse ViewModel) {
        // The field is written before the flag is set under the lock, so a pass that sees the flag
        // also sees this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.viewModel are told first; requestRebind then schedules executeBindings
        // and does not run it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that races with this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNobleAvatarFrame = null;
        String viewModelUsername = null;
        String viewModelAvatar = null;
        ApiUserBrowse viewModel = mViewModel;
        String viewModelAgeJavaLangString = null;
        int viewModelAge = 0;
        int viewModelNobleAvatarFrameVisibility = 0;
        boolean androidStringIsEmptyViewModelNobleAvatarFrame = false;

        // 0x3 covers the model bit 0x1 and the invalidate-all bit 0x2; with neither set, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model keeps the defaults: age 0 shows as "0", the name and image URLs
                // stay null, and the frame counts as empty.
                if (viewModel != null) {
                    // read viewModel.age
                    viewModelAge = viewModel.age;
                    // read viewModel.nobleAvatarFrame
                    viewModelNobleAvatarFrame = viewModel.nobleAvatarFrame;
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }

                // read "" + viewModel.age
                viewModelAgeJavaLangString = "" + viewModelAge;
                // read android.text.TextUtils.isEmpty(viewModel.nobleAvatarFrame)
                androidStringIsEmptyViewModelNobleAvatarFrame = TextUtils.isEmpty(viewModelNobleAvatarFrame);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidStringIsEmptyViewModelNobleAvatarFrame) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the frame view keeps its space when there is no frame
                viewModelNobleAvatarFrameVisibility = androidStringIsEmptyViewModelNobleAvatarFrame ? (View.INVISIBLE) : (View.VISIBLE);
        }
        // Example: nobleAvatarFrame "" gives INVISIBLE, and the frame load still runs with that
        // empty URL; age 25 shows "25". Both loadImage calls pass 0 for the two int arguments.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.loadImage(this.ivAvatar, viewModelAvatar, 0, 0, false);
            this.ivNobleAvatarFrame.setVisibility(viewModelNobleAvatarFrameVisibility);
            BindingUtils.loadImage(this.ivNobleAvatarFrame, viewModelNobleAvatarFrame, 0, 0, false);
            TextViewBindingAdapter.setText(this.tvAge, viewModelAgeJavaLangString);
            TextViewBindingAdapter.setText(this.tvUserName, viewModelUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
