/*
 * Click listener that opens this app's system details settings page, dismisses the dialog, and,
 * when the creator asks for it, exits the app afterwards.
 */
package com.zensavia.ui.helper;

import android.app.Dialog;
import android.view.View;

import com.zensavia.sdk.utils.SdkAppManagerUtils;
import com.zensavia.sdk.utils.SdkHandlerUtils;

final class DialogSettingsListener implements View.OnClickListener {
    final DialogHelper.SettingsDialogRunnable outer;
    final Dialog dialog;

    DialogSettingsListener(DialogHelper.SettingsDialogRunnable outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommonHelper.launchAppDetailsSettings(outer.context);
        dialog.dismiss();
        if (outer.exitAfterLaunch) {
            // The exit is posted with a 1000 ms delay instead of running inside this click, so the
            // settings launch and the dismiss above are issued first.
            SdkHandlerUtils.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    SdkAppManagerUtils.getAppManager().exitApp();
                }
            }, 1000L);
        }
    }
}
