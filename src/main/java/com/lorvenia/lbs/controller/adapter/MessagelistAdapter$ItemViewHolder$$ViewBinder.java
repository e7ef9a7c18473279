package com.lorvenia.lbs.controller.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.refactor.library.SmoothCheckBox;

import com.lorvenia.lbs.R;

/**
 * Binds each holder field to its view by id. If the layout lacks an id, findRequiredView throws,
 * and the error names the quoted field.
 */
public class MessagelistAdapter$ItemViewHolder$$ViewBinder<T extends MessagelistAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.scb, "field 'scb'");
        target.scb = (SmoothCheckBox) finder.castView(view, R.id.scb, "field 'scb'");
        View view2 = (View) finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = (TextView) finder.castView(view2, R.id.text, "field 'text'");
        View view3 = (View) finder.findRequiredView(source, R.id.date, "field 'date'");
        target.date = (TextView) finder.castView(view3, R.id.date, "field 'date'");
        View view4 = (View) finder.findRequiredView(source, R.id.main, "field 'main'");
        target.main = (RelativeLayout) finder.castView(view4, R.id.main, "field 'main'");
        // The notice_staus id fills the statusIcon field.
        View view5 = (View) finder.findRequiredView(source, R.id.notice_staus, "field 'statusIcon'");
        target.statusIcon = (ImageView) finder.castView(view5, R.id.notice_staus, "field 'statusIcon'");
    }

    /**
     * Nulls every field so the holder stops referencing its views.
     */
    public void unbind(T target) {
        target.scb = null;
        target.text = null;
        target.date = null;
        target.main = null;
        target.statusIcon = null;
    }
}
