/*
 * Resolves this module's five layouts to their binding classes. getDataBinder turns a layout
 * resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against the string expected for that layout, and only then constructs the matching binding
 * implementation. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns BR ids back into variable names. collectDependencies supplies two
 * further mappers, the data binding base adapters and another module's mapper.
 */
package com.example.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.base.databinding.BaseBindingImpl;
import com.example.base.databinding.SimpleImageBindingImpl;
import com.example.base.databinding.SimpleImageurlTextBindingImpl;
import com.example.base.databinding.SimpleText2BindingImpl;
import com.example.base.databinding.SimpleTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASE = 1;

  private static final int LAYOUT_SIMPLEIMAGE = 2;

  private static final int LAYOUT_SIMPLEIMAGEURLTEXT = 3;

  private static final int LAYOUT_SIMPLETEXT = 4;

  private static final int LAYOUT_SIMPLETEXT2 = 5;

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's five.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base, LAYOUT_BASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_image, LAYOUT_SIMPLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_imageurl_text, LAYOUT_SIMPLEIMAGEURLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_text, LAYOUT_SIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_text2, LAYOUT_SIMPLETEXT2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id yields 0 and falls through to return null, leaving that layout to some
    // other mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every root of these layouts must carry a tag string; a missing tag is an error, not a
      // miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASE: {
          // The tag must match exactly, e.g. a root inflated from simple_image carries
          // "layout/simple_image_0"; a known layout with any other tag throws instead of returning
          // null.
          if ("layout/base_0".equals(tag)) {
            return new BaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEIMAGE: {
          if ("layout/simple_image_0".equals(tag)) {
            return new SimpleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEIMAGEURLTEXT: {
          if ("layout/simple_imageurl_text_0".equals(tag)) {
            return new SimpleImageurlTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_imageurl_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLETEXT: {
          if ("layout/simple_text_0".equals(tag)) {
            return new SimpleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLETEXT2: {
          if ("layout/simple_text2_0".equals(tag)) {
            return new SimpleText2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_text2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and for a known layout with a tag the method still
      // ends at null, as no case here builds a binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the table, such as another module's, yields 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 3 have names; any other id, e.g. BR.model (10), gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holders build their tables only when first touched, on the first convertBrIdToString or
   * getLayoutId call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so both places must change
     * together when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/base_0", com.example.base.R.layout.base);
      sKeys.put("layout/simple_image_0", com.example.base.R.layout.simple_image);
      sKeys.put("layout/simple_imageurl_text_0", com.example.base.R.layout.simple_imageurl_text);
      sKeys.put("layout/simple_text_0", com.example.base.R.layout.simple_text);
      sKeys.put("layout/simple_text2_0", com.example.base.R.layout.simple_text2);
    }
  }
}
