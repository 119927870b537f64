/*
 * Maps this module's layout resource ids and root-view tags to the data-binding classes that bind
 * them. A static table turns an R.layout id into a small local code. getDataBinder switches on
 * that code, checks the root view's tag and builds the matching binding. getLayoutId goes the
 * other way, from tag to layout id, and convertBrIdToString turns a variable id into its name.
 * Unknown layouts and tags yield null or 0, while a known layout whose view has a missing or wrong
 * tag throws.
 */
package com.britevan.anchorcenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.anchorcenter.databinding.ActivityAnchorCenterBindingImpl;
import com.britevan.anchorcenter.databinding.ActivityAnchorVideoRecordBindingImpl;
import com.britevan.anchorcenter.databinding.ActivityApplyAnchorBindingImpl;
import com.britevan.anchorcenter.databinding.FragmentTaskCenterAnchorBindingImpl;
import com.britevan.anchorcenter.databinding.FragmentTaskCenterUserBindingImpl;
import com.britevan.anchorcenter.databinding.ItemAnchorTaskBindingImpl;
import com.britevan.anchorcenter.databinding.ItemCallRecordBindingImpl;
import com.britevan.anchorcenter.databinding.ItemCallSettingImageBindingImpl;
import com.britevan.anchorcenter.databinding.ItemEditAnchorBindingImpl;
import com.britevan.anchorcenter.databinding.ItemGradeRelistBindingImpl;
import com.britevan.anchorcenter.databinding.ItemLiveDataBindingImpl;
import com.britevan.anchorcenter.databinding.ItemUserTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 12, so 0, which SparseIntArray.get returns for a missing key, can
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYANCHORCENTER = 1;

  private static final int LAYOUT_ACTIVITYANCHORVIDEORECORD = 2;

  private static final int LAYOUT_ACTIVITYAPPLYANCHOR = 3;

  private static final int LAYOUT_FRAGMENTTASKCENTERANCHOR = 4;

  private static final int LAYOUT_FRAGMENTTASKCENTERUSER = 5;

  private static final int LAYOUT_ITEMANCHORTASK = 6;

  private static final int LAYOUT_ITEMCALLRECORD = 7;

  private static final int LAYOUT_ITEMCALLSETTINGIMAGE = 8;

  private static final int LAYOUT_ITEMEDITANCHOR = 9;

  private static final int LAYOUT_ITEMGRADERELIST = 10;

  private static final int LAYOUT_ITEMLIVEDATA = 11;

  private static final int LAYOUT_ITEMUSERTASK = 12;

  /**
   * Filled once by the static block below, with one entry per layout, and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are R.layout ids and values are the local codes that getDataBinder switches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_center, LAYOUT_ACTIVITYANCHORCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_video_record, LAYOUT_ACTIVITYANCHORVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_anchor, LAYOUT_ACTIVITYAPPLYANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_center_anchor, LAYOUT_FRAGMENTTASKCENTERANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_center_user, LAYOUT_FRAGMENTTASKCENTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_task, LAYOUT_ITEMANCHORTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_record, LAYOUT_ITEMCALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_setting_image, LAYOUT_ITEMCALLSETTINGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_anchor, LAYOUT_ITEMEDITANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grade_relist, LAYOUT_ITEMGRADERELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_data, LAYOUT_ITEMLIVEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_task, LAYOUT_ITEMUSERTASK);
  }

  /**
   * Builds a binding for a layout with a single root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0, so the method skips straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is compared below against the expected layout name, and a null tag
      // fails here before the switch with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANCHORCENTER: {
          // Each case accepts only the exact tag "layout/<name>_0" for its own layout. For
          // example, a view with tag "layout/activity_anchor_center_0" gets a new
          // ActivityAnchorCenterBindingImpl on every call, and any other tag throws below with the
          // received value in the message.
          if ("layout/activity_anchor_center_0".equals(tag)) {
            return new ActivityAnchorCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anchor_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANCHORVIDEORECORD: {
          if ("layout/activity_anchor_video_record_0".equals(tag)) {
            return new ActivityAnchorVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anchor_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYANCHOR: {
          if ("layout/activity_apply_anchor_0".equals(tag)) {
            return new ActivityApplyAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKCENTERANCHOR: {
          if ("layout/fragment_task_center_anchor_0".equals(tag)) {
            return new FragmentTaskCenterAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_center_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKCENTERUSER: {
          if ("layout/fragment_task_center_user_0".equals(tag)) {
            return new FragmentTaskCenterUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_center_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANCHORTASK: {
          if ("layout/item_anchor_task_0".equals(tag)) {
            return new ItemAnchorTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_anchor_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLRECORD: {
          if ("layout/item_call_record_0".equals(tag)) {
            return new ItemCallRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLSETTINGIMAGE: {
          if ("layout/item_call_setting_image_0".equals(tag)) {
            return new ItemCallSettingImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_call_setting_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITANCHOR: {
          if ("layout/item_edit_anchor_0".equals(tag)) {
            return new ItemEditAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRADERELIST: {
          if ("layout/item_grade_relist_0".equals(tag)) {
            return new ItemGradeRelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grade_relist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEDATA: {
          if ("layout/item_live_data_0".equals(tag)) {
            return new ItemLiveDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTASK: {
          if ("layout/item_user_task_0".equals(tag)) {
            return new ItemUserTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_task is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table, because every case either returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose root is several views, where only the tag of views[0] is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so a known layout with a non-null tag still ends at the null
      // return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_user_task_0" gives R.layout.item_user_task, and any string not put
    // in InnerLayoutIdLookup gives null, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into the name stored for it in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when the id has no entry, and only ids 0 through 4 are stored.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the mappers of the other packages listed below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding a new mapper instance for each listed package, and the
    // capacity of 6 matches the six adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.home.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.britevan.videocommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table, whose static block runs when convertBrIdToString first
   * touches sKeys, because a nested class is initialized on first use.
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
   * Tag-to-layout table used by getLayoutId, initialized on first access like the holder above.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Keys are the same "layout/<name>_0" strings that getDataBinder accepts, so a tag that
      // passes there maps back to its layout here.
      sKeys.put("layout/activity_anchor_center_0", R.layout.activity_anchor_center);
      sKeys.put("layout/activity_anchor_video_record_0", R.layout.activity_anchor_video_record);
      sKeys.put("layout/activity_apply_anchor_0", R.layout.activity_apply_anchor);
      sKeys.put("layout/fragment_task_center_anchor_0", R.layout.fragment_task_center_anchor);
      sKeys.put("layout/fragment_task_center_user_0", R.layout.fragment_task_center_user);
      sKeys.put("layout/item_anchor_task_0", R.layout.item_anchor_task);
      sKeys.put("layout/item_call_record_0", R.layout.item_call_record);
      sKeys.put("layout/item_call_setting_image_0", R.layout.item_call_setting_image);
      sKeys.put("layout/item_edit_anchor_0", R.layout.item_edit_anchor);
      sKeys.put("layout/item_grade_relist_0", R.layout.item_grade_relist);
      sKeys.put("layout/item_live_data_0", R.layout.item_live_data);
      sKeys.put("layout/item_user_task_0", R.layout.item_user_task);
    }
  }
}
