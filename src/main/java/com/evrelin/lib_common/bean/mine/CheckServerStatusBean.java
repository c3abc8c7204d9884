/*
 * Stores the code and text the server sends about its state. Nothing here compares the code, so
 * the 55555 test is left to whoever reads the bean.
 */
package com.evrelin.lib_common.bean.mine;

import java.io.Serializable;

/**
 * Server state; code 55555 means it is down and content says why.
 */
public class CheckServerStatusBean implements Serializable {
    private int code;
    private String content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
