/*
 * Maps this module's layout resources to their binding classes. getDataBinder first turns a
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the one string expected for that layout before it builds the binding.
 * getLayoutId goes the other way, from a tag string to the resource id, and convertBrIdToString
 * names variable ids. collectDependencies returns the mappers of six other modules. All lookup
 * tables are filled in static initializers and only read afterward.
 */
package com.britevan.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.home.databinding.ActivityEditInformationBindingImpl;
import com.britevan.home.databinding.ActivityNameBindingImpl;
import com.britevan.home.databinding.ActivityRemarksBindingImpl;
import com.britevan.home.databinding.FragmentBasicInfoBindingImpl;
import com.britevan.home.databinding.ItemEditInfoImageBindingImpl;
import com.britevan.home.databinding.ItemEditInformationBindingImpl;
import com.britevan.home.databinding.ItemEvaluateBindingImpl;
import com.britevan.home.databinding.ItemGiftWallBindingImpl;
import com.britevan.home.databinding.ItemGiftWallGoldenBindingImpl;
import com.britevan.home.databinding.ItemMedalWallBindingImpl;
import com.britevan.home.databinding.ItemMyInfoDynamicImageBindingImpl;
import com.britevan.home.databinding.ItemReportImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYEDITINFORMATION = 1;

  private static final int LAYOUT_ACTIVITYNAME = 2;

  private static final int LAYOUT_ACTIVITYREMARKS = 3;

  private static final int LAYOUT_FRAGMENTBASICINFO = 4;

  private static final int LAYOUT_ITEMEDITINFOIMAGE = 5;

  private static final int LAYOUT_ITEMEDITINFORMATION = 6;

  private static final int LAYOUT_ITEMEVALUATE = 7;

  private static final int LAYOUT_ITEMGIFTWALL = 8;

  private static final int LAYOUT_ITEMGIFTWALLGOLDEN = 9;

  private static final int LAYOUT_ITEMMEDALWALL = 10;

  private static final int LAYOUT_ITEMMYINFODYNAMICIMAGE = 11;

  private static final int LAYOUT_ITEMREPORTIMAGE = 12;

  /**
   * Holds twelve entries, one per constant above. Keys are R.layout ids and values are the local
   * numbers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.home.R.layout.activity_edit_information, LAYOUT_ACTIVITYEDITINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.home.R.layout.activity_name, LAYOUT_ACTIVITYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.home.R.layout.activity_remarks, LAYOUT_ACTIVITYREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.home.R.layout.fragment_basic_info, LAYOUT_FRAGMENTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.home.R.layout.item_edit_info_image, LAYOUT_ITEMEDITINFOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.home.R.layout.item_edit_information, LAYOUT_ITEMEDITINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.home.R.layout.item_evaluate, LAYOUT_ITEMEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.home.R.layout.item_gift_wall, LAYOUT_ITEMGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.home.R.layout.item_gift_wall_golden, LAYOUT_ITEMGIFTWALLGOLDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.home.R.layout.item_medal_wall, LAYOUT_ITEMMEDALWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.home.R.layout.item_my_info_dynamic_image, LAYOUT_ITEMMYINFODYNAMICIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.home.R.layout.item_report_image, LAYOUT_ITEMREPORTIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_evaluate gives 7, so the switch picks LAYOUT_ITEMEVALUATE, and the
    // tag must be exactly "layout/item_evaluate_0" to produce an ItemEvaluateBindingImpl. A layout
    // id not in the table gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding is chosen by comparing the root view's tag, so a view without a tag is
      // rejected with an exception rather than with null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts a single tag string. A known layout whose view carries any other tag
      // throws IllegalArgumentException, and the message names both the layout and the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITINFORMATION: {
          if ("layout/activity_edit_information_0".equals(tag)) {
            return new ActivityEditInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAME: {
          if ("layout/activity_name_0".equals(tag)) {
            return new ActivityNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMARKS: {
          if ("layout/activity_remarks_0".equals(tag)) {
            return new ActivityRemarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remarks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICINFO: {
          if ("layout/fragment_basic_info_0".equals(tag)) {
            return new FragmentBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITINFOIMAGE: {
          if ("layout/item_edit_info_image_0".equals(tag)) {
            return new ItemEditInfoImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_info_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITINFORMATION: {
          if ("layout/item_edit_information_0".equals(tag)) {
            return new ItemEditInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATE: {
          if ("layout/item_evaluate_0".equals(tag)) {
            return new ItemEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTWALL: {
          if ("layout/item_gift_wall_0".equals(tag)) {
            return new ItemGiftWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTWALLGOLDEN: {
          if ("layout/item_gift_wall_golden_0".equals(tag)) {
            return new ItemGiftWallGoldenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_wall_golden is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDALWALL: {
          if ("layout/item_medal_wall_0".equals(tag)) {
            return new ItemMedalWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medal_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINFODYNAMICIMAGE: {
          if ("layout/item_my_info_dynamic_image_0".equals(tag)) {
            return new ItemMyInfoDynamicImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_info_dynamic_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTIMAGE: {
          if ("layout/item_report_image_0".equals(tag)) {
            return new ItemReportImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In this multi-view overload, a null or empty array yields null before any lookup. Only the
    // first view's tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here. A layout known to this module therefore leaves the switch and ends
      // in null, once its tag has passed the null check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reaching the map.
    if (tag == null) {
      return 0;
    }
    // Java initializes the nested holder class on first use, so the map is built the first time
    // this line runs. For example, "layout/item_medal_wall_0" gives R.layout.item_medal_wall, and
    // an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from the table, such as 5 or 17, come back as null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. Each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.money.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.britevan.videocommon.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds keys 0 to 4 only. Each name matches the BR constant with the same value.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag checks in getDataBinder: each tag string accepted there maps back to
     * its R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_edit_information_0", com.britevan.home.R.layout.activity_edit_information);
      sKeys.put("layout/activity_name_0", com.britevan.home.R.layout.activity_name);
      sKeys.put("layout/activity_remarks_0", com.britevan.home.R.layout.activity_remarks);
      sKeys.put("layout/fragment_basic_info_0", com.britevan.home.R.layout.fragment_basic_info);
      sKeys.put("layout/item_edit_info_image_0", com.britevan.home.R.layout.item_edit_info_image);
      sKeys.put("layout/item_edit_information_0", com.britevan.home.R.layout.item_edit_information);
      sKeys.put("layout/item_evaluate_0", com.britevan.home.R.layout.item_evaluate);
      sKeys.put("layout/item_gift_wall_0", com.britevan.home.R.layout.item_gift_wall);
      sKeys.put("layout/item_gift_wall_golden_0", com.britevan.home.R.layout.item_gift_wall_golden);
      sKeys.put("layout/item_medal_wall_0", com.britevan.home.R.layout.item_medal_wall);
      sKeys.put("layout/item_my_info_dynamic_image_0", com.britevan.home.R.layout.item_my_info_dynamic_image);
      sKeys.put("layout/item_report_image_0", com.britevan.home.R.layout.item_report_image);
    }
  }
}
