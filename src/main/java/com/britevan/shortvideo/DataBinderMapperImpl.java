/*
 * Maps this module's layout resources to their binding classes for the data binding library.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a local number from 1 to 9.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before it builds the matching binding. getLayoutId works in the reverse direction, from a tag
 * string back to the resource id, and convertBrIdToString turns a variable id into its name.
 * collectDependencies lists the mappers of the libraries this module builds on, so that their
 * layouts and variables can also be resolved.
 */
package com.britevan.shortvideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.shortvideo.databinding.ItemLongVideoClassifyBindingImpl;
import com.britevan.shortvideo.databinding.ItemMustSeeBindingImpl;
import com.britevan.shortvideo.databinding.ItemMyViewBindingImpl;
import com.britevan.shortvideo.databinding.ItemShortVideoAvatarAdsBindingImpl;
import com.britevan.shortvideo.databinding.ItemShortVideoWatchAdsBindingImpl;
import com.britevan.shortvideo.databinding.ItemVideoClassifyBindingImpl;
import com.britevan.shortvideo.databinding.ItemVideoHotBindingImpl;
import com.britevan.shortvideo.databinding.ItemVideoPlayBindingImpl;
import com.britevan.shortvideo.databinding.ItemVideoPlayTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is left
   * free to mean that a layout is not one of this module's.
   */
  private static final int LAYOUT_ITEMLONGVIDEOCLASSIFY = 1;

  private static final int LAYOUT_ITEMMUSTSEE = 2;

  private static final int LAYOUT_ITEMMYVIEW = 3;

  private static final int LAYOUT_ITEMSHORTVIDEOAVATARADS = 4;

  private static final int LAYOUT_ITEMSHORTVIDEOWATCHADS = 5;

  private static final int LAYOUT_ITEMVIDEOCLASSIFY = 6;

  private static final int LAYOUT_ITEMVIDEOHOT = 7;

  private static final int LAYOUT_ITEMVIDEOPLAY = 8;

  private static final int LAYOUT_ITEMVIDEOPLAYTAG = 9;

  /**
   * The capacity of nine matches the nine layouts; the table is filled once in the static block
   * below and is only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each entry pairs a resource id with one of the local numbers above, and the switch in
    // getDataBinder needs a case for every value put here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_long_video_classify, LAYOUT_ITEMLONGVIDEOCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_must_see, LAYOUT_ITEMMUSTSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_view, LAYOUT_ITEMMYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_video_avatar_ads, LAYOUT_ITEMSHORTVIDEOAVATARADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_video_watch_ads, LAYOUT_ITEMSHORTVIDEOWATCHADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_classify, LAYOUT_ITEMVIDEOCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_hot, LAYOUT_ITEMVIDEOHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play, LAYOUT_ITEMVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_tag, LAYOUT_ITEMVIDEOPLAYTAG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_video_hot yields 7 and goes to the item_video_hot case, while a
    // layout from another module yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag cannot tell which layout variant the view came from, so the method throws
      // instead of guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0, the one variant of that layout listed here;
      // any other tag for a recognised layout throws IllegalArgumentException rather than binding
      // views that don't match.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMLONGVIDEOCLASSIFY: {
          if ("layout/item_long_video_classify_0".equals(tag)) {
            return new ItemLongVideoClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_long_video_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSTSEE: {
          if ("layout/item_must_see_0".equals(tag)) {
            return new ItemMustSeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_must_see is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVIEW: {
          if ("layout/item_my_view_0".equals(tag)) {
            return new ItemMyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHORTVIDEOAVATARADS: {
          if ("layout/item_short_video_avatar_ads_0".equals(tag)) {
            return new ItemShortVideoAvatarAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_short_video_avatar_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHORTVIDEOWATCHADS: {
          if ("layout/item_short_video_watch_ads_0".equals(tag)) {
            return new ItemShortVideoWatchAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_short_video_watch_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOCLASSIFY: {
          if ("layout/item_video_classify_0".equals(tag)) {
            return new ItemVideoClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOHOT: {
          if ("layout/item_video_hot_0".equals(tag)) {
            return new ItemVideoHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAY: {
          if ("layout/item_video_play_0".equals(tag)) {
            return new ItemVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAYTAG: {
          if ("layout/item_video_play_tag_0".equals(tag)) {
            return new ItemVideoPlayTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play_tag is invalid. Received: " + tag);
        }
      }
    }
    // Null signals a layout id that this mapper does not handle.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A missing or empty array has no root view to read a tag from, so the method returns null
    // before it does any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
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
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_must_see_0" gives R.layout.item_must_see, while a tag without the
    // _0 suffix is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unknown id comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, one for each library module whose
    // layouts and variables this mapper does not cover itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.message.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    result.add(new com.britevan.videocommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class delays building it until convertBrIdToString first reads
   * sKeys.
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
   * Keeping the table in a nested class delays building it until getLayoutId first reads sKeys;
   * its keys are the same tag strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/item_long_video_classify_0", R.layout.item_long_video_classify);
      sKeys.put("layout/item_must_see_0", R.layout.item_must_see);
      sKeys.put("layout/item_my_view_0", R.layout.item_my_view);
      sKeys.put("layout/item_short_video_avatar_ads_0", R.layout.item_short_video_avatar_ads);
      sKeys.put("layout/item_short_video_watch_ads_0", R.layout.item_short_video_watch_ads);
      sKeys.put("layout/item_video_classify_0", R.layout.item_video_classify);
      sKeys.put("layout/item_video_hot_0", R.layout.item_video_hot);
      sKeys.put("layout/item_video_play_0", R.layout.item_video_play);
      sKeys.put("layout/item_video_play_tag_0", R.layout.item_video_play_tag);
    }
  }
}
