/*
 * Declares every route of the "consult" group; ARouter loads these entries into its shared path
 * map on the first navigation to a path whose first segment is "consult". Every param here is kind
 * 8 (STRING), so values from a Uri query reach the activities unchanged as strings.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calraria.service_consult.ui.consult.ConditionUpLoadActivity;
import com.calraria.service_consult.ui.consult.ConsultDoctorListResultActivity;
import com.calraria.service_consult.ui.content.ArticleDetailActivity;
import com.calraria.service_consult.ui.content.SpecialistContentActivity;
import com.calraria.service_consult.ui.content.VideoDetailActivity;
import com.calraria.service_consult.ui.doctor.DoctorCenterActivity;
import com.calraria.service_consult.ui.pay.OrderPayActivity;
import com.calraria.service_consult.ui.pay.OrderPayResultActivity;
import com.calraria.service_consult.ui.search.DoctorSearchResultActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the shape arouter-compiler 1.5.2 generates, written by hand because no
 * annotation processor runs in this build. Group "consult": path -> destination, with the params
 * (name -> TypeKind ordinal) of its @Autowired fields.
 */
public class ARouter$$Group$$consult implements IRouteGroup {
  /**
   * Only adds entries to the shared map; a later put with the same path replaces the earlier one.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Path lookup is a case-sensitive map key, so callers must spell "Condition" with the capital
    // C exactly as it is here.
    atlas.put("/consult/Condition", RouteMeta.build(RouteType.ACTIVITY, ConditionUpLoadActivity.class, "/consult/Condition", "consult", null, -1, -2147483648));
    // Both ids are kind 8 (STRING); a Uri such as /consult/article_detail?articleId=12 delivers
    // "12" as a string extra, not a number.
    atlas.put("/consult/article_detail", RouteMeta.build(RouteType.ACTIVITY, ArticleDetailActivity.class, "/consult/article_detail", "consult", new java.util.HashMap<String, Integer>(){{put("articleId", 8); put("doctorId", 8); }}, -1, -2147483648));
    atlas.put("/consult/consult_doctor_list", RouteMeta.build(RouteType.ACTIVITY, ConsultDoctorListResultActivity.class, "/consult/consult_doctor_list", "consult", null, -1, -2147483648));
    atlas.put("/consult/doctor_center_info", RouteMeta.build(RouteType.ACTIVITY, DoctorCenterActivity.class, "/consult/doctor_center_info", "consult", new java.util.HashMap<String, Integer>(){{put("doctorId", 8); }}, -1, -2147483648));
    // The path says order_detail, but it opens OrderPayResultActivity, so this string is the only
    // link between the two.
    atlas.put("/consult/order_detail", RouteMeta.build(RouteType.ACTIVITY, OrderPayResultActivity.class, "/consult/order_detail", "consult", null, -1, -2147483648));
    // All three params are strings, including "enter"; an absent query key simply leaves that
    // extra unset.
    atlas.put("/consult/pay_order", RouteMeta.build(RouteType.ACTIVITY, OrderPayActivity.class, "/consult/pay_order", "consult", new java.util.HashMap<String, Integer>(){{put("orderId", 8); put("doctorId", 8); put("enter", 8); }}, -1, -2147483648));
    atlas.put("/consult/search_doctor_result", RouteMeta.build(RouteType.ACTIVITY, DoctorSearchResultActivity.class, "/consult/search_doctor_result", "consult", null, -1, -2147483648));
    // pageIndex is kind 8 (STRING), not INT, so "2" in a query stays the string "2" for the
    // activity to convert.
    atlas.put("/consult/specialist_content", RouteMeta.build(RouteType.ACTIVITY, SpecialistContentActivity.class, "/consult/specialist_content", "consult", new java.util.HashMap<String, Integer>(){{put("doctorId", 8); put("pageIndex", 8); }}, -1, -2147483648));
    atlas.put("/consult/video_detail", RouteMeta.build(RouteType.ACTIVITY, VideoDetailActivity.class, "/consult/video_detail", "consult", new java.util.HashMap<String, Integer>(){{put("doctorId", 8); put("videoId", 8); }}, -1, -2147483648));
  }
}
