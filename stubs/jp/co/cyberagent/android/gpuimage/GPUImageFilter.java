/*
 * Stand-in for GPUImage 1.4.1 (jp.co.cyberagent.android.gpuimage), a GPU image renderer. This is
 * a small plain stand-in written from its callers, with no GL: filters only keep the values they
 * are given, and nothing is rendered through them.
 */
package jp.co.cyberagent.android.gpuimage;

/**
 * Base filter: keeps the vertex and fragment shader sources it is given; a subclass's own filter
 * has none here, since nothing is rendered.
 */
public class GPUImageFilter {
    private final String vertexShader;
    private final String fragmentShader;

    public GPUImageFilter() {
        this(null, null);
    }

    public GPUImageFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }
}
