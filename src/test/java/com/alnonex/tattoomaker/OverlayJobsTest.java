/*
 * Exercises the editor's overlay tools from a fresh 300x300 camera photo: stickers, their colour,
 * text, brush and frames. Each test taps a row in recyclerViewCategory, then taps option rows, and
 * checks three things: which adapter fills recyclerClipArt, which children the layoutClipArt layer
 * holds, and pixels rendered through Constants.createBitmapFromView. The field ed is shared by the
 * helpers v, tap, last and assertShows, so every test assigns it before using them. The last test
 * skips the editor and builds a ClipArtView on a bare activity.
 */
package com.alnonex.tattoomaker;

import static com.alnonex.tattoomaker.Host.stroke;
import static com.alnonex.tattoomaker.Host.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alnonex.tattoomaker.adapters.AdapterClipArt;
import com.alnonex.tattoomaker.adapters.AdapterColor;
import com.alnonex.tattoomaker.adapters.AdapterFrames;
import com.alnonex.tattoomaker.adapters.AdapterText;
import com.alnonex.tattoomaker.customview.BrushDrawingView;
import com.alnonex.tattoomaker.main.EditorActivity;
import com.alnonex.tattoomaker.sticker.ClipArtView;
import com.alnonex.tattoomaker.sticker.TextArtView;
import com.alnonex.tattoomaker.utils.Constants;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Stickers, sticker colour, text, brush and frames, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayJobsTest {
    /**
     * The tests compare these with exact equality against text colours and brush pixels, so they
     * must match the palette entries bit for bit.
     */
    private static final int RED = 0xFFF44336, GREEN = 0xFF4CAF50; // swatches 3 and 9; 7 is blue

    /**
     * Null until a test calls Host.openEditor; every helper below reads it.
     */
    private EditorActivity ed;

    /**
     * The generic return lets callers assign straight to RecyclerView, SeekBar and so on; a wrong
     * type fails with ClassCastException at the assignment.
     */
    private <T extends View> T v(int id) {
        return ed.findViewById(id);
    }

    private void tap(int listId, int i) {
        Host.tap(v(listId), i);
    }

    /**
     * Children are appended, so the last one is the sticker added most recently.
     */
    private ClipArtView last() {
        RelativeLayout layer = v(R.id.layoutClipArt);
        return (ClipArtView) layer.getChildAt(layer.getChildCount() - 1);
    }

    /** Waits for the sticker's image and checks it is the asset's picture. */
    private void assertShows(final ClipArtView clip, String asset) throws Exception {
        // Child 0 is the sticker's image. Its drawable arrives after decoding on another thread,
        // so Host.until polls for up to 10 s while idling the looper.
        final ImageView image = (ImageView) clip.getChildAt(0);
        Host.until(() -> image.getDrawable() != null);
        try (InputStream in = ed.getAssets().open(asset)) {
            // sameAs compares size, config and every pixel against a fresh decode of the asset.
            assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeStream(in)));
        }
    }

    /**
     * Renders the view offscreen and returns the colour at its middle pixel.
     */
    private static int centre(View view) {
        Bitmap b = Constants.createBitmapFromView(view);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void stickersAreAddedMovedAndDeleted() throws Exception {
        ed = Host.openEditor(Host.photo(300, 300));
        tap(R.id.recyclerViewCategory, 0);
        // Lets 600 ms pass so that any delayed switch of panels has run before visibilities are
        // read.
        Host.idle(600);
        assertEquals(View.VISIBLE, v(R.id.layoutClipArts).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.clipartLayout).getVisibility());
        assertEquals(View.GONE, v(R.id.recyclerViewCategory).getVisibility());
        tap(R.id.recyclerViewClipArts, 2);
        assertEquals("Hearts", ((TextView) v(R.id.tvTitle)).getText().toString());
        RecyclerView grid = v(R.id.recyclerClipArt);
        // The grid holds one item for each file in the hearts asset folder.
        assertEquals(ed.getAssets().list("original/hearts").length, grid.getAdapter().getItemCount());
        tap(R.id.recyclerClipArt, 0);
        ClipArtView a = last();
        assertShows(a, "original/hearts/circle.png");

        // Worked drag: down at (100,100) and move to (140,130) is a shift of (40,30), so left
        // grows by 40 and top by 30 once layout has run.
        Host.idle(0);
        int left = a.getLeft(), top = a.getTop();
        touch(a, MotionEvent.ACTION_DOWN, 100, 100);
        touch(a, MotionEvent.ACTION_MOVE, 140, 130);
        touch(a, MotionEvent.ACTION_UP, 140, 130);
        Host.idle(0);
        assertEquals(left + 40, a.getLeft());
        assertEquals(top + 30, a.getTop());

        tap(R.id.recyclerClipArt, 1);
        ClipArtView b = last();
        assertNotEquals(a, b);
        // Child 1 is the control that later removes its sticker when clicked. Its visibility marks
        // the selection, and only the newest sticker shows it.
        assertEquals(View.GONE, a.getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, b.getChildAt(1).getVisibility());

        // Tap a, then drag b without tapping it first: the dragged sticker becomes the selection.
        touch(a, MotionEvent.ACTION_DOWN, 10, 10);
        touch(a, MotionEvent.ACTION_UP, 10, 10);
        // A tap on a alone already hides b's control.
        assertEquals(View.GONE, b.getChildAt(1).getVisibility());
        touch(b, MotionEvent.ACTION_DOWN, 100, 100);
        touch(b, MotionEvent.ACTION_MOVE, 130, 100);
        touch(b, MotionEvent.ACTION_UP, 130, 100);
        assertEquals(View.GONE, a.getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, b.getChildAt(1).getVisibility());

        v(R.id.clipartColor).performClick();
        // The colour button swaps the palette into the same grid; swatch 3 then tints only the
        // selected sticker b.
        assertTrue(grid.getAdapter() instanceof AdapterColor);
        tap(R.id.recyclerClipArt, 3);
        assertNotNull(((ImageView) b.getChildAt(0)).getColorFilter());
        assertNull(((ImageView) a.getChildAt(0)).getColorFilter());
        b.getChildAt(1).performClick();
        RelativeLayout layer = v(R.id.layoutClipArt);
        // Clicking b's control removes b, leaves a at index 0 and puts the clip-art adapter back
        // in the grid.
        assertEquals(-1, layer.indexOfChild(b));
        assertEquals(0, layer.indexOfChild(a));
        assertTrue(grid.getAdapter() instanceof AdapterClipArt);
    }

    @Test
    public void selectedStickerTakesThePaletteColour() throws Exception {
        ed = Host.openEditor(Host.photo(300, 300));
        tap(R.id.recyclerViewCategory, 0);
        tap(R.id.recyclerClipArt, 0);
        ClipArtView clip = last();
        // No set was picked from recyclerViewClipArts, so the grid still holds the default set,
        // whose first item is the diamond.
        assertShows(clip, "original/tattoo/diamond.png");
        assertEquals(View.VISIBLE, v(R.id.clipartColor).getVisibility());
        v(R.id.clipartColor).performClick();
        RecyclerView grid = v(R.id.recyclerClipArt);
        assertTrue(grid.getAdapter() instanceof AdapterColor);
        tap(R.id.recyclerClipArt, 3);
        assertNotNull(((ImageView) clip.getChildAt(0)).getColorFilter());
        int tinted = centre(clip); // the art is translucent: compare the colour, not the alpha
        // Sums the channel differences from RED; for example a centre of (243,68,54) differs by
        // 1+1+0=2, well under 6.
        assertTrue(Integer.toHexString(tinted), Color.alpha(tinted) > 0
                && Math.abs(Color.red(tinted) - Color.red(RED)) + Math.abs(Color.green(tinted) - Color.green(RED))
                + Math.abs(Color.blue(tinted) - Color.blue(RED)) < 6);

        v(R.id.layoutSaveView).performClick();
        v(R.id.clipartColor).performClick();
        // After the click on layoutSaveView, the colour button only shows the validation toast.
        assertEquals(ed.getString(R.string.clipart_color_validate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textIsAddedTypedAndStyled() throws Exception {
        ed = Host.openEditor(Host.photo(300, 300));
        tap(R.id.recyclerViewCategory, 1);
        Host.idle(600);
        assertEquals(View.VISIBLE, v(R.id.layoutTextOptions).getVisibility());
        tap(R.id.recyclerViewText, 0);
        RelativeLayout layer = v(R.id.layoutClipArt);
        TextArtView text = (TextArtView) layer.getChildAt(0);
        EditText field = (EditText) text.getChildAt(0);
        field.getText().append("iiWW");
        // Typing into the inner EditText is what the TextArtView reports as its text.
        assertEquals("iiWW", text.getText());

        tap(R.id.recyclerViewText, 1);
        RecyclerView grid = v(R.id.recyclerClipArt);
        assertTrue(grid.getAdapter() instanceof AdapterText);
        tap(R.id.recyclerClipArt, 1); // DejaVuSansMono
        // In a monospaced face the narrow "ii" and wide "WW" measure the same to within 0.01 px; a
        // proportional face would fail.
        assertEquals(field.getPaint().measureText("ii"), field.getPaint().measureText("WW"), 0.01f);

        tap(R.id.recyclerViewText, 2);
        assertTrue(grid.getAdapter() instanceof AdapterColor);
        tap(R.id.recyclerClipArt, 3);
        // Text row 2 sets the fill colour, row 4 with swatch 9 the shadow, and row 3 with swatch 7
        // the outline drawn next.
        assertEquals(RED, field.getCurrentTextColor());
        tap(R.id.recyclerViewText, 4);
        tap(R.id.recyclerClipArt, 9);
        assertEquals(GREEN, field.getShadowColor());
        tap(R.id.recyclerViewText, 3);
        tap(R.id.recyclerClipArt, 7);
        Host.idle(0);
        Bitmap drawn = Constants.createBitmapFromView(text);
        int blue = 0;
        // Counts pixels whose blue beats red by more than 120; the red fill never qualifies, so
        // more than 50 such pixels show that a blue outline was drawn.
        for (int y = 0; y < drawn.getHeight(); y++)
            for (int x = 0; x < drawn.getWidth(); x++)
                if (Color.blue(drawn.getPixel(x, y)) > Color.red(drawn.getPixel(x, y)) + 120)
                    blue++;
        assertTrue("no stroke: " + blue, blue > 50);

        tap(R.id.recyclerViewText, 0);
        tap(R.id.recyclerViewText, 0);
        // Two more taps on row 0 add two further text views, giving 3.
        assertEquals(3, layer.getChildCount());
        text.performClick();
        // Clicking the first text leaves only that view in the layer.
        assertEquals(1, layer.getChildCount());
        assertEquals(text, layer.getChildAt(0));

        v(R.id.layoutSaveView).performClick();
        tap(R.id.recyclerViewText, 2);
        tap(R.id.recyclerClipArt, 5);
        // After layoutSaveView, picking a text colour only shows the select-text toast.
        assertEquals(ed.getString(R.string.select_text_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void brushDrawsInColourSizeOpacityAndErases() throws Exception {
        ed = Host.openEditor(Host.photo(300, 300));
        tap(R.id.recyclerViewCategory, 2);
        Host.idle(600);
        assertEquals(View.VISIBLE, v(R.id.rvBrushOption).getVisibility());
        tap(R.id.rvBrushColor, 3);
        BrushDrawingView brush = v(R.id.brushView);
        assertTrue(stroke(brush, 10, 15, 120, 15)); // brush 166 px square, default size 25
        Bitmap drawn = Constants.createBitmapFromView(brush);
        // The stroke runs along y=15, so (80,15) lies on it. (80,35) is 20 px away, beyond half of
        // the default size 25, so it stays fully transparent.
        assertEquals(RED, drawn.getPixel(80, 15));
        assertEquals(0, drawn.getPixel(80, 35));

        SeekBar seek = v(R.id.seekBrush);
        tap(R.id.rvBrushOption, 2);
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 60, true);
        stroke(brush, 10, 60, 120, 60);
        // y=85 lies 25 px from this stroke, so it is painted only if the progress of 60 widened
        // the brush.
        assertEquals(RED, Constants.createBitmapFromView(brush).getPixel(80, 85));
        tap(R.id.rvBrushOption, 3);
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 128, true);
        stroke(brush, 10, 130, 120, 130);
        // Option 3 with progress 128 paints at alpha 128, give or take 2 for rounding.
        assertEquals(128, Color.alpha(Constants.createBitmapFromView(brush).getPixel(80, 130)), 2);

        tap(R.id.rvBrushOption, 4);
        stroke(brush, 80, 0, 80, 10);
        // Under option 4 a short stroke through x=80 clears the red at (80,15); option 5 brings
        // the red back, and option 6 clears it again.
        assertEquals(0, Constants.createBitmapFromView(brush).getPixel(80, 15));
        tap(R.id.rvBrushOption, 5);
        assertEquals(RED, Constants.createBitmapFromView(brush).getPixel(80, 15));
        tap(R.id.rvBrushOption, 6);
        assertEquals(0, Constants.createBitmapFromView(brush).getPixel(80, 15));

        tap(R.id.rvBrushOption, 0);
        Host.idle(600);
        // Option 0 closes the options list, after which the brush refuses touches: stroke returns
        // false and nothing is painted at (160,60).
        assertEquals(View.GONE, v(R.id.rvBrushOption).getVisibility());
        assertFalse(stroke(brush, 160, 10, 160, 150));
        assertEquals(0, Constants.createBitmapFromView(brush).getPixel(160, 60));
    }

    @Test
    public void frameIsAddedFromTheFramesGrid() throws Exception {
        ed = Host.openEditor(Host.photo(300, 300));
        tap(R.id.recyclerViewCategory, 3);
        RecyclerView grid = v(R.id.recyclerClipArt);
        assertTrue(grid.getAdapter() instanceof AdapterFrames);
        // The frames grid has one item for each file in original/sticker.
        assertEquals(ed.getAssets().list("original/sticker").length, grid.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(0);
        grid.getAdapter().notifyDataSetChanged();
        row.itemView.performClick(); // a tap before the refreshed grid lays out again is ignored
        // The stale click added nothing. Host.tap then scrolls and idles so the grid lays out
        // again, and its tap adds the frame.
        assertEquals(0, ((RelativeLayout) v(R.id.layoutClipArt)).getChildCount());
        tap(R.id.recyclerClipArt, 0);
        assertShows(last(), "original/sticker/frame1.png");
    }

    /**
     * A plain Activity whose only content is a RelativeLayout, so a ClipArtView can be driven
     * without the editor.
     */
    private static RelativeLayout screen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout parent = new RelativeLayout(activity);
        activity.setContentView(parent);
        return parent;
    }

    @Test
    public void clipArtResizesAndShowsItsFrameOnlyWhileSelected() {
        RelativeLayout parent = screen();
        ClipArtView clip = new ClipArtView(parent.getContext(), parent);
        parent.addView(clip);
        Host.idle(0);
        // Child 0 is the image and child 2 the resize handle.
        View image = clip.getChildAt(0), resize = clip.getChildAt(2);
        int w = clip.getWidth(), h = clip.getHeight();
        // Worked resize: dragging the handle from (50,50) to (80,70) grows the sticker by 30 wide
        // and 20 high, with no UP needed.
        touch(resize, MotionEvent.ACTION_DOWN, 50, 50);
        touch(resize, MotionEvent.ACTION_MOVE, 80, 70);
        Host.idle(0);
        assertEquals(w + 30, clip.getWidth());
        assertEquals(h + 20, clip.getHeight());

        // A newly made clip shows a frame behind its image; disableAll removes it and hides the
        // handle, and a tap on the clip brings both back.
        assertNotNull(image.getBackground());
        clip.disableAll();
        assertNull(image.getBackground());
        assertEquals(View.GONE, resize.getVisibility());
        touch(clip, MotionEvent.ACTION_DOWN, 10, 10);
        touch(clip, MotionEvent.ACTION_UP, 10, 10);
        assertNotNull(image.getBackground());
        assertEquals(View.VISIBLE, resize.getVisibility());
    }
}
