package com.evrelin.model_meetup.listener;

/**
 * description: 列表上滑下滑监听
 */
public interface HideScrollListener {
    /**
     * Hide views
     */
    void onHide();

    /**
     * Show views
     */
    void onShow();

}
