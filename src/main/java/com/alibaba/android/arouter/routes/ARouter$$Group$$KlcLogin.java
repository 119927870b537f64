/*
 * Registers three activity routes under "/KlcLogin/" in the map passed to loadInto. Each is keyed
 * by its mixed-case path, with the lowercase path and group "klclogin" stored in the RouteMeta.
 * All use priority -1 and extra value -2147483648.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.britevan.login.activity.ChangePasswordActivity;
import com.britevan.login.activity.RegisterActivity;
import com.britevan.login.activity.RequiredInfoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$KlcLogin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/KlcLogin/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/klclogin/changepasswordactivity", "klclogin", null, -1, -2147483648));
    // RegisterActivity declares "from_page" with code 8 and "FindPwdOrRegister" with code 3. The
    // order of the puts has no effect, since the HashMap is looked up by name.
    atlas.put("/KlcLogin/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/klclogin/registeractivity", "klclogin", new HashMap<String, Integer>() {{put("from_page", 8); put("FindPwdOrRegister", 3); }}, -1, -2147483648));
    // RequiredInfoActivity declares a single parameter, "loginByThird", and it is the only one in
    // these groups with type code 0.
    atlas.put("/KlcLogin/RequiredInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RequiredInfoActivity.class, "/klclogin/requiredinfoactivity", "klclogin", new HashMap<String, Integer>() {{put("loginByThird", 0); }}, -1, -2147483648));
  }
}
