package com.alnonex.tattoomaker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

public class Constants {
    /**
     * Palette shared by the sticker, text and brush colour lists, as #RRGGBB strings for
     * `Color.parseColor`.
     */
    public static String[] colors = {
            "#FFFFFF", "#000000", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0",
            "#3F51B5", "#2196F3", "#00BCD4", "#4CAF50", "#FFEB3B", "#FF9800", "#795548"};

    /**
     * Returns {width, height} of the display in pixels.
     */
    public static int[] getScreenSizeInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must have been laid
     * out, since a zero size cannot make a bitmap.
     */
    public static Bitmap createBitmapFromView(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }
}
