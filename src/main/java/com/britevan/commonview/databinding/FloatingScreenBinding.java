/*
 * Holds typed references to the views of the floating_screen layout and supplies the static entry
 * points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.floating_screen, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The object returned is a concrete subclass, such as
 * FloatingScreenBindingImpl, typed as this class. That subclass locates each view and passes it to
 * the protected constructor, which stores it once in a public final field. Callers then reach the
 * Gift, Guard, Fans, Noble, Vip, welcome, notice and room-enter views through these fields instead
 * of looking them up by id.
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.R;
import com.britevan.util.view.MagicTextView;
import com.britevan.util.view.MarqueeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract, so only a subclass that can locate the views creates an instance, and the static
 * methods hand that subclass back as this type. No binding variables or setters are declared here,
 * so the class gives view access only.
 */
public abstract class FloatingScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView FansGiftAnchorName;

  @NonNull
  public final ImageView FansGiftGiftImage;

  @NonNull
  public final MagicTextView FansGiftNumber;

  @NonNull
  public final TextView FansGiftText;

  @NonNull
  public final RoundedImageView FansGiftUserImage;

  @NonNull
  public final TextView FansGiftUserName;

  @NonNull
  public final RelativeLayout FansGradeRe;

  @NonNull
  public final TextView FansName;

  @NonNull
  public final TextView FansTitle;

  @NonNull
  public final RoundedImageView FansUserImage;

  /**
   * The Gift fields come as two parallel sets, plain and Two, of the same six view kinds: anchor
   * name, gift image, number, text, user image and user name. A change to one set usually needs
   * the same change to the other.
   */
  @NonNull
  public final TextView GiftAnchorName;

  @NonNull
  public final TextView GiftAnchorNameTwo;

  @NonNull
  public final ImageView GiftGiftImage;

  @NonNull
  public final ImageView GiftGiftImageTwo;

  @NonNull
  public final MagicTextView GiftNumber;

  @NonNull
  public final MagicTextView GiftNumberTwo;

  @NonNull
  public final TextView GiftText;

  @NonNull
  public final TextView GiftTextTwo;

  @NonNull
  public final RoundedImageView GiftUserImage;

  @NonNull
  public final RoundedImageView GiftUserImageTwo;

  @NonNull
  public final TextView GiftUserName;

  @NonNull
  public final TextView GiftUserNameTwo;

  /**
   * The GuardGift, FansGift and NobleGift groups repeat the six view kinds of the Gift sets. Each
   * has its own RelativeLayout container (ReGuardGift, ReFansGift, ReNobleGift) and its own avatar
   * frame image.
   */
  @NonNull
  public final TextView GuardGiftAnchorName;

  @NonNull
  public final ImageView GuardGiftGiftImage;

  @NonNull
  public final MagicTextView GuardGiftNumber;

  @NonNull
  public final TextView GuardGiftText;

  @NonNull
  public final RoundedImageView GuardGiftUserImage;

  @NonNull
  public final TextView GuardGiftUserName;

  /**
   * The GuardianEntry group has the same shape as the Fans group: a rounded user image, a grade
   * RelativeLayout, a title and a name.
   */
  @NonNull
  public final RelativeLayout GuardianEntryGradeRe;

  @NonNull
  public final TextView GuardianEntryName;

  @NonNull
  public final TextView GuardianEntryTitle;

  @NonNull
  public final RoundedImageView GuardianEntryUserImage;

  /**
   * The LiveBuy and MountsGift groups each have two containers, ReLiveBuy and ReLiveBuy1, and
   * ReMountsGift and ReMountsGift1, and each group has its own user image and user name.
   */
  @NonNull
  public final TextView LiveBuyBuyGoods;

  @NonNull
  public final RoundedImageView LiveBuyUserImage;

  @NonNull
  public final TextView LiveBuyUserName;

  /**
   * The field name follows the id MountsGift_Garde as spelled, and the subclass resolves it by
   * that id. A rename therefore has to be made in the layout and in both classes together.
   */
  @NonNull
  public final ImageView MountsGiftGarde;

  @NonNull
  public final TextView MountsGiftMountsName;

  @NonNull
  public final TextView MountsGiftText;

  @NonNull
  public final RoundedImageView MountsGiftUserImage;

  @NonNull
  public final TextView MountsGiftUserName;

  @NonNull
  public final TextView NobleGiftAnchorName;

  @NonNull
  public final ImageView NobleGiftGiftImage;

  @NonNull
  public final MagicTextView NobleGiftNumber;

  @NonNull
  public final TextView NobleGiftText;

  @NonNull
  public final RoundedImageView NobleGiftUserImage;

  @NonNull
  public final TextView NobleGiftUserName;

  /**
   * The Re fields hold the RelativeLayout containers whose names match the groups above. Each
   * gives one handle per group, alongside the separate fields for the child views.
   */
  @NonNull
  public final RelativeLayout ReFans;

  @NonNull
  public final RelativeLayout ReFansGift;

  @NonNull
  public final RelativeLayout ReGuardGift;

  @NonNull
  public final RelativeLayout ReGuardianEntry;

  @NonNull
  public final RelativeLayout ReGuardianEntry1;

  @NonNull
  public final RelativeLayout ReLiveBuy;

  @NonNull
  public final RelativeLayout ReLiveBuy1;

  @NonNull
  public final RelativeLayout ReMountsGift;

  @NonNull
  public final RelativeLayout ReMountsGift1;

  @NonNull
  public final RelativeLayout ReNobleGift;

  /**
   * The Vip group nests a user image inside VipUserImageRela and a grade image inside VipGradeRe,
   * next to a name TextView.
   */
  @NonNull
  public final RelativeLayout ReVip1;

  @NonNull
  public final ImageView VipGrade;

  @NonNull
  public final RelativeLayout VipGradeRe;

  @NonNull
  public final TextView VipName;

  @NonNull
  public final RoundedImageView VipUserImage;

  @NonNull
  public final RelativeLayout VipUserImageRela;

  /**
   * There are five avatar frame images, one per gift-style group: One and Two for the two Gift
   * sets, plus Fans, Guard and Noble.
   */
  @NonNull
  public final ImageView ivNobleAvatarFrameFans;

  @NonNull
  public final ImageView ivNobleAvatarFrameGuard;

  @NonNull
  public final ImageView ivNobleAvatarFrameNoble;

  @NonNull
  public final ImageView ivNobleAvatarFrameOne;

  @NonNull
  public final ImageView ivNobleAvatarFrameTwo;

  /**
   * layoutGiftOne and layoutGiftTwo are FrameLayouts, while layoutWinCoinOne and layoutWinCoinTwo,
   * with tvWinCoinOne and tvWinCoinTwo, form a second One/Two pair. Keep the suffixes aligned when
   * editing either pair.
   */
  @NonNull
  public final FrameLayout layoutGiftOne;

  @NonNull
  public final FrameLayout layoutGiftTwo;

  @NonNull
  public final RelativeLayout layoutWinCoinOne;

  @NonNull
  public final RelativeLayout layoutWinCoinTwo;

  /**
   * noticeContent is a MarqueeView from the app's util package, used together with noticeImage and
   * the container noticeRe.
   */
  @NonNull
  public final MarqueeView noticeContent;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final RelativeLayout noticeRe;

  /**
   * There are two welcome rows. rlBaseUserWelcome pairs a noble grade image with a name and
   * content, while rlWelcome pairs a rounded user image with a name and content.
   */
  @NonNull
  public final RelativeLayout rlBaseUserWelcome;

  @NonNull
  public final TextView rlBaseUserWelcomeContent;

  @NonNull
  public final ImageView rlBaseUserWelcomeNobleGrade;

  @NonNull
  public final TextView rlBaseUserWelcomeUserName;

  @NonNull
  public final RelativeLayout rlWelcome;

  @NonNull
  public final TextView rlWelcomeContent;

  @NonNull
  public final RoundedImageView rlWelcomeUserImage;

  @NonNull
  public final TextView rlWelcomeUserName;

  @NonNull
  public final TextView tvWinCoinOne;

  @NonNull
  public final TextView tvWinCoinTwo;

  /**
   * viewLiveRoomEnterGif and viewLiveRoomEnterSvga are the only GIF and SVGA player views in the
   * layout, so any room-enter animation shown here plays through one of these two fields.
   */
  @NonNull
  public final GifImageView viewLiveRoomEnterGif;

  @NonNull
  public final SVGAImageView viewLiveRoomEnterSvga;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then one
   * view per field in field declaration order. The view parameters are purely positional, so
   * swapping two of the same type would still compile and bind the wrong view.
   * FloatingScreenBindingImpl passes a count of 0.
   */
  protected FloatingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FansGiftAnchorName, ImageView FansGiftGiftImage, MagicTextView FansGiftNumber,
      TextView FansGiftText, RoundedImageView FansGiftUserImage, TextView FansGiftUserName,
      RelativeLayout FansGradeRe, TextView FansName, TextView FansTitle,
      RoundedImageView FansUserImage, TextView GiftAnchorName, TextView GiftAnchorNameTwo,
      ImageView GiftGiftImage, ImageView GiftGiftImageTwo, MagicTextView GiftNumber,
      MagicTextView GiftNumberTwo, TextView GiftText, TextView GiftTextTwo,
      RoundedImageView GiftUserImage, RoundedImageView GiftUserImageTwo, TextView GiftUserName,
      TextView GiftUserNameTwo, TextView GuardGiftAnchorName, ImageView GuardGiftGiftImage,
      MagicTextView GuardGiftNumber, TextView GuardGiftText, RoundedImageView GuardGiftUserImage,
      TextView GuardGiftUserName, RelativeLayout GuardianEntryGradeRe, TextView GuardianEntryName,
      TextView GuardianEntryTitle, RoundedImageView GuardianEntryUserImage,
      TextView LiveBuyBuyGoods, RoundedImageView LiveBuyUserImage, TextView LiveBuyUserName,
      ImageView MountsGiftGarde, TextView MountsGiftMountsName, TextView MountsGiftText,
      RoundedImageView MountsGiftUserImage, TextView MountsGiftUserName,
      TextView NobleGiftAnchorName, ImageView NobleGiftGiftImage, MagicTextView NobleGiftNumber,
      TextView NobleGiftText, RoundedImageView NobleGiftUserImage, TextView NobleGiftUserName,
      RelativeLayout ReFans, RelativeLayout ReFansGift, RelativeLayout ReGuardGift,
      RelativeLayout ReGuardianEntry, RelativeLayout ReGuardianEntry1, RelativeLayout ReLiveBuy,
      RelativeLayout ReLiveBuy1, RelativeLayout ReMountsGift, RelativeLayout ReMountsGift1,
      RelativeLayout ReNobleGift, RelativeLayout ReVip1, ImageView VipGrade,
      RelativeLayout VipGradeRe, TextView VipName, RoundedImageView VipUserImage,
      RelativeLayout VipUserImageRela, ImageView ivNobleAvatarFrameFans,
      ImageView ivNobleAvatarFrameGuard, ImageView ivNobleAvatarFrameNoble,
      ImageView ivNobleAvatarFrameOne, ImageView ivNobleAvatarFrameTwo, FrameLayout layoutGiftOne,
      FrameLayout layoutGiftTwo, RelativeLayout layoutWinCoinOne, RelativeLayout layoutWinCoinTwo,
      MarqueeView noticeContent, ImageView noticeImage, RelativeLayout noticeRe,
      RelativeLayout rlBaseUserWelcome, TextView rlBaseUserWelcomeContent,
      ImageView rlBaseUserWelcomeNobleGrade, TextView rlBaseUserWelcomeUserName,
      RelativeLayout rlWelcome, TextView rlWelcomeContent, RoundedImageView rlWelcomeUserImage,
      TextView rlWelcomeUserName, TextView tvWinCoinOne, TextView tvWinCoinTwo,
      GifImageView viewLiveRoomEnterGif, SVGAImageView viewLiveRoomEnterSvga) {
    // The local field count sizes the base class's table of observed fields, so a count of 0 means
    // nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.FansGiftAnchorName = FansGiftAnchorName;
    this.FansGiftGiftImage = FansGiftGiftImage;
    this.FansGiftNumber = FansGiftNumber;
    this.FansGiftText = FansGiftText;
    this.FansGiftUserImage = FansGiftUserImage;
    this.FansGiftUserName = FansGiftUserName;
    this.FansGradeRe = FansGradeRe;
    this.FansName = FansName;
    this.FansTitle = FansTitle;
    this.FansUserImage = FansUserImage;
    this.GiftAnchorName = GiftAnchorName;
    this.GiftAnchorNameTwo = GiftAnchorNameTwo;
    this.GiftGiftImage = GiftGiftImage;
    this.GiftGiftImageTwo = GiftGiftImageTwo;
    this.GiftNumber = GiftNumber;
    this.GiftNumberTwo = GiftNumberTwo;
    this.GiftText = GiftText;
    this.GiftTextTwo = GiftTextTwo;
    this.GiftUserImage = GiftUserImage;
    this.GiftUserImageTwo = GiftUserImageTwo;
    this.GiftUserName = GiftUserName;
    this.GiftUserNameTwo = GiftUserNameTwo;
    this.GuardGiftAnchorName = GuardGiftAnchorName;
    this.GuardGiftGiftImage = GuardGiftGiftImage;
    this.GuardGiftNumber = GuardGiftNumber;
    this.GuardGiftText = GuardGiftText;
    this.GuardGiftUserImage = GuardGiftUserImage;
    this.GuardGiftUserName = GuardGiftUserName;
    this.GuardianEntryGradeRe = GuardianEntryGradeRe;
    this.GuardianEntryName = GuardianEntryName;
    this.GuardianEntryTitle = GuardianEntryTitle;
    this.GuardianEntryUserImage = GuardianEntryUserImage;
    this.LiveBuyBuyGoods = LiveBuyBuyGoods;
    this.LiveBuyUserImage = LiveBuyUserImage;
    this.LiveBuyUserName = LiveBuyUserName;
    this.MountsGiftGarde = MountsGiftGarde;
    this.MountsGiftMountsName = MountsGiftMountsName;
    this.MountsGiftText = MountsGiftText;
    this.MountsGiftUserImage = MountsGiftUserImage;
    this.MountsGiftUserName = MountsGiftUserName;
    this.NobleGiftAnchorName = NobleGiftAnchorName;
    this.NobleGiftGiftImage = NobleGiftGiftImage;
    this.NobleGiftNumber = NobleGiftNumber;
    this.NobleGiftText = NobleGiftText;
    this.NobleGiftUserImage = NobleGiftUserImage;
    this.NobleGiftUserName = NobleGiftUserName;
    this.ReFans = ReFans;
    this.ReFansGift = ReFansGift;
    this.ReGuardGift = ReGuardGift;
    this.ReGuardianEntry = ReGuardianEntry;
    this.ReGuardianEntry1 = ReGuardianEntry1;
    this.ReLiveBuy = ReLiveBuy;
    this.ReLiveBuy1 = ReLiveBuy1;
    this.ReMountsGift = ReMountsGift;
    this.ReMountsGift1 = ReMountsGift1;
    this.ReNobleGift = ReNobleGift;
    this.ReVip1 = ReVip1;
    this.VipGrade = VipGrade;
    this.VipGradeRe = VipGradeRe;
    this.VipName = VipName;
    this.VipUserImage = VipUserImage;
    this.VipUserImageRela = VipUserImageRela;
    this.ivNobleAvatarFrameFans = ivNobleAvatarFrameFans;
    this.ivNobleAvatarFrameGuard = ivNobleAvatarFrameGuard;
    this.ivNobleAvatarFrameNoble = ivNobleAvatarFrameNoble;
    this.ivNobleAvatarFrameOne = ivNobleAvatarFrameOne;
    this.ivNobleAvatarFrameTwo = ivNobleAvatarFrameTwo;
    this.layoutGiftOne = layoutGiftOne;
    this.layoutGiftTwo = layoutGiftTwo;
    this.layoutWinCoinOne = layoutWinCoinOne;
    this.layoutWinCoinTwo = layoutWinCoinTwo;
    this.noticeContent = noticeContent;
    this.noticeImage = noticeImage;
    this.noticeRe = noticeRe;
    this.rlBaseUserWelcome = rlBaseUserWelcome;
    this.rlBaseUserWelcomeContent = rlBaseUserWelcomeContent;
    this.rlBaseUserWelcomeNobleGrade = rlBaseUserWelcomeNobleGrade;
    this.rlBaseUserWelcomeUserName = rlBaseUserWelcomeUserName;
    this.rlWelcome = rlWelcome;
    this.rlWelcomeContent = rlWelcomeContent;
    this.rlWelcomeUserImage = rlWelcomeUserImage;
    this.rlWelcomeUserName = rlWelcomeUserName;
    this.tvWinCoinOne = tvWinCoinOne;
    this.tvWinCoinTwo = tvWinCoinTwo;
    this.viewLiveRoomEnterGif = viewLiveRoomEnterGif;
    this.viewLiveRoomEnterSvga = viewLiveRoomEnterSvga;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, then defers to the four-argument
   * overload.
   */
  @NonNull
  public static FloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant lets a caller supply its own binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static FloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates floating_screen and adds it to root when attachToRoot is true. When
    // attachToRoot is false, root only supplies layout params. It returns the binding made for the
    // new view, and the cast holds because that binding belongs to this layout id.
    return (FloatingScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.floating_screen, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the inflated root gets no layout params from a container, and the
   * caller must add binding.getRoot() to a view group itself.
   */
  @NonNull
  public static FloatingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view is returned detached and its root layout
    // attributes are not resolved against any parent.
    return (FloatingScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.floating_screen, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from floating_screen, using the default
   * component. The view must be that layout's root.
   */
  public static FloatingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the matching binding class is built for the view. The result is cast
    // to this type, so it must be a view inflated from floating_screen.
    return (FloatingScreenBinding)bind(component, view, R.layout.floating_screen);
  }
}
