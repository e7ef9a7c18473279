/*
 * Binds the four views of one drawer row from the row view into an ItemViewHolder, failing at once
 * on a missing id or a wrong view type; unbind nulls the same four fields.
 */
package com.lorvenia.lbs.controller.client;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

public class MainActivity$MyAdapter$ItemViewHolder$$ViewBinder<T extends com.lorvenia.lbs.controller.client.MainActivity.MyAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view that ItemViewHolder's constructor passes in, so ids are looked up
   * within that row only.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.main, "field 'main'");
    target.main = finder.castView(view, R.id.main, "field 'main'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.text = null;
    target.count = null;
    target.main = null;
  }
}
