/*
 * Fills a payment summary row holder: bind finds the image, text and row layout by id, casts each
 * to its field type and stores it, failing with the quoted name if an id is missing; unbind nulls
 * the three fields.
 */
package com.lorvenia.lbs.controller.adapter.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

public class SumPayAdapter$ItemViewHolder$$ViewBinder<T extends SumPayAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.main, "field 'main'");
    target.main = finder.castView(view, R.id.main, "field 'main'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.text = null;
    target.main = null;
  }
}
