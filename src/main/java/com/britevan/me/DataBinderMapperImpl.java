/*
 * Resolves data binding requests for this module's layouts. A layout resource id is first turned
 * into a small local case number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string, and the matching binding class is built.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns a numeric
 * variable id into its name. collectDependencies returns the mappers of other modules and of the
 * base adapters library, to be used alongside this one.
 */
package com.britevan.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.me.databinding.ActivityPowerSettingLayoutBindingImpl;
import com.britevan.me.databinding.ActivitySettingAppBindingImpl;
import com.britevan.me.databinding.ItemAppGradePrivilegeBindingImpl;
import com.britevan.me.databinding.ItemMeTopBindingImpl;
import com.britevan.me.databinding.ItemMyTimeAxisBindingImpl;
import com.britevan.me.databinding.ItemSettingBindingImpl;
import com.britevan.me.databinding.MainMeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean that this mapper does not handle the layout.
   */
  private static final int LAYOUT_ACTIVITYPOWERSETTINGLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYSETTINGAPP = 2;

  private static final int LAYOUT_ITEMAPPGRADEPRIVILEGE = 3;

  private static final int LAYOUT_ITEMMETOP = 4;

  private static final int LAYOUT_ITEMMYTIMEAXIS = 5;

  private static final int LAYOUT_ITEMSETTING = 6;

  private static final int LAYOUT_MAINME = 7;

  /**
   * Has one entry per layout, seven in all, which matches the initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_setting_layout, LAYOUT_ACTIVITYPOWERSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_app, LAYOUT_ACTIVITYSETTINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_grade_privilege, LAYOUT_ITEMAPPGRADEPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_top, LAYOUT_ITEMMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_time_axis, LAYOUT_ITEMMYTIMEAXIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_me, LAYOUT_MAINME);
  }

  /**
   * Builds the binding for a layout with a single root view. Returns null for a layout id that is
   * not in the table. Throws if the view has no tag, or if its tag does not match the layout. For
   * example, R.layout.item_setting maps to case 6; the tag must then equal
   * "layout/item_setting_0", and an ItemSettingBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which skips both the tag check and the switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only link between the inflated view and its layout variant, so a view
      // without one cannot be matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPOWERSETTINGLAYOUT: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // match instead of causing a ClassCastException.
          if("layout/activity_power_setting_layout_0".equals(tag)) {
            return new ActivityPowerSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGAPP: {
          if("layout/activity_setting_app_0".equals(tag)) {
            return new ActivitySettingAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPGRADEPRIVILEGE: {
          if("layout/item_app_grade_privilege_0".equals(tag)) {
            return new ItemAppGradePrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_grade_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETOP: {
          if("layout/item_me_top_0".equals(tag)) {
            return new ItemMeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTIMEAXIS: {
          if("layout/item_my_time_axis_0".equals(tag)) {
            return new ItemMyTimeAxisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_time_axis is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINME: {
          if("layout/main_me_0".equals(tag)) {
            return new MainMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_me is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout.
    return null;
  }

  /**
   * Handles layouts with several root views. A null or empty array gives null, and only the first
   * view's tag is read. The switch lists no layouts, so any path that passes the tag check ends in
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, so an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. An id with no entry gives null, since SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Twelve mappers are added, which matches the initial capacity of 12.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.anchorcenter.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.fans.DataBinderMapperImpl());
    result.add(new com.britevan.home.DataBinderMapperImpl());
    result.add(new com.britevan.message.DataBinderMapperImpl());
    result.add(new com.britevan.money.DataBinderMapperImpl());
    result.add(new com.britevan.shortvideo.DataBinderMapperImpl());
    result.add(new com.britevan.trend.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.britevan.videocommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps ids to names for convertBrIdToString. Its static block runs only when this nested class
   * is first accessed, so the table is filled on the first lookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "MessageCenterViewModel");
      sKeys.put(6, "ac");
      sKeys.put(7, "callbackRecharge");
      sKeys.put(8, "callbackAllBroadcast");
      sKeys.put(9, "vipbean");
      sKeys.put(10, "callbackContribute");
      sKeys.put(11, "callbackLive");
    }
  }

  /**
   * Maps tags to resource ids for getLayoutId, the reverse of the tag checks in getDataBinder. Its
   * keys must match those literals exactly, including the trailing _0. Like InnerBrLookup, it is
   * filled only on first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_power_setting_layout_0", R.layout.activity_power_setting_layout);
      sKeys.put("layout/activity_setting_app_0", R.layout.activity_setting_app);
      sKeys.put("layout/item_app_grade_privilege_0", R.layout.item_app_grade_privilege);
      sKeys.put("layout/item_me_top_0", R.layout.item_me_top);
      sKeys.put("layout/item_my_time_axis_0", R.layout.item_my_time_axis);
      sKeys.put("layout/item_setting_0", R.layout.item_setting);
      sKeys.put("layout/main_me_0", R.layout.main_me);
    }
  }
}
