/*
 * Connects a review row's username, rating bar, date and content views to the matching
 * ReviewAdapter.ItemViewHolder fields. bind finds each view by id and casts it to the field's
 * type. unbind nulls all four fields.
 */
package com.lorvenia.lbs.controller.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

public class ReviewAdapter$ItemViewHolder$$ViewBinder<T extends ReviewAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each quoted field name appears in the failure message when its view is missing.
        View view = finder.findRequiredView(source, R.id.username, "field 'username'");
        target.username = finder.castView(view, R.id.username, "field 'username'");
        View view2 = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
        target.ratingbar = finder.castView(view2, R.id.ratingbar, "field 'ratingbar'");
        View view3 = finder.findRequiredView(source, R.id.date, "field 'date'");
        target.date = finder.castView(view3, R.id.date, "field 'date'");
        View view4 = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view4, R.id.content, "field 'content'");
    }

    public void unbind(T target) {
        target.username = null;
        target.ratingbar = null;
        target.date = null;
        target.content = null;
    }
}
