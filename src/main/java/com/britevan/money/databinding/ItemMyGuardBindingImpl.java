/*
 * Fills a guard row from a GuardUserVO: anchor avatar, anchor name, and a days-left text coloured
 * by isOverdue. setBean and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, reads anchorIdImg, anchorName,
 * isOverdue and leftDay, and writes the three views. ivGuardContinue and the root are captured for
 * the parent class, but no bean value is written to them.
 */
package com.britevan.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.BR;
import com.britevan.money.R;

/**
 * Shows the anchor's avatar and name and the days left, in the guard colours by isOverdue (0 is a
 * guard in force).
 */
public class ItemMyGuardBindingImpl extends ItemMyGuardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivGuardContinue has an id but no bound expression, so it is found through this table at
        // index 4.
        sViewsWithIds.put(R.id.ivGuardContinue, 4);
    }
    // views
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMyGuardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three bound views at 1 to 3 and ivGuardContinue at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyGuardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared on the root and the three bound views; ivGuardContinue is left as is.
        this.layoutMyGuard.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // A full invalidate ensures one bind runs even if setBean never comes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.bean == variableId) {
            // Other ids return false; a value that is not a GuardUserVO fails the cast.
            setBean((com.britevan.buscommon.model.GuardUserVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.britevan.buscommon.model.GuardUserVO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR preserves a pending full refresh. notifyPropertyChanged informs BR.bean listeners
            // before requestRebind schedules the update.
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
            // Zeroing under the lock lets a setBean during binding set a new bit and trigger its
            // own rebind.
            mDirtyFlags = 0;
        }
        com.britevan.buscommon.model.GuardUserVO bean = mBean;
        java.lang.String beanAnchorIdImg = null;
        java.lang.String beanAnchorName = null;
        long beanIsOverdue = 0;
        long beanLeftDay = 0;
        boolean isOverDue = false;
        int colorGuardDay = 0;
        java.lang.String bindingTvTimeValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean keeps the image and name null and isOverdue and leftDay at 0, so the
                // row shows "剩余0天" in color_guard_day.
                if (bean != null) {
                    // read bean.anchorIdImg
                    beanAnchorIdImg = bean.anchorIdImg;
                    // read bean.anchorName
                    beanAnchorName = bean.anchorName;
                    // read bean.isOverdue
                    beanIsOverdue = bean.isOverdue;
                    // read bean.leftDay
                    beanLeftDay = bean.leftDay;
                }

                // True only when isOverdue is exactly 0; any other value picks
                // color_guard_day_over.
                isOverDue = (beanIsOverdue) == (0L);
                colorGuardDay = isOverDue ? getColorFromResource(mboundView3, R.color.color_guard_day) : getColorFromResource(mboundView3, R.color.color_guard_day_over);
                // leftDay 12 gives "剩余12天". Unlike the other guard row, there is no tag icon; only
                // the text colour changes.
                bindingTvTimeValue = ("剩余") + (beanLeftDay) + ("天");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.britevan.util.utils.BindingUtils.loadImage(this.mboundView1, beanAnchorIdImg, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanAnchorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bindingTvTimeValue);
            // The colour is set with the text on each rebind, so both come from the same bean.
            this.mboundView3.setTextColor(colorGuardDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
