/*
 * Resolves this module's layouts to their binding classes. A layout resource id is first turned
 * into a local number from 1 to 23. The root view's tag is then checked against the expected
 * "layout/<name>_0" string, and the matching binding class is built around that view. getLayoutId
 * runs the other way, from such a tag back to the resource id, and convertBrIdToString turns a
 * property id back into its name. Layouts not listed here give null or 0, and collectDependencies
 * lists five mappers from other packages. All lookup tables are static, so every instance shares
 * them.
 */
package com.britevan.money;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.databinding.ActivityCashAccountAddBindingImpl;
import com.britevan.money.databinding.ActivityCoinBindingImpl;
import com.britevan.money.databinding.ActivityGuardTaBindingImpl;
import com.britevan.money.databinding.ActivityOpenGuardBindingImpl;
import com.britevan.money.databinding.ActivitySvipBindingImpl;
import com.britevan.money.databinding.FragmentGuardMyBindingImpl;
import com.britevan.money.databinding.FragmentGuardTaListBindingImpl;
import com.britevan.money.databinding.FragmentMyGuardBindingImpl;
import com.britevan.money.databinding.ItemCashAccountBindingImpl;
import com.britevan.money.databinding.ItemCoinBindingImpl;
import com.britevan.money.databinding.ItemFirstRechargeBindingImpl;
import com.britevan.money.databinding.ItemGiveGiftBindingImpl;
import com.britevan.money.databinding.ItemGiveMountBindingImpl;
import com.britevan.money.databinding.ItemGuardMyBindingImpl;
import com.britevan.money.databinding.ItemGuardOpenMethodBindingImpl;
import com.britevan.money.databinding.ItemGuardOpenMoneyBindingImpl;
import com.britevan.money.databinding.ItemGuardTaBindingImpl;
import com.britevan.money.databinding.ItemGuardTaListBindingImpl;
import com.britevan.money.databinding.ItemMyGuardBindingImpl;
import com.britevan.money.databinding.ItemOpenSvipMethodBindingImpl;
import com.britevan.money.databinding.ItemOpenSvipMoneyBindingImpl;
import com.britevan.money.databinding.ItemOpenSvipPrivilegeBindingImpl;
import com.britevan.money.databinding.ItemPayMethodBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because a missing key in INTERNAL_LAYOUT_ID_LOOKUP reads as 0, and
   * getDataBinder treats 0 as a layout that is not listed here. Each number must stay unique and
   * must match one case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCASHACCOUNTADD = 1;

  private static final int LAYOUT_ACTIVITYCOIN = 2;

  private static final int LAYOUT_ACTIVITYGUARDTA = 3;

  private static final int LAYOUT_ACTIVITYOPENGUARD = 4;

  private static final int LAYOUT_ACTIVITYSVIP = 5;

  private static final int LAYOUT_FRAGMENTGUARDMY = 6;

  private static final int LAYOUT_FRAGMENTGUARDTALIST = 7;

  private static final int LAYOUT_FRAGMENTMYGUARD = 8;

  private static final int LAYOUT_ITEMCASHACCOUNT = 9;

  private static final int LAYOUT_ITEMCOIN = 10;

  private static final int LAYOUT_ITEMFIRSTRECHARGE = 11;

  private static final int LAYOUT_ITEMGIVEGIFT = 12;

  private static final int LAYOUT_ITEMGIVEMOUNT = 13;

  private static final int LAYOUT_ITEMGUARDMY = 14;

  private static final int LAYOUT_ITEMGUARDOPENMETHOD = 15;

  private static final int LAYOUT_ITEMGUARDOPENMONEY = 16;

  private static final int LAYOUT_ITEMGUARDTA = 17;

  private static final int LAYOUT_ITEMGUARDTALIST = 18;

  private static final int LAYOUT_ITEMMYGUARD = 19;

  private static final int LAYOUT_ITEMOPENSVIPMETHOD = 20;

  private static final int LAYOUT_ITEMOPENSVIPMONEY = 21;

  private static final int LAYOUT_ITEMOPENSVIPPRIVILEGE = 22;

  private static final int LAYOUT_ITEMPAYMETHOD = 23;

  /**
   * Maps an R.layout resource id to one of the local numbers above; the capacity of 23 matches the
   * 23 entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table. A
    // layout added here also needs a LAYOUT_ constant, a switch case and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.activity_cash_account_add, LAYOUT_ACTIVITYCASHACCOUNTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.activity_coin, LAYOUT_ACTIVITYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.activity_guard_ta, LAYOUT_ACTIVITYGUARDTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.activity_open_guard, LAYOUT_ACTIVITYOPENGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.activity_svip, LAYOUT_ACTIVITYSVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.fragment_guard_my, LAYOUT_FRAGMENTGUARDMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.fragment_guard_ta_list, LAYOUT_FRAGMENTGUARDTALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.fragment_my_guard, LAYOUT_FRAGMENTMYGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.item_cash_account, LAYOUT_ITEMCASHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.item_coin, LAYOUT_ITEMCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.item_first_recharge, LAYOUT_ITEMFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.item_give_gift, LAYOUT_ITEMGIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.item_give_mount, LAYOUT_ITEMGIVEMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.item_guard_my, LAYOUT_ITEMGUARDMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.item_guard_open_method, LAYOUT_ITEMGUARDOPENMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.item_guard_open_money, LAYOUT_ITEMGUARDOPENMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.item_guard_ta, LAYOUT_ITEMGUARDTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.item_guard_ta_list, LAYOUT_ITEMGUARDTALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.item_my_guard, LAYOUT_ITEMMYGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.item_open_svip_method, LAYOUT_ITEMOPENSVIPMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.item_open_svip_money, LAYOUT_ITEMOPENSVIPMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.item_open_svip_privilege, LAYOUT_ITEMOPENSVIPPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.money.R.layout.item_pay_method, LAYOUT_ITEMPAYMETHOD);
  }

  /**
   * Builds the binding for a single root view. When layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP,
   * it returns null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id it does not hold, such as a layout from another
    // module. localizedLayoutId is then 0, and the method falls straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a listed layout the root view must carry a tag. A null tag is an error rather than a
      // null result, so a view without a tag fails here instead of getting a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so for any local number from 1 to 23
      // control never reaches the return after the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCASHACCOUNTADD: {
          // Only this exact string is accepted. equals is called on the literal, so a tag that is
          // not a String simply fails the match and reaches the throw below.
          if ("layout/activity_cash_account_add_0".equals(tag)) {
            return new ActivityCashAccountAddBindingImpl(component, view);
          }
          // A tag that names another layout, or a variant other than _0 such as
          // "layout/activity_cash_account_add_1", lands here, and the message shows the tag that
          // was received.
          throw new IllegalArgumentException("The tag for activity_cash_account_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOIN: {
          if ("layout/activity_coin_0".equals(tag)) {
            return new ActivityCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUARDTA: {
          if ("layout/activity_guard_ta_0".equals(tag)) {
            return new ActivityGuardTaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guard_ta is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENGUARD: {
          if ("layout/activity_open_guard_0".equals(tag)) {
            return new ActivityOpenGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSVIP: {
          if ("layout/activity_svip_0".equals(tag)) {
            return new ActivitySvipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_svip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUARDMY: {
          if ("layout/fragment_guard_my_0".equals(tag)) {
            return new FragmentGuardMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guard_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUARDTALIST: {
          if ("layout/fragment_guard_ta_list_0".equals(tag)) {
            return new FragmentGuardTaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guard_ta_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGUARD: {
          if ("layout/fragment_my_guard_0".equals(tag)) {
            return new FragmentMyGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCASHACCOUNT: {
          if ("layout/item_cash_account_0".equals(tag)) {
            return new ItemCashAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash_account is invalid. Received: " + tag);
        }
        // Example: R.layout.item_coin maps to 10 in the table above, the tag "layout/item_coin_0"
        // matches, and an ItemCoinBindingImpl is built over the view.
        case  LAYOUT_ITEMCOIN: {
          if ("layout/item_coin_0".equals(tag)) {
            return new ItemCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIRSTRECHARGE: {
          if ("layout/item_first_recharge_0".equals(tag)) {
            return new ItemFirstRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_first_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIVEGIFT: {
          if ("layout/item_give_gift_0".equals(tag)) {
            return new ItemGiveGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_give_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIVEMOUNT: {
          if ("layout/item_give_mount_0".equals(tag)) {
            return new ItemGiveMountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_give_mount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUARDMY: {
          if ("layout/item_guard_my_0".equals(tag)) {
            return new ItemGuardMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUARDOPENMETHOD: {
          if ("layout/item_guard_open_method_0".equals(tag)) {
            return new ItemGuardOpenMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_open_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUARDOPENMONEY: {
          if ("layout/item_guard_open_money_0".equals(tag)) {
            return new ItemGuardOpenMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_open_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUARDTA: {
          if ("layout/item_guard_ta_0".equals(tag)) {
            return new ItemGuardTaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_ta is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUARDTALIST: {
          if ("layout/item_guard_ta_list_0".equals(tag)) {
            return new ItemGuardTaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guard_ta_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYGUARD: {
          if ("layout/item_my_guard_0".equals(tag)) {
            return new ItemMyGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENSVIPMETHOD: {
          if ("layout/item_open_svip_method_0".equals(tag)) {
            return new ItemOpenSvipMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_svip_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENSVIPMONEY: {
          if ("layout/item_open_svip_money_0".equals(tag)) {
            return new ItemOpenSvipMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_svip_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENSVIPPRIVILEGE: {
          if ("layout/item_open_svip_privilege_0".equals(tag)) {
            return new ItemOpenSvipPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_svip_privilege is invalid. Received: " + tag);
        }
        // This is the last of the 23 cases. The switch has no default because every local number
        // the table can produce is listed.
        case  LAYOUT_ITEMPAYMETHOD: {
          if ("layout/item_pay_method_0".equals(tag)) {
            return new ItemPayMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_method is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in this module's table.
    return null;
  }

  /**
   * Takes an array of root views. Every path returns null or throws: the array is checked, and for
   * a listed layout the first view must carry a tag, but no binding is built from the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gets null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload, giving 0 for layouts not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. It turns a tag such as "layout/activity_svip_0"
   * into R.layout.activity_svip, and 0 means no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup here runs its static block and fills the map; later
    // calls reuse that map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException for a tag
    // not in the map, for example one from another module.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a property id. SparseArray.get gives null for an id with no entry, which
   * here covers every id from 5 up, such as BR.phoneTextWatcher.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call with one new mapper from each of five other packages: the
   * library's base adapters plus four others.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.britevan.videocommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that, by Java's lazy class initialization, its table is built only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Keys 0 to 4 carry the same names as the BR constants with those values; BR ids above 4
      // have no entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
    }
  }

  /**
   * Built lazily in the same way as InnerBrLookup. Its keys are exactly the tag strings
   * getDataBinder accepts, so a layout added in one place must be added in both.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each entry pairs a tag with the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local
      // number; this one leads back to 1, LAYOUT_ACTIVITYCASHACCOUNTADD.
      sKeys.put("layout/activity_cash_account_add_0", com.britevan.money.R.layout.activity_cash_account_add);
      sKeys.put("layout/activity_coin_0", com.britevan.money.R.layout.activity_coin);
      sKeys.put("layout/activity_guard_ta_0", com.britevan.money.R.layout.activity_guard_ta);
      sKeys.put("layout/activity_open_guard_0", com.britevan.money.R.layout.activity_open_guard);
      sKeys.put("layout/activity_svip_0", com.britevan.money.R.layout.activity_svip);
      sKeys.put("layout/fragment_guard_my_0", com.britevan.money.R.layout.fragment_guard_my);
      sKeys.put("layout/fragment_guard_ta_list_0", com.britevan.money.R.layout.fragment_guard_ta_list);
      sKeys.put("layout/fragment_my_guard_0", com.britevan.money.R.layout.fragment_my_guard);
      sKeys.put("layout/item_cash_account_0", com.britevan.money.R.layout.item_cash_account);
      sKeys.put("layout/item_coin_0", com.britevan.money.R.layout.item_coin);
      sKeys.put("layout/item_first_recharge_0", com.britevan.money.R.layout.item_first_recharge);
      sKeys.put("layout/item_give_gift_0", com.britevan.money.R.layout.item_give_gift);
      sKeys.put("layout/item_give_mount_0", com.britevan.money.R.layout.item_give_mount);
      sKeys.put("layout/item_guard_my_0", com.britevan.money.R.layout.item_guard_my);
      sKeys.put("layout/item_guard_open_method_0", com.britevan.money.R.layout.item_guard_open_method);
      sKeys.put("layout/item_guard_open_money_0", com.britevan.money.R.layout.item_guard_open_money);
      sKeys.put("layout/item_guard_ta_0", com.britevan.money.R.layout.item_guard_ta);
      sKeys.put("layout/item_guard_ta_list_0", com.britevan.money.R.layout.item_guard_ta_list);
      sKeys.put("layout/item_my_guard_0", com.britevan.money.R.layout.item_my_guard);
      sKeys.put("layout/item_open_svip_method_0", com.britevan.money.R.layout.item_open_svip_method);
      sKeys.put("layout/item_open_svip_money_0", com.britevan.money.R.layout.item_open_svip_money);
      sKeys.put("layout/item_open_svip_privilege_0", com.britevan.money.R.layout.item_open_svip_privilege);
      // Last entry: each of the 23 layouts appears exactly once, in the same order as the LAYOUT_
      // constants.
      sKeys.put("layout/item_pay_method_0", com.britevan.money.R.layout.item_pay_method);
    }
  }
}
