/*
 * Takes an edited camera photo through the editor's save button and checks the resulting
 * ShareActivity. The screen should show the controller's temp bitmap, the same pixels should be
 * written under Pictures/Tattoo Maker, and the share button should send that file through the
 * app's file provider.
 */
package com.alnonex.tattoomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.alnonex.tattoomaker.controller.AppController;
import com.alnonex.tattoomaker.main.EditorActivity;
import com.alnonex.tattoomaker.main.ShareActivity;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest {
    /**
     * The application object holds the temp bitmap that the editor hands to the share screen.
     */
    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    /** As on a device, the public Pictures folder lies in external storage (which the file provider shares). */
    @Before
    public void publicFoldersInExternalStorage() throws Exception {
        // A new temp root for each test keeps the Pictures folder empty, so exactly one saved file
        // can be expected.
        Path root = Files.createTempDirectory("sdcard");
        ShadowEnvironment.setExternalStorageDirectory(root);
        ShadowEnvironment.setExternalStoragePublicDirectory(root);
    }

    @Test
    public void afterASaveTheScreenShowsWritesAndSharesThePicture() throws Exception {
        EditorActivity editor = Host.openEditor(Host.photo(300, 200));
        // Write permission is granted before the save click that writes the file.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.findViewById(R.id.ivSave).performClick();
        Host.idle(500);
        ShareActivity share = Host.next(editor, ShareActivity.class);
        Bitmap edited = app.getTempBitmap();
        assertEquals(edited, ((BitmapDrawable) ((ImageView) share.findViewById(R.id.ivImage)).getDrawable()).getBitmap());

        File[] files = pictures().listFiles();
        // One save must produce exactly one file.
        assertEquals(1, files.length);
        try (FileInputStream in = new FileInputStream(files[0])) {
            // The file on disk decodes to the same pixels as the bitmap shown.
            assertTrue(BitmapFactory.decodeStream(in).sameAs(edited));
        }

        share.findViewById(R.id.ivShare).performClick();
        // The send intent is nested inside a chooser.
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.alnonex.tattoomaker.fileprovider", stream.getAuthority());
        // The stream URI goes through the file provider and ends with the saved file's name.
        assertTrue(stream.getPath().endsWith("/" + files[0].getName()));
    }

    private static File pictures() {
        // The app's folder inside the public Pictures directory, here under the temp root.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Tattoo Maker");
    }
}
