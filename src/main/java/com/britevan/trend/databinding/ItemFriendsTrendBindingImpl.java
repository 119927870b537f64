/*
 * Fills the view fields of ItemFriendsTrendBinding from a root view of item_friends_trend, with no
 * variables or expressions to bind. sViewsWithIds gives each of the 24 view ids a slot from 1 to
 * 24. The public constructor has mapBindings walk the view tree into a 25-slot array, and the
 * private one casts each slot to its widget type and hands the views to the superclass by
 * position. mDirtyFlags, guarded by the instance lock, is the only rebinding state: invalidateAll
 * sets it and requests a rebind, and executeBindings only clears it.
 */
package com.britevan.trend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britevan.trend.R;

public class ItemFriendsTrendBindingImpl extends ItemFriendsTrendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here must match the bindings indexes read in the private constructor. For
        // example, R.id.coverIv is slot 17, and bindings[17] is the second argument, which the
        // superclass stores as coverIv.
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.avatarIv, 2);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 3);
        sViewsWithIds.put(R.id.layoutDate, 4);
        sViewsWithIds.put(R.id.tvDateDay, 5);
        sViewsWithIds.put(R.id.tvDateMonth, 6);
        sViewsWithIds.put(R.id.layoutUserName, 7);
        sViewsWithIds.put(R.id.nameTv, 8);
        // Slot 9 is registered under R.id.tv_focus and becomes the tvFocus field.
        sViewsWithIds.put(R.id.tv_focus, 9);
        sViewsWithIds.put(R.id.ivGrade, 10);
        sViewsWithIds.put(R.id.tvTopic, 11);
        sViewsWithIds.put(R.id.ivSex, 12);
        sViewsWithIds.put(R.id.tvAge, 13);
        sViewsWithIds.put(R.id.tvAddTime, 14);
        sViewsWithIds.put(R.id.tvContent, 15);
        sViewsWithIds.put(R.id.layoutVideo, 16);
        sViewsWithIds.put(R.id.coverIv, 17);
        sViewsWithIds.put(R.id.rvPictures, 18);
        sViewsWithIds.put(R.id.layoutAddress, 19);
        sViewsWithIds.put(R.id.tvAddress, 20);
        sViewsWithIds.put(R.id.tvLike, 21);
        sViewsWithIds.put(R.id.tvComment, 22);
        sViewsWithIds.put(R.id.tvCollection, 23);
        sViewsWithIds.put(R.id.tvShare, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFriendsTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots are needed: slot 0 for the root plus one for each of the 24 registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemFriendsTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root ConstraintLayout itself. Its tag is cleared, and setRootTag then
        // stores this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, and no variable stands behind it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
