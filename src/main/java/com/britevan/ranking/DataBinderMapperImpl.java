/*
 * Data binding mapper for this module. Each entry point maps a layout resource id to a private
 * local id, checks the root view's tag, and builds the matching generated binding class. Unknown
 * layouts give null, and a known layout with a missing or wrong tag throws. getLayoutId and
 * convertBrIdToString translate in reverse, using nested lookup tables. collectDependencies names
 * the mappers of other modules, which can resolve layouts and ids this one does not hold. Adding a
 * layout needs matching entries in INTERNAL_LAYOUT_ID_LOOKUP, the switch and InnerLayoutIdLookup.
 */
package com.britevan.ranking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.databinding.ActivityFansContributionBindingImpl;
import com.britevan.ranking.databinding.FragmentFamilyLayoutBindingImpl;
import com.britevan.ranking.databinding.FragmentRankContributionListBindingImpl;
import com.britevan.ranking.databinding.FragmentRankProfitListBindingImpl;
import com.britevan.ranking.databinding.FragmentRanklistBindingImpl;
import com.britevan.ranking.databinding.GiftcontributionBindingImpl;
import com.britevan.ranking.databinding.GiftcontributionItmeBindingImpl;
import com.britevan.ranking.databinding.ItemFamilyListBindingImpl;
import com.britevan.ranking.databinding.ItemFansGroupContributionBindingImpl;
import com.britevan.ranking.databinding.ItemProfitListBindingImpl;
import com.britevan.ranking.databinding.ItemRankContributionBindingImpl;
import com.britevan.ranking.databinding.ProfitlistHeaditmeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids only key the switch in getDataBinder. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, and the code reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYFANSCONTRIBUTION = 1;

  private static final int LAYOUT_FRAGMENTFAMILYLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTRANKCONTRIBUTIONLIST = 3;

  private static final int LAYOUT_FRAGMENTRANKPROFITLIST = 4;

  private static final int LAYOUT_FRAGMENTRANKLIST = 5;

  private static final int LAYOUT_GIFTCONTRIBUTION = 6;

  private static final int LAYOUT_GIFTCONTRIBUTIONITME = 7;

  private static final int LAYOUT_ITEMFAMILYLIST = 8;

  private static final int LAYOUT_ITEMFANSGROUPCONTRIBUTION = 9;

  private static final int LAYOUT_ITEMPROFITLIST = 10;

  private static final int LAYOUT_ITEMRANKCONTRIBUTION = 11;

  private static final int LAYOUT_PROFITLISTHEADITME = 12;

  /**
   * Maps R.layout resource ids to the local ids above. The capacity of 12 matches the twelve puts
   * in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each put pairs one layout resource with its local id. A layout left out here is never bound
    // by this mapper, even if its case and tag exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_contribution, LAYOUT_ACTIVITYFANSCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_layout, LAYOUT_FRAGMENTFAMILYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_contribution_list, LAYOUT_FRAGMENTRANKCONTRIBUTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_profit_list, LAYOUT_FRAGMENTRANKPROFITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranklist, LAYOUT_FRAGMENTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftcontribution, LAYOUT_GIFTCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.giftcontribution_itme, LAYOUT_GIFTCONTRIBUTIONITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_list, LAYOUT_ITEMFAMILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_group_contribution, LAYOUT_ITEMFANSGROUPCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profit_list, LAYOUT_ITEMPROFITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_contribution, LAYOUT_ITEMRANKCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profitlist_headitme, LAYOUT_PROFITLISTHEADITME);
  }

  /**
   * Builds the binding for a single root view. For example, a layoutId of
   * R.layout.fragment_ranklist gives local id 5. A root tagged "layout/fragment_ranklist_0" then
   * returns a FragmentRanklistBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId outside the table yields 0, so the whole block is skipped and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException instead of returning
      // null, so the caller learns the view was not inflated as a binding layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. A root with any other tag, even one differing
      // only in its suffix, falls to the throw below it.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFANSCONTRIBUTION: {
          if ("layout/activity_fans_contribution_0".equals(tag)) {
            return new ActivityFansContributionBindingImpl(component, view);
          }
          // Same pattern in every case: the exception message names the layout and shows the tag
          // that was received.
          throw new IllegalArgumentException("The tag for activity_fans_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYLAYOUT: {
          if ("layout/fragment_family_layout_0".equals(tag)) {
            return new FragmentFamilyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKCONTRIBUTIONLIST: {
          if ("layout/fragment_rank_contribution_list_0".equals(tag)) {
            return new FragmentRankContributionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_contribution_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKPROFITLIST: {
          if ("layout/fragment_rank_profit_list_0".equals(tag)) {
            return new FragmentRankProfitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_profit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKLIST: {
          if ("layout/fragment_ranklist_0".equals(tag)) {
            return new FragmentRanklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranklist is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCONTRIBUTION: {
          if ("layout/giftcontribution_0".equals(tag)) {
            return new GiftcontributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftcontribution is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCONTRIBUTIONITME: {
          if ("layout/giftcontribution_itme_0".equals(tag)) {
            return new GiftcontributionItmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for giftcontribution_itme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYLIST: {
          if ("layout/item_family_list_0".equals(tag)) {
            return new ItemFamilyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANSGROUPCONTRIBUTION: {
          if ("layout/item_fans_group_contribution_0".equals(tag)) {
            return new ItemFansGroupContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans_group_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFITLIST: {
          if ("layout/item_profit_list_0".equals(tag)) {
            return new ItemProfitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKCONTRIBUTION: {
          if ("layout/item_rank_contribution_0".equals(tag)) {
            return new ItemRankContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFITLISTHEADITME: {
          if ("layout/profitlist_headitme_0".equals(tag)) {
            return new ProfitlistHeaditmeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profitlist_headitme is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because every case either returns or throws.
    return null;
  }

  /**
   * Multi-root variant, where the first view carries the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout whose first view is tagged therefore still reaches
      // the null return, while an untagged first view throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag back into its R.layout id, or 0 when the tag is
   * null or not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_profit_list_0" gives R.layout.item_profit_list, while any unlisted
    // string misses the map and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its variable name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 1 gives "viewModel" and 4 gives "markSrc". Ids 5 to 17 from BR are not in the
    // table, so they give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding mappers for the base adapters library and three other
   * modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for BR ids 0 to 4 only. The sparse array is sized 6 and grows if more ids are added.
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
   * Tag-to-layout table for getLayoutId. Because it is a nested static class, it is filled on
   * first use rather than when the outer class loads. Keys must equal the tag strings tested in
   * getDataBinder, or round trips between tags and layouts disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_fans_contribution_0", com.britevan.ranking.R.layout.activity_fans_contribution);
      sKeys.put("layout/fragment_family_layout_0", com.britevan.ranking.R.layout.fragment_family_layout);
      sKeys.put("layout/fragment_rank_contribution_list_0", com.britevan.ranking.R.layout.fragment_rank_contribution_list);
      sKeys.put("layout/fragment_rank_profit_list_0", com.britevan.ranking.R.layout.fragment_rank_profit_list);
      sKeys.put("layout/fragment_ranklist_0", com.britevan.ranking.R.layout.fragment_ranklist);
      sKeys.put("layout/giftcontribution_0", com.britevan.ranking.R.layout.giftcontribution);
      sKeys.put("layout/giftcontribution_itme_0", com.britevan.ranking.R.layout.giftcontribution_itme);
      sKeys.put("layout/item_family_list_0", com.britevan.ranking.R.layout.item_family_list);
      sKeys.put("layout/item_fans_group_contribution_0", com.britevan.ranking.R.layout.item_fans_group_contribution);
      sKeys.put("layout/item_profit_list_0", com.britevan.ranking.R.layout.item_profit_list);
      sKeys.put("layout/item_rank_contribution_0", com.britevan.ranking.R.layout.item_rank_contribution);
      sKeys.put("layout/profitlist_headitme_0", com.britevan.ranking.R.layout.profitlist_headitme);
    }
  }
}
