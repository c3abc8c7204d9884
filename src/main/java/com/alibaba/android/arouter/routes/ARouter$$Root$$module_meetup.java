/*
 * Maps the group name "meetup" to ARouter$$Group$$meetup, the class the router uses to load routes
 * whose first segment is "meetup".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_meetup implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("meetup", ARouter$$Group$$meetup.class);
  }
}
