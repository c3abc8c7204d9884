/*
 * Carries one CityBean, passed in at construction, to whatever handles the event.
 */
package com.evrelin.model_meetup.event;

import com.evrelin.lib_common.bean.meetup.CityBean;

/**
 * description: 更新共享 viewModel 中的lbs信息
 */
public class UpdateLbsInfoEvent {
    public CityBean cityBean;

    public UpdateLbsInfoEvent(CityBean cityBean) {
        this.cityBean = cityBean;
    }
}
