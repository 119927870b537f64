/*
 * Creates the data-binding object for a view inflated from one of this module's six layouts, and
 * answers the reverse lookups that data binding asks for. getDataBinder maps a resource layout id
 * to a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against
 * the expected string before constructing the matching binding class. getLayoutId goes from tag to
 * resource id through InnerLayoutIdLookup, and convertBrIdToString goes from variable id to name
 * through InnerBrLookup. collectDependencies lists the mappers of the other modules, so a layout
 * unknown here can be served by one of them.
 */
package com.britevan.one2onelive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.one2onelive.databinding.One2oneDialogBindingImpl;
import com.britevan.one2onelive.databinding.One2oneLiveLaunchBindingImpl;
import com.britevan.one2onelive.databinding.One2oneSeekchatliveLaunchBindingImpl;
import com.britevan.one2onelive.databinding.One2oneSvipBottomBindingImpl;
import com.britevan.one2onelive.databinding.One2oneSvipInformationBindingImpl;
import com.britevan.one2onelive.databinding.SvipSideshowDisplayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ONE2ONEDIALOG = 1;

  private static final int LAYOUT_ONE2ONELIVELAUNCH = 2;

  private static final int LAYOUT_ONE2ONESEEKCHATLIVELAUNCH = 3;

  private static final int LAYOUT_ONE2ONESVIPBOTTOM = 4;

  private static final int LAYOUT_ONE2ONESVIPINFORMATION = 5;

  private static final int LAYOUT_SVIPSIDESHOWDISPLAY = 6;

  /**
   * Sized for exactly the six layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one2one_dialog, LAYOUT_ONE2ONEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one2one_live_launch, LAYOUT_ONE2ONELIVELAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one2one_seekchatlive_launch, LAYOUT_ONE2ONESEEKCHATLIVELAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one2one_svip_bottom, LAYOUT_ONE2ONESVIPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one2one_svip_information, LAYOUT_ONE2ONESVIPINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.svip_sideshow_display, LAYOUT_SVIPSIDESHOWDISPLAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.one2one_dialog this yields 1, so the first case runs. For a layout from another
    // module it yields 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Data-binding layouts carry a tag on their root view. Without a tag, the layout version
        // cannot be matched, so this throws instead of guessing.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ONE2ONEDIALOG: {
          // Only the exact tag string is accepted. A known layout with any other tag throws,
          // rather than returning null, so a mismatched view fails at once.
          if ("layout/one2one_dialog_0".equals(tag)) {
            return new One2oneDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one2one_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ONE2ONELIVELAUNCH: {
          if ("layout/one2one_live_launch_0".equals(tag)) {
            return new One2oneLiveLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one2one_live_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ONE2ONESEEKCHATLIVELAUNCH: {
          if ("layout/one2one_seekchatlive_launch_0".equals(tag)) {
            return new One2oneSeekchatliveLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one2one_seekchatlive_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ONE2ONESVIPBOTTOM: {
          if ("layout/one2one_svip_bottom_0".equals(tag)) {
            return new One2oneSvipBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one2one_svip_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ONE2ONESVIPINFORMATION: {
          if ("layout/one2one_svip_information_0".equals(tag)) {
            return new One2oneSvipInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one2one_svip_information is invalid. Received: " + tag);
        }
        case  LAYOUT_SVIPSIDESHOWDISPLAY: {
          if ("layout/svip_sideshow_display_0".equals(tag)) {
            return new SvipSideshowDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for svip_sideshow_display is invalid. Received: " + tag);
        }
      }
    }
    // null signals that this mapper does not own the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. This method then returns null in
    // every case, because it builds no multi-view binding.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "no layout" value here, matching the absent-key result used in getDataBinder.
    if (tag == null) {
      return 0;
    }
    // For "layout/one2one_dialog_0" this returns R.layout.one2one_dialog. An unknown tag gives 0,
    // never null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that was not put into InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.livecommon.DataBinderMapperImpl());
    result.add(new com.britevan.message.DataBinderMapperImpl());
    result.add(new com.britevan.money.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialised on first use, so this table is built only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
      sKeys.put(5, "MessageCenterViewModel");
    }
  }

  /**
   * Built on the first getLayoutId call with a non-null tag, through the same holder-class
   * initialisation.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      // Each key is the same tag string that getDataBinder accepts for that layout, so both
      // directions stay consistent.
      sKeys.put("layout/one2one_dialog_0", R.layout.one2one_dialog);
      sKeys.put("layout/one2one_live_launch_0", R.layout.one2one_live_launch);
      sKeys.put("layout/one2one_seekchatlive_launch_0", R.layout.one2one_seekchatlive_launch);
      sKeys.put("layout/one2one_svip_bottom_0", R.layout.one2one_svip_bottom);
      sKeys.put("layout/one2one_svip_information_0", R.layout.one2one_svip_information);
      sKeys.put("layout/svip_sideshow_display_0", R.layout.svip_sideshow_display);
    }
  }
}
