/*
 * Maps two group names, "connect" and "nogroup", to the IRouteGroup classes whose loadInto fills
 * in each group's routes when the router needs a path in that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$lib_router implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("connect", ARouter$$Group$$connect.class);
    routes.put("nogroup", ARouter$$Group$$nogroup.class);
  }
}
