/*
 * Fills a PayAdapter row holder's image, text and main fields from its row view, throwing if any
 * id is missing, and nulls them in unbind. The holder's constructor reaches this through
 * ButterKnife.bind.
 */
package com.lorvenia.lbs.controller.server;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

public class ServerIncomeListActivity$PayAdapter$ItemViewHolder$$ViewBinder<T extends com.lorvenia.lbs.controller.server.ServerIncomeListActivity.PayAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * No click listeners are set here; PayAdapter attaches main's listener each time a row is bound.
   */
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
