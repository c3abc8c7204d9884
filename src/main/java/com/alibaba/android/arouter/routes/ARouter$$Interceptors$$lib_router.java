/*
 * Registers DefaultInterceptor with the router; the Integer key is the interceptor's priority,
 * here 1, and it is the only interceptor this class adds.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.evrelin.lib_router.core.DefaultInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$lib_router implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, DefaultInterceptor.class);
  }
}
