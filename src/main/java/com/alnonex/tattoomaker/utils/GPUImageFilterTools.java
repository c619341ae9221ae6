/*
 * Turns a slider percentage into the main parameter of one of seven image filters. A
 * FilterAdjuster wraps one filter; on each adjust call it checks the filter's class in turn and
 * sets that filter's value through one shared linear map. The adjuster keeps no other state, so
 * the same filter can be adjusted again at any time.
 */
package com.alnonex.tattoomaker.utils;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

public class GPUImageFilterTools {

    /**
     * Sets a filter's main parameter from a 0..100 percentage, mapped onto that filter's useful
     * range. Filters it does not know are left as they are.
     */
    public static class FilterAdjuster {
        /**
         * adjust changes this filter object itself, so any chain that holds the same object sees
         * the change.
         */
        private final GPUImageFilter filter;

        public FilterAdjuster(GPUImageFilter filter) {
            this.filter = filter;
        }

        /**
         * Nothing is clamped, so values outside 0..100 map past the ends: 150 on contrast gives
         * 3.0.
         */
        public void adjust(int percentage) {
            if (filter instanceof GPUImageSharpenFilter) {
                ((GPUImageSharpenFilter) filter).setSharpness(range(percentage, -4.0f, 4.0f));
            } else if (filter instanceof GPUImageContrastFilter) {
                ((GPUImageContrastFilter) filter).setContrast(range(percentage, 0.0f, 2.0f));
            } else if (filter instanceof GPUImageBrightnessFilter) {
                ((GPUImageBrightnessFilter) filter).setBrightness(range(percentage, -1.0f, 1.0f));
            } else if (filter instanceof GPUImageExposureFilter) {
                ((GPUImageExposureFilter) filter).setExposure(range(percentage, -10.0f, 10.0f));
            } else if (filter instanceof GPUImageSaturationFilter) {
                ((GPUImageSaturationFilter) filter).setSaturation(range(percentage, 0.0f, 2.0f));
            } else if (filter instanceof GPUImageLevelsFilter) {
                // Only the mid-tone moves; the black and white points stay at 0 and 1.
                ((GPUImageLevelsFilter) filter).setMin(0.0f, range(percentage, 0.0f, 1.0f), 1.0f);
            } else if (filter instanceof GPUImageVignetteFilter) {
                ((GPUImageVignetteFilter) filter).setVignetteStart(range(percentage, 0.0f, 1.0f));
            }
        }

        /**
         * Linear map: 0 gives `start`, 100 gives `end`.
         */
        private static float range(int percentage, float start, float end) {
            // Worked: sharpness at 25 gives 8 * 25 / 100 - 4 = -2.0, and brightness at 50 gives
            // 0.0.
            return (end - start) * percentage / 100.0f + start;
        }
    }
}
