package com.zensavia.ui.helper;

import android.app.Activity;
import android.app.Dialog;

import com.zensavia.ui.callback.ExitCallback;

/**
 * Shows the exit dialog.
 */
final class DialogHelper$4 implements Runnable {
    final Activity activity;
    final String message;
    final boolean forceExit;
    final ExitCallback exitCallback;

    DialogHelper$4(Activity activity, String message, boolean forceExit, ExitCallback exitCallback) {
        this.activity = activity;
        this.message = message;
        this.forceExit = forceExit;
        this.exitCallback = exitCallback;
    }

    @Override
    public final void run() {
        Dialog dialog = new Dialog(activity);
        DialogHelper.show(dialog, message, "退出", new DialogExitListener(this, dialog));
    }
}
