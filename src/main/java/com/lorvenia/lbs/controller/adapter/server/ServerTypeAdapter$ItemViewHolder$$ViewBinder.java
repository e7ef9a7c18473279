/*
 * Binds the type item holder's type_text field to the view with id type_text, through
 * findRequiredView, which treats a missing view as an error. It also sets that field back to null
 * on unbind.
 */
package com.lorvenia.lbs.controller.adapter.server;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

public class ServerTypeAdapter$ItemViewHolder$$ViewBinder<T extends ServerTypeAdapter.ItemViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.type_text, "field 'type_text'");
    target.type_text = finder.castView(view, R.id.type_text, "field 'type_text'");
  }

  @Override
  public void unbind(T target) {
    target.type_text = null;
  }
}
