package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calraria.library_medical.ui.chat.ChatRoomActivity;
import com.calraria.library_medical.ui.patient.PatientAddActivity;
import com.calraria.library_medical.ui.patient.PatientManagerListActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the shape arouter-compiler 1.5.2 generates, written by hand because no
 * annotation processor runs in this build. Group "medical": path -> destination, with the params
 * (name -> TypeKind ordinal) of its @Autowired fields.
 */
public class ARouter$$Group$$medical implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/medical/add_patient", RouteMeta.build(RouteType.ACTIVITY, PatientAddActivity.class, "/medical/add_patient", "medical", new java.util.HashMap<String, Integer>(){{put("state", 3); put("modifyData", 11); }}, -1, -2147483648));
    atlas.put("/medical/chat_room", RouteMeta.build(RouteType.ACTIVITY, ChatRoomActivity.class, "/medical/chat_room", "medical", new java.util.HashMap<String, Integer>(){{put("orderId", 8); put("scene", 8); }}, -1, -2147483648));
    // joins when written: /medical/live_room -> com.calraria.library_medical.ui.live.LiveRoomActivity (it calls com.zalrerex.sdk.HtSdk, which is absent and outside the build; nothing builds this path)
    atlas.put("/medical/patient_manager", RouteMeta.build(RouteType.ACTIVITY, PatientManagerListActivity.class, "/medical/patient_manager", "medical", null, -1, -2147483648));
  }
}
