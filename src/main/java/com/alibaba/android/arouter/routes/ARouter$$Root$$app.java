package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the shape arouter-compiler 1.5.2 generates, written by hand because no
 * annotation processor runs in this build. Root of module "app": each group name -> its
 * group table, loaded on the first navigation into that group.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("consult", ARouter$$Group$$consult.class);
    routes.put("diagnose", ARouter$$Group$$diagnose.class);
    routes.put("drug", ARouter$$Group$$drug.class);
    routes.put("live", ARouter$$Group$$live.class);
    routes.put("medical", ARouter$$Group$$medical.class);
    routes.put("registration", ARouter$$Group$$registration.class);
    routes.put("service", ARouter$$Group$$service.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("video", ARouter$$Group$$video.class);
  }
}
