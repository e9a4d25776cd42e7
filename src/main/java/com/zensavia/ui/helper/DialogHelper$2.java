package com.zensavia.ui.helper;

import android.app.Activity;
import android.app.Dialog;

/**
 * Shows the tip dialog, whose button only closes it.
 */
final class DialogHelper$2 implements Runnable {
    final Activity activity;
    final String message;

    DialogHelper$2(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        Dialog dialog = new Dialog(activity);
        DialogHelper.show(dialog, message, "确定", new DialogDismissListener(this, dialog));
    }
}
