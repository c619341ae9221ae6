/*
 * Stand-in for GPUImage 1.4.1 (jp.co.cyberagent.android.gpuimage), a GPU image renderer. This is
 * a small plain stand-in written from its callers, with no GL: filters only keep the values they
 * are given, and nothing is rendered through them.
 */
package jp.co.cyberagent.android.gpuimage;

/**
 * Levels filter: input black point, mid-tone (gamma) and white point, the same for all channels.
 */
public class GPUImageLevelsFilter extends GPUImageFilter {
    private float min = 0.0f;
    private float mid = 1.0f;
    private float max = 1.0f;

    public void setMin(float min, float mid, float max) {
        this.min = min;
        this.mid = mid;
        this.max = max;
    }
}
