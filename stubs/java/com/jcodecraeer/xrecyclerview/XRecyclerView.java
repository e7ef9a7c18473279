// Stands in for XRecyclerView (com.jcodecraeer.xrecyclerview.XRecyclerView), with only what this app
// uses: the layout constructors, setLoadingListener and its LoadingListener, setLoadingMoreEnabled,
// setRefreshProgressStyle, setLaodingMoreProgressStyle (the library's spelling), refreshComplete and
// loadMoreComplete.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A RecyclerView with pull-to-refresh and load-more. The adapter is used as it is (no header or
 * footer rows), so adapter positions are unchanged.
 * <ul>
 * <li>Refresh: a drag that pulls the list down by at least 64dp while it is scrolled to the top, then
 * released, calls {@link LoadingListener#onRefresh()}; not again until {@link #refreshComplete()}.</li>
 * <li>Load more: a scroll down that shows the adapter's last item calls
 * {@link LoadingListener#onLoadMore()} (if enabled and no refresh is running); not again until
 * {@link #loadMoreComplete()}.</li>
 * </ul>
 * A spinning arc is drawn at the top while refreshing and at the bottom while loading more.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float pullStartY;
    private boolean pulled;
    private final float pullDistance;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        pullDistance = 64 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.GRAY);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
        if (!enabled) {
            loadingMore = false;
        }
    }

    /** Accepted for the callers; every style shows the same plain spinner. */
    public void setRefreshProgressStyle(int style) {
    }

    /** Accepted for the callers (the library's spelling); every style shows the same plain spinner. */
    public void setLaodingMoreProgressStyle(int style) {
    }

    public void refreshComplete() {
        refreshing = false;
        invalidate();
    }

    public void loadMoreComplete() {
        loadingMore = false;
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pullStartY = ev.getY();
                pulled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canScrollVertically(-1)) {
                    // Not at the top yet: the pull is measured from where the top is reached.
                    pullStartY = ev.getY();
                    pulled = false;
                } else {
                    pulled = ev.getY() - pullStartY >= pullDistance;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (pulled && !refreshing && loadingListener != null) {
                    refreshing = true;
                    loadingListener.onRefresh();
                }
                pulled = false;
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                pulled = false;
                invalidate();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy <= 0 || !loadingMoreEnabled || loadingMore || refreshing || loadingListener == null) {
            return;
        }
        Adapter adapter = getAdapter();
        View last = getChildAt(getChildCount() - 1);
        if (adapter != null && last != null && adapter.getItemCount() > 0
                && getChildAdapterPosition(last) == adapter.getItemCount() - 1) {
            loadingMore = true;
            invalidate();
            loadingListener.onLoadMore();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!refreshing && !pulled && !loadingMore) {
            return;
        }
        float radius = pullDistance / 6;
        float cx = getWidth() / 2f;
        float cy = refreshing || pulled ? pullDistance / 2 : getHeight() - pullDistance / 2;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        if (refreshing || loadingMore) {
            float start = (SystemClock.uptimeMillis() / 3) % 360;
            canvas.drawArc(arc, start, 270, false, paint);
            postInvalidateDelayed(16);
        } else {
            canvas.drawCircle(cx, cy, radius, paint); // pulled far enough: release to refresh
        }
    }
}
