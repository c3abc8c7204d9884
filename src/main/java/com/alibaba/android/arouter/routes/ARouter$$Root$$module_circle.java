/*
 * Maps the group name "circle" to ARouter$$Group$$circle, the class the router uses to load routes
 * whose first path segment is "circle".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_circle implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("circle", ARouter$$Group$$circle.class);
  }
}
