/*
 * Stand-in for GPUImage 1.4.1 (jp.co.cyberagent.android.gpuimage), a GPU image renderer. This is
 * a small plain stand-in written from its callers, with no GL: filters only keep the values they
 * are given, and nothing is rendered through them.
 */
package jp.co.cyberagent.android.gpuimage;

/**
 * Tone curve filter with its default (straight) curves.
 */
public class GPUImageToneCurveFilter extends GPUImageFilter {
}
