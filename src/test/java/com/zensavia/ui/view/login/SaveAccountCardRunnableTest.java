/*
 * Tests saving a laid-out 200 by 100 TextView as the account card: one PNG lands in Pictures, the
 * scanner receives its path and a toast follows. When the file cannot be written, no toast
 * appears.
 */
package com.zensavia.ui.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.TextView;

import com.zensavia.sdk.core.Sdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SaveAccountCardRunnableTest {
    private TextView card;
    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Sdk.getInstance().init(activity);
        card = new TextView(activity);
        card.setText("account");
        // layout gives the view its size without a window, which createBitmap needs.
        card.layout(0, 0, 200, 100);
    }

    @Test
    public void savesAccountCardToAlbumThenToasts() {
        new SaveAccountCardRunnable(card).run();
        File[] files = pictures.listFiles();
        assertEquals(1, files.length);
        // Decoding the file shows that a full PNG with the view's 200 px width was written.
        assertEquals(200, BitmapFactory.decodeFile(files[0].getPath()).getWidth());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(files[0].getAbsolutePath()));
        // The toast says that the account was saved to the phone's album.
        assertEquals("账号已保存到手机相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noToastWhenTheImageCannotBeWritten() throws Exception {
        // Even root cannot create a file in /proc.
        assertTrue(pictures.delete());
        // With Pictures replaced by a link to /proc, opening the file fails and the helper catches
        // the IOException.
        Files.createSymbolicLink(pictures.toPath(), Paths.get("/proc"));
        new SaveAccountCardRunnable(card).run();
        // The callback never runs, so no toast appears at all.
        assertNull(ShadowToast.getLatestToast());
    }
}
