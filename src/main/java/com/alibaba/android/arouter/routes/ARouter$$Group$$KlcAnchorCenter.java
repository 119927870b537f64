/*
 * Fills a route table with fifteen activity routes under the "/KlcAnchorCenter/" prefix. loadInto
 * is the only entry point: it takes the caller's map and adds one RouteMeta per put. Each entry is
 * keyed by the mixed-case path, while the RouteMeta itself stores the lowercase path and the group
 * "klcanchorcenter". Routes with parameters carry a map from parameter name to type code, and the
 * rest pass null. Every route uses priority -1 and the extra value -2147483648, which is
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.anchorcenter.activity.AnchorCenterActivity;
import com.britevan.anchorcenter.activity.AnchorRemarkActivity;
import com.britevan.anchorcenter.activity.AnchorVideoRecordActivity;
import com.britevan.anchorcenter.activity.ApplyAnchorActivity;
import com.britevan.anchorcenter.activity.FansGroupActivity;
import com.britevan.anchorcenter.activity.FansLiveDataActivity;
import com.britevan.anchorcenter.activity.MyVoiceActivity;
import com.britevan.anchorcenter.activity.One2OneCallActivity;
import com.britevan.anchorcenter.activity.One2OneCallRecordActivity;
import com.britevan.anchorcenter.activity.One2OneVideo;
import com.britevan.anchorcenter.activity.PaySettingActivity;
import com.britevan.anchorcenter.activity.ShortVideoAnchorCenterActivity;
import com.britevan.anchorcenter.activity.TaskCenterActivity;
import com.britevan.anchorcenter.activity.TaskCenterUserActivity;
import com.britevan.anchorcenter.activity.UpLoadIdCardActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state, so loadInto can run any number of times on a map; each run rewrites the same
 * fifteen keys with fresh RouteMeta objects.
 */
public class ARouter$$Group$$KlcAnchorCenter implements IRouteGroup {
  /**
   * Map.put replaces any entry already stored under the same key, so if another route used an
   * identical path string, whichever put ran last would win.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case path, so a lookup must match
    // "/KlcAnchorCenter/AnchorCenterActivity" exactly. The lowercase path stored inside the
    // RouteMeta does not serve as this key.
    atlas.put("/KlcAnchorCenter/AnchorCenterActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorCenterActivity.class, "/klcanchorcenter/anchorcenteractivity", "klcanchorcenter", null, -1, -2147483648));
    // Each double-brace HashMap is an anonymous subclass filled when it is constructed. It maps a
    // parameter name to its type code, here with two entries. Names compare case-sensitively, so
    // "AnchorAuthModel" and "editPersonal" must be spelled exactly as written.
    atlas.put("/KlcAnchorCenter/AnchorRemarkActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorRemarkActivity.class, "/klcanchorcenter/anchorremarkactivity", "klcanchorcenter", new HashMap<String, Integer>() {{put("AnchorAuthModel", 10); put("editPersonal", 8); }}, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/AnchorVideoRecordActivity", RouteMeta.build(RouteType.ACTIVITY, AnchorVideoRecordActivity.class, "/klcanchorcenter/anchorvideorecordactivity", "klcanchorcenter", new HashMap<String, Integer>() {{put("AnchorAuthModel", 10); }}, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/ApplyAnchorActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyAnchorActivity.class, "/klcanchorcenter/applyanchoractivity", "klcanchorcenter", new HashMap<String, Integer>() {{put("operationType", 3); put("title", 8); }}, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/FansGroupActivity", RouteMeta.build(RouteType.ACTIVITY, FansGroupActivity.class, "/klcanchorcenter/fansgroupactivity", "klcanchorcenter", null, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/FansLiveDataActivity", RouteMeta.build(RouteType.ACTIVITY, FansLiveDataActivity.class, "/klcanchorcenter/fanslivedataactivity", "klcanchorcenter", null, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/MyVoiceActivity", RouteMeta.build(RouteType.ACTIVITY, MyVoiceActivity.class, "/klcanchorcenter/myvoiceactivity", "klcanchorcenter", null, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/One2OneCallActivity", RouteMeta.build(RouteType.ACTIVITY, One2OneCallActivity.class, "/klcanchorcenter/one2onecallactivity", "klcanchorcenter", null, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/One2OneCallRecordActivity", RouteMeta.build(RouteType.ACTIVITY, One2OneCallRecordActivity.class, "/klcanchorcenter/one2onecallrecordactivity", "klcanchorcenter", null, -1, -2147483648));
    // One2OneVideo declares a single parameter, "videoUrl", with type code 8, the same code that
    // "title" and "editPersonal" carry on the routes above.
    atlas.put("/KlcAnchorCenter/One2OneVideo", RouteMeta.build(RouteType.ACTIVITY, One2OneVideo.class, "/klcanchorcenter/one2onevideo", "klcanchorcenter", new HashMap<String, Integer>() {{put("videoUrl", 8); }}, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/PaySettingActivity", RouteMeta.build(RouteType.ACTIVITY, PaySettingActivity.class, "/klcanchorcenter/paysettingactivity", "klcanchorcenter", null, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/ShortVideoAnchorCenterActivity", RouteMeta.build(RouteType.ACTIVITY, ShortVideoAnchorCenterActivity.class, "/klcanchorcenter/shortvideoanchorcenteractivity", "klcanchorcenter", null, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/TaskCenterActivity", RouteMeta.build(RouteType.ACTIVITY, TaskCenterActivity.class, "/klcanchorcenter/taskcenteractivity", "klcanchorcenter", null, -1, -2147483648));
    atlas.put("/KlcAnchorCenter/TaskCenterUserActivity", RouteMeta.build(RouteType.ACTIVITY, TaskCenterUserActivity.class, "/klcanchorcenter/taskcenteruseractivity", "klcanchorcenter", null, -1, -2147483648));
    // "AnchorAuthModel" appears with code 10 on three routes here: AnchorRemark, AnchorVideoRecord
    // and UpLoadIdCard. Changing its name or code on one of them would make that route's
    // declaration differ from the other two.
    atlas.put("/KlcAnchorCenter/UpLoadIdCardActivity", RouteMeta.build(RouteType.ACTIVITY, UpLoadIdCardActivity.class, "/klcanchorcenter/uploadidcardactivity", "klcanchorcenter", new HashMap<String, Integer>() {{put("AnchorAuthModel", 10); }}, -1, -2147483648));
  }
}
