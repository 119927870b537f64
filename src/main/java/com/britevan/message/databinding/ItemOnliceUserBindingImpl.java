/*
 * Concrete binding for item_onlice_user that finds the root and seventeen id'd views in one
 * mapBindings pass and passes them to the base class in that class's parameter order. The only
 * state is bit 0x1 of mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings
 * zeroes it under the instance lock, and hasPendingBindings reports whether it is set.
 */
package com.britevan.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.message.R;

/**
 * Binding for item_onlice_user. The layout has no variables, so this class only locates views and
 * tracks a dirty bit.
 */
public class ItemOnliceUserBindingImpl extends ItemOnliceUserBinding  {

    /**
     * No included layouts, so every view comes from this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, found by its tag; the others by id, in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 2);
        sViewsWithIds.put(R.id.viewStatus, 3);
        sViewsWithIds.put(R.id.layoutInfo, 4);
        sViewsWithIds.put(R.id.layoutName, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.layoutSex, 7);
        sViewsWithIds.put(R.id.ageTv, 8);
        sViewsWithIds.put(R.id.ivNobleGrade, 9);
        sViewsWithIds.put(R.id.ivRank, 10);
        sViewsWithIds.put(R.id.ivVoiceOrLive, 11);
        sViewsWithIds.put(R.id.tvCity, 12);
        sViewsWithIds.put(R.id.tvAddress, 13);
        sViewsWithIds.put(R.id.tvDistance, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.ivMessage, 16);
        sViewsWithIds.put(R.id.ivMedia, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOnliceUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: slot 0 for the root plus the seventeen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemOnliceUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order: ageTv's slot 8 comes
        // first and viewStatus's slot 3 last. Each cast must match the view's type in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag; setRootTag then stores this binding on the root for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the all-ones initializer of mDirtyFlags before this constructor body, so this
        // call replaces it with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit instead of ORing, since this binding has no other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass zeroes the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value but stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were given to the base class, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the bit in one locked step; no view is set from it, so a pass only
            // ends the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
