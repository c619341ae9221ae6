/*
 * Stand-in for GPUImage 1.4.1 (jp.co.cyberagent.android.gpuimage), a GPU image renderer. This is
 * a small plain stand-in written from its callers, with no GL: filters only keep the values they
 * are given, and nothing is rendered through them.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/**
 * Colour lookup filter; the bitmap is the lookup table.
 */
public class GPUImageLookupFilter extends GPUImageFilter {
    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
