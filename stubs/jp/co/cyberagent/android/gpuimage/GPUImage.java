/*
 * Stand-in for GPUImage 1.4.1 (jp.co.cyberagent.android.gpuimage), a GPU image renderer. This is
 * a small plain stand-in written from its callers, with no GL: filters only keep the values they
 * are given, and nothing is rendered through them.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Off-screen rendering of one image through one filter.
 */
public class GPUImage {
    private GPUImageFilter filter = new GPUImageFilter();
    private Bitmap image;

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    /**
     * Returns a new bitmap of the image (unchanged, since nothing is rendered), or null when no
     * image was set.
     */
    public Bitmap getBitmapWithFilterApplied() {
        return image == null ? null : image.copy(Bitmap.Config.ARGB_8888, true);
    }
}
