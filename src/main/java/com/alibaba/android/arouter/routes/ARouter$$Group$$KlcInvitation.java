/*
 * Registers five activity routes under "/KlcInvitation/" in the map passed to loadInto. Only
 * InvitationSharePictureActivity declares a parameter, "InviteModel" with type code 10; the others
 * pass null. Each route uses priority -1 and extra value -2147483648.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.invitation.activity.InvitationCodeActivity;
import com.britevan.invitation.activity.InvitationExtractActivity;
import com.britevan.invitation.activity.InvitationRankActivity;
import com.britevan.invitation.activity.InvitationRecordActivity;
import com.britevan.invitation.activity.InvitationSharePictureActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcInvitation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcInvitation/InvitationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationCodeActivity.class, "/klcinvitation/invitationcodeactivity", "klcinvitation", null, -1, -2147483648));
    atlas.put("/KlcInvitation/InvitationExtractActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationExtractActivity.class, "/klcinvitation/invitationextractactivity", "klcinvitation", null, -1, -2147483648));
    atlas.put("/KlcInvitation/InvitationRecordActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationRecordActivity.class, "/klcinvitation/invitationrecordactivity", "klcinvitation", null, -1, -2147483648));
    atlas.put("/KlcInvitation/InvitationSharePictureActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationSharePictureActivity.class, "/klcinvitation/invitationsharepictureactivity", "klcinvitation", new HashMap<String, Integer>() {{put("InviteModel", 10); }}, -1, -2147483648));
    // The path ends in "InvitationSortActivity", but the target class is InvitationRankActivity.
    // Callers must use the Sort path, and so does the lowercase path in the RouteMeta. Renaming
    // the class leaves the path unchanged, and renaming the path leaves the class unchanged.
    atlas.put("/KlcInvitation/InvitationSortActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationRankActivity.class, "/klcinvitation/invitationsortactivity", "klcinvitation", null, -1, -2147483648));
  }
}
