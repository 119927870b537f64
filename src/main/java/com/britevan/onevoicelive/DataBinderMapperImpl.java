/*
 * Turns this module's six data-binding layouts into their generated binding classes and answers
 * the reverse lookups the data-binding runtime asks for. getDataBinder first maps an R.layout id
 * to a local index 1–6 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag
 * is exactly "layout/<name>_0" before it builds the matching binding. getLayoutId goes the other
 * way, from tag to resource id, and convertBrIdToString maps property ids to names.
 * collectDependencies returns the mappers of other modules, which the runtime can search for
 * layouts not listed here.
 */
package com.britevan.onevoicelive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.onevoicelive.databinding.One2oneVoiceseekchatliveLaunchBindingImpl;
import com.britevan.onevoicelive.databinding.OneVoiceBottomBindingImpl;
import com.britevan.onevoicelive.databinding.OneVoiceDialogBindingImpl;
import com.britevan.onevoicelive.databinding.OneVoiceInformationBindingImpl;
import com.britevan.onevoicelive.databinding.OneVoiceLaunchBindingImpl;
import com.britevan.onevoicelive.databinding.OnevoiceViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ONE2ONEVOICESEEKCHATLIVELAUNCH = 1;

  private static final int LAYOUT_ONEVOICEBOTTOM = 2;

  private static final int LAYOUT_ONEVOICEDIALOG = 3;

  private static final int LAYOUT_ONEVOICEINFORMATION = 4;

  private static final int LAYOUT_ONEVOICELAUNCH = 5;

  private static final int LAYOUT_ONEVOICEVIEW = 6;

  /**
   * Keyed by R.layout id, valued by the local index the switch in getDataBinder uses; the static
   * block fills it once, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.onevoicelive.R.layout.one2one_voiceseekchatlive_launch, LAYOUT_ONE2ONEVOICESEEKCHATLIVELAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.onevoicelive.R.layout.one_voice_bottom, LAYOUT_ONEVOICEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.onevoicelive.R.layout.one_voice_dialog, LAYOUT_ONEVOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.onevoicelive.R.layout.one_voice_information, LAYOUT_ONEVOICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.onevoicelive.R.layout.one_voice_launch, LAYOUT_ONEVOICELAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.onevoicelive.R.layout.onevoice_view, LAYOUT_ONEVOICEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module looks up as 0, skips this block and gets the null return at
    // the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag was not inflated from a data-binding layout, so no binding can be
      // attached and the call fails.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ONE2ONEVOICESEEKCHATLIVELAUNCH: {
          // Only this exact tag is accepted; any other tag on a known layout throws
          // IllegalArgumentException instead of returning null.
          if ("layout/one2one_voiceseekchatlive_launch_0".equals(tag)) {
            return new One2oneVoiceseekchatliveLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one2one_voiceseekchatlive_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEVOICEBOTTOM: {
          if ("layout/one_voice_bottom_0".equals(tag)) {
            return new OneVoiceBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_voice_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEVOICEDIALOG: {
          if ("layout/one_voice_dialog_0".equals(tag)) {
            return new OneVoiceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_voice_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEVOICEINFORMATION: {
          if ("layout/one_voice_information_0".equals(tag)) {
            return new OneVoiceInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_voice_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEVOICELAUNCH: {
          if ("layout/one_voice_launch_0".equals(tag)) {
            return new OneVoiceLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_voice_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEVOICEVIEW: {
          if ("layout/onevoice_view_0".equals(tag)) {
            return new OnevoiceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onevoice_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so once the tag check passes the method returns null for every
      // layout id, known or not.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so 0 always means "no layout here" to
    // the caller.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry; for example, convertBrIdToString(9)
    // returns null because only ids 0 to 5 are listed.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, one for each module whose layouts
    // this mapper cannot resolve itself.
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
   * As a nested holder, this class and its table are initialized only on the first
   * convertBrIdToString call, not when the outer class loads.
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
   * Holds the reverse of the tag checks in getDataBinder, tag to R.layout id. It is initialized
   * only on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/one2one_voiceseekchatlive_launch_0", com.britevan.onevoicelive.R.layout.one2one_voiceseekchatlive_launch);
      sKeys.put("layout/one_voice_bottom_0", com.britevan.onevoicelive.R.layout.one_voice_bottom);
      sKeys.put("layout/one_voice_dialog_0", com.britevan.onevoicelive.R.layout.one_voice_dialog);
      sKeys.put("layout/one_voice_information_0", com.britevan.onevoicelive.R.layout.one_voice_information);
      sKeys.put("layout/one_voice_launch_0", com.britevan.onevoicelive.R.layout.one_voice_launch);
      sKeys.put("layout/onevoice_view_0", com.britevan.onevoicelive.R.layout.onevoice_view);
    }
  }
}
