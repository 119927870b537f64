/*
 * Maps this module's binding layouts to their binding classes for the data-binding runtime. A
 * layout resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the expected "layout/<name>_0" string, and only a match
 * creates the matching BindingImpl. InnerLayoutIdLookup answers the reverse question, tag to
 * layout id, and InnerBrLookup turns variable ids into names. Layouts this class does not know
 * yield null or 0, and collectDependencies supplies three further mappers.
 */
package com.britevan.commonview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.databinding.FansPrivilegeItmeBindingImpl;
import com.britevan.commonview.databinding.FloatingScreenBindingImpl;
import com.britevan.commonview.databinding.ItemFansGroupListLayoutBindingImpl;
import com.britevan.commonview.databinding.ItemFansGroupRankBindingImpl;
import com.britevan.commonview.databinding.ItemGiftPersonLayoutBindingImpl;
import com.britevan.commonview.databinding.ItemLiveGiftBindingImpl;
import com.britevan.commonview.databinding.ItemLiveGiftCountBindingImpl;
import com.britevan.commonview.databinding.ItemWillBillGiftBindingImpl;
import com.britevan.commonview.databinding.LivemusiclibraryBindingImpl;
import com.britevan.commonview.databinding.LivemusiclistBindingImpl;
import com.britevan.commonview.databinding.LivemusicuploadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays free
   * to mean a layout outside this module.
   */
  private static final int LAYOUT_FANSPRIVILEGEITME = 1;

  private static final int LAYOUT_FLOATINGSCREEN = 2;

  private static final int LAYOUT_ITEMFANSGROUPLISTLAYOUT = 3;

  private static final int LAYOUT_ITEMFANSGROUPRANK = 4;

  private static final int LAYOUT_ITEMGIFTPERSONLAYOUT = 5;

  private static final int LAYOUT_ITEMLIVEGIFT = 6;

  private static final int LAYOUT_ITEMLIVEGIFTCOUNT = 7;

  private static final int LAYOUT_ITEMWILLBILLGIFT = 8;

  private static final int LAYOUT_LIVEMUSICLIBRARY = 9;

  private static final int LAYOUT_LIVEMUSICLIST = 10;

  private static final int LAYOUT_LIVEMUSICUPLOAD = 11;

  /**
   * Sized for the eleven layouts the static block puts into it, with each R.layout id mapped to
   * one LAYOUT_ constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fans_privilege_itme, LAYOUT_FANSPRIVILEGEITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_screen, LAYOUT_FLOATINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_group_list_layout, LAYOUT_ITEMFANSGROUPLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_group_rank, LAYOUT_ITEMFANSGROUPRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_person_layout, LAYOUT_ITEMGIFTPERSONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_gift, LAYOUT_ITEMLIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_gift_count, LAYOUT_ITEMLIVEGIFTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_will_bill_gift, LAYOUT_ITEMWILLBILLGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemusiclibrary, LAYOUT_LIVEMUSICLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemusiclist, LAYOUT_LIVEMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.livemusicupload, LAYOUT_LIVEMUSICUPLOAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_live_gift gives 6, and case 6 then needs the tag
    // "layout/item_live_gift_0" to build ItemLiveGiftBindingImpl. An unknown layout id gives 0 and
    // skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required only for known layouts, so an untagged view of a layout from another
      // module still returns null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FANSPRIVILEGEITME: {
          // Calling equals on the constant handles a tag of any type: a non-String tag simply
          // fails the match.
          if ("layout/fans_privilege_itme_0".equals(tag)) {
            return new FansPrivilegeItmeBindingImpl(component, view);
          }
          // A tag naming another layout or suffix, such as "layout/fans_privilege_itme_1", ends
          // here instead of binding the wrong view tree.
          throw new IllegalArgumentException("The tag for fans_privilege_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGSCREEN: {
          if ("layout/floating_screen_0".equals(tag)) {
            return new FloatingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSGROUPLISTLAYOUT: {
          if ("layout/item_fans_group_list_layout_0".equals(tag)) {
            return new ItemFansGroupListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_group_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSGROUPRANK: {
          if ("layout/item_fans_group_rank_0".equals(tag)) {
            return new ItemFansGroupRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_group_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTPERSONLAYOUT: {
          if ("layout/item_gift_person_layout_0".equals(tag)) {
            return new ItemGiftPersonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_person_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGIFT: {
          if ("layout/item_live_gift_0".equals(tag)) {
            return new ItemLiveGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEGIFTCOUNT: {
          if ("layout/item_live_gift_count_0".equals(tag)) {
            return new ItemLiveGiftCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_gift_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWILLBILLGIFT: {
          if ("layout/item_will_bill_gift_0".equals(tag)) {
            return new ItemWillBillGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_will_bill_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMUSICLIBRARY: {
          if ("layout/livemusiclibrary_0".equals(tag)) {
            return new LivemusiclibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livemusiclibrary is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMUSICLIST: {
          if ("layout/livemusiclist_0".equals(tag)) {
            return new LivemusiclistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livemusiclist is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMUSICUPLOAD: {
          if ("layout/livemusicupload_0".equals(tag)) {
            return new LivemusicuploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for livemusicupload is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views, where the first view's tag stands for the
   * whole set.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every call returns null, even for a layout
      // this class knows.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and an unknown tag also gives 0 through the
    // null check on the boxed result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids without an entry. For example, 5 (phoneTextWatcher in
    // BR) returns null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each added mapper covers the layouts and variables of another module, giving the runtime
    // further mappers to consult when this class returns null or 0.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table for convertBrIdToString, holding names for BR ids 0 to 4 only.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder checks,
   * so a tag found on a view maps back to its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fans_privilege_itme_0", com.britevan.commonview.R.layout.fans_privilege_itme);
      sKeys.put("layout/floating_screen_0", com.britevan.commonview.R.layout.floating_screen);
      sKeys.put("layout/item_fans_group_list_layout_0", com.britevan.commonview.R.layout.item_fans_group_list_layout);
      sKeys.put("layout/item_fans_group_rank_0", com.britevan.commonview.R.layout.item_fans_group_rank);
      sKeys.put("layout/item_gift_person_layout_0", com.britevan.commonview.R.layout.item_gift_person_layout);
      sKeys.put("layout/item_live_gift_0", com.britevan.commonview.R.layout.item_live_gift);
      sKeys.put("layout/item_live_gift_count_0", com.britevan.commonview.R.layout.item_live_gift_count);
      sKeys.put("layout/item_will_bill_gift_0", com.britevan.commonview.R.layout.item_will_bill_gift);
      sKeys.put("layout/livemusiclibrary_0", com.britevan.commonview.R.layout.livemusiclibrary);
      sKeys.put("layout/livemusiclist_0", com.britevan.commonview.R.layout.livemusiclist);
      sKeys.put("layout/livemusicupload_0", com.britevan.commonview.R.layout.livemusicupload);
    }
  }
}
