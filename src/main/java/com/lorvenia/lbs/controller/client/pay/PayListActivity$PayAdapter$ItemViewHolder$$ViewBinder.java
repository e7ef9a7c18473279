/*
 * Fills a PayAdapter row holder's image, text and main fields from the row view passed as source.
 * It fails if any of those ids is absent, and nulls the fields again on unbind.
 */
package com.lorvenia.lbs.controller.client.pay;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

public class PayListActivity$PayAdapter$ItemViewHolder$$ViewBinder<T extends com.lorvenia.lbs.controller.client.pay.PayListActivity.PayAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.main, "field 'main'");
    target.main = finder.castView(view, R.id.main, "field 'main'");
  }

  @Override
  public void unbind(T target) {
    // Unbinding drops the holder's references, so the row views are no longer reachable through
    // it.
    target.image = null;
    target.text = null;
    target.main = null;
  }
}
