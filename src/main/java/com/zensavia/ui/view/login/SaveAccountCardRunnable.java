/*
 * Runs CommonHelper.saveViewToAlbum on the held view; SaveAccountCardRunnableTest shows that its
 * RegisterSuccessCallback is what shows the saved toast.
 */
package com.zensavia.ui.view.login;

import android.view.View;

import com.zensavia.ui.helper.CommonHelper;

/**
 * Saves the account card of a new username account to the photo album.
 */
public class SaveAccountCardRunnable implements Runnable {
    /**
     * Must be laid out with a non-zero size before run() is called.
     */
    final View view;

    public SaveAccountCardRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        CommonHelper.saveViewToAlbum(view, new RegisterSuccessCallback(this));
    }
}
