/*
 * Registers the single "nogroup" route, "/nogroup/nopath", to NotFoundRouterActivity;
 * ARouter$$Root$$lib_router maps the group name "nogroup" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evrelin.lib_router.core.NotFoundRouterActivity;

import java.util.Map;

public class ARouter$$Group$$nogroup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/nogroup/nopath", RouteMeta.build(RouteType.ACTIVITY, NotFoundRouterActivity.class, "/nogroup/nopath", "nogroup", null, -1, -2147483648));
  }
}
