/*
 * Serializable pair of strings, protocol and url, with plain accessors; nothing here checks or
 * combines them.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class InterfaceVO implements Serializable {

    private String protocol;
    private String url;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
