/*
 * Builds the concrete binding for floating_screen. It walks the inflated view tree once, collects
 * each view listed in a static id-to-slot table into an array, and passes those slots to the
 * parent constructor in field order. The layout declares no variables and observes no fields, so
 * the rebinding machinery reduces to a single dirty-flag word. invalidateAll sets the word,
 * hasPendingBindings reads it and executeBindings clears it, each while holding this object's
 * monitor. Beyond the view references, that flag is the binding's only state.
 */
package com.britevan.commonview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.R;

public class FloatingScreenBindingImpl extends FloatingScreenBinding {

    /**
     * Null because the layout includes no sub-layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its slot in the bindings array. Slots run from 1 to 86 with no
     * gaps, and slot 0 is left for the root view, which is why mapBindings is asked for 87 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A new id needs the next free slot here, the slot count passed to mapBindings raised by
        // one, and a matching cast in the constructor. Otherwise the view is never found or lands
        // in the wrong field.
        sViewsWithIds.put(R.id.viewLiveRoomEnterGif, 1);
        sViewsWithIds.put(R.id.viewLiveRoomEnterSvga, 2);
        sViewsWithIds.put(R.id.notice_re, 3);
        sViewsWithIds.put(R.id.notice_image, 4);
        sViewsWithIds.put(R.id.notice_content, 5);
        sViewsWithIds.put(R.id.layoutGiftOne, 6);
        sViewsWithIds.put(R.id.Gift_userImage, 7);
        sViewsWithIds.put(R.id.ivNobleAvatarFrameOne, 8);
        sViewsWithIds.put(R.id.Gift_userName, 9);
        sViewsWithIds.put(R.id.Gift_text, 10);
        sViewsWithIds.put(R.id.Gift_anchorName, 11);
        sViewsWithIds.put(R.id.Gift_giftImage, 12);
        sViewsWithIds.put(R.id.Gift_Number, 13);
        sViewsWithIds.put(R.id.layoutWinCoinOne, 14);
        sViewsWithIds.put(R.id.tvWinCoinOne, 15);
        sViewsWithIds.put(R.id.layoutGiftTwo, 16);
        sViewsWithIds.put(R.id.Gift_userImage_Two, 17);
        sViewsWithIds.put(R.id.ivNobleAvatarFrameTwo, 18);
        sViewsWithIds.put(R.id.Gift_userName_Two, 19);
        sViewsWithIds.put(R.id.Gift_text_Two, 20);
        sViewsWithIds.put(R.id.Gift_anchorName_Two, 21);
        sViewsWithIds.put(R.id.Gift_giftImage_Two, 22);
        sViewsWithIds.put(R.id.Gift_Number_Two, 23);
        sViewsWithIds.put(R.id.layoutWinCoinTwo, 24);
        sViewsWithIds.put(R.id.tvWinCoinTwo, 25);
        sViewsWithIds.put(R.id.Re_GuardGift, 26);
        sViewsWithIds.put(R.id.GuardGift_userImage, 27);
        sViewsWithIds.put(R.id.ivNobleAvatarFrameGuard, 28);
        sViewsWithIds.put(R.id.GuardGift_userName, 29);
        sViewsWithIds.put(R.id.GuardGift_text, 30);
        sViewsWithIds.put(R.id.GuardGift_anchorName, 31);
        sViewsWithIds.put(R.id.GuardGift_giftImage, 32);
        sViewsWithIds.put(R.id.GuardGift_Number, 33);
        sViewsWithIds.put(R.id.Re_FansGift, 34);
        sViewsWithIds.put(R.id.FansGift_userImage, 35);
        sViewsWithIds.put(R.id.ivNobleAvatarFrameFans, 36);
        sViewsWithIds.put(R.id.FansGift_userName, 37);
        sViewsWithIds.put(R.id.FansGift_text, 38);
        sViewsWithIds.put(R.id.FansGift_anchorName, 39);
        sViewsWithIds.put(R.id.FansGift_giftImage, 40);
        sViewsWithIds.put(R.id.FansGift_Number, 41);
        sViewsWithIds.put(R.id.Re_NobleGift, 42);
        sViewsWithIds.put(R.id.NobleGift_userImage, 43);
        sViewsWithIds.put(R.id.ivNobleAvatarFrameNoble, 44);
        sViewsWithIds.put(R.id.NobleGift_userName, 45);
        sViewsWithIds.put(R.id.NobleGift_text, 46);
        sViewsWithIds.put(R.id.NobleGift_anchorName, 47);
        sViewsWithIds.put(R.id.NobleGift_giftImage, 48);
        sViewsWithIds.put(R.id.NobleGift_Number, 49);
        sViewsWithIds.put(R.id.rl_base_user_welcome, 50);
        sViewsWithIds.put(R.id.rl_base_user_welcome_nobleGrade, 51);
        sViewsWithIds.put(R.id.rl_base_user_welcome_userName, 52);
        sViewsWithIds.put(R.id.rl_base_user_welcome_content, 53);
        sViewsWithIds.put(R.id.rl_welcome, 54);
        sViewsWithIds.put(R.id.rl_welcome_userImage, 55);
        sViewsWithIds.put(R.id.rl_welcome_userName, 56);
        sViewsWithIds.put(R.id.rl_welcome_content, 57);
        sViewsWithIds.put(R.id.Re_GuardianEntry, 58);
        sViewsWithIds.put(R.id.Re_Vip1, 59);
        sViewsWithIds.put(R.id.Vip_userImageRela, 60);
        sViewsWithIds.put(R.id.Vip_userImage, 61);
        sViewsWithIds.put(R.id.Vip_GradeRe, 62);
        sViewsWithIds.put(R.id.Vip_Grade, 63);
        sViewsWithIds.put(R.id.Vip_Name, 64);
        sViewsWithIds.put(R.id.Re_GuardianEntry1, 65);
        sViewsWithIds.put(R.id.GuardianEntry_userImage, 66);
        sViewsWithIds.put(R.id.GuardianEntry_GradeRe, 67);
        sViewsWithIds.put(R.id.GuardianEntry_title, 68);
        sViewsWithIds.put(R.id.GuardianEntry_Name, 69);
        sViewsWithIds.put(R.id.Re_Fans, 70);
        sViewsWithIds.put(R.id.Fans_userImage, 71);
        sViewsWithIds.put(R.id.Fans_GradeRe, 72);
        sViewsWithIds.put(R.id.Fans_title, 73);
        sViewsWithIds.put(R.id.Fans_Name, 74);
        sViewsWithIds.put(R.id.Re_MountsGift, 75);
        sViewsWithIds.put(R.id.Re_MountsGift1, 76);
        sViewsWithIds.put(R.id.MountsGift_userImage, 77);
        sViewsWithIds.put(R.id.MountsGift_Garde, 78);
        sViewsWithIds.put(R.id.MountsGift_userName, 79);
        sViewsWithIds.put(R.id.MountsGift_text, 80);
        sViewsWithIds.put(R.id.MountsGift_MountsName, 81);
        sViewsWithIds.put(R.id.Re_LiveBuy, 82);
        sViewsWithIds.put(R.id.Re_LiveBuy1, 83);
        sViewsWithIds.put(R.id.LiveBuy_userImage, 84);
        sViewsWithIds.put(R.id.LiveBuy_userName, 85);
        sViewsWithIds.put(R.id.LiveBuy_BuyGoods, 86);
    }
    /**
     * The root FrameLayout, taken from slot 0. It has no entry in sViewsWithIds, so the parent
     * class has no public field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The component may be null. root must be the inflated root of floating_screen, because every
     * slot lookup starts from it.
     */
    public FloatingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tree and puts the root in slot 0 and each view whose id appears
        // in sViewsWithIds in its slot, in an array of 87 entries. A view missing from the layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Private so that the array, whose slots must match sViewsWithIds, always comes from
     * mapBindings.
     */
    private FloatingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so each cast reads
        // the slot of the matching id. For example, the first argument, FansGiftAnchorName, is
        // bindings[39] because R.id.FansGift_anchorName was put at 39. If a view changes type in
        // the layout, its cast throws ClassCastException here. The 0 is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (com.britevan.util.view.MagicTextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[71]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (com.britevan.util.view.MagicTextView) bindings[13]
            , (com.britevan.util.view.MagicTextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (com.britevan.util.view.MagicTextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[66]
            , (android.widget.TextView) bindings[86]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[80]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[77]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (com.britevan.util.view.MagicTextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[61]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.britevan.util.view.MarqueeView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag the inflated root carried. The binding itself is then recorded on
        // the root through setRootTag.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup such as
        // DataBindingUtil.getBinding on the root returns this object.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns 1 rather than OR-ing in a bit, because bit 0 is the only flag this binding uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the pass never happens while the
        // monitor is held.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags. The field starts as
     * all ones and the constructor's invalidateAll sets it to 1, and both values are nonzero.
     */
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
     * The layout declares no variables, so nothing is stored for any variableId, and the method
     * returns true whatever id is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, no observable is registered. There is no change to react to,
     * and returning false asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the flags under the lock, so an invalidateAll from another thread is either
     * consumed by this pass or left set for the next one. The layout has no expressions, so
     * nothing else runs after the reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
