/*
 * Binds one drawer-menu row for ServerMainActivity's adapter: bind finds the image, text, count
 * and main views by id in the row view and assigns them to the holder's fields, throwing if any
 * view is missing or of the wrong type. unbind resets those four fields to null.
 */
package com.lorvenia.lbs.controller.server;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

public class ServerMainActivity$MyAdapter$ItemViewHolder$$ViewBinder<T extends ServerMainActivity.MyAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view that ItemViewHolder's constructor passes to ButterKnife.bind.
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
