/*
 * Turns the root view of an inflated layout into the generated binding class for one of this
 * module's twenty layouts, and answers the reverse lookups from tag strings and numeric ids. A
 * layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to
 * 20, which picks a switch case. That case checks the root view's tag string before constructing
 * the binding. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns a numeric id into a property name. collectDependencies returns mapper
 * instances from other packages alongside this one.
 */
package com.britevan.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.databinding.ActivityLiveRecommendBindingImpl;
import com.britevan.main.databinding.FragmentBirthdayWelcomeBindingImpl;
import com.britevan.main.databinding.FragmentFristloveMainBindingImpl;
import com.britevan.main.databinding.FragmentMainBindingImpl;
import com.britevan.main.databinding.ItemAnchorMeetBindingImpl;
import com.britevan.main.databinding.ItemBigGiftBindingImpl;
import com.britevan.main.databinding.ItemLiveBuyBindingImpl;
import com.britevan.main.databinding.ItemMissCallBindingImpl;
import com.britevan.main.databinding.ItemNearbyBindingImpl;
import com.britevan.main.databinding.ItemOne2oneBigBindingImpl;
import com.britevan.main.databinding.ItemOne2oneSmallBindingImpl;
import com.britevan.main.databinding.ItemRecommendDynamicBindingImpl;
import com.britevan.main.databinding.ItemRecommendLiveBindingImpl;
import com.britevan.main.databinding.ItemRecommendVoiceBindingImpl;
import com.britevan.main.databinding.ItemShortVideoBindingImpl;
import com.britevan.main.databinding.ItemSquareAdsBindingImpl;
import com.britevan.main.databinding.ItemSquareSubjectBindingImpl;
import com.britevan.main.databinding.ItemVideoManyPeopleBindingImpl;
import com.britevan.main.databinding.LayoutHeadBannerBindingImpl;
import com.britevan.main.databinding.TypeLableItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when its class is initialized, so
 * all instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because a missing key in INTERNAL_LAYOUT_ID_LOOKUP reads back as 0,
   * which getDataBinder treats as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYLIVERECOMMEND = 1;

  private static final int LAYOUT_FRAGMENTBIRTHDAYWELCOME = 2;

  private static final int LAYOUT_FRAGMENTFRISTLOVEMAIN = 3;

  private static final int LAYOUT_FRAGMENTMAIN = 4;

  private static final int LAYOUT_ITEMANCHORMEET = 5;

  private static final int LAYOUT_ITEMBIGGIFT = 6;

  private static final int LAYOUT_ITEMLIVEBUY = 7;

  private static final int LAYOUT_ITEMMISSCALL = 8;

  private static final int LAYOUT_ITEMNEARBY = 9;

  private static final int LAYOUT_ITEMONE2ONEBIG = 10;

  private static final int LAYOUT_ITEMONE2ONESMALL = 11;

  private static final int LAYOUT_ITEMRECOMMENDDYNAMIC = 12;

  private static final int LAYOUT_ITEMRECOMMENDLIVE = 13;

  private static final int LAYOUT_ITEMRECOMMENDVOICE = 14;

  private static final int LAYOUT_ITEMSHORTVIDEO = 15;

  private static final int LAYOUT_ITEMSQUAREADS = 16;

  private static final int LAYOUT_ITEMSQUARESUBJECT = 17;

  private static final int LAYOUT_ITEMVIDEOMANYPEOPLE = 18;

  private static final int LAYOUT_LAYOUTHEADBANNER = 19;

  private static final int LAYOUT_TYPELABLEITEM = 20;

  /**
   * Maps each R.layout id to its local number; the capacity of 20 matches the twenty entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Runs once when the class loads. Adding a layout needs a put here, a constant above, a switch
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup, or that layout will not
    // resolve to a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_recommend, LAYOUT_ACTIVITYLIVERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday_welcome, LAYOUT_FRAGMENTBIRTHDAYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fristlove_main, LAYOUT_FRAGMENTFRISTLOVEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_meet, LAYOUT_ITEMANCHORMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_gift, LAYOUT_ITEMBIGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_buy, LAYOUT_ITEMLIVEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_miss_call, LAYOUT_ITEMMISSCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby, LAYOUT_ITEMNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one2one_big, LAYOUT_ITEMONE2ONEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one2one_small, LAYOUT_ITEMONE2ONESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_dynamic, LAYOUT_ITEMRECOMMENDDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_live, LAYOUT_ITEMRECOMMENDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_voice, LAYOUT_ITEMRECOMMENDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_video, LAYOUT_ITEMSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_ads, LAYOUT_ITEMSQUAREADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_subject, LAYOUT_ITEMSQUARESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_many_people, LAYOUT_ITEMVIDEOMANYPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_banner, LAYOUT_LAYOUTHEADBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_lable_item, LAYOUT_TYPELABLEITEM);
  }

  /**
   * Builds the binding for a single-root layout: for R.layout.item_nearby the lookup gives 9, the
   * view's tag must equal layout/item_nearby_0, and an ItemNearbyBindingImpl is returned. A layout
   * id not in the table yields null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout id not registered above skips
    // the block and reaches the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; a view whose tag does not equal it raises
      // IllegalArgumentException carrying the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVERECOMMEND: {
          // Calling equals on the constant returns false for any tag that is not an identical
          // string, including a non-String object, which then reaches the throw below.
          if ("layout/activity_live_recommend_0".equals(tag)) {
            return new ActivityLiveRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIRTHDAYWELCOME: {
          if ("layout/fragment_birthday_welcome_0".equals(tag)) {
            return new FragmentBirthdayWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRISTLOVEMAIN: {
          if ("layout/fragment_fristlove_main_0".equals(tag)) {
            return new FragmentFristloveMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fristlove_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANCHORMEET: {
          if ("layout/item_anchor_meet_0".equals(tag)) {
            return new ItemAnchorMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_anchor_meet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIGGIFT: {
          if ("layout/item_big_gift_0".equals(tag)) {
            return new ItemBigGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_big_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEBUY: {
          if ("layout/item_live_buy_0".equals(tag)) {
            return new ItemLiveBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSCALL: {
          if ("layout/item_miss_call_0".equals(tag)) {
            return new ItemMissCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_miss_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBY: {
          if ("layout/item_nearby_0".equals(tag)) {
            return new ItemNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONE2ONEBIG: {
          if ("layout/item_one2one_big_0".equals(tag)) {
            return new ItemOne2oneBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one2one_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONE2ONESMALL: {
          if ("layout/item_one2one_small_0".equals(tag)) {
            return new ItemOne2oneSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one2one_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDDYNAMIC: {
          if ("layout/item_recommend_dynamic_0".equals(tag)) {
            return new ItemRecommendDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDLIVE: {
          if ("layout/item_recommend_live_0".equals(tag)) {
            return new ItemRecommendLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDVOICE: {
          if ("layout/item_recommend_voice_0".equals(tag)) {
            return new ItemRecommendVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHORTVIDEO: {
          if ("layout/item_short_video_0".equals(tag)) {
            return new ItemShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_short_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUAREADS: {
          if ("layout/item_square_ads_0".equals(tag)) {
            return new ItemSquareAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_square_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUARESUBJECT: {
          if ("layout/item_square_subject_0".equals(tag)) {
            return new ItemSquareSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_square_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOMANYPEOPLE: {
          if ("layout/item_video_many_people_0".equals(tag)) {
            return new ItemVideoManyPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_many_people is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADBANNER: {
          if ("layout/layout_head_banner_0".equals(tag)) {
            return new LayoutHeadBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_banner is invalid. Received: " + tag);
        }
        // Last case; a local number registered in the table but given no case here would leave the
        // switch and return null.
        case  LAYOUT_TYPELABLEITEM: {
          if ("layout/type_lable_item_0".equals(tag)) {
            return new TypeLableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for type_lable_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout bound across several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the other root views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check the result is null for every layout; the
      // only other outcome is the RuntimeException for a known layout whose first view has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: layout/item_nearby_0 gives R.layout.item_nearby,
   * while null or any unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class, so its
    // map is built on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, hence the explicit check before
    // falling back to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a numeric id, for example 13 gives model; SparseArray.get yields
   * null for any id outside 0 to 13.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first read of InnerBrLookup.sKeys triggers that class's static
    // block, which fills the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of new mapper instances on every call; nothing is cached, so each call
   * allocates all twelve again.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 equals the number of add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The first entry is the androidx data binding library's base adapters mapper; the rest are
    // classes named DataBinderMapperImpl in other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.anchorcenter.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.me.DataBinderMapperImpl());
    result.add(new com.britevan.message.DataBinderMapperImpl());
    result.add(new com.britevan.money.DataBinderMapperImpl());
    result.add(new com.britevan.ranking.DataBinderMapperImpl());
    result.add(new com.britevan.shortvideo.DataBinderMapperImpl());
    result.add(new com.britevan.trend.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.britevan.videocommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table, kept as a separate nested class so its table is built only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Keys run from 0 to 13 with no gaps, one name for each.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "ac");
      sKeys.put(6, "callbackRecharge");
      sKeys.put(7, "callbackAllBroadcast");
      sKeys.put(8, "vipbean");
      sKeys.put(9, "callbackContribute");
      sKeys.put(10, "callbackLive");
      sKeys.put(11, "MessageCenterViewModel");
      sKeys.put(12, "stateVisibility");
      sKeys.put(13, "model");
    }
  }

  /**
   * Holder for the tag-to-layout-id table, loaded on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key is the same tag string that getDataBinder compares against for that layout, so
      // the two directions agree only while both are edited together.
      sKeys.put("layout/activity_live_recommend_0", com.britevan.main.R.layout.activity_live_recommend);
      sKeys.put("layout/fragment_birthday_welcome_0", com.britevan.main.R.layout.fragment_birthday_welcome);
      sKeys.put("layout/fragment_fristlove_main_0", com.britevan.main.R.layout.fragment_fristlove_main);
      sKeys.put("layout/fragment_main_0", com.britevan.main.R.layout.fragment_main);
      sKeys.put("layout/item_anchor_meet_0", com.britevan.main.R.layout.item_anchor_meet);
      sKeys.put("layout/item_big_gift_0", com.britevan.main.R.layout.item_big_gift);
      sKeys.put("layout/item_live_buy_0", com.britevan.main.R.layout.item_live_buy);
      sKeys.put("layout/item_miss_call_0", com.britevan.main.R.layout.item_miss_call);
      sKeys.put("layout/item_nearby_0", com.britevan.main.R.layout.item_nearby);
      sKeys.put("layout/item_one2one_big_0", com.britevan.main.R.layout.item_one2one_big);
      sKeys.put("layout/item_one2one_small_0", com.britevan.main.R.layout.item_one2one_small);
      sKeys.put("layout/item_recommend_dynamic_0", com.britevan.main.R.layout.item_recommend_dynamic);
      sKeys.put("layout/item_recommend_live_0", com.britevan.main.R.layout.item_recommend_live);
      sKeys.put("layout/item_recommend_voice_0", com.britevan.main.R.layout.item_recommend_voice);
      sKeys.put("layout/item_short_video_0", com.britevan.main.R.layout.item_short_video);
      sKeys.put("layout/item_square_ads_0", com.britevan.main.R.layout.item_square_ads);
      sKeys.put("layout/item_square_subject_0", com.britevan.main.R.layout.item_square_subject);
      sKeys.put("layout/item_video_many_people_0", com.britevan.main.R.layout.item_video_many_people);
      sKeys.put("layout/layout_head_banner_0", com.britevan.main.R.layout.layout_head_banner);
      sKeys.put("layout/type_lable_item_0", com.britevan.main.R.layout.type_lable_item);
    }
  }
}
