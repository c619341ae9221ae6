/*
 * Starts the app under Robolectric with native graphics and checks that the home screen's four
 * buttons are visible and laid out. It then draws the whole window into a bitmap, writes that
 * bitmap as a PNG file and checks that the picture is not blank.
 */
package com.alnonex.tattoomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import com.alnonex.tattoomaker.main.MainActivity;
import com.alnonex.tattoomaker.utils.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: launches the app and writes what the screen shows to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void homeScreenShowsItsButtons() throws Exception {
        MainActivity main = Host.start();
        for (int id : new int[]{R.id.ivCamera, R.id.ivGallery, R.id.ivRate, R.id.ivShare}) {
            View button = main.findViewById(id);
            assertEquals(View.VISIBLE, button.getVisibility());
            // isShown also checks every ancestor, and a width above zero shows that layout has
            // run.
            assertTrue(button.isShown() && button.getWidth() > 0);
        }
        // The decor view holds the whole window, so the PNG shows the full screen, not only the
        // content area.
        Bitmap screen = Constants.createBitmapFromView(main.getWindow().getDecorView());
        File out = new File("target/screen.png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(screen.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        Set<Integer> colours = new HashSet<>();
        // Sampling every fourth pixel in each direction keeps the check cheap. More than four
        // distinct colours counts as a drawn screen.
        for (int y = 0; y < screen.getHeight(); y += 4)
            for (int x = 0; x < screen.getWidth(); x += 4)
                colours.add(screen.getPixel(x, y));
        assertTrue("blank screen", colours.size() > 4);
    }
}
