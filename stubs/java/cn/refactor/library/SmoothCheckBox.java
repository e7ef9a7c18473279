// Stands in for SmoothCheckBox (cn.refactor.library.SmoothCheckBox), with only what this app uses:
// the layout constructors, setChecked(boolean), setChecked(boolean, boolean), isChecked(), toggle(),
// setOnCheckedChangeListener and its OnCheckedChangeListener, and a click that toggles.
package cn.refactor.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round check box: an empty grey ring when unchecked, a filled green disc with a white tick when
 * checked. A click toggles it; every change of state is reported to the listener.
 */
public class SmoothCheckBox extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    private boolean checked;
    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    /** Same as {@link #setChecked(boolean)}; the change is drawn at once, animated or not. */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }

    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(25 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = Math.max(2f, getResources().getDisplayMetrics().density * 2);
        float radius = Math.min(cx, cy) - stroke;
        paint.setStrokeWidth(stroke);
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0x25, 0xAA, 0x5C));
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            tick.reset();
            tick.moveTo(cx - radius * 0.5f, cy);
            tick.lineTo(cx - radius * 0.1f, cy + radius * 0.4f);
            tick.lineTo(cx + radius * 0.5f, cy - radius * 0.35f);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.rgb(0xBB, 0xBB, 0xBB));
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
