/*
 * Builds the activity_chat_room binding from an inflated tree. It collects the tree's views into
 * slots of an object array, casts each slot for the abstract parent's constructor, and keeps a
 * dirty-flag word guarded by the instance lock. The public constructor calls mapBindings with 29
 * slots and an id-to-slot table, and the private constructor does the casting. No variables or
 * observed fields are handled here. So invalidateAll marks a rebind as pending, executeBindings
 * only clears that mark, and hasPendingBindings reports whether the clear has happened yet.
 */
package com.britevan.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.message.R;

public class ActivityChatRoomBindingImpl extends ActivityChatRoomBinding  {

    /**
     * Null because there are no included layouts, so mapBindings has no include entries to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slot indexes in the bindings array; it is filled once in the static
     * block, before any instance exists.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are absent from this table. Those two views, the root FrameLayout and the
        // container LinearLayout, are found by their binding tags, while slots 2 to 28 are found
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 2);
        sViewsWithIds.put(R.id.backIv, 3);
        sViewsWithIds.put(R.id.tvTitleName, 4);
        sViewsWithIds.put(R.id.tvMore, 5);
        sViewsWithIds.put(R.id.tvFollow, 6);
        sViewsWithIds.put(R.id.layoutTips, 7);
        sViewsWithIds.put(R.id.tvTips, 8);
        sViewsWithIds.put(R.id.tvTipsClose, 9);
        sViewsWithIds.put(R.id.layoutUser, 10);
        sViewsWithIds.put(R.id.ivAvatarMe, 11);
        sViewsWithIds.put(R.id.ivAvatarOther, 12);
        sViewsWithIds.put(R.id.layoutStory, 13);
        sViewsWithIds.put(R.id.tvStory, 14);
        sViewsWithIds.put(R.id.rvChatMsg, 15);
        sViewsWithIds.put(R.id.viewWishList, 16);
        sViewsWithIds.put(R.id.layoutGuard, 17);
        sViewsWithIds.put(R.id.ivGuardAvatar, 18);
        sViewsWithIds.put(R.id.ivHot, 19);
        sViewsWithIds.put(R.id.rvCommonWords, 20);
        sViewsWithIds.put(R.id.etInput, 21);
        sViewsWithIds.put(R.id.ivFace, 22);
        sViewsWithIds.put(R.id.ivAudioRecord, 23);
        sViewsWithIds.put(R.id.ivCallVoice, 24);
        sViewsWithIds.put(R.id.ivCallVideo, 25);
        sViewsWithIds.put(R.id.ivPicture, 26);
        sViewsWithIds.put(R.id.ivGift, 27);
        sViewsWithIds.put(R.id.ivRedEnvelope, 28);
    }

    /**
     * The 29 given to mapBindings is one more than the highest slot index, 28, so every entry in
     * the table fits the array.
     */
    public ActivityChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument's index must agree with the table. For example, R.id.tvTitleName maps to slot
     * 4, and bindings[4] is cast to TextView and passed as tvTitleName. A wrong index would either
     * throw ClassCastException or bind a different view of the same type.
     */
    private ActivityChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ViewFlipper) bindings[16]
            );
        // Clears the marker tags on the two views that were found by tag, leaving their tags free
        // for app use.
        this.container.setTag(null);
        this.layoutChatRoot.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from the
        // root later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings,
        // which takes the same lock.
        synchronized(this) {
                // Assigns rather than ORs the flag; with no variables, bit 0 is the only flag in
                // use.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending: true from construction until executeBindings clears
        // it, and true again after each invalidateAll.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidateAll that lands after the
        // clear leaves a new pending flag instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
