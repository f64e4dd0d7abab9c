/*
 * Declares every route of the "user" group; ARouter loads these entries on the first navigation to
 * a path whose first segment is "user". Almost every route here has no params, so a Uri navigation
 * passes no query values to those activities; the address editor is the only exception.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calraria.service_user.ui.FeedBackActivity;
import com.calraria.service_user.ui.address.AddressAddModifyActivity;
import com.calraria.service_user.ui.address.AddressManagerActivity;
import com.calraria.service_user.ui.coupon.CouponListActivity;
import com.calraria.service_user.ui.coupon.PromotionActivity;
import com.calraria.service_user.ui.message.MessageActivity;
import com.calraria.service_user.ui.message.SystemMessageActivity;
import com.calraria.service_user.ui.mydoctor.DiagnoseDetailActivity;
import com.calraria.service_user.ui.mydoctor.MyDoctorActivity;
import com.calraria.service_user.ui.order.ConsultOrderActivity;
import com.calraria.service_user.ui.order.DiagnoseOrderActivity;
import com.calraria.service_user.ui.order.RegisterOrderActivity;
import com.calraria.service_user.ui.setting.AccountSettingActivity;
import com.calraria.service_user.ui.setting.NickNameModifyActivity;
import com.calraria.service_user.ui.setting.ResetPasswordActivity;
import com.calraria.service_user.ui.setting.SettingActivity;
import com.calraria.service_user.ui.setting.SettingPasswordActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the shape arouter-compiler 1.5.2 generates, written by hand because no
 * annotation processor runs in this build. Group "user": path -> destination, with the params
 * (name -> TypeKind ordinal) of its @Autowired fields.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Only adds entries; a later put with the same path would replace the earlier one in the shared
   * map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the third argument must be the same path, and "user" must match the group name
    // the root table maps to this class.
    atlas.put("/user/account_set", RouteMeta.build(RouteType.ACTIVITY, AccountSettingActivity.class, "/user/account_set", "user", null, -1, -2147483648));
    // AddressData is kind 11 (OBJECT): the caller passes the address as JSON text, which
    // autowiring parses through the SerializationService provider; a null or missing value is the
    // case to handle when adding rather than modifying.
    atlas.put("/user/address_add_modify", RouteMeta.build(RouteType.ACTIVITY, AddressAddModifyActivity.class, "/user/address_add_modify", "user", new java.util.HashMap<String, Integer>(){{put("AddressData", 11); }}, -1, -2147483648));
    atlas.put("/user/address_manager", RouteMeta.build(RouteType.ACTIVITY, AddressManagerActivity.class, "/user/address_manager", "user", null, -1, -2147483648));
    atlas.put("/user/consult_order", RouteMeta.build(RouteType.ACTIVITY, ConsultOrderActivity.class, "/user/consult_order", "user", null, -1, -2147483648));
    atlas.put("/user/coupon", RouteMeta.build(RouteType.ACTIVITY, CouponListActivity.class, "/user/coupon", "user", null, -1, -2147483648));
    // This path is routed through the user group because its first segment is "user", even though
    // a separate diagnose group exists.
    atlas.put("/user/diagnose_detail", RouteMeta.build(RouteType.ACTIVITY, DiagnoseDetailActivity.class, "/user/diagnose_detail", "user", null, -1, -2147483648));
    atlas.put("/user/diagnose_order", RouteMeta.build(RouteType.ACTIVITY, DiagnoseOrderActivity.class, "/user/diagnose_order", "user", null, -1, -2147483648));
    // Lookup is case-sensitive, so callers must write "feedBack" with the capital B.
    atlas.put("/user/feedBack", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/user/feedBack", "user", null, -1, -2147483648));
    atlas.put("/user/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/user/message", "user", null, -1, -2147483648));
    // Uses camelCase (modifyNickName), unlike the underscore paths around it; the string must
    // match exactly.
    atlas.put("/user/modifyNickName", RouteMeta.build(RouteType.ACTIVITY, NickNameModifyActivity.class, "/user/modifyNickName", "user", null, -1, -2147483648));
    atlas.put("/user/my_doctor", RouteMeta.build(RouteType.ACTIVITY, MyDoctorActivity.class, "/user/my_doctor", "user", null, -1, -2147483648));
    atlas.put("/user/promotion", RouteMeta.build(RouteType.ACTIVITY, PromotionActivity.class, "/user/promotion", "user", null, -1, -2147483648));
    // register_order opens RegisterOrderActivity, an order list in this group, not the
    // registration group's screens.
    atlas.put("/user/register_order", RouteMeta.build(RouteType.ACTIVITY, RegisterOrderActivity.class, "/user/register_order", "user", null, -1, -2147483648));
    atlas.put("/user/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/setting", "user", null, -1, -2147483648));
    // settingPassword and user_reset_password open two different activities, so a caller must pick
    // the path that matches the screen it needs.
    atlas.put("/user/settingPassword", RouteMeta.build(RouteType.ACTIVITY, SettingPasswordActivity.class, "/user/settingPassword", "user", null, -1, -2147483648));
    atlas.put("/user/system_message", RouteMeta.build(RouteType.ACTIVITY, SystemMessageActivity.class, "/user/system_message", "user", null, -1, -2147483648));
    // No params, so no query values reach ResetPasswordActivity from a Uri.
    atlas.put("/user/user_reset_password", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/user/user_reset_password", "user", null, -1, -2147483648));
  }
}
