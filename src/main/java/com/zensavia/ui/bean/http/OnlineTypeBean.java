/*
 * Holds an online value together with the user id and member id, both read from LoginHelper when
 * the bean is created.
 */
package com.zensavia.ui.bean.http;

import com.zensavia.ui.helper.LoginHelper;

public class OnlineTypeBean {
    private String online;
    private String id = LoginHelper.getUserId();
    private String mem_id = LoginHelper.getUserMemId();

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }
}
