/*
 * Static holder of the latest UserInfo. Both getters return null until setUserInfo is called, and
 * each later call replaces the user, which new OnlineTypeBean bodies then pick up, as
 * LoginFlowTest shows.
 */
package com.zensavia.ui.helper;

import com.zensavia.sdk.core.model.result.UserInfo;

/**
 * Keeps the user that logged in last.
 */
public class LoginHelper {
    private static UserInfo userInfo;

    public static void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    public static String getUserId() {
        return userInfo == null ? null : userInfo.id;
    }

    public static String getUserMemId() {
        return userInfo == null ? null : userInfo.mem_id;
    }
}
