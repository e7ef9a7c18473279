/*
 * Draws a row of item drawables in equal cells across the padded width, each with a text
 * underneath, and a slider drawable over the chosen one. An adapter supplies the items, texts,
 * text colours and slider. Touching starts a drag: the slider follows the finger, position jumps
 * to the nearest cell, and the listener hears every change. On release the slider returns to that
 * cell's centre and the listener hears the end.
 */
package com.lorvenia.lbs.view.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 分段滑动条：条目均匀排列，滑块拖动松手后停在最近的条目上
 */
public class GBSlideBar extends View {

    /**
     * Drawable state sets. The chosen item is drawn selected, and the slider is drawn pressed
     * while dragged. The empty set means no state.
     */
    private static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    private static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    private static final int[] STATE_NORMAL = {};

    private GBSlideBarAdapter adapter;
    private GBSlideBarListener listener;
    /**
     * Index of the chosen item. setPosition does not check it against the count.
     */
    private int position;

    // While dragging the slider follows the finger, otherwise it sits on the chosen item.
    private boolean dragging;
    /**
     * Finger x, clamped between the first and last item centres. Read only while dragging is true.
     */
    private float sliderX;

    private Paint textPaint;
    /**
     * Space between the drawable row and the top of the text.
     */
    private int textGap;
    // Used for drawables without an intrinsic size.
    private int defaultSize;

    public GBSlideBar(Context context) {
        this(context, null);
    }

    public GBSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        textGap = dp(6);
        defaultSize = dp(20);
    }

    /**
     * The row height depends on the adapter's drawables, so a new adapter needs a new measure as
     * well as a redraw.
     */
    public void setAdapter(GBSlideBarAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    /**
     * Clears dragging so the slider is drawn at the new item's centre at once. The listener is not
     * notified.
     */
    public void setPosition(int position) {
        this.position = position;
        dragging = false;
        invalidate();
    }

    public void setOnGbSlideBarListener(GBSlideBarListener listener) {
        this.listener = listener;
    }

    /**
     * Index of the item nearest to x when count items sit in equal cells from left to right,
     * each at the centre of its cell; x outside the bar gives the first or last item.
     */
    public static int nearestPosition(float x, float left, float right, int count) {
        // For example, with left 0, right 300 and count 3, x = 150 gives floor(1.5) = 1. x = -10
        // gives -1, clamped to 0, and x = 320 gives 3, clamped to 2.
        int index = (int) Math.floor((x - left) * count / (right - left));
        return Math.max(0, Math.min(count - 1, index));
    }

    private float centerX(int index) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // Divides by the adapter's count, so it must only be called with a non-empty adapter.
        // onDraw and onTouchEvent both return before calling it when the count is 0. With width
        // 300 and 3 items, index 1 sits at 150.
        return left + (index + 0.5f) * (right - left) / adapter.getCount();
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Height is the padding, the tallest drawable, the gap and one line of text (descent minus
        // ascent, rounded up).
        int height = getPaddingTop() + rowHeight() + textGap + (int) Math.ceil(fm.descent - fm.ascent)
                + getPaddingBottom();
        // The width comes from the parent's spec. The height asks for the computed size, within
        // what the spec allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    // Height of the row of item drawables and the slider.
    private int rowHeight() {
        // Includes the slider in the maximum, because it is drawn on the same row. The result is
        // never below defaultSize, even with no adapter.
        int height = 0;
        for (int i = 0; i < getCount(); i++) {
            height = Math.max(height, height(adapter.getItem(i)));
        }
        if (adapter != null) {
            height = Math.max(height, height(adapter.getSliderBtn()));
        }
        return Math.max(height, defaultSize);
    }

    private int width(Drawable drawable) {
        return drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : defaultSize;
    }

    private int height(Drawable drawable) {
        return drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : defaultSize;
    }

    /**
     * Sets the state before sizing, so a state-list drawable draws the variant for that state. The
     * bounds are centred on cx and cy.
     */
    private void drawAt(Canvas canvas, Drawable drawable, int[] state, float cx, float cy) {
        drawable.setState(state);
        int w = width(drawable);
        int h = height(drawable);
        drawable.setBounds((int) (cx - w / 2f), (int) (cy - h / 2f), (int) (cx + w / 2f), (int) (cy + h / 2f));
        drawable.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        if (count == 0) {
            return;
        }
        int row = rowHeight();
        float cy = getPaddingTop() + row / 2f;
        // Ascent is negative, so subtracting it moves the baseline down by the text's height above
        // the baseline. The text's top then starts exactly textGap below the row.
        float baseline = getPaddingTop() + row + textGap - textPaint.getFontMetrics().ascent;
        for (int i = 0; i < count; i++) {
            float cx = centerX(i);
            drawAt(canvas, adapter.getItem(i), i == position ? STATE_SELECTED : STATE_NORMAL, cx, cy);
            textPaint.setColor(adapter.getTextColor(i));
            canvas.drawText(adapter.getText(i), cx, baseline, textPaint);
        }
        // Drawn after the items, so the slider appears on top of the chosen item.
        float x = dragging ? sliderX : centerX(position);
        drawAt(canvas, adapter.getSliderBtn(), dragging ? STATE_PRESSED : STATE_NORMAL, x, cy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getCount();
        if (count == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture once the finger moves
                // sideways.
                getParent().requestDisallowInterceptTouchEvent(true);
                // falls through
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                // Clamping keeps the slider between the outer item centres even when the finger
                // goes past them.
                sliderX = Math.max(centerX(0), Math.min(centerX(count - 1), event.getX()));
                // Uses the raw x, not the clamped one. Both map to the same cell.
                int index = nearestPosition(event.getX(), getPaddingLeft(), getWidth() - getPaddingRight(), count);
                // The listener hears only real changes, so moving within one cell gives a single
                // call.
                if (index != position) {
                    position = index;
                    if (listener != null) {
                        listener.onPositionSelected(position);
                    }
                }
                invalidate();
                return true;
            // Both release and cancel end the drag. onEndSlider fires even when the position did
            // not change.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the chosen item.
                dragging = false;
                invalidate();
                if (listener != null) {
                    listener.onEndSlider(position);
                }
                return true;
        }
        // Other actions, such as a second finger, go to View's default handling.
        return super.onTouchEvent(event);
    }

    private int dp(int dp) {
        // Same rounding as Utils.Dp2Px, using this view's resources.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
