/*
 * Declares every route of the "app" group: ARouter calls loadInto with its shared path map on the
 * first navigation to a path whose first segment is "app", and each put binds one path to an
 * activity class. Each entry also carries the param kinds used for Uri navigation and autowiring,
 * and the @Route defaults: priority -1 and extras Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calraria.client.MainActivity;
import com.calraria.client.ui.doctor.AllDoctorListResultActivity;
import com.calraria.client.ui.h5.H5Activity;
import com.calraria.client.ui.mine.AccountLoginActivity;
import com.calraria.client.ui.mine.ForgetPasswordActivity;
import com.calraria.client.ui.mine.RegisterAccountActivity;
import com.calraria.client.ui.mine.VerificationCodeLoginCodeLoginActivity;
import com.calraria.client.ui.mine.WeChatBindActivity;
import com.calraria.client.ui.search.SearchActivity;
import com.calraria.client.ui.search.SearchResultActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the shape arouter-compiler 1.5.2 generates, written by hand because no
 * annotation processor runs in this build. Group "app": path -> destination, with the params
 * (name -> TypeKind ordinal) of its @Autowired fields.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * The method only adds entries, so a put replaces any earlier entry with the same path, and a
   * path not put here fails lookup even after this group is loaded.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the third argument must be the same string, and the fourth must be the group
    // name the root table maps to this class; the key reads account_code_login while the class is
    // AccountLoginActivity.
    atlas.put("/app/account_code_login", RouteMeta.build(RouteType.ACTIVITY, AccountLoginActivity.class, "/app/account_code_login", "app", null, -1, -2147483648));
    // joins when written: /app/agreement -> no class in the tree (ARouterUrlManager.APP.AGREEMENT, no caller builds it)
    atlas.put("/app/all_doctor_list", RouteMeta.build(RouteType.ACTIVITY, AllDoctorListResultActivity.class, "/app/all_doctor_list", "app", null, -1, -2147483648));
    atlas.put("/app/forget_password", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/app/forget_password", "app", null, -1, -2147483648));
    atlas.put("/app/h5", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/app/h5", "app", null, -1, -2147483648));
    // With null params, a Uri navigation to this path copies no query values into the extras; only
    // the raw Uri is passed on.
    atlas.put("/app/home", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/home", "app", null, -1, -2147483648));
    atlas.put("/app/register_account", RouteMeta.build(RouteType.ACTIVITY, RegisterAccountActivity.class, "/app/register_account", "app", null, -1, -2147483648));
    atlas.put("/app/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search", "app", null, -1, -2147483648));
    atlas.put("/app/search_result", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/app/search_result", "app", null, -1, -2147483648));
    atlas.put("/app/verification_code_login", RouteMeta.build(RouteType.ACTIVITY, VerificationCodeLoginCodeLoginActivity.class, "/app/verification_code_login", "app", null, -1, -2147483648));
    // This is the only route in this group with params: WE_CHAT_BIND_DATA is kind 11 (OBJECT),
    // injected by turning a JSON string into an object through the SerializationService provider,
    // and WE_CHAT_LOGIN_ENTER is kind 3 (INT), whose query value is parsed as an int.
    atlas.put("/app/we_chat_bind", RouteMeta.build(RouteType.ACTIVITY, WeChatBindActivity.class, "/app/we_chat_bind", "app", new java.util.HashMap<String, Integer>(){{put("WE_CHAT_BIND_DATA", 11); put("WE_CHAT_LOGIN_ENTER", 3); }}, -1, -2147483648));
  }
}
