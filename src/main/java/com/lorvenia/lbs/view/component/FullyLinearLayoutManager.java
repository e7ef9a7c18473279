/*
 * LinearLayoutManager whose own onMeasure lays every item out once to learn the list's full size.
 * The list is then as tall (or wide) as all its rows, with none left to scroll.
 */
package com.lorvenia.lbs.view.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 测量全部条目的LinearLayoutManager，使ScrollView里的RecyclerView显示所有行
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Returning false makes RecyclerView call the onMeasure override below instead of its
     * auto-measure pass.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        // onMeasure below measures instead.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        boolean horizontal = getOrientation() == HORIZONTAL;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        int height = 0;
        // Each adapter item is created or rebound, measured and recycled here. The cost therefore
        // grows with the item count on every measure pass.
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Unbounded along the list, bounded by the parent across it.
            int childWidthSpec = horizontal ? unspecified
                    : ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
            int childHeightSpec = horizontal
                    ? ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height)
                    : unspecified;
            // Measuring each row at its own size along the list is what makes the total the sum of
            // the rows.
            view.measure(childWidthSpec, childHeightSpec);
            int w = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            int h = view.getMeasuredHeight() + p.topMargin + p.bottomMargin;
            // Returns the view to the pool so the following layout pass can reuse it rather than
            // inflate it again.
            recycler.recycleView(view);
            if (horizontal) {
                width += w;
                height = Math.max(height, h);
            } else {
                width = Math.max(width, w);
                height += h;
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // chooseSize honours the parent's spec. EXACTLY keeps the spec size, AT_MOST caps the
        // content size at the spec, and UNSPECIFIED takes the content size but never less than the
        // minimum.
        setMeasuredDimension(chooseSize(widthSpec, width, getMinimumWidth()),
                chooseSize(heightSpec, height, getMinimumHeight()));
    }
}
