package com.zensavia.ui.helper;

import android.app.Activity;
import android.app.Dialog;

/**
 * Shows the dialog that sends the user to the app's permission settings.
 */
final class DialogHelper$5 implements Runnable {
    final Activity context;
    final String message;
    final boolean exitAfterLaunch;

    DialogHelper$5(Activity context, String message, boolean exitAfterLaunch) {
        this.context = context;
        this.message = message;
        this.exitAfterLaunch = exitAfterLaunch;
    }

    @Override
    public final void run() {
        Dialog dialog = new Dialog(context);
        DialogHelper.show(dialog, message, "去设置", new DialogSettingsListener(this, dialog));
    }
}
