/*
 * Stand-in for GPUImage 1.4.1 (jp.co.cyberagent.android.gpuimage), a GPU image renderer. This is
 * a small plain stand-in written from its callers, with no GL: filters only keep the values they
 * are given, and nothing is rendered through them.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows the image stretched to the view's size and keeps the filter it is given.
 */
public class GPUImageView extends FrameLayout {
    private final ImageView imageView;
    private GPUImageFilter filter = new GPUImageFilter();
    private Bitmap image;

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImage(Bitmap image) {
        this.image = image;
        imageView.setImageBitmap(image);
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    /**
     * Would redraw through the filter on the GL thread; there is nothing to redraw here.
     */
    public void requestRender() {
    }

    /**
     * Returns a new ARGB_8888 bitmap of the view's size (the image's size while the view has none)
     * with the image drawn scaled to fill it.
     */
    public Bitmap capture() throws InterruptedException {
        int width = getWidth();
        int height = getHeight();
        if ((width <= 0 || height <= 0) && image != null) {
            width = image.getWidth();
            height = image.getHeight();
        }
        Bitmap result = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        if (image != null)
            new Canvas(result).drawBitmap(image, null, new Rect(0, 0, result.getWidth(), result.getHeight()), null);
        return result;
    }
}
