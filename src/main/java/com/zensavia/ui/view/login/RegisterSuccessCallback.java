/*
 * Register callback that, on success, only passes a fixed message to ToastHelper.s; it holds the
 * SaveAccountCardRunnable that created it.
 */
package com.zensavia.ui.view.login;

import com.zensavia.ui.callback.RegisterCallback;
import com.zensavia.ui.helper.ToastHelper;

class RegisterSuccessCallback implements RegisterCallback {
    final SaveAccountCardRunnable outer;

    RegisterSuccessCallback(SaveAccountCardRunnable outer) {
        this.outer = outer;
    }

    public void onSuccess() {
        ToastHelper.s("账号已保存到手机相册");
    }
}
