/*
 * Builds a text overlay whose only child is an edit field that can draw an outline under its
 * letters. A touch on the field selects the overlay, and the field keeps the touch for typing and
 * placing the cursor. Once the finger moves past the touch slop, onInterceptTouchEvent takes the
 * gesture, and onTouchEvent then moves the overlay by margins measured from the snapshot taken in
 * start. The constructor selects the overlay, focuses the field and posts a request for the soft
 * keyboard. disableAll removes the frame, cursor, focus and keyboard, and the colour, font and
 * shadow setters pass straight to the field.
 */
package com.alnonex.tattoomaker.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

/**
 * Movable text overlay the user types into. While selected it shows a frame; a drag anywhere on
 * it moves it. Child 0 is the text field.
 */
public class TextArtView extends RelativeLayout {

    final StrokeEditText editText;
    final GradientDrawable frame;
    private int touchSlop;
    private float downX, downY;
    /**
     * Margins at finger-down, filled in by start from either the intercept or the overlay's own
     * down.
     */
    private int startLeft, startTop;
    private boolean dragged;

    public TextArtView(Context context, RelativeLayout parent) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Wraps the field, so the overlay grows and shrinks with the text. It stays centred until
        // the first touch.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        setLayoutParams(params);
        int pad = (int) (8 * density);
        // The padding leaves room between the frame and the text, and gives a border that can be
        // grabbed outside the field.
        setPadding(pad, pad, pad, pad);

        frame = new GradientDrawable();
        frame.setColor(Color.TRANSPARENT);
        frame.setStroke(Math.max(2, (int) density), Color.WHITE);

        editText = new StrokeEditText(context);
        editText.setHint("Type here");
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        // A minimum width keeps an empty field large enough to tap.
        editText.setMinWidth((int) (80 * density));
        addView(editText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a down selects the overlay. Returning false leaves every event to the
                // field's own handling, so typing, cursor placement and focus still work.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    select();
                    // Runs the overlay's click listeners when its text is touched, since the field
                    // would otherwise take the event.
                    TextArtView.this.performClick();
                }
                return false;
            }
        });
        select();
        // Focus is asked for now and again after layout. The posted run shows the keyboard only if
        // the field gets focus once it is attached.
        editText.requestFocus();
        editText.post(new Runnable() {
            @Override
            public void run() {
                if (editText.requestFocus()) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    public String getText() {
        // Never returns null: an empty field gives an empty string.
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public void setFont(Typeface typeface) {
        editText.setTypeface(typeface);
    }

    public void setTextColor(int color) {
        editText.setTextColor(color);
    }

    public void setStorkeColor(int color) {
        // Setting the outline colour also turns the outline on; hasStroke stays true from then on
        // for this view.
        editText.strokeColor = color;
        editText.hasStroke = true;
        // invalidate makes the field redraw at once with the outline.
        editText.invalidate();
    }

    public void setShadowColor(int color) {
        // A radius of 6 and an offset of 3,3 are in pixels, so the shadow looks smaller on denser
        // screens.
        editText.setShadowLayer(6, 3, 3, color);
    }

    public void disableAll() {
        setBackground(null);
        // Hiding the cursor and dropping focus keeps the caret from showing while the overlay is
        // deselected.
        editText.setCursorVisible(false);
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        setSelected(false);
    }

    private void select() {
        setBackground(frame);
        editText.setCursorVisible(true);
        setSelected(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // Every down is recorded here first, because the field may keep the gesture and
            // onTouchEvent would then never see the down.
            case MotionEvent.ACTION_DOWN:
                start(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger passes the slop the drag is taken from the text field.
                return Math.abs(event.getRawX() - downX) > touchSlop || Math.abs(event.getRawY() - downY) > touchSlop;
        }
        // An up and any other action never intercept, so plain taps reach the field.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down reaches here only when no child took it, for example a down on the
                // padding.
                select();
                // Running start a second time on the same down does no harm: the margins and the
                // finger position are the same.
                start(event);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // Worked: with a slop of 16 px, a 16 px move still counts as a tap and 17 px
                // starts the drag. This matches the strict test in onInterceptTouchEvent.
                if (!dragged && Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop)
                    break;
                dragged = true;
                // No conversion is needed here, because start has already replaced the centre rule
                // with margins.
                LayoutParams params = (LayoutParams) getLayoutParams();
                params.leftMargin = startLeft + (int) dx;
                params.topMargin = startTop + (int) dy;
                setLayoutParams(params);
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                break;
        }
        return true;
    }

    private void start(MotionEvent event) {
        LayoutParams params = (LayoutParams) getLayoutParams();
        // The starting centre rule becomes margins, so moves keep the top-left corner.
        if (params.getRules()[CENTER_IN_PARENT] != 0) {
            params.addRule(CENTER_IN_PARENT, 0);
            params.leftMargin = getLeft();
            params.topMargin = getTop();
        }
        // Negative far margins keep the parent from squeezing the view near its edges.
        params.rightMargin = -getWidth();
        params.bottomMargin = -getHeight();
        downX = event.getRawX();
        downY = event.getRawY();
        startLeft = params.leftMargin;
        startTop = params.topMargin;
        dragged = false;
    }

    /** Draws the letters once as an outline in the stroke colour, then as usual on top. */
    static class StrokeEditText extends AppCompatEditText {
        /**
         * Colour of the outline, used only while hasStroke is true.
         */
        int strokeColor;
        boolean hasStroke;

        StrokeEditText(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // getLayout is null before the first layout, so the outline is skipped until the text
            // has been laid out.
            if (hasStroke && getLayout() != null) {
                // This is the field's own text paint, so its style and colour must be put back
                // after the outline pass, or the normal text would also be drawn as an outline.
                Paint paint = getPaint();
                int color = paint.getColor();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                // Worked: 30sp at density 2 is 60 px of text, which gives a 7.5 px stroke.
                paint.setStrokeWidth(getTextSize() / 8);
                paint.setColor(strokeColor);
                canvas.save();
                // Layout coordinates start inside the padding, so the canvas is shifted by the
                // total padding to line up with where super draws the text.
                canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
                getLayout().draw(canvas);
                canvas.restore();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
            }
            // Drawn last, so the filled letters cover the inner half of the outline and only its
            // outer half shows.
            super.onDraw(canvas);
        }
    }
}
