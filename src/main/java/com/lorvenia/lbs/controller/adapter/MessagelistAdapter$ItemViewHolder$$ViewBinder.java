/*
 * Connects a message row's views to the fields of MessagelistAdapter.ItemViewHolder. bind looks up
 * each of the five views by resource id in the source and casts it to its field's type. unbind
 * sets the same five fields back to null.
 */
package com.lorvenia.lbs.controller.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

public class MessagelistAdapter$ItemViewHolder$$ViewBinder<T extends MessagelistAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = finder.findRequiredView(source, R.id.scb, "field 'scb'");
        target.scb = finder.castView(view, R.id.scb, "field 'scb'");
        View view2 = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view2, R.id.text, "field 'text'");
        View view3 = finder.findRequiredView(source, R.id.date, "field 'date'");
        target.date = finder.castView(view3, R.id.date, "field 'date'");
        View view4 = finder.findRequiredView(source, R.id.main, "field 'main'");
        target.main = finder.castView(view4, R.id.main, "field 'main'");
        // The layout id notice_staus fills the field statusIcon, so the id and field names differ.
        // The quoted text names the field in the failure message when the required view is
        // missing.
        View view5 = finder.findRequiredView(source, R.id.notice_staus, "field 'statusIcon'");
        target.statusIcon = finder.castView(view5, R.id.notice_staus, "field 'statusIcon'");
    }

    public void unbind(T target) {
        target.scb = null;
        target.text = null;
        target.date = null;
        target.main = null;
        target.statusIcon = null;
    }
}
