/*
 * Fills an ItemViewHolder's text and item fields from its row view, failing if either id is
 * missing, and clears both fields again in unbind.
 */
package com.lorvenia.lbs.controller.account;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

public class AccountActivity$MyAdapter$ItemViewHolder$$ViewBinder<T extends com.lorvenia.lbs.controller.account.AccountActivity.MyAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
  }

  /**
   * Only the fields are cleared; the click listener the adapter put on item is left in place.
   */
  @Override public void unbind(T target) {
    target.text = null;
    target.item = null;
  }
}
