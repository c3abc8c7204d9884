package com.evrelin.lib_common.network.utils;

/**
 * The interceptor the OkHttp client uses for the common request headers: Accept, the login token
 * as "X-TOKEN: TOKEN &lt;token&gt;" and the app's User-Agent. The headers are the ones
 * HeaderInterceptor sets, so it does that work.
 */
public class CommonInterceptor extends HeaderInterceptor {
}
