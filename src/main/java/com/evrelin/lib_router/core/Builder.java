/*
 * Turns Router.Params into an ARouter Postcard. A path takes precedence over a uri, and the route
 * is resolved at once so a missing one can be caught here. The original uri, the action-view flag
 * and any transition are then added as extras.
 */
package com.evrelin.lib_router.core;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 根据Router的参数构造ARouter的Postcard
 * 路由表中不存在的地址转到"页面不存在"页
 */
class Builder {

    Postcard apply(Router.Params params) {
        Postcard postcard = params.path != null
                ? ARouter.getInstance().build(params.path)
                : ARouter.getInstance().build(params.uri);
        if (!Router.NO_ROUTER_PATH.equals(postcard.getPath())) {
            try {
                // completion resolves the route now and throws when it is unknown; the not-found
                // path itself skips this lookup.
                LogisticsCenter.completion(postcard);
            } catch (NoRouteFoundException e) {//未找到路由，跳转到页面不存在
                // The replacement postcard carries none of the extras or transition added below;
                // greenChannel makes ARouter skip its interceptors for it.
                return ARouter.getInstance().build(Router.NO_ROUTER_PATH).greenChannel();
            }
        }
        if (params.orginalUri != null) {
            postcard.withParcelable(RouterManager.ORIGINAL_URI, params.orginalUri);
        }
        postcard.withBoolean(RouterManager.FROM_ACTION_VIEW, params.fromActionView);
        if (params.enterAnim != 0 || params.exitAnim != 0) {
            postcard.withTransition(params.enterAnim, params.exitAnim);
        }
        return postcard;
    }
}
