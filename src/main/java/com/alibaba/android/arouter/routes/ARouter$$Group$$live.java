package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calraria.medical_live.ui.live_center.LiveCenterActivity;
import com.calraria.medical_live.ui.live_list.LiveListActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the shape arouter-compiler 1.5.2 generates, written by hand because no
 * annotation processor runs in this build. Group "live": path -> destination, with the params
 * (name -> TypeKind ordinal) of its @Autowired fields.
 */
public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // joins when written: /live/leave -> no class in the tree (ARouterUrlManager.LIVE.LIVE_LEAVE, no caller builds it)
    atlas.put("/live/list", RouteMeta.build(RouteType.ACTIVITY, LiveListActivity.class, "/live/list", "live", null, -1, -2147483648));
    atlas.put("/live/play", RouteMeta.build(RouteType.ACTIVITY, LiveCenterActivity.class, "/live/play", "live", null, -1, -2147483648));
  }
}
