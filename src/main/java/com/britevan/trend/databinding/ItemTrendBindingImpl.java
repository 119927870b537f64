/*
 * Concrete binding for item_trend. mapBindings walks the inflated tree once and fills a 22-slot
 * array: the root goes in slot 0 and the 21 views with ids go in slots 1 to 21, using the table
 * below. The slots are then handed to the parent in its fixed parameter order. The layout has no
 * expressions, so a single dirty bit only records that a pass is pending, and executeBindings
 * writes nothing to the views.
 */
package com.britevan.trend.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.trend.R;

public class ItemTrendBindingImpl extends ItemTrendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the indices the private constructor reads. For example,
        // R.id.tvShare maps to 21, and the constructor casts bindings[21] for tvShare.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatarIv, 1);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 2);
        sViewsWithIds.put(R.id.layoutDate, 3);
        sViewsWithIds.put(R.id.tvDateDay, 4);
        sViewsWithIds.put(R.id.tvDateMonth, 5);
        sViewsWithIds.put(R.id.layoutUserName, 6);
        sViewsWithIds.put(R.id.nameTv, 7);
        sViewsWithIds.put(R.id.ivGrade, 8);
        sViewsWithIds.put(R.id.tvAddTime, 9);
        sViewsWithIds.put(R.id.ivSex, 10);
        sViewsWithIds.put(R.id.tvAge, 11);
        sViewsWithIds.put(R.id.tvTopic, 12);
        sViewsWithIds.put(R.id.tvContent, 13);
        sViewsWithIds.put(R.id.layoutVideo, 14);
        sViewsWithIds.put(R.id.coverIv, 15);
        sViewsWithIds.put(R.id.rvPictures, 16);
        sViewsWithIds.put(R.id.layoutAddress, 17);
        sViewsWithIds.put(R.id.tvAddress, 18);
        sViewsWithIds.put(R.id.tvLike, 19);
        sViewsWithIds.put(R.id.tvComment, 20);
        sViewsWithIds.put(R.id.tvShare, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root plus 21 mapped views. Adding a view with an id to this
        // table would require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Each later argument casts one slot. For
        // example, bindings[1] holds avatarIv because R.id.avatarIv was mapped to 1.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view, which
        // is what later bind or getBinding calls look up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because the flags can be set and read from different call
        // paths. executeBindings reads and clears them under the same lock.
        synchronized(this) {
                // 0x1 is the only flag this layout has, as listed in the flag mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is pending. After executeBindings clears the flags,
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as accepted, although nothing is stored and no rebind is
        // requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole effect of a pass, because the layout binds no values.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
