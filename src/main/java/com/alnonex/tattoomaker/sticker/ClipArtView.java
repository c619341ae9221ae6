/*
 * Builds an image overlay in code from three children: a framed image, a delete button and a
 * resize handle. Dragging the body moves the overlay by changing its margins, and dragging the
 * handle changes its width and height. Both gestures work from a snapshot that start takes at
 * finger-down, so each move is measured from where the gesture began. Both also go through
 * toMargins, which turns the starting centre rule into margins on first use. The constructor and
 * every finger-down select the overlay; disableAll hides the controls, and delete removes the view
 * from the parent passed in and then tells the listener.
 */
package com.alnonex.tattoomaker.sticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alnonex.tattoomaker.R;
import com.squareup.picasso.Picasso;

/**
 * Movable, resizable image overlay. While selected it shows a frame round the image, a delete
 * button at the top-left corner and a resize handle at the bottom-right corner.
 * Children by index: 0 image, 1 delete button, 2 resize handle.
 */
public class ClipArtView extends RelativeLayout {

    /**
     * Called after the delete button has already removed the view from its parent.
     */
    public interface ClipartListner {
        void onDelete();
    }

    final ImageView imageView;
    final ImageView ivDelete;
    final ImageView ivResize;
    final GradientDrawable frame;
    private RelativeLayout parent;
    private ClipartListner listner;
    /**
     * True by default, so setColor tints the image unless a caller turns tinting off first.
     */
    private boolean applyColor = true;
    private int minSize;
    private int touchSlop;
    /**
     * Raw screen coordinates at finger-down. Raw values keep the deltas right while the view
     * itself moves under the finger.
     */
    private float downX, downY;
    /**
     * Margins and size at finger-down. Moves add the finger's total delta to these, not to the
     * current values, so rounding never builds up.
     */
    private int startLeft, startTop, startWidth, startHeight;
    /**
     * Set once a move passes the touch slop, so later small moves are no longer held back.
     */
    private boolean dragged;

    public ClipArtView(Context context, RelativeLayout parent) {
        super(context);
        this.parent = parent;
        float density = getResources().getDisplayMetrics().density;
        // Worked: at density 2.0 the view starts 300x300 px, each handle is 48 px and the minimum
        // size is 144 px.
        int size = (int) (150 * density);
        int handle = (int) (24 * density);
        // Three handles wide keeps the delete button and the resize handle from overlapping when
        // the view is shrunk.
        minSize = handle * 3;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_IN_PARENT);
        setLayoutParams(params);

        frame = new GradientDrawable();
        frame.setColor(Color.TRANSPARENT);
        // At least 2 px, so the frame stays visible at density 1 and below.
        frame.setStroke(Math.max(2, (int) density), Color.WHITE);

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams imageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Half a handle of margin on each side puts each full-handle corner button centred on a
        // corner of the image.
        imageParams.setMargins(handle / 2, handle / 2, handle / 2, handle / 2);
        addView(imageView, imageParams);

        ivDelete = new ImageView(context);
        ivDelete.setImageResource(R.drawable.clip_close);
        LayoutParams deleteParams = new LayoutParams(handle, handle);
        deleteParams.addRule(ALIGN_PARENT_LEFT);
        deleteParams.addRule(ALIGN_PARENT_TOP);
        addView(ivDelete, deleteParams);
        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the view from the parent given at construction, not from getParent(), so
                // the view must have been added to that parent.
                ClipArtView.this.parent.removeView(ClipArtView.this);
                if (listner != null)
                    listner.onDelete();
            }
        });

        ivResize = new ImageView(context);
        ivResize.setImageResource(R.drawable.circlewhite);
        LayoutParams resizeParams = new LayoutParams(handle, handle);
        resizeParams.addRule(ALIGN_PARENT_RIGHT);
        resizeParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(ivResize, resizeParams);
        ivResize.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs on every event, so the margins are in place before any size change is
                // applied.
                LayoutParams params = toMargins();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // A down on the handle records the start without calling select; the
                        // handle can only be touched while it is visible.
                        start(event);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Worked at density 2: a start width of 300 with the finger 50 px left
                        // gives 250, and 200 px left gives max(144, 100) = 144.
                        params.width = Math.max(minSize, startWidth + (int) (event.getRawX() - downX));
                        params.height = Math.max(minSize, startHeight + (int) (event.getRawY() - downY));
                        setLayoutParams(params);
                        break;
                }
                // Consuming every event keeps the gesture on the handle, so the body's own move
                // logic does not also run.
                return true;
            }
        });
        select();
    }

    public void setImage(String path) {
        // Picasso loads asynchronously, so the picture appears after this call returns.
        Picasso.get().load(path).into(imageView);
    }

    public void setApplyColor(boolean applyColor) {
        this.applyColor = applyColor;
    }

    public void setColor(int color) {
        // SRC_IN keeps the image's alpha and paints every visible pixel in the given colour, so
        // only the shape stays visible.
        if (applyColor)
            imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void onClipArtListner(ClipartListner listner) {
        this.listner = listner;
    }

    public void disableAll() {
        imageView.setBackground(null);
        ivDelete.setVisibility(GONE);
        ivResize.setVisibility(GONE);
        setSelected(false);
    }

    private void select() {
        imageView.setBackground(frame);
        ivDelete.setVisibility(VISIBLE);
        ivResize.setVisibility(VISIBLE);
        setSelected(true);
    }

    /** Swaps the starting centre rule for margins, so later moves and resizes keep the top-left corner. */
    private LayoutParams toMargins() {
        LayoutParams params = (LayoutParams) getLayoutParams();
        // A non-zero entry means the centre rule is still set, which holds only until the first
        // touch.
        if (params.getRules()[CENTER_IN_PARENT] != 0) {
            params.addRule(CENTER_IN_PARENT, 0);
            // getLeft and getTop give the laid-out position, so dropping the rule does not make
            // the view jump.
            params.leftMargin = getLeft();
            params.topMargin = getTop();
        }
        // Negative far margins keep the parent from squeezing the view near its edges.
        params.rightMargin = -params.width;
        params.bottomMargin = -params.height;
        return params;
    }

    /**
     * Snapshot shared by both gestures, taken on finger-down on either the body or the handle.
     */
    private void start(MotionEvent event) {
        LayoutParams params = toMargins();
        downX = event.getRawX();
        downY = event.getRawY();
        startLeft = params.leftMargin;
        startTop = params.topMargin;
        startWidth = params.width;
        startHeight = params.height;
        dragged = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                select();
                start(event);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                // Worked: with a slop of 16 px, a 10 px move is ignored and a 20 px move starts
                // the drag; after that, every move is applied.
                if (!dragged && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop)
                    break;
                dragged = true;
                LayoutParams params = toMargins();
                params.leftMargin = startLeft + (int) dx;
                params.topMargin = startTop + (int) dy;
                setLayoutParams(params);
                break;
            case MotionEvent.ACTION_UP:
                // Callers' click listeners run on every release, including the release at the end
                // of a drag.
                performClick();
                break;
        }
        // Consuming the down is what makes the later move and up events arrive here.
        return true;
    }
}
