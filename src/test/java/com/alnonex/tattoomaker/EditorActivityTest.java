/*
 * Drives the editor through Host, which opens it on a 400x200 photo with a red left half and a
 * blue right half. Each test taps or drags real views and reads back the GPU filter chain, the
 * seek bar, visibilities and the app's temp bitmap. Between steps it idles the main looper so that
 * animations and posted work can finish. The chain is checked by class and order against
 * ADJUST_CHAIN, and saving is checked through the permission result and the share screen being
 * started.
 */
package com.alnonex.tattoomaker;

import static com.alnonex.tattoomaker.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alnonex.tattoomaker.adapters.AdapterFilter;
import com.alnonex.tattoomaker.controller.AppController;
import com.alnonex.tattoomaker.databinding.ActivityEditorBinding;
import com.alnonex.tattoomaker.main.EditorActivity;
import com.alnonex.tattoomaker.main.ShareActivity;
import com.alnonex.tattoomaker.utils.Constants;
import com.alnonex.tattoomaker.utils.GPUImageFilterTools.FilterAdjuster;

import java.lang.reflect.Field;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The editor opened from the app's start with a 400x200 photo (left red, right blue): its start, filters, adjustments, saving and leaving. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorActivityTest {
    /**
     * The order the adjust filters must follow after a picked lookup filter. In the adjust tests,
     * chain index 0 is exposure, because no lookup filter comes first there.
     */
    private static final Class<?>[] ADJUST_CHAIN = {GPUImageExposureFilter.class, GPUImageContrastFilter.class,
            GPUImageSharpenFilter.class, GPUImageSaturationFilter.class, GPUImageBrightnessFilter.class,
            GPUImageLevelsFilter.class, GPUImageVignetteFilter.class};

    private EditorActivity editor;
    private ActivityEditorBinding b;

    private void open() {
        editor = Host.openEditor(Host.photo(400, 200));
        // Binds the first child of the content frame, the editor's root view, so b reaches the
        // activity's own views.
        b = DataBindingUtil.bind(((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0));
    }

    private List<GPUImageFilter> chain() {
        // Works only once a group filter is set; a plain GPUImageFilter would fail the cast.
        return ((GPUImageFilterGroup) b.ivGpuImage.getFilter()).getFilters();
    }

    private void drag(int progress) {
        // Calls the bar's listener directly with fromUser true, as a real drag would report it.
        shadowOf(b.seekBar).getOnSeekBarChangeListener().onProgressChanged(b.seekBar, progress, true);
    }

    /**
     * Builds the expected value by running a fresh filter through the same adjuster. Only exposure
     * and contrast are handled; any other filter fails the cast.
     */
    private static float adjusted(GPUImageFilter filter, int percent) {
        new FilterAdjuster(filter).adjust(percent);
        if (filter instanceof GPUImageExposureFilter) return ((GPUImageExposureFilter) filter).getExposure();
        return ((GPUImageContrastFilter) filter).getContrast();
    }

    /** The user's answer to the permission dialog, delivered as the system does. */
    private void answerPermission(int result) {
        ShadowActivity shadow = shadowOf(editor);
        ShadowActivity.PermissionsRequest req = shadow.getLastRequestedPermission();
        // Saving must have asked for the storage write permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, req.requestedPermissions[0]);
        if (result == PackageManager.PERMISSION_GRANTED)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
        // The permission request runs as a started activity, so the answer is fed back through
        // receiveResult with the names and results extras.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", req.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    private Intent shareStarted() {
        // Drains every started intent, so a second call sees only later starts. Returns null if no
        // share screen was started.
        for (Intent i; (i = shadowOf(editor).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(ShareActivity.class.getName()))
                return i;
        return null;
    }

    @Test
    public void openingFitsThePhotoAndSlidesTheBarsIn() throws Exception {
        open();
        int fields = 0;
        for (Field field : ActivityEditorBinding.class.getFields())
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), field.get(b));
                fields++;
            }
        // Each of the 41 bound views must be non-null, so adding or removing a bound id in the
        // layout changes this count.
        assertEquals(41, fields);
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Loading", shadowOf(loading).getMessage().toString());
        assertTrue(ShadowDialog.getShownDialogs().contains(loading));
        // The loading dialog has been shown and is already dismissed once opening has finished.
        assertFalse(loading.isShowing());

        int w = b.layoutMain.getWidth();
        // The area is narrower than the photo's 2:1 ratio, so width limits the fit. For example, a
        // width of 1080 gives a resize height of 1080 * 200 / 400 = 540.
        assertTrue(w > 0 && w < 2 * b.layoutMain.getHeight());
        assertEquals(w, b.layoutResize.getWidth());
        assertEquals(w * 200 / 400, b.layoutResize.getHeight());
        Bitmap shown = Constants.createBitmapFromView(b.ivGpuImage);
        // Sampled at a tenth and at nine tenths of the width, well inside each coloured half.
        assertEquals(Color.RED, shown.getPixel(w / 10, shown.getHeight() / 2));
        assertEquals(Color.BLUE, shown.getPixel(w * 9 / 10, shown.getHeight() / 2));
        for (View bar : new View[]{b.layoutHeader, b.recyclerViewCategory, b.layoutAdjust})
            assertTrue(bar.isShown() && bar.getHeight() > 0);
    }

    @Test
    public void filterGridAppliesLookupPassThroughAndCancel() throws Exception {
        open();
        // Category 4 opens the filter grid.
        tap(b.recyclerViewCategory, 4);
        assertTrue(b.recyclerClipArt.getAdapter() instanceof AdapterFilter);
        // Waits until the third thumbnail has its preview drawn before tapping it.
        Host.until(() -> {
            RecyclerView.ViewHolder row = b.recyclerClipArt.findViewHolderForAdapterPosition(2);
            return row != null && ((ImageView) row.itemView.findViewById(R.id.ivGpuImage)).getDrawable() != null;
        });
        tap(b.recyclerClipArt, 2);
        Host.until(() -> b.ivGpuImage.getFilter() instanceof GPUImageFilterGroup);
        List<GPUImageFilter> chain = chain();
        // One lookup filter followed by the seven adjust filters.
        assertEquals(8, chain.size());
        assertNotNull(((GPUImageLookupFilter) chain.get(0)).getBitmap());
        for (int i = 0; i < 7; i++)
            assertSame(ADJUST_CHAIN[i], chain.get(i + 1).getClass());

        // Position 0 resets the image to the plain pass-through filter.
        tap(b.recyclerClipArt, 0);
        assertSame(GPUImageFilter.class, b.ivGpuImage.getFilter().getClass());

        tap(b.recyclerClipArt, 2);
        Host.until(() -> b.ivGpuImage.getFilter() instanceof GPUImageFilterGroup);
        // clipartColor acts as cancel here: the picked filter is dropped and the panel closes back
        // to the category bar.
        b.clipartColor.performClick();
        Host.idle(600);
        assertSame(GPUImageFilter.class, b.ivGpuImage.getFilter().getClass());
        assertEquals(View.GONE, b.clipartLayout.getVisibility());
        assertEquals(View.VISIBLE, b.recyclerViewCategory.getVisibility());
    }

    @Test
    public void adjustRowsShowStoredValuesAndDragsRebuildTheChain() throws Exception {
        open();
        // Starting progress of each adjust row, in row order; for example, the shadow row starts
        // full and vignette starts empty.
        int[] progress = {33, 50, 50, 50, 50, 100, 0};
        int[] titles = {R.string.exposure, R.string.contrast, R.string.sharpness, R.string.saturation,
                R.string.highlights, R.string.shadow, R.string.vignette};
        for (int i = 0; i < 7; i++) {
            tap(b.recyclerViewAdjust, i);
            assertEquals(progress[i], b.seekBar.getProgress());
            assertEquals(editor.getString(titles[i]), b.tvTitle.getText().toString());
        }
        assertTrue(b.layoutAdjustSeek.isShown());

        tap(b.recyclerViewAdjust, 0);
        drag(70);
        // The exposure row maps 0..100 onto 35..80 percent: 70 gives 35 + 31.5, which is truncated
        // to 66. adjust(66) then gives 20 * 66 / 100 - 10 = 3.2.
        float exposure = adjusted(new GPUImageExposureFilter(0), (int) (35 + 45 * 0.70f));
        assertEquals(exposure, ((GPUImageExposureFilter) chain().get(0)).getExposure(), 1e-6);
        tap(b.recyclerViewAdjust, 1);
        drag(100);
        // Full contrast is expected to equal adjust(80), which is 2 * 80 / 100 = 1.6.
        assertEquals(adjusted(new GPUImageContrastFilter(0), 80), ((GPUImageContrastFilter) chain().get(1)).getContrast(), 1e-6);
        // Close puts the pending contrast back to 1.0 and keeps the exposure that was set earlier.
        b.adjustEffectClose.performClick();
        Host.idle(600);
        assertEquals(1.0f, ((GPUImageContrastFilter) chain().get(1)).getContrast(), 1e-6);
        assertEquals(exposure, ((GPUImageExposureFilter) chain().get(0)).getExposure(), 1e-6);
        assertEquals(View.GONE, b.layoutAdjustSeek.getVisibility());

        tap(b.recyclerViewAdjust, 3);
        drag(80);
        b.adjustEffectDone.performClick();
        Host.idle(600);
        // Saturation at 80 maps to 2 * 80 / 100 = 1.6; Done keeps it, and the save button becomes
        // visible.
        assertEquals(1.6f, ((GPUImageSaturationFilter) chain().get(3)).getSaturation(), 1e-6);
        assertEquals(View.GONE, b.layoutAdjustSeek.getVisibility());
        assertEquals(View.VISIBLE, b.ivSave.getVisibility());
        tap(b.recyclerViewAdjust, 3);
        // Reopening the row shows the kept value, not the stored starting value.
        assertEquals(80, b.seekBar.getProgress());
    }

    @Test
    public void saveAsksPermissionThenMergesLayersAndOpensShare() throws Exception {
        open();
        AppController app = (AppController) editor.getApplication();
        Bitmap before = app.getTempBitmap();

        b.ivSave.performClick();
        // A denied permission must neither start sharing nor replace the temp bitmap.
        answerPermission(PackageManager.PERMISSION_DENIED);
        Host.idle(500);
        assertNull(shareStarted());
        assertSame(before, app.getTempBitmap());

        // Category 2 opens the brush. A 20 px stroke a quarter of the way down leaves a mark to
        // find in the saved picture.
        tap(b.recyclerViewCategory, 2);
        int w = b.brushView.getWidth(), y = b.brushView.getHeight() / 4;
        Host.stroke(b.brushView, w / 4f, y, w / 4f + 20, y);

        b.ivSave.performClick();
        answerPermission(PackageManager.PERMISSION_GRANTED);
        Host.idle(500);
        Bitmap saved = app.getTempBitmap();
        // The saved bitmap has the size of the GPU image view, with the brush layer merged over
        // the photo.
        assertEquals(b.ivGpuImage.getWidth(), saved.getWidth());
        assertEquals(b.ivGpuImage.getHeight(), saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(w / 10, y));
        assertEquals(Color.BLUE, saved.getPixel(w * 9 / 10, y));
        // The stroke's midpoint is black, which shows the brush layer was merged in.
        assertEquals(Color.BLACK, saved.getPixel(w / 4 + 10, y));
        assertNotNull(shareStarted());
    }

    @Test
    public void closeAndBackAskBeforeDiscarding() {
        open();
        b.ivClose.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(editor.getString(R.string.discard_message), shadowOf(ask).getMessage().toString());
        // The negative button keeps the editor open; after back, the positive button finishes it.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.idle(0);
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(editor.getString(R.string.discard_message), shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle(0);
        assertTrue(editor.isFinishing());
    }
}
