/*
 * Declares every route of the "video" group; ARouter loads these entries on the first navigation
 * to a path whose first segment is "video". Params are kind 8 (STRING), 11 (OBJECT, JSON parsed by
 * the serialization provider) or 0 (BOOLEAN, parsed from text).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calraria.video.ui.CaseDetailActivity;
import com.calraria.video.ui.VideoDiagnoseCenterActivity;
import com.calraria.video.ui.VideoDiagnoseDoctorListResultActivity;
import com.calraria.video.ui.VideoDiagnoseDoctorRoomActivity;
import com.calraria.video.ui.VideoDiagnoseOrderActivity;
import com.calraria.video.ui.VideoDiagnoseOrderInfoActivity;
import com.calraria.video.ui.VideoDiagnoseReservationDetailActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the shape arouter-compiler 1.5.2 generates, written by hand because no
 * annotation processor runs in this build. Group "video": path -> destination, with the params
 * (name -> TypeKind ordinal) of its @Autowired fields.
 */
public class ARouter$$Group$$video implements IRouteGroup {
  /**
   * Only adds entries; a path missing here fails lookup even though the group loaded.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key uses camelCase and is case-sensitive, so callers must write "caseDetail" exactly.
    atlas.put("/video/caseDetail", RouteMeta.build(RouteType.ACTIVITY, CaseDetailActivity.class, "/video/caseDetail", "video", null, -1, -2147483648));
    // hidden is parsed with Boolean.parseBoolean: hidden=true gives true, while any other text,
    // such as 1, gives false.
    atlas.put("/video/diagnoseReservationDetail", RouteMeta.build(RouteType.ACTIVITY, VideoDiagnoseReservationDetailActivity.class, "/video/diagnoseReservationDetail", "video", new java.util.HashMap<String, Integer>(){{put("orderId", 8); put("doctorId", 8); put("hidden", 0); }}, -1, -2147483648));
    // The path reads videoPay but opens VideoDiagnoseOrderInfoActivity; orderId and doctorId
    // arrive as strings.
    atlas.put("/video/videoPay", RouteMeta.build(RouteType.ACTIVITY, VideoDiagnoseOrderInfoActivity.class, "/video/videoPay", "video", new java.util.HashMap<String, Integer>(){{put("orderId", 8); put("doctorId", 8); }}, -1, -2147483648));
    // Five params: patientData must be JSON text that the serialization provider can parse, and
    // the others, including date and period, stay strings.
    atlas.put("/video/video_center", RouteMeta.build(RouteType.ACTIVITY, VideoDiagnoseCenterActivity.class, "/video/video_center", "video", new java.util.HashMap<String, Integer>(){{put("doctorId", 8); put("hospitalId", 8); put("patientData", 11); put("date", 8); put("period", 8); }}, -1, -2147483648));
    atlas.put("/video/video_diagnose_doctor_list", RouteMeta.build(RouteType.ACTIVITY, VideoDiagnoseDoctorListResultActivity.class, "/video/video_diagnose_doctor_list", "video", new java.util.HashMap<String, Integer>(){{put("keyword", 8); put("filtrateDate", 8); }}, -1, -2147483648));
    // No params, so the doctor room receives no query values when opened from a Uri.
    atlas.put("/video/video_doctor_room", RouteMeta.build(RouteType.ACTIVITY, VideoDiagnoseDoctorRoomActivity.class, "/video/video_doctor_room", "video", null, -1, -2147483648));
    atlas.put("/video/video_order", RouteMeta.build(RouteType.ACTIVITY, VideoDiagnoseOrderActivity.class, "/video/video_order", "video", null, -1, -2147483648));
  }
}
