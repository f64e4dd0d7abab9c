/*
 * Declares every route of the "drug" group; ARouter loads these entries on the first navigation to
 * a path whose first segment is "drug". Only the pay-result route declares params.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calraria.medical.ui.DrugCreateOrderActivity;
import com.calraria.medical.ui.DrugOrderActivity;
import com.calraria.medical.ui.DrugOrderPayResultActivity;
import com.calraria.medical.ui.DrugSuggestActivity;
import com.calraria.medical.ui.LogisticsInfoActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table in the shape arouter-compiler 1.5.2 generates, written by hand because no
 * annotation processor runs in this build. Group "drug": path -> destination, with the params
 * (name -> TypeKind ordinal) of its @Autowired fields.
 */
public class ARouter$$Group$$drug implements IRouteGroup {
  /**
   * Only adds entries; a later put with the same path would replace the earlier one.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // payResult is kind 0 (BOOLEAN) and is parsed as text, so payResult=true gives true but
    // payResult=1 gives false; orderId stays a string.
    atlas.put("/drug/drugPayResult", RouteMeta.build(RouteType.ACTIVITY, DrugOrderPayResultActivity.class, "/drug/drugPayResult", "drug", new java.util.HashMap<String, Integer>(){{put("payResult", 0); put("orderId", 8); }}, -1, -2147483648));
    // No params, so a Uri navigation passes no query values to the order-creation activity.
    atlas.put("/drug/drug_create_order", RouteMeta.build(RouteType.ACTIVITY, DrugCreateOrderActivity.class, "/drug/drug_create_order", "drug", null, -1, -2147483648));
    atlas.put("/drug/drug_order_list", RouteMeta.build(RouteType.ACTIVITY, DrugOrderActivity.class, "/drug/drug_order_list", "drug", null, -1, -2147483648));
    atlas.put("/drug/drug_suggest", RouteMeta.build(RouteType.ACTIVITY, DrugSuggestActivity.class, "/drug/drug_suggest", "drug", null, -1, -2147483648));
    atlas.put("/drug/logistics_progress", RouteMeta.build(RouteType.ACTIVITY, LogisticsInfoActivity.class, "/drug/logistics_progress", "drug", null, -1, -2147483648));
  }
}
