package com.alnonex.tattoomaker;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.alnonex.tattoomaker.main.EditorActivity;
import com.alnonex.tattoomaker.main.MainActivity;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

/**
 * What the Android host does for the app under Robolectric: the content provider the manifest
 * declares, the launcher activity, the activity a started intent names, and the main looper's time.
 */
public final class Host {
    private Host() {
    }

    public static MainActivity start() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.alnonex.tattoomaker.com.squareup.picasso");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return main;
    }

    /** Runs the main looper as if ms milliseconds had passed. */
    public static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits (idling the main looper) for work on other threads, such as Picasso's decoding. */
    public static void until(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            idle(20);
            Thread.sleep(20);
        }
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("not started: " + type.getSimpleName() + ", got " + intent);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(0);
        return activity;
    }

    /** A photo: left half red, right half blue, a green square in the middle. */
    public static Bitmap photo(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, width / 2f, height, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(width / 2f, 0, width, height, paint);
        paint.setColor(Color.GREEN);
        canvas.drawRect(width * 0.4f, height * 0.4f, width * 0.6f, height * 0.6f, paint);
        return bitmap;
    }

    /** From the app's start: the camera returns the photo, and the editor opens with it. */
    public static EditorActivity openEditor(Bitmap photo) {
        MainActivity main = start();
        main.findViewById(R.id.ivCamera).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        EditorActivity editor = next(main, EditorActivity.class);
        idle(1500);
        return editor;
    }
}
