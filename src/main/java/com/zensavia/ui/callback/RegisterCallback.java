/*
 * Called by CommonHelper.saveViewToAlbum only after the image file has been written.
 */
package com.zensavia.ui.callback;

public interface RegisterCallback {
    void onSuccess();
}
