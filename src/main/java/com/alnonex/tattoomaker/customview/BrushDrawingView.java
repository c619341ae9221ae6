/*
 * Touch events build one Stroke at a time in current. Its Paint is a snapshot of the brush
 * settings taken at touch-down. On lift the stroke moves to strokes, and onDraw paints the list
 * and then the live stroke. undo and redo move the last stroke between the two lists. Any new
 * touch-down empties redoStrokes, so redo restores only strokes undone since the last drawing.
 */
package com.alnonex.tattoomaker.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Free-hand drawing layer. Each finger stroke is kept with its own paint so that strokes can be
 * undone and redone; eraser strokes clear earlier strokes only, never what lies under the view.
 */
public class BrushDrawingView extends View {

    /**
     * Both fields are final, so changing brush settings later never restyles a stroke already
     * drawn.
     */
    static class Stroke {
        final Path path;
        final Paint paint;

        Stroke(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    /**
     * Drawn in list order, so a later eraser stroke clears whatever earlier strokes it crosses.
     */
    final List<Stroke> strokes = new ArrayList<>();
    final List<Stroke> redoStrokes = new ArrayList<>();
    private Stroke current;
    /**
     * False by default, so the view ignores touches until setBrushDrawingMode(true) or brushEraser
     * is called.
     */
    private boolean drawingMode;
    private boolean eraser;
    private int brushColor = Color.BLACK;
    private float brushSize = 25;
    private float eraserSize = 50;
    private int opacity = 255;
    private float lastX, lastY;

    public BrushDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turning drawing on also switches from eraser back to brush; turning it off leaves the eraser
     * flag as it was.
     */
    public void setBrushDrawingMode(boolean drawingMode) {
        this.drawingMode = drawingMode;
        if (drawingMode)
            eraser = false;
    }

    public void setBrushColor(int color) {
        brushColor = color;
    }

    public void setBrushSize(float size) {
        brushSize = size;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void brushEraser() {
        drawingMode = true;
        eraser = true;
    }

    public void setBrushEraserSize(float size) {
        eraserSize = size;
    }

    public void undo() {
        if (strokes.isEmpty())
            return;
        // Pushing onto the redo stack means undo followed by redo puts the same stroke back at the
        // end.
        redoStrokes.add(strokes.remove(strokes.size() - 1));
        invalidate();
    }

    public void redo() {
        if (redoStrokes.isEmpty())
            return;
        strokes.add(redoStrokes.remove(redoStrokes.size() - 1));
        invalidate();
    }

    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (eraser) {
            paint.setStrokeWidth(eraserSize);
            // CLEAR wipes pixels regardless of colour or alpha, so only the width is set, by
            // default 50 against the brush's 25.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setStrokeWidth(brushSize);
            paint.setColor(brushColor);
            // setColor also sets alpha from the colour, so this must come after it; opacity 128
            // gives half transparency whatever the colour's own alpha.
            paint.setAlpha(opacity);
        }
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Strokes go to their own layer, so eraser strokes clear earlier strokes only.
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        for (Stroke stroke : strokes)
            canvas.drawPath(stroke.path, stroke.paint);
        if (current != null)
            canvas.drawPath(current.path, current.paint);
        canvas.restoreToCount(count);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingMode)
            return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                redoStrokes.clear();
                current = new Stroke(new Path(), newPaint());
                current.path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null)
                    return false;
                // The previous point is the control and the midpoint is the end. For example, last
                // (0,0) and now (10,20) curves to (5,10), which smooths the line between touch
                // samples.
                current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (current == null)
                    return false;
                // Closes the gap from the last midpoint to the lift point.
                current.path.lineTo(x, y);
                strokes.add(current);
                current = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled stroke is dropped without being saved, so it cannot be undone or
                // redone.
                current = null;
                break;
        }
        invalidate();
        return true;
    }
}
