package com.alnonex.tattoomaker;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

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

    /** Taps row i of a list as the user does, once it has laid out. */
    public static void tap(RecyclerView list, int i) {
        list.scrollToPosition(i);
        idle(50);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle(50);
    }

    public static boolean touch(View view, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(e);
        e.recycle();
        return handled;
    }

    /** A finger stroke from (x0, y0) to (x1, y1); returns whether the view took its first touch. */
    public static boolean stroke(View view, float x0, float y0, float x1, float y1) {
        boolean handled = touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        touch(view, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2);
        touch(view, MotionEvent.ACTION_UP, x1, y1);
        return handled;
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
