/*
 * Runnable that opens the tips activity on the SDK's current activity, passing the user's
 * real-name flag and the shared notice text from SdkConstants.
 */
package com.zensavia.ui.tips;

import com.zensavia.sdk.constant.SdkConstants;
import com.zensavia.sdk.core.Sdk;
import com.zensavia.sdk.core.model.result.UserInfo;
import com.zensavia.ui.activity.DkTipsActivity;

final class NoticeRunnable implements Runnable {
    final UserInfo info;

    NoticeRunnable(UserInfo info) {
        this.info = info;
    }

    @Override
    public final void run() {
        DkTipsActivity.openActivity(Sdk.getInstance().getActivity(), null, info.isNeedRealName, SdkConstants.noticeInfo);
    }
}
