/*
 * Lets the data binding library find this module's binding classes. A layout resource id is first
 * turned into a small local constant, then the root view's tag is checked against the expected
 * "layout/<name>_0" string before the matching Impl is built. getLayoutId does the reverse lookup
 * from tag to resource id, and convertBrIdToString turns variable ids into names. Layouts of other
 * modules give null here; collectDependencies returns the mappers that the library consults as
 * well.
 */
package com.britevan.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.message.databinding.ActivityChatRoomBindingImpl;
import com.britevan.message.databinding.ActivityChatSettingBindingImpl;
import com.britevan.message.databinding.ItemCommonWordsBindingImpl;
import com.britevan.message.databinding.ItemOnliceUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts and view tags to their binding classes. Layouts it does not know give
 * null, and other mappers come from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not know.
   */
  private static final int LAYOUT_ACTIVITYCHATROOM = 1;

  private static final int LAYOUT_ACTIVITYCHATSETTING = 2;

  private static final int LAYOUT_ITEMCOMMONWORDS = 3;

  private static final int LAYOUT_ITEMONLICEUSER = 4;

  /**
   * Sized for the four layouts; each must also have a case in the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.message.R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.message.R.layout.activity_chat_setting, LAYOUT_ACTIVITYCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.message.R.layout.item_common_words, LAYOUT_ITEMCOMMONWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.message.R.layout.item_onlice_user, LAYOUT_ITEMONLICEUSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for a layout id from another module, get returns 0, the if fails and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is an error here, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHATROOM: {
          // Only the _0 variant is accepted; any other string, such as the tag of a different
          // layout, throws IllegalArgumentException with the tag in the message.
          if ("layout/activity_chat_room_0".equals(tag)) {
            return new ActivityChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSETTING: {
          if ("layout/activity_chat_setting_0".equals(tag)) {
            return new ActivityChatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONWORDS: {
          if ("layout/item_common_words_0".equals(tag)) {
            return new ItemCommonWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLICEUSER: {
          if ("layout/item_onlice_user_0".equals(tag)) {
            return new ItemOnliceUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onlice_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every layout id missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only to fail when it is missing. None of the
      // four layouts is matched here, so a known layout with a tag also ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxes to the resource id, or gives 0 when the tag is none of the four keys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id that is not a key of InnerBrLookup.sKeys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds new mapper instances on every call, three fixed entries in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes defer building these tables until first use, because Java initialises a
   * nested class only when it is first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags checked in getDataBinder; each must stay equal to the string in the
     * matching case there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_chat_room_0", com.britevan.message.R.layout.activity_chat_room);
      sKeys.put("layout/activity_chat_setting_0", com.britevan.message.R.layout.activity_chat_setting);
      sKeys.put("layout/item_common_words_0", com.britevan.message.R.layout.item_common_words);
      sKeys.put("layout/item_onlice_user_0", com.britevan.message.R.layout.item_onlice_user);
    }
  }
}
