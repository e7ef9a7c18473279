/*
 * Binds the icon, the label and the clickable row container of one account list item from the
 * inflated item view into its holder, and clears them again on unbind. Every id is required, so an
 * item layout missing one of them fails when bind runs.
 */
package com.lorvenia.lbs.controller.menu;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

public class MyAccountActivity$MyAdapter$ItemViewHolder$$ViewBinder<T extends com.lorvenia.lbs.controller.menu.MyAccountActivity.MyAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    target.image = null;
    target.text = null;
    target.main = null;
  }
}
