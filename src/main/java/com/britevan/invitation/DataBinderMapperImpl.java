/*
 * Lets the data binding runtime turn an inflated layout of this module into its binding class.
 * getDataBinder maps the framework layout id to a private index through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag before it constructs the matching Impl. getLayoutId goes the
 * other way, from a tag string to a layout id. Layouts and variables from other modules are left
 * to the mappers listed by collectDependencies, and a null return here means the layout is not
 * handled.
 */
package com.britevan.invitation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.invitation.databinding.ActivityInvitationCodeBindingImpl;
import com.britevan.invitation.databinding.ActivityInvitationExtractBindingImpl;
import com.britevan.invitation.databinding.ActivityInvitationRankBindingImpl;
import com.britevan.invitation.databinding.ActivityInvitationRecordBindingImpl;
import com.britevan.invitation.databinding.ItemInvitationIncomeBindingImpl;
import com.britevan.invitation.databinding.ItemInvitationRecordBindingImpl;
import com.britevan.invitation.databinding.ItemInvitationRollBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so a 0 can only
   * mean the layout is unknown.
   */
  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 1;

  private static final int LAYOUT_ACTIVITYINVITATIONEXTRACT = 2;

  private static final int LAYOUT_ACTIVITYINVITATIONRANK = 3;

  private static final int LAYOUT_ACTIVITYINVITATIONRECORD = 4;

  private static final int LAYOUT_ITEMINVITATIONINCOME = 5;

  private static final int LAYOUT_ITEMINVITATIONRECORD = 6;

  private static final int LAYOUT_ITEMINVITATIONROLL = 7;

  /**
   * Filled once in the static block below; the capacity of 7 matches the seven layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.invitation.R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.invitation.R.layout.activity_invitation_extract, LAYOUT_ACTIVITYINVITATIONEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.invitation.R.layout.activity_invitation_rank, LAYOUT_ACTIVITYINVITATIONRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.invitation.R.layout.activity_invitation_record, LAYOUT_ACTIVITYINVITATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.invitation.R.layout.item_invitation_income, LAYOUT_ITEMINVITATIONINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.invitation.R.layout.item_invitation_record, LAYOUT_ITEMINVITATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britevan.invitation.R.layout.item_invitation_roll, LAYOUT_ITEMINVITATIONROLL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the table, get yields 0, the branch is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a variant, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINVITATIONCODE: {
          // Each layout accepts exactly one tag string; a view with a known layout id but a
          // different tag throws IllegalArgumentException, e.g. the tag
          // "layout/activity_invitation_rank_0" on an activity_invitation_code view.
          if ("layout/activity_invitation_code_0".equals(tag)) {
            return new ActivityInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONEXTRACT: {
          if ("layout/activity_invitation_extract_0".equals(tag)) {
            return new ActivityInvitationExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONRANK: {
          if ("layout/activity_invitation_rank_0".equals(tag)) {
            return new ActivityInvitationRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONRECORD: {
          if ("layout/activity_invitation_record_0".equals(tag)) {
            return new ActivityInvitationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONINCOME: {
          if ("layout/item_invitation_income_0".equals(tag)) {
            return new ItemInvitationIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONRECORD: {
          if ("layout/item_invitation_record_0".equals(tag)) {
            return new ItemInvitationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONROLL: {
          if ("layout/item_invitation_roll_0".equals(tag)) {
            return new ItemInvitationRollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_roll is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form serves layouts with several root views; a null or empty array has no first
    // view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the seven layouts is handled here, so once a tag is present the switch matches
      // nothing and null is returned.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unrecognized tag.
    if (tag == null) {
      return 0;
    }
    // e.g. "layout/item_invitation_roll_0" returns R.layout.item_invitation_roll; the map holds
    // exactly the tags that getDataBinder accepts.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names come only from InnerBrLookup, e.g. 3 becomes "bean".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers for the library base adapters and for the modules this one builds on, returned in
    // this order; the capacity of 5 matches the five entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.base.DataBinderMapperImpl());
    result.add(new com.britevan.commonview.DataBinderMapperImpl());
    result.add(new com.britevan.money.DataBinderMapperImpl());
    result.add(new com.britevan.util.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized on first use, so these tables are built only when
   * convertBrIdToString or getLayoutId is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(3, "bean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that getDataBinder compares, with framework layout ids as
     * values.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_invitation_code_0", com.britevan.invitation.R.layout.activity_invitation_code);
      sKeys.put("layout/activity_invitation_extract_0", com.britevan.invitation.R.layout.activity_invitation_extract);
      sKeys.put("layout/activity_invitation_rank_0", com.britevan.invitation.R.layout.activity_invitation_rank);
      sKeys.put("layout/activity_invitation_record_0", com.britevan.invitation.R.layout.activity_invitation_record);
      sKeys.put("layout/item_invitation_income_0", com.britevan.invitation.R.layout.item_invitation_income);
      sKeys.put("layout/item_invitation_record_0", com.britevan.invitation.R.layout.item_invitation_record);
      sKeys.put("layout/item_invitation_roll_0", com.britevan.invitation.R.layout.item_invitation_roll);
    }
  }
}
