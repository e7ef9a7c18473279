/*
 * Fills a collection row holder with its views: bind finds each of four ids in the row, casts the
 * view to the field's type and stores it, and unbind nulls the same four fields so the holder
 * stops referring to the row's views.
 */
package com.lorvenia.lbs.controller.adapter.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.refactor.library.SmoothCheckBox;

import com.lorvenia.lbs.R;

public class CollectionAdapter$ItemViewHolder$$ViewBinder<T extends CollectionAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of these ids fails here with the quoted field
   * name instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.main, "field 'main'");
    target.main = finder.castView(view, R.id.main, "field 'main'");
    view = finder.findRequiredView(source, R.id.scb, "field 'scb'");
    target.scb = finder.castView(view, R.id.scb, "field 'scb'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.text = null;
    target.main = null;
    target.scb = null;
  }
}
