/*
 * Declares every route of the "diagnose" group; ARouter loads these entries on the first
 * navigation to a path whose first segment is "diagnose". Params use three kinds: 8 (STRING)
 * passes query text unchanged, 11 (OBJECT) is a JSON string that autowiring parses through the
 * SerializationService provider, and 0 (BOOLEAN) is parsed from text.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calraria.diagnose.ui.DiagnoseDoctorListResultActivity;
import com.calraria.diagnose.ui.DiagnoseDoctorRoomActivity;
import com.calraria.diagnose.ui.DiagnoseImageTextOrderInfoActivity;
import com.calraria.diagnose.ui.DiagnoseImageTextOrderInfoPayResultActivity;
import com.calraria.diagnose.ui.DiagnoseImageTextSubscribeActivity;
import com.calraria.diagnose.ui.DiagnoseOrderInfoActivity;
import com.calraria.diagnose.ui.DiagnoseRecommendHyActivity;
import com.calraria.diagnose.ui.DiagnoseReservationDetailActivity;
import com.calraria.diagnose.ui.DiagnoseSubscribeActivity;
import com.calraria.diagnose.ui.DiagnoseSubscribeInfoActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the shape arouter-compiler 1.5.2 generates, written by hand because no
 * annotation processor runs in this build. Group "diagnose": path -> destination, with the params
 * (name -> TypeKind ordinal) of its @Autowired fields.
 */
public class ARouter$$Group$$diagnose implements IRouteGroup {
  /**
   * Only adds entries to the shared map; a path missing here cannot be navigated even after the
   * group has loaded.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No params, so a Uri navigation copies no query values into the extras for this activity.
    atlas.put("/diagnose/diagnose_image_text_order_info_order", RouteMeta.build(RouteType.ACTIVITY, DiagnoseImageTextOrderInfoActivity.class, "/diagnose/diagnose_image_text_order_info_order", "diagnose", null, -1, -2147483648));
    atlas.put("/diagnose/diagnose_image_text_order_info_pay_result", RouteMeta.build(RouteType.ACTIVITY, DiagnoseImageTextOrderInfoPayResultActivity.class, "/diagnose/diagnose_image_text_order_info_pay_result", "diagnose", null, -1, -2147483648));
    // Both params are kind 11 (OBJECT): the caller must pass each one as JSON text that the
    // serialization provider can parse into the field's type.
    atlas.put("/diagnose/diagnose_image_text_subscribe", RouteMeta.build(RouteType.ACTIVITY, DiagnoseImageTextSubscribeActivity.class, "/diagnose/diagnose_image_text_subscribe", "diagnose", new java.util.HashMap<String, Integer>(){{put("diagnoseSubscribeData", 11); put("patientData", 11); }}, -1, -2147483648));
    atlas.put("/diagnose/diagnose_order_info_order", RouteMeta.build(RouteType.ACTIVITY, DiagnoseOrderInfoActivity.class, "/diagnose/diagnose_order_info_order", "diagnose", null, -1, -2147483648));
    // The path reads register_hy_list while the class is DiagnoseRecommendHyActivity; patientData
    // is kind 11, so it must also arrive as parseable JSON.
    atlas.put("/diagnose/diagnose_register_hy_list", RouteMeta.build(RouteType.ACTIVITY, DiagnoseRecommendHyActivity.class, "/diagnose/diagnose_register_hy_list", "diagnose", new java.util.HashMap<String, Integer>(){{put("patientData", 11); }}, -1, -2147483648));
    // This route has the same two OBJECT params as diagnose_image_text_subscribe, so the same data
    // can be forwarded to either activity.
    atlas.put("/diagnose/diagnose_subscribe", RouteMeta.build(RouteType.ACTIVITY, DiagnoseSubscribeActivity.class, "/diagnose/diagnose_subscribe", "diagnose", new java.util.HashMap<String, Integer>(){{put("diagnoseSubscribeData", 11); put("patientData", 11); }}, -1, -2147483648));
    atlas.put("/diagnose/diagnose_subscribe_info", RouteMeta.build(RouteType.ACTIVITY, DiagnoseSubscribeInfoActivity.class, "/diagnose/diagnose_subscribe_info", "diagnose", null, -1, -2147483648));
    atlas.put("/diagnose/register_room", RouteMeta.build(RouteType.ACTIVITY, DiagnoseDoctorRoomActivity.class, "/diagnose/register_room", "diagnose", new java.util.HashMap<String, Integer>(){{put("doctorId", 8); }}, -1, -2147483648));
    // keyword and filtrateDate are both strings; a filter date arrives as the query text, with no
    // date parsing here.
    atlas.put("/diagnose/registration_doctor_list", RouteMeta.build(RouteType.ACTIVITY, DiagnoseDoctorListResultActivity.class, "/diagnose/registration_doctor_list", "diagnose", new java.util.HashMap<String, Integer>(){{put("keyword", 8); put("filtrateDate", 8); }}, -1, -2147483648));
    // hidden is kind 0 (BOOLEAN), parsed with Boolean.parseBoolean: hidden=true gives true, while
    // hidden=1 or hidden=yes gives false.
    atlas.put("/diagnose/reservation_detail", RouteMeta.build(RouteType.ACTIVITY, DiagnoseReservationDetailActivity.class, "/diagnose/reservation_detail", "diagnose", new java.util.HashMap<String, Integer>(){{put("orderId", 8); put("hidden", 0); }}, -1, -2147483648));
  }
}
