/*
 * Binds the slide item holder's select_text field to the view with id select_text, through
 * findRequiredView, which treats a missing view as an error. It also sets that field back to null
 * on unbind.
 */
package com.lorvenia.lbs.controller.adapter.server;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

public class ServerSlideAdapter$ItemViewHolder$$ViewBinder<T extends ServerSlideAdapter.ItemViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.select_text, "field 'select_text'");
    target.select_text = finder.castView(view, R.id.select_text, "field 'select_text'");
  }

  @Override
  public void unbind(T target) {
    target.select_text = null;
  }
}
