/*
 * Connects SpendIncomeActivity's annotated view fields to the views of its inflated layout, and
 * clears them again. bind looks up each id in source, casts the view to the field's type and
 * stores it on target. The back layout also gets a click listener that forwards to target.onclick.
 * unbind nulls the same six fields, so the activity must call bind after its layout is set and
 * must not use the fields once unbind has run.
 */
package com.lorvenia.lbs.controller.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpendIncomeActivity$$ViewBinder<T extends SpendIncomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout, so every id bound here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
        target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
        view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
        target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
        // DebouncingOnClickListener drops further clicks until the current one has been processed,
        // so a fast double tap reaches onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.onclick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight'");
        target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
        view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
        target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
        view = finder.findRequiredView(source, R.id.my_record, "field 'myRecord'");
        target.myRecord = finder.castView(view, R.id.my_record, "field 'myRecord'");
    }

    @Override public void unbind(T target) {
        target.toolbarLeft = null;
        target.backLayout = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbarRightLayout = null;
        target.myRecord = null;
    }
}
