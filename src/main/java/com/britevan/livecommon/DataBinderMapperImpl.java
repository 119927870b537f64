/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that
 * number then checks the root view's tag against the expected "layout/<name>_0" string and builds
 * the matching binding. InnerLayoutIdLookup runs the reverse path, from such a tag back to the
 * resource id, and InnerBrLookup turns property ids into names. All tables are filled once in
 * static initializers and only read after that, while collectDependencies returns mappers from
 * seven other packages for the data-binding library to use alongside this one.
 */
package com.britevan.livecommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.databinding.InfoGuardListItmeBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveAdminListBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveAdsBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveChatBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveGapListBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveGuildBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveGuildRoomBindingImpl;
import com.britevan.livecommon.databinding.ItemLivePkTimeBindingImpl;
import com.britevan.livecommon.databinding.ItemLiveUserBindingImpl;
import com.britevan.livecommon.databinding.ItemOne2oneEvaluateLabelBindingImpl;
import com.britevan.livecommon.databinding.ItemOooLaunchLayoutBindingImpl;
import com.britevan.livecommon.databinding.ItemRedPacketReceiveRecordBindingImpl;
import com.britevan.livecommon.databinding.ItemRoomModeLayoutBindingImpl;
import com.britevan.livecommon.databinding.ItemRoomMoreButtonLayoutBindingImpl;
import com.britevan.livecommon.databinding.ItemTreasureChestGiftBindingImpl;
import com.britevan.livecommon.databinding.ItemTreasureChestPriceBindingImpl;
import com.britevan.livecommon.databinding.ItemUserContributionBindingImpl;
import com.britevan.livecommon.databinding.ItemWatchNumberBindingImpl;
import com.britevan.livecommon.databinding.KickListItmeBindingImpl;
import com.britevan.livecommon.databinding.TodayProfitBindingImpl;
import com.britevan.livecommon.databinding.TotalProfitBindingImpl;
import com.britevan.livecommon.databinding.UserContributionBindingImpl;
import com.britevan.livecommon.databinding.WatchNumberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 23 with no gaps. Zero stays free because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout
     * of this module".
     */
    private static final int LAYOUT_INFOGUARDLISTITME = 1;
    private static final int LAYOUT_ITEMLIVEADMINLIST = 2;
    private static final int LAYOUT_ITEMLIVEADS = 3;
    private static final int LAYOUT_ITEMLIVECHAT = 4;
    private static final int LAYOUT_ITEMLIVEGAPLIST = 5;
    private static final int LAYOUT_ITEMLIVEGUILD = 6;
    private static final int LAYOUT_ITEMLIVEGUILDROOM = 7;
    private static final int LAYOUT_ITEMLIVEPKTIME = 8;
    private static final int LAYOUT_ITEMLIVEUSER = 9;
    private static final int LAYOUT_ITEMONE2ONEEVALUATELABEL = 10;
    private static final int LAYOUT_ITEMOOOLAUNCHLAYOUT = 11;
    private static final int LAYOUT_ITEMREDPACKETRECEIVERECORD = 12;
    private static final int LAYOUT_ITEMROOMMODELAYOUT = 13;
    private static final int LAYOUT_ITEMROOMMOREBUTTONLAYOUT = 14;
    private static final int LAYOUT_ITEMTREASURECHESTGIFT = 15;
    private static final int LAYOUT_ITEMTREASURECHESTPRICE = 16;
    private static final int LAYOUT_ITEMUSERCONTRIBUTION = 17;
    private static final int LAYOUT_ITEMWATCHNUMBER = 18;
    private static final int LAYOUT_KICKLISTITME = 19;
    private static final int LAYOUT_TODAYPROFIT = 20;
    private static final int LAYOUT_TOTALPROFIT = 21;
    private static final int LAYOUT_USERCONTRIBUTION = 22;
    /**
     * This is the highest local number, and both lookup tables are sized 23 to hold one entry per
     * layout.
     */
    private static final int LAYOUT_WATCHNUMBER = 23;

    /**
     * Keys are R.layout resource ids and values are the local numbers above; the capacity of 23
     * matches the number of entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Each resource id maps to exactly one local number. The order of these puts does not
        // matter, since SparseIntArray keeps its keys sorted.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_guard_list_itme, LAYOUT_INFOGUARDLISTITME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_admin_list, LAYOUT_ITEMLIVEADMINLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_ads, LAYOUT_ITEMLIVEADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_chat, LAYOUT_ITEMLIVECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_gap_list, LAYOUT_ITEMLIVEGAPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_guild, LAYOUT_ITEMLIVEGUILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_guild_room, LAYOUT_ITEMLIVEGUILDROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_pk_time, LAYOUT_ITEMLIVEPKTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_user, LAYOUT_ITEMLIVEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one2one_evaluate_label, LAYOUT_ITEMONE2ONEEVALUATELABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ooo_launch_layout, LAYOUT_ITEMOOOLAUNCHLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_packet_receive_record, LAYOUT_ITEMREDPACKETRECEIVERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_mode_layout, LAYOUT_ITEMROOMMODELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_more_button_layout, LAYOUT_ITEMROOMMOREBUTTONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_treasure_chest_gift, LAYOUT_ITEMTREASURECHESTGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_treasure_chest_price, LAYOUT_ITEMTREASURECHESTPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_contribution, LAYOUT_ITEMUSERCONTRIBUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_number, LAYOUT_ITEMWATCHNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kick_list_itme, LAYOUT_KICKLISTITME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_profit, LAYOUT_TODAYPROFIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_profit, LAYOUT_TOTALPROFIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_contribution, LAYOUT_USERCONTRIBUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_number, LAYOUT_WATCHNUMBER);
    }

    /**
     * Builds the binding for a single root view. It returns null when layoutId is not one of this
     * module's layouts, throws RuntimeException when the view has no tag, and throws
     * IllegalArgumentException when the tag differs from the expected string. For example,
     * R.layout.item_live_ads gives local number 3, and a view tagged "layout/item_live_ads_0" then
     * yields an ItemLiveAdsBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from another module is absent from the table and yields 0, which skips
        // straight to the null return at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views from other
            // modules are never required to carry a tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows one pattern: an exact match on the tag string builds the binding,
            // and anything else throws. Only the _0 form of each tag is accepted.
            switch(localizedLayoutId) {
                case  LAYOUT_INFOGUARDLISTITME: {
                    // equals is called on the string literal, so a tag that is not a String simply
                    // fails the match and reaches the throw below, rather than causing a cast
                    // error.
                    if ("layout/info_guard_list_itme_0".equals(tag)) {
                        return new InfoGuardListItmeBindingImpl(component, view);
                    }
                    // The message names the layout and repeats the received tag, so the mismatch
                    // can be compared directly with the expected string in the line above.
                    throw new IllegalArgumentException("The tag for info_guard_list_itme is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIVEADMINLIST: {
                    if ("layout/item_live_admin_list_0".equals(tag)) {
                        return new ItemLiveAdminListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_admin_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIVEADS: {
                    if ("layout/item_live_ads_0".equals(tag)) {
                        return new ItemLiveAdsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_ads is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIVECHAT: {
                    if ("layout/item_live_chat_0".equals(tag)) {
                        return new ItemLiveChatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIVEGAPLIST: {
                    if ("layout/item_live_gap_list_0".equals(tag)) {
                        return new ItemLiveGapListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_gap_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIVEGUILD: {
                    if ("layout/item_live_guild_0".equals(tag)) {
                        return new ItemLiveGuildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_guild is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIVEGUILDROOM: {
                    if ("layout/item_live_guild_room_0".equals(tag)) {
                        return new ItemLiveGuildRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_guild_room is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIVEPKTIME: {
                    if ("layout/item_live_pk_time_0".equals(tag)) {
                        return new ItemLivePkTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_pk_time is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIVEUSER: {
                    if ("layout/item_live_user_0".equals(tag)) {
                        return new ItemLiveUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMONE2ONEEVALUATELABEL: {
                    if ("layout/item_one2one_evaluate_label_0".equals(tag)) {
                        return new ItemOne2oneEvaluateLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_one2one_evaluate_label is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMOOOLAUNCHLAYOUT: {
                    if ("layout/item_ooo_launch_layout_0".equals(tag)) {
                        return new ItemOooLaunchLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ooo_launch_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMREDPACKETRECEIVERECORD: {
                    if ("layout/item_red_packet_receive_record_0".equals(tag)) {
                        return new ItemRedPacketReceiveRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_red_packet_receive_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROOMMODELAYOUT: {
                    if ("layout/item_room_mode_layout_0".equals(tag)) {
                        return new ItemRoomModeLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_mode_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMROOMMOREBUTTONLAYOUT: {
                    if ("layout/item_room_more_button_layout_0".equals(tag)) {
                        return new ItemRoomMoreButtonLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_room_more_button_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTREASURECHESTGIFT: {
                    if ("layout/item_treasure_chest_gift_0".equals(tag)) {
                        return new ItemTreasureChestGiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_treasure_chest_gift is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTREASURECHESTPRICE: {
                    if ("layout/item_treasure_chest_price_0".equals(tag)) {
                        return new ItemTreasureChestPriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_treasure_chest_price is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSERCONTRIBUTION: {
                    if ("layout/item_user_contribution_0".equals(tag)) {
                        return new ItemUserContributionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_contribution is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMWATCHNUMBER: {
                    if ("layout/item_watch_number_0".equals(tag)) {
                        return new ItemWatchNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_watch_number is invalid. Received: " + tag);
                }
                case  LAYOUT_KICKLISTITME: {
                    if ("layout/kick_list_itme_0".equals(tag)) {
                        return new KickListItmeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kick_list_itme is invalid. Received: " + tag);
                }
                case  LAYOUT_TODAYPROFIT: {
                    if ("layout/today_profit_0".equals(tag)) {
                        return new TodayProfitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for today_profit is invalid. Received: " + tag);
                }
                case  LAYOUT_TOTALPROFIT: {
                    if ("layout/total_profit_0".equals(tag)) {
                        return new TotalProfitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for total_profit is invalid. Received: " + tag);
                }
                case  LAYOUT_USERCONTRIBUTION: {
                    if ("layout/user_contribution_0".equals(tag)) {
                        return new UserContributionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_contribution is invalid. Received: " + tag);
                }
                // This is the last case: local number 23, the same value that
                // INTERNAL_LAYOUT_ID_LOOKUP gives for R.layout.watch_number.
                case  LAYOUT_WATCHNUMBER: {
                    if ("layout/watch_number_0".equals(tag)) {
                        return new WatchNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for watch_number is invalid. Received: " + tag);
                }
            }
        }
        // Every case above either returns or throws, and all numbers from 1 to 23 have a case.
        // Only layouts that are not found in the table reach this line.
        return null;
    }

    /**
     * This variant takes a layout whose root is several views and reads the tag from the first
     * one. It throws only when a known layout's first view has no tag, and otherwise returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The empty check comes first so that views[0] below is never read from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverses the tag check in getDataBinder, turning a root tag such as "layout/today_profit_0"
     * into R.layout.today_profit. Null and unknown tags both give 0, the same value used above for
     * "not ours".
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // InnerLayoutIdLookup's static block runs only when that nested class is first touched, so
        // the HashMap is built on the first call here and not when the outer class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check guards the unboxing, since HashMap.get returns null for a missing key.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks a property id up in InnerBrLookup. Ids with no entry return null, as SparseArray.get
     * does for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on every call. Its capacity of 7 matches the seven adds below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        // This first mapper comes from the androidx data-binding base adapters library; the others
        // come from the app's own packages.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.base.DataBinderMapperImpl());
        result.add(new com.britevan.commonview.DataBinderMapperImpl());
        result.add(new com.britevan.message.DataBinderMapperImpl());
        result.add(new com.britevan.money.DataBinderMapperImpl());
        result.add(new com.britevan.util.DataBinderMapperImpl());
        result.add(new com.britevan.videocommon.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table from property id to name. Only convertBrIdToString reads it, and it is loaded on first
     * access like any nested class.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 7 leaves room for the six entries put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            // The table holds ids 0 to 5 only, so convertBrIdToString returns null for any larger
            // id.
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
            sKeys.put(2, "callback");
            sKeys.put(3, "bean");
            sKeys.put(4, "markSrc");
            sKeys.put(5, "MessageCenterViewModel");
        }
    }

    /**
     * Table from tag string to R.layout id. Each key is the exact string that the matching case in
     * getDataBinder accepts, so getLayoutId and getDataBinder agree on all 23 layouts.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

        static {
            // Every tag has the form layout/<resource name>_0. A new layout therefore needs a line
            // here, a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry and a switch case, all
            // added together.
            sKeys.put("layout/info_guard_list_itme_0", R.layout.info_guard_list_itme);
            sKeys.put("layout/item_live_admin_list_0", R.layout.item_live_admin_list);
            sKeys.put("layout/item_live_ads_0", R.layout.item_live_ads);
            sKeys.put("layout/item_live_chat_0", R.layout.item_live_chat);
            sKeys.put("layout/item_live_gap_list_0", R.layout.item_live_gap_list);
            sKeys.put("layout/item_live_guild_0", R.layout.item_live_guild);
            sKeys.put("layout/item_live_guild_room_0", R.layout.item_live_guild_room);
            sKeys.put("layout/item_live_pk_time_0", R.layout.item_live_pk_time);
            sKeys.put("layout/item_live_user_0", R.layout.item_live_user);
            sKeys.put("layout/item_one2one_evaluate_label_0", R.layout.item_one2one_evaluate_label);
            sKeys.put("layout/item_ooo_launch_layout_0", R.layout.item_ooo_launch_layout);
            sKeys.put("layout/item_red_packet_receive_record_0", R.layout.item_red_packet_receive_record);
            sKeys.put("layout/item_room_mode_layout_0", R.layout.item_room_mode_layout);
            sKeys.put("layout/item_room_more_button_layout_0", R.layout.item_room_more_button_layout);
            sKeys.put("layout/item_treasure_chest_gift_0", R.layout.item_treasure_chest_gift);
            sKeys.put("layout/item_treasure_chest_price_0", R.layout.item_treasure_chest_price);
            sKeys.put("layout/item_user_contribution_0", R.layout.item_user_contribution);
            sKeys.put("layout/item_watch_number_0", R.layout.item_watch_number);
            sKeys.put("layout/kick_list_itme_0", R.layout.kick_list_itme);
            sKeys.put("layout/today_profit_0", R.layout.today_profit);
            sKeys.put("layout/total_profit_0", R.layout.total_profit);
            sKeys.put("layout/user_contribution_0", R.layout.user_contribution);
            sKeys.put("layout/watch_number_0", R.layout.watch_number);
        }
    }
}
