/*
 * Fills a payment row holder: bind looks up the image, name text, tick box, extra text view and
 * row layout by id, casts each to its field type and stores it; unbind nulls those five fields
 * again so the holder no longer holds the row's views.
 */
package com.lorvenia.lbs.controller.adapter.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.refactor.library.SmoothCheckBox;

import com.lorvenia.lbs.R;

public class PayAdapter$ItemViewHolder$$ViewBinder<T extends PayAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing one of these ids fails at bind time with the
   * quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.payname, "field 'payname'");
    target.payname = finder.castView(view, R.id.payname, "field 'payname'");
    view = finder.findRequiredView(source, R.id.scb, "field 'scb'");
    target.scb = finder.castView(view, R.id.scb, "field 'scb'");
    view = finder.findRequiredView(source, R.id.txtView, "field 'txtView'");
    target.txtView = finder.castView(view, R.id.txtView, "field 'txtView'");
    view = finder.findRequiredView(source, R.id.pay_layout, "field 'payLayout'");
    target.payLayout = finder.castView(view, R.id.pay_layout, "field 'payLayout'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.payname = null;
    target.scb = null;
    target.txtView = null;
    target.payLayout = null;
  }
}
