/*
 * Connects this module's nine data-binding layouts to their generated binding classes.
 * getDataBinder turns an Android layout resource id into a local id from 1 to 9, checks the root
 * view's tag against the expected tag string, and builds the matching BindingImpl. getLayoutId
 * does the reverse, from tag to resource id. convertBrIdToString turns variable ids into names.
 * collectDependencies lists the mappers of other modules, which can handle layouts this class
 * returns null for.
 */
package com.britevan.videocommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.videocommon.databinding.ActivityPictureChooseBindingImpl;
import com.britevan.videocommon.databinding.ActivityTrendPublishBindingImpl;
import com.britevan.videocommon.databinding.ActivityVideoChooseBindingImpl;
import com.britevan.videocommon.databinding.ActivityVideoPublishBindingImpl;
import com.britevan.videocommon.databinding.ActivityVideoRecordBindingImpl;
import com.britevan.videocommon.databinding.ItemDialogTrendCommentBindingImpl;
import com.britevan.videocommon.databinding.ItemPictureChooseBindingImpl;
import com.britevan.videocommon.databinding.ItemShopChooseLayoutBindingImpl;
import com.britevan.videocommon.databinding.ItemVideoChooseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYPICTURECHOOSE = 1;

  private static final int LAYOUT_ACTIVITYTRENDPUBLISH = 2;

  private static final int LAYOUT_ACTIVITYVIDEOCHOOSE = 3;

  private static final int LAYOUT_ACTIVITYVIDEOPUBLISH = 4;

  private static final int LAYOUT_ACTIVITYVIDEORECORD = 5;

  private static final int LAYOUT_ITEMDIALOGTRENDCOMMENT = 6;

  private static final int LAYOUT_ITEMPICTURECHOOSE = 7;

  private static final int LAYOUT_ITEMSHOPCHOOSELAYOUT = 8;

  private static final int LAYOUT_ITEMVIDEOCHOOSE = 9;

  /**
   * Keyed by the R.layout id, with the local constant as the value. Its initial capacity of 9
   * matches the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_choose, LAYOUT_ACTIVITYPICTURECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trend_publish, LAYOUT_ACTIVITYTRENDPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_choose, LAYOUT_ACTIVITYVIDEOCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_publish, LAYOUT_ACTIVITYVIDEOPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_record, LAYOUT_ACTIVITYVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_trend_comment, LAYOUT_ITEMDIALOGTRENDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_choose, LAYOUT_ITEMPICTURECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_choose_layout, LAYOUT_ITEMSHOPCHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_choose, LAYOUT_ITEMVIDEOCHOOSE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table the lookup gives 0, the > 0 test fails, and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case needs it, and a view with no tag
      // cannot be matched to any layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the tag built from its layout name plus "_0". For example, a root
        // tagged "layout/item_picture_choose_0" gives local id 7 and an
        // ItemPictureChooseBindingImpl, while any other tag throws.
        case  LAYOUT_ACTIVITYPICTURECHOOSE: {
          if ("layout/activity_picture_choose_0".equals(tag)) {
            return new ActivityPictureChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRENDPUBLISH: {
          if ("layout/activity_trend_publish_0".equals(tag)) {
            return new ActivityTrendPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trend_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCHOOSE: {
          if ("layout/activity_video_choose_0".equals(tag)) {
            return new ActivityVideoChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPUBLISH: {
          if ("layout/activity_video_publish_0".equals(tag)) {
            return new ActivityVideoPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORECORD: {
          if ("layout/activity_video_record_0".equals(tag)) {
            return new ActivityVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGTRENDCOMMENT: {
          if ("layout/item_dialog_trend_comment_0".equals(tag)) {
            return new ItemDialogTrendCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_trend_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURECHOOSE: {
          if ("layout/item_picture_choose_0".equals(tag)) {
            return new ItemPictureChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCHOOSELAYOUT: {
          if ("layout/item_shop_choose_layout_0".equals(tag)) {
            return new ItemShopChooseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOCHOOSE: {
          if ("layout/item_video_choose_0".equals(tag)) {
            return new ItemVideoChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_choose is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the lookup table, since every known local id either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from, so it returns null before the
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout id, this overload checks the tag of the first
      // view and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag would fail the map lookup by key, so it is mapped straight to 0, the same value
    // that an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    // The tag keys are the same strings that getDataBinder compares against. For example,
    // "layout/activity_video_record_0" maps to R.layout.activity_video_record.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so this method returns null for ids
    // other than 0 through 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // There is one mapper for each of four modules, and the list capacity of 4 matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so that this table is built only when the class is first used, on the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // These names match BR entries 0 through 4 of this module.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "callback");
      sKeys.put(3, "bean");
      sKeys.put(4, "markSrc");
    }
  }

  /**
   * This is also a holder class, built on the first getLayoutId call. It maps each of the nine
   * layout tags to its resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_picture_choose_0", com.britevan.videocommon.R.layout.activity_picture_choose);
      sKeys.put("layout/activity_trend_publish_0", com.britevan.videocommon.R.layout.activity_trend_publish);
      sKeys.put("layout/activity_video_choose_0", com.britevan.videocommon.R.layout.activity_video_choose);
      sKeys.put("layout/activity_video_publish_0", com.britevan.videocommon.R.layout.activity_video_publish);
      sKeys.put("layout/activity_video_record_0", com.britevan.videocommon.R.layout.activity_video_record);
      sKeys.put("layout/item_dialog_trend_comment_0", com.britevan.videocommon.R.layout.item_dialog_trend_comment);
      sKeys.put("layout/item_picture_choose_0", com.britevan.videocommon.R.layout.item_picture_choose);
      sKeys.put("layout/item_shop_choose_layout_0", com.britevan.videocommon.R.layout.item_shop_choose_layout);
      sKeys.put("layout/item_video_choose_0", com.britevan.videocommon.R.layout.item_video_choose);
    }
  }
}
