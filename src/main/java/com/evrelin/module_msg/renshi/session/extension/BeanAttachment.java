/*
 * Bridges fastjson and Gson: each direction converts through a JSON string, because the base class
 * works with a fastjson JSONObject and the bean is handled by Gson.
 */
package com.evrelin.module_msg.renshi.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.session.module.extension.CustomBaseAttachment;

/**
 * A custom attachment whose "data" object is one bean: packData writes the bean's fields as JSON,
 * parseData reads them back into a new bean of the given class (field by field, so beans need no
 * setters). The message JSON is {"type": type, "data": {...bean...}}.
 */
public abstract class BeanAttachment<T> extends CustomBaseAttachment {

    /**
     * Kept because the type parameter T is erased at runtime, and Gson needs the class to build
     * the bean.
     */
    private final Class<T> beanClass;
    protected T bean;

    protected BeanAttachment(int type, Class<T> beanClass) {
        super(type);
        this.beanClass = beanClass;
    }

    @Override
    protected void parseData(JSONObject data) {
        // data must not be null, because toJSONString is called on it.
        bean = new Gson().fromJson(data.toJSONString(), beanClass);
    }

    @Override
    protected JSONObject packData() {
        return bean == null ? null : JSONObject.parseObject(new Gson().toJson(bean));
    }
}
