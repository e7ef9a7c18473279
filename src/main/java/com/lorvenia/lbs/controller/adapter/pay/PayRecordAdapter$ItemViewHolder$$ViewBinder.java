/*
 * Fills a payment record row holder from its layout: bind looks up eight views by id (date, label,
 * income, commission and price texts, the commission and income containers, and the row layout),
 * casts each to its field type and stores it. unbind sets the same eight fields back to null so
 * the holder drops its references to the row.
 */
package com.lorvenia.lbs.controller.adapter.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

public class PayRecordAdapter$ItemViewHolder$$ViewBinder<T extends PayRecordAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * All lookups are required, so a record layout lacking any of these ids fails during bind with
   * the quoted field name rather than leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.str, "field 'str'");
    target.str = finder.castView(view, R.id.str, "field 'str'");
    view = finder.findRequiredView(source, R.id.in_come, "field 'in_come'");
    target.in_come = finder.castView(view, R.id.in_come, "field 'in_come'");
    view = finder.findRequiredView(source, R.id.commission, "field 'commission'");
    target.commission = finder.castView(view, R.id.commission, "field 'commission'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.commission_layout, "field 'commission_layout'");
    target.commission_layout = finder.castView(view, R.id.commission_layout, "field 'commission_layout'");
    view = finder.findRequiredView(source, R.id.main, "field 'main'");
    target.main = finder.castView(view, R.id.main, "field 'main'");
    view = finder.findRequiredView(source, R.id.in_comelayout, "field 'in_comelayout'");
    target.in_comelayout = finder.castView(view, R.id.in_comelayout, "field 'in_comelayout'");
  }

  @Override public void unbind(T target) {
    target.date = null;
    target.str = null;
    target.in_come = null;
    target.commission = null;
    target.price = null;
    target.commission_layout = null;
    target.main = null;
    target.in_comelayout = null;
  }
}
