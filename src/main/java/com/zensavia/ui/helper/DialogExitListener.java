/*
 * Click listener for an exit dialog: it dismisses the dialog, then either quits the whole app or
 * hands control to the creator's exit callback.
 */
package com.zensavia.ui.helper;

import android.app.Dialog;
import android.view.View;

import com.zensavia.sdk.utils.SdkAppManagerUtils;

final class DialogExitListener implements View.OnClickListener {
    final DialogHelper.ExitDialogRunnable outer;
    final Dialog dialog;

    DialogExitListener(DialogHelper.ExitDialogRunnable outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // The app quits when exit is forced or when no callback is set, so a missing callback
        // never stops the exit.
        if (outer.forceExit || outer.exitCallback == null) {
            SdkAppManagerUtils.getAppManager().exitApp();
        } else {
            outer.exitCallback.onExit();
        }
    }
}
