/*
 * Binds a settings row holder's text and item fields to the row layout's views by id; the holder's
 * constructor calls it, and unbind clears both fields.
 */
package com.lorvenia.lbs.controller.menu;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

public class SettingActivity$MyAdapter$ItemViewHolder$$ViewBinder<T extends SettingActivity.MyAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.item, "field 'item'");
    target.item = finder.castView(view, R.id.item, "field 'item'");
  }

  @Override
  public void unbind(T target) {
    target.text = null;
    target.item = null;
  }
}
