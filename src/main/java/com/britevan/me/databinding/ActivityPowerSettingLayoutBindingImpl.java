/*
 * Implements the power-setting binding. It turns three show values on an InvisiblePrivilegeDTO and
 * the broadCast value on a VipPrivilegeDto into open or closed switch icons on four ImageViews,
 * and routes taps on those images to the four OnBeanCallback handlers. Most setters store their
 * value, OR a bit into mDirtyFlags under the object lock and request a rebind; executeBindings
 * later snapshots and clears the bits and updates only the views whose inputs changed. Click
 * listeners are created in the constructor, attached on a full rebind and sent to
 * _internalCallbackOnClick with a source id from 1 to 4.
 */
package com.britevan.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.me.BR;
import com.britevan.me.R;
import com.britevan.util.utils.BindingUtils;

public class ActivityPowerSettingLayoutBindingImpl extends ActivityPowerSettingLayoutBinding implements com.britevan.me.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds gives only the ll view a fixed slot, 5, while
     * the root and the four image views fill slots 0 to 4 of the six-element bindings array, as
     * the constructor's casts show.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 show, in order, the devoteShow, joinRoomShow and chargeShow
     * switches and then the broadCast switch, as assigned in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener's source id is one less than its field's suffix: mCallback2 carries id 1 and
     * goes on mboundView1, and so on up to mCallback5, which carries id 4 and goes on mboundView4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits 0x1, 0x2, 0x8, 0x10, 0x20 and 0x40 mark the callback, vipbean and bean setters, and
     * 0x80 marks a full rebind. Higher bits are set only on the local copy inside executeBindings,
     * to record which branch of a comparison was taken. The starting value of -1 marks everything
     * dirty until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityPowerSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // ViewDataBinding walks the root into six slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPowerSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each view's tag was needed only to place it in the bindings array, so the tag is cleared
        // once the reference is stored.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.britevan.me.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.britevan.me.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.britevan.me.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.britevan.me.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which attaches the listeners and loads icons from null
        // beans. Both beans read as zero at that point, so every switch starts closed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing replaces any pending bits with 0x80, which the 0xa0
                // and 0xc0 masks both include, so every view is still recomputed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; setAc sets no bit, so storing only the activity
            // leaves this false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR variable id to its typed setter. An unknown id returns false, and a
        // value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.callbackAllBroadcast == variableId) {
            setCallbackAllBroadcast((com.britevan.util.listener.OnBeanCallback) variable);
        }
        else if (BR.callbackLive == variableId) {
            setCallbackLive((com.britevan.util.listener.OnBeanCallback) variable);
        }
        else if (BR.ac == variableId) {
            setAc((com.britevan.me.activity.PowerSettingActivity) variable);
        }
        else if (BR.callbackContribute == variableId) {
            setCallbackContribute((com.britevan.util.listener.OnBeanCallback) variable);
        }
        else if (BR.callbackRecharge == variableId) {
            setCallbackRecharge((com.britevan.util.listener.OnBeanCallback) variable);
        }
        else if (BR.vipbean == variableId) {
            setVipbean((com.britevan.libuser.model.VipPrivilegeDto) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.britevan.libuser.model.InvisiblePrivilegeDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbackAllBroadcast(@Nullable com.britevan.util.listener.OnBeanCallback CallbackAllBroadcast) {
        // Callback setters store the field, set their bit under the lock, notify observers and
        // request a rebind. executeBindings never tests the callback bits, so that rebind changes
        // no views; the new callback takes effect because a click reads the field directly.
        this.mCallbackAllBroadcast = CallbackAllBroadcast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callbackAllBroadcast);
        super.requestRebind();
    }
    @Override
    public void setCallbackLive(@Nullable com.britevan.util.listener.OnBeanCallback CallbackLive) {
        this.mCallbackLive = CallbackLive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callbackLive);
        super.requestRebind();
    }
    @Override
    public void setAc(@Nullable com.britevan.me.activity.PowerSettingActivity Ac) {
        // Only stores the activity, with no dirty bit, notification or rebind, since neither
        // executeBindings nor the click handler reads it.
        this.mAc = Ac;
    }
    @Override
    public void setCallbackContribute(@Nullable com.britevan.util.listener.OnBeanCallback CallbackContribute) {
        this.mCallbackContribute = CallbackContribute;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callbackContribute);
        super.requestRebind();
    }
    @Override
    public void setCallbackRecharge(@Nullable com.britevan.util.listener.OnBeanCallback CallbackRecharge) {
        this.mCallbackRecharge = CallbackRecharge;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callbackRecharge);
        super.requestRebind();
    }
    @Override
    public void setVipbean(@Nullable com.britevan.libuser.model.VipPrivilegeDto Vipbean) {
        // Bit 0x20 falls inside mask 0xa0, so the next pass reloads only mboundView4's icon.
        this.mVipbean = Vipbean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vipbean);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.britevan.libuser.model.InvisiblePrivilegeDTO Bean) {
        // Bit 0x40 falls inside mask 0xc0, so the next pass reloads the icons on mboundView1 to
        // mboundView3.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a response.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter called during this
        // pass sets fresh bits and triggers another pass instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once here, so every view in this pass uses the same values even if a
        // setter runs meanwhile.
        com.britevan.util.listener.OnBeanCallback callbackAllBroadcast = mCallbackAllBroadcast;
        com.britevan.util.listener.OnBeanCallback callbackLive = mCallbackLive;
        com.britevan.util.listener.OnBeanCallback callbackContribute = mCallbackContribute;
        com.britevan.util.listener.OnBeanCallback callbackRecharge = mCallbackRecharge;
        com.britevan.libuser.model.VipPrivilegeDto vipbean = mVipbean;
        com.britevan.libuser.model.InvisiblePrivilegeDTO bean = mBean;
        int vipbeanBroadCast = 0;
        boolean vipbeanBroadCastEqual0 = false;
        boolean vipbeanBroadCastEqualNegativeOne = false;
        boolean vipbeanBroadCastEqual0OrNegativeOne = false;
        int beanJoinRoomShow = 0;
        int beanChargeShow = 0;
        int beanDevoteShow = 0;
        boolean beanJoinRoomShowEqual0 = false;
        boolean beanChargeShowEqual0 = false;
        boolean beanDevoteShowEqual0 = false;
        int iconSwitchOpen = 0;
        int iconSwitchClose = 0;
        int beanJoinRoomShowIcon = 0;
        int beanChargeShowIcon = 0;
        int beanDevoteShowIcon = 0;
        int vipbeanBroadCastIcon = 0;

        // 0xa0: vipbean changed or full rebind
        if ((dirtyFlags & 0xa0L) != 0) {
                // A null vipbean leaves broadCast at 0, which shows as closed. The zero test is
                // recorded as bit 0x800 when true or 0x400 when false, only in the local flags.
                if (vipbean != null) {
                    // read vipbean.broadCast
                    vipbeanBroadCast = vipbean.broadCast;
                }
                // read vipbean.broadCast == 0
                vipbeanBroadCastEqual0 = vipbeanBroadCast == 0;
            if((dirtyFlags & 0xa0L) != 0) {
                if(vipbeanBroadCastEqual0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0xc0: bean changed or full rebind
        if ((dirtyFlags & 0xc0L) != 0) {
                // A null bean leaves all three show values at 0. Each zero test sets one bit of a
                // pair, with the zero bit listed first: 0x200 or 0x100 for joinRoomShow, 0x20000
                // or 0x10000 for chargeShow, and 0x2000 or 0x1000 for devoteShow.
                if (bean != null) {
                    // read bean.joinRoomShow
                    beanJoinRoomShow = bean.joinRoomShow;
                    // read bean.chargeShow
                    beanChargeShow = bean.chargeShow;
                    // read bean.devoteShow
                    beanDevoteShow = bean.devoteShow;
                }
                beanJoinRoomShowEqual0 = beanJoinRoomShow == 0;
                beanChargeShowEqual0 = beanChargeShow == 0;
                beanDevoteShowEqual0 = beanDevoteShow == 0;
            if((dirtyFlags & 0xc0L) != 0) {
                if(beanJoinRoomShowEqual0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(beanChargeShowEqual0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(beanDevoteShowEqual0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // 0x11100 combines the three nonzero bits, so the open icon id is loaded only when some
        // show value is nonzero. Mask 0x22200 below likewise loads the closed id only when some
        // show value is zero.
        if((dirtyFlags & 0x11100L) != 0) {
            iconSwitchOpen = R.mipmap.icon_switch_open;
        }
        // broadCast is compared with -1 only when it is nonzero, because a zero value already
        // makes the combined test below true.
        if((dirtyFlags & 0x400L) != 0) {
            // read vipbean.broadCast == -1
            vipbeanBroadCastEqualNegativeOne = vipbeanBroadCast == -1;
        }
        if((dirtyFlags & 0x22200L) != 0) {
            iconSwitchClose = R.mipmap.icon_switch_close;
        }

        if ((dirtyFlags & 0xc0L) != 0) {
                // A zero show value means closed. With joinRoomShow 0, chargeShow 1 and devoteShow
                // 0, mboundView2 and mboundView1 get the closed icon and mboundView3 gets the open
                // one, and each chosen id was loaded because its branch bit was set above.
                beanJoinRoomShowIcon = beanJoinRoomShowEqual0 ? iconSwitchClose : iconSwitchOpen;
                beanDevoteShowIcon = beanDevoteShowEqual0 ? iconSwitchClose : iconSwitchOpen;
                beanChargeShowIcon = beanChargeShowEqual0 ? iconSwitchClose : iconSwitchOpen;
        }
        // broadCast values 0 and -1 both count as closed and set bit 0x8000; any other value, such
        // as 1, sets bit 0x4000 and shows open.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read vipbean.broadCast == 0 || vipbean.broadCast == -1
                vipbeanBroadCastEqual0OrNegativeOne = vipbeanBroadCastEqual0 ? true : vipbeanBroadCastEqualNegativeOne;
            if((dirtyFlags & 0xa0L) != 0) {
                if(vipbeanBroadCastEqual0OrNegativeOne) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // The icon ids are loaded again from the broadCast branch bits because, when only vipbean
        // changed, the bean branch bits are clear and the earlier loads were skipped.
        if((dirtyFlags & 0x4000L) != 0) {
            iconSwitchOpen = R.mipmap.icon_switch_open;
        }
        if((dirtyFlags & 0x8000L) != 0) {
            iconSwitchClose = R.mipmap.icon_switch_close;
        }
        if((dirtyFlags & 0xa0L) != 0) {
            vipbeanBroadCastIcon = vipbeanBroadCastEqual0OrNegativeOne ? iconSwitchClose : iconSwitchOpen;
        }
        // Listeners are attached only on a full rebind, because the listener objects never change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // BindingUtils.loadImage receives a resource id. Mask 0xc0 refreshes the three bean
            // switches and mask 0xa0 refreshes the broadcast switch, so only the views of the bean
            // that changed are touched.
            BindingUtils.loadImage(this.mboundView1, beanDevoteShowIcon);
            BindingUtils.loadImage(this.mboundView2, beanJoinRoomShowIcon);
            BindingUtils.loadImage(this.mboundView3, beanChargeShowIcon);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            BindingUtils.loadImage(this.mboundView4, vipbeanBroadCastIcon);
        }
    }

    /**
     * Receives every tap from the four listeners, picks the handler by source id and reports a
     * value computed from the current field, not from the icon on screen. Nothing is reported
     * while the callback, or the bean it reads, is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callbackContribute
                com.britevan.util.listener.OnBeanCallback callbackContribute = mCallbackContribute;
                // bean
                com.britevan.libuser.model.InvisiblePrivilegeDTO bean = mBean;
                // callbackContribute != null
                boolean callbackContributeNotNull = false;
                // bean != null
                boolean beanNotNull = false;
                // bean.devoteShow == 0
                boolean beanDevoteShowEqual0 = false;

                // A devoteShow of 0 reports 1 and any other value reports 0; for example,
                // devoteShow 2 sends onClick(0) to callbackContribute.
                callbackContributeNotNull = (callbackContribute) != (null);
                beanNotNull = (bean) != (null);
                if (beanNotNull) {
                    // read bean.devoteShow == 0
                    beanDevoteShowEqual0 = bean.devoteShow == 0;
                }
                if (callbackContributeNotNull) {
                    if (beanNotNull) {
                        if (beanDevoteShowEqual0) {
                            callbackContribute.onClick(1);
                        } else {
                            callbackContribute.onClick(0);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // bean
                com.britevan.libuser.model.InvisiblePrivilegeDTO bean = mBean;
                // callbackLive
                com.britevan.util.listener.OnBeanCallback callbackLive = mCallbackLive;
                // callbackLive != null
                boolean callbackLiveNotNull = false;
                // bean != null
                boolean beanNotNull = false;
                // bean.joinRoomShow == 0
                boolean beanJoinRoomShowEqual0 = false;

                // The same rule applies to mboundView2: joinRoomShow 0 sends onClick(1) to
                // callbackLive, and any other value sends onClick(0).
                callbackLiveNotNull = (callbackLive) != (null);
                beanNotNull = (bean) != (null);
                if (beanNotNull) {
                    // read bean.joinRoomShow == 0
                    beanJoinRoomShowEqual0 = bean.joinRoomShow == 0;
                }
                if (callbackLiveNotNull) {
                    if (beanNotNull) {
                        if (beanJoinRoomShowEqual0) {
                            callbackLive.onClick(1);
                        } else {
                            callbackLive.onClick(0);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // bean
                com.britevan.libuser.model.InvisiblePrivilegeDTO bean = mBean;
                // callbackRecharge
                com.britevan.util.listener.OnBeanCallback callbackRecharge = mCallbackRecharge;
                // callbackRecharge != null
                boolean callbackRechargeNotNull = false;
                // bean != null
                boolean beanNotNull = false;
                // bean.chargeShow == 0
                boolean beanChargeShowEqual0 = false;

                // The same rule applies to mboundView3, using chargeShow and callbackRecharge.
                callbackRechargeNotNull = (callbackRecharge) != (null);
                beanNotNull = (bean) != (null);
                if (beanNotNull) {
                    // read bean.chargeShow == 0
                    beanChargeShowEqual0 = bean.chargeShow == 0;
                }
                if (callbackRechargeNotNull) {
                    if (beanNotNull) {
                        if (beanChargeShowEqual0) {
                            callbackRecharge.onClick(1);
                        } else {
                            callbackRecharge.onClick(0);
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vipbean
                com.britevan.libuser.model.VipPrivilegeDto vipbean = mVipbean;
                // callbackAllBroadcast != null
                boolean callbackAllBroadcastNotNull = false;
                // callbackAllBroadcast
                com.britevan.util.listener.OnBeanCallback callbackAllBroadcast = mCallbackAllBroadcast;
                // vipbean.broadCast == -1
                boolean vipbeanBroadCastEqualNegativeOne = false;
                // vipbean != null
                boolean vipbeanNotNull = false;
                // vipbean.broadCast
                int vipbeanBroadCast = 0;

                // The broadcast switch has three outcomes: broadCast -1 sends onClick(-1), 0 sends
                // onClick(1), and any other value, such as 1, sends onClick(0). Values -1 and 0
                // both show the closed icon but report different values.
                callbackAllBroadcastNotNull = (callbackAllBroadcast) != (null);
                vipbeanNotNull = (vipbean) != (null);
                if (vipbeanNotNull) {
                    // read vipbean.broadCast
                    vipbeanBroadCast = vipbean.broadCast;
                    // read vipbean.broadCast == -1
                    vipbeanBroadCastEqualNegativeOne = (vipbeanBroadCast) == (-1);
                }
                if (callbackAllBroadcastNotNull) {
                    if (vipbeanNotNull) {
                        if (vipbeanBroadCastEqualNegativeOne) {
                            callbackAllBroadcast.onClick(-1);
                        } else {
                            if (vipbean.broadCast == 0) {
                                callbackAllBroadcast.onClick(1);
                            } else {
                                callbackAllBroadcast.onClick(0);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
