/*
 * Abstract binding for item_ooo_launch_layout, which holds twenty views. Among them are a
 * TXCloudVideoView, a ConvenientBanner, several image and text views and three linear layouts,
 * plus an OOOInviteRet bean as the one bindable variable. Every view is a public final field, so
 * calling code can drive the views directly, while the concrete subclass writes only the bean's
 * user name and avatar. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate or wrap
 * R.layout.item_ooo_launch_layout.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.busooolive.model.OOOInviteRet;
import com.britevan.livecommon.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ItemOooLaunchLayoutBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids with underscores dropped; for example, Conversation_Image
   * becomes ConversationImage and refuse_lin becomes refuseLin, which is why some start with a
   * capital letter.
   */
  @NonNull
  public final RelativeLayout Conversation;

  @NonNull
  public final ImageView ConversationImage;

  @NonNull
  public final TextView ConversationMoney;

  @NonNull
  public final TextView ConversationUnit;

  /**
   * With OneVoiceLaunchName, this is one of only two views the subclass fills from the bean;
   * neither has an entry in the subclass's id map.
   */
  @NonNull
  public final RoundedImageView OneVoiceLaunchHeadImage;

  @NonNull
  public final TextView OneVoiceLaunchLoading;

  @NonNull
  public final TextView OneVoiceLaunchName;

  @NonNull
  public final LinearLayout accept;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivVideoImg;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final RelativeLayout llPic;

  @NonNull
  public final ImageView refuse;

  @NonNull
  public final LinearLayout refuseLin;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFreeCallTime;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Set only through the subclass's setBean; each binding pass reads userName and userAvatar from
   * it.
   */
  @Bindable
  protected OOOInviteRet mBean;

  protected ItemOooLaunchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout Conversation, ImageView ConversationImage, TextView ConversationMoney,
      TextView ConversationUnit, RoundedImageView OneVoiceLaunchHeadImage,
      TextView OneVoiceLaunchLoading, TextView OneVoiceLaunchName, LinearLayout accept,
      ConvenientBanner convenientBanner, ImageView ivCoin, ImageView ivGif, ImageView ivVideoImg,
      LinearLayout llBalance, RelativeLayout llPic, ImageView refuse, LinearLayout refuseLin,
      TextView tvBalance, TextView tvFreeCallTime, TextView tvNext, TXCloudVideoView videoView) {
    // Parameters follow the field order, with uppercase names before lowercase ones. The subclass
    // must pass views in exactly this order: several share the type TextView or ImageView, so
    // swapping two of them would still compile but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.Conversation = Conversation;
    this.ConversationImage = ConversationImage;
    this.ConversationMoney = ConversationMoney;
    this.ConversationUnit = ConversationUnit;
    this.OneVoiceLaunchHeadImage = OneVoiceLaunchHeadImage;
    this.OneVoiceLaunchLoading = OneVoiceLaunchLoading;
    this.OneVoiceLaunchName = OneVoiceLaunchName;
    this.accept = accept;
    this.convenientBanner = convenientBanner;
    this.ivCoin = ivCoin;
    this.ivGif = ivGif;
    this.ivVideoImg = ivVideoImg;
    this.llBalance = llBalance;
    this.llPic = llPic;
    this.refuse = refuse;
    this.refuseLin = refuseLin;
    this.tvBalance = tvBalance;
    this.tvFreeCallTime = tvFreeCallTime;
    this.tvNext = tvNext;
    this.videoView = videoView;
  }

  /**
   * The implementation stores the bean, sets its dirty bit and requests a rebind.
   */
  public abstract void setBean(@Nullable OOOInviteRet bean);

  @Nullable
  public OOOInviteRet getBean() {
    return mBean;
  }

  @NonNull
  public static ItemOooLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOooLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params for the inflated view, and attachToRoot
    // decides whether the view is also added to it.
    return ViewDataBinding.<ItemOooLaunchLayoutBinding>inflateInternal(inflater, R.layout.item_ooo_launch_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOooLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOooLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the result is detached and the caller must add it to
    // a view group.
    return ViewDataBinding.<ItemOooLaunchLayoutBinding>inflateInternal(inflater, R.layout.item_ooo_launch_layout, null, false, component);
  }

  public static ItemOooLaunchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOooLaunchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_ooo_launch_layout instead of inflating a new one.
    return (ItemOooLaunchLayoutBinding)bind(component, view, R.layout.item_ooo_launch_layout);
  }
}
