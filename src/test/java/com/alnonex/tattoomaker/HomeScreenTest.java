/*
 * Drives the launcher screen under Robolectric through its four entry paths: gallery pick, camera
 * capture, cancelled capture, and the rate and share buttons. Each test starts MainActivity
 * through Host, answers the started picker or camera intent with a faked result, then starts
 * whichever EditorActivity the app launched and advances the main looper. assertShowsPhoto holds
 * the checks shared by both photo paths: that the editor fitted the photo inside layoutMain and
 * that the GPU view renders its red and blue halves.
 */
package com.alnonex.tattoomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.alnonex.tattoomaker.controller.AppController;
import com.alnonex.tattoomaker.main.EditorActivity;
import com.alnonex.tattoomaker.main.MainActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {

    /**
     * Checks the fit with three assertions: one side of layoutResize matches layoutMain, neither
     * side exceeds it, and the aspect ratio is kept. It then reads the rendered GPU image, so the
     * caller must first have let the editor lay out and draw.
     */
    private static void assertShowsPhoto(EditorActivity editor, int width, int height) throws Exception {
        View main = editor.findViewById(R.id.layoutMain);
        View resize = editor.findViewById(R.id.layoutResize);
        // fitted: one side fills layoutMain, the other keeps the photo's aspect ratio
        assertTrue(resize.getWidth() == main.getWidth() || resize.getHeight() == main.getHeight());
        assertTrue(resize.getWidth() <= main.getWidth() && resize.getHeight() <= main.getHeight());
        // Layout sizes are whole pixels, so the ratio gets slack: a 400x200 photo gives 2.0, and
        // any resize box from 1.95 to 2.05 passes.
        assertEquals(1.0f * width / height, 1.0f * resize.getWidth() / resize.getHeight(), 0.05f);
        Bitmap shown = ((GPUImageView) editor.findViewById(R.id.ivGpuImage)).capture();
        // Host.photo draws the green square between 40% and 60% of the width, so samples at 1/8
        // and 7/8 fall clear of it, inside the red and blue halves.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 8, shown.getHeight() / 2));
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() * 7 / 8, shown.getHeight() / 2));
    }

    @Test
    public void galleryPickOpensTheEditorWithThatPhoto() throws Exception {
        MainActivity main = Host.start();
        main.findViewById(R.id.ivGallery).performClick();
        // The started-for-result intent is passed back to receiveResult so that the result reaches
        // the request the activity actually made.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Host.photo(400, 200).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The resolver serves these PNG bytes for the URI, so the app reads them as a gallery
        // image; the URI only has to match the one sent back at the next step.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        EditorActivity editor = Host.next(main, EditorActivity.class);
        // Lets 1.5 s of main-looper time pass so that delayed layout and image work runs before
        // sizes and pixels are read.
        Host.idle(1500);
        assertShowsPhoto(editor, 400, 200);
    }

    @Test
    public void cameraPhotoOpensTheEditor() throws Exception {
        assertShowsPhoto(Host.openEditor(Host.photo(150, 300)), 150, 300);
    }

    @Test
    public void cancelledPickLeavesTheHomeScreen() {
        MainActivity main = Host.start();
        main.findViewById(R.id.ivCamera).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(main).receiveResult(camera, Activity.RESULT_CANCELED, null);
        // Drains every plain started intent; implicit ones are allowed, but any with a component
        // would mean a screen was opened.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; )
            assertNull("no screen opens", next.getComponent());
        assertNull(((AppController) RuntimeEnvironment.getApplication()).getTempBitmap());
        assertTrue(!main.isFinishing());
    }

    @Test
    public void rateAndShareSendTheStoreIntents() {
        MainActivity main = Host.start();
        main.findViewById(R.id.ivRate).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store link must name this package exactly.
        assertEquals("market://details?id=com.alnonex.tattoomaker", rate.getDataString());

        main.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent is wrapped in a chooser, so it is read from EXTRA_INTENT; only the
        // text's suffix is pinned.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.alnonex.tattoomaker"));
    }
}
