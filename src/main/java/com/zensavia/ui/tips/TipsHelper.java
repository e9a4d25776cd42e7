/*
 * Posts a NoticeRunnable for the logged-in user to the main looper, so DkTipsActivity opens after
 * the current message ends, even when called from another thread.
 */
package com.zensavia.ui.tips;

import com.zensavia.sdk.core.model.result.UserInfo;
import com.zensavia.sdk.utils.SdkHandlerUtils;

public class TipsHelper {

    /**
     * Opens the notice screen on the main thread after the user logged in.
     */
    public static void showNotice(UserInfo info) {
        SdkHandlerUtils.postDelayed(new NoticeRunnable(info), 0L);
    }
}
