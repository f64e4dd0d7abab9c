/*
 * Declares every route of the "registration" group; ARouter loads these entries on the first
 * navigation to a path whose first segment is "registration". Ids, dates and periods are kind 8
 * (STRING), patientData is kind 11 (OBJECT, JSON parsed by the serialization provider), and hidden
 * is kind 0 (BOOLEAN).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calraria.service_registration.ui.DoctorRoomActivity;
import com.calraria.service_registration.ui.RegistrationCenterActivity;
import com.calraria.service_registration.ui.RegistrationDoctorListResultActivity;
import com.calraria.service_registration.ui.RegistrationOrderInfoActivity;
import com.calraria.service_registration.ui.RegistrationReservationDetailActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the shape arouter-compiler 1.5.2 generates, written by hand because no
 * annotation processor runs in this build. Group "registration": path -> destination, with the params
 * (name -> TypeKind ordinal) of its @Autowired fields.
 */
public class ARouter$$Group$$registration implements IRouteGroup {
  /**
   * Only adds entries to the shared map; a path missing here fails lookup even though the group
   * loaded.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Five params: doctorId, date, period and hospitalId arrive as strings, while patientData must
    // be JSON text that the SerializationService provider can parse into an object.
    atlas.put("/registration/register_center", RouteMeta.build(RouteType.ACTIVITY, RegistrationCenterActivity.class, "/registration/register_center", "registration", new java.util.HashMap<String, Integer>(){{put("doctorId", 8); put("date", 8); put("period", 8); put("hospitalId", 8); put("patientData", 11); }}, -1, -2147483648));
    // No params declared, so no query values are copied into the extras for this activity.
    atlas.put("/registration/register_doctor_room", RouteMeta.build(RouteType.ACTIVITY, DoctorRoomActivity.class, "/registration/register_doctor_room", "registration", null, -1, -2147483648));
    atlas.put("/registration/register_order_info_order", RouteMeta.build(RouteType.ACTIVITY, RegistrationOrderInfoActivity.class, "/registration/register_order_info_order", "registration", new java.util.HashMap<String, Integer>(){{put("orderId", 8); put("doctorId", 8); }}, -1, -2147483648));
    // hidden is parsed with Boolean.parseBoolean, so only a case-insensitive "true" gives true;
    // hidden=1 gives false.
    atlas.put("/registration/register_reservation_detail", RouteMeta.build(RouteType.ACTIVITY, RegistrationReservationDetailActivity.class, "/registration/register_reservation_detail", "registration", new java.util.HashMap<String, Integer>(){{put("orderId", 8); put("doctorId", 8); put("hidden", 0); }}, -1, -2147483648));
    // The three filter values are all strings; departmentId is not converted to a number.
    atlas.put("/registration/registration_doctor_list", RouteMeta.build(RouteType.ACTIVITY, RegistrationDoctorListResultActivity.class, "/registration/registration_doctor_list", "registration", new java.util.HashMap<String, Integer>(){{put("departmentId", 8); put("keyword", 8); put("filtrateDate", 8); }}, -1, -2147483648));
  }
}
