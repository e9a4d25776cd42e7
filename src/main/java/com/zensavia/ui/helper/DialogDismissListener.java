/*
 * Click listener that only dismisses the dialog it was constructed with, while holding the
 * TipsDialogRunnable that built it.
 */
package com.zensavia.ui.helper;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final DialogHelper.TipsDialogRunnable outer;
    final Dialog dialog;

    DialogDismissListener(DialogHelper.TipsDialogRunnable outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
