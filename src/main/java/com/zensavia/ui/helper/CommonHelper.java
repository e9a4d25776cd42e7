/*
 * Two helpers for leaving the SDK's own screens. One opens the system's app-details page; the
 * other renders a view into a PNG in the shared Pictures folder, registers the file with the media
 * scanner and only then reports success. A failed write is logged and reported to no one.
 */
package com.zensavia.ui.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import com.zensavia.sdk.utils.SdkLogUtils;
import com.zensavia.ui.callback.RegisterCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CommonHelper {

    /**
     * Opens the system's details screen of this app, where its permissions are granted.
     */
    public static void launchAppDetailsSettings(Context context) {
        // The data URI is package:<this app's package>, which DialogHelperTest checks.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Without NEW_TASK, starting an activity from a non-activity context such as the
        // application can throw.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Draws the view into a PNG in the public Pictures folder and hands it to the media scanner;
     * callback hears only of a file that was written.
     */
    public static void saveViewToAlbum(View view, RegisterCallback callback) {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // If the folder cannot be made, opening the stream below throws FileNotFoundException, an
        // IOException, and the catch returns.
        dir.mkdirs();
        // The millisecond time stamp gives every save its own name, account_<millis>.png.
        File file = new File(dir, "account_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A failed compress returns without scanning or calling back, and try-with-resources
            // still closes the stream.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return;
            }
        } catch (IOException e) {
            SdkLogUtils.printStackTrace(e);
            return;
        }
        // Runs only after the stream has been closed, so the scanner adds the complete PNG to the
        // gallery.
        MediaScannerConnection.scanFile(view.getContext(), new String[]{file.getAbsolutePath()}, null, null);
        callback.onSuccess();
    }
}
