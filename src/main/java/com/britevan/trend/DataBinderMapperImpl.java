/*
 * Lets the data binding library build this module's bindings. getDataBinder turns a layout
 * resource id into a local code, checks the root view's tag against the expected "layout/<name>_0"
 * string and constructs the matching binding class. getLayoutId performs the reverse lookup from
 * tag to resource id, and convertBrIdToString turns a BR id into its variable name.
 * collectDependencies names the mappers of five other modules so they can be consulted for layouts
 * not listed here.
 */
package com.britevan.trend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.trend.databinding.ItemFriendsTrendBindingImpl;
import com.britevan.trend.databinding.ItemTrendBindingImpl;
import com.britevan.trend.databinding.ItemTrendPictureBindingImpl;
import com.britevan.trend.databinding.ItemTrendPlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the trend module's four layouts to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so a code of 0
   * means the layout is not from this module.
   */
  private static final int LAYOUT_ITEMTREND = 1;

  private static final int LAYOUT_ITEMTRENDPICTURE = 2;

  private static final int LAYOUT_ITEMTRENDPLAY = 3;

  private static final int LAYOUT_ITEMFRIENDSTREND = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend, LAYOUT_ITEMTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_picture, LAYOUT_ITEMTRENDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trend_play, LAYOUT_ITEMTRENDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friends_trend, LAYOUT_ITEMFRIENDSTREND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_trend_play gives code 3, and the view's tag must then equal
    // layout/item_trend_play_0; an unknown layout id gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws RuntimeException, while a tag that differs from the expected string
      // throws IllegalArgumentException naming the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMTREND: {
          if("layout/item_trend_0".equals(tag)) {
            return new ItemTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDPICTURE: {
          if("layout/item_trend_picture_0".equals(tag)) {
            return new ItemTrendPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDPLAY: {
          if("layout/item_trend_play_0".equals(tag)) {
            return new ItemTrendPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trend_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDSTREND: {
          if("layout/item_friends_trend_0".equals(tag)) {
            return new ItemFriendsTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friends_trend is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array variant returns null for null or empty input. None of the four layouts has a case
    // in its switch, so it also returns null after the tag check.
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
    if (tag == null) {
      return 0;
    }
    // A tag not in the map yields a null Integer, which is reported as 0 just like a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup holds only ids 0 to 4, so other BR ids such as 11 come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.britevan.videocommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * The lookup tables live in nested classes so that their static initializers run only on first
   * use.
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_trend_0", R.layout.item_trend);
      sKeys.put("layout/item_trend_picture_0", R.layout.item_trend_picture);
      sKeys.put("layout/item_trend_play_0", R.layout.item_trend_play);
      sKeys.put("layout/item_friends_trend_0", R.layout.item_friends_trend);
    }
  }
}
