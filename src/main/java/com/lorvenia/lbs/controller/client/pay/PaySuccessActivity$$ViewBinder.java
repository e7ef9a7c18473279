/*
 * Binds PaySuccessActivity's layout views into its fields and wires its click handlers, so the
 * activity can use its views once bind has run. bind looks up each required view by resource id in
 * source, casts it to the field's type and stores it on target. Four of them (back_layout, luxian,
 * tuikuan and call_phone) also get a debouncing click listener that passes the clicked view to
 * target.onclick, where the id picks the action. unbind clears every field that bind set, so the
 * target no longer holds the views, but it leaves the click listeners on the views.
 */
package com.lorvenia.lbs.controller.client.pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

/**
 * The binder writes straight to the activity's package-private fields from the same package, so
 * those fields cannot be made private while this binder is used.
 */
public class PaySuccessActivity$$ViewBinder<T extends com.lorvenia.lbs.controller.client.pay.PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if the id is not found in source, and each cast throws if the view is not
   * of the field's type; the quoted text names the field and method in that error. A failure stops
   * binding part-way, with the earlier fields already set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // lookup, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // The debouncing listener drops rapid repeat clicks before it calls doClick. The same pattern
    // is repeated for luxian, tuikuan and call_phone, and all four share one onclick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is declared final so that the anonymous listener can capture it; onclick then
          // dispatches on the id of the view it receives.
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    view = finder.findRequiredView(source, R.id.scb, "field 'scb'");
    target.scb = finder.castView(view, R.id.scb, "field 'scb'");
    view = finder.findRequiredView(source, R.id.order_noice, "field 'orderNoice'");
    target.orderNoice = finder.castView(view, R.id.order_noice, "field 'orderNoice'");
    view = finder.findRequiredView(source, R.id.orderid, "field 'orderid'");
    target.orderid = finder.castView(view, R.id.orderid, "field 'orderid'");
    view = finder.findRequiredView(source, R.id.serverid, "field 'serverid'");
    target.serverid = finder.castView(view, R.id.serverid, "field 'serverid'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.luxian, "field 'luxian' and method 'onclick'");
    target.luxian = finder.castView(view, R.id.luxian, "field 'luxian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tuikuan, "field 'tuikuan' and method 'onclick'");
    target.tuikuan = finder.castView(view, R.id.tuikuan, "field 'tuikuan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.text3, "field 'text3'");
    target.text3 = finder.castView(view, R.id.text3, "field 'text3'");
    view = finder.findRequiredView(source, R.id.text4, "field 'text4'");
    target.text4 = finder.castView(view, R.id.text4, "field 'text4'");
    view = finder.findRequiredView(source, R.id.know, "field 'know'");
    target.know = finder.castView(view, R.id.know, "field 'know'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    // secret_key is bound like the other text views, and the activity fills its text only after
    // order data arrives.
    view = finder.findRequiredView(source, R.id.secret_key, "field 'secretKey'");
    target.secretKey = finder.castView(view, R.id.secret_key, "field 'secretKey'");
    view = finder.findRequiredView(source, R.id.call_phone, "field 'callPhone' and method 'onclick'");
    target.callPhone = finder.castView(view, R.id.call_phone, "field 'callPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
  }

  /**
   * Sets each of the 23 fields bound above back to null, in the same order, so the views can be
   * released; any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.scb = null;
    target.orderNoice = null;
    target.orderid = null;
    target.serverid = null;
    target.price = null;
    target.date = null;
    target.notice = null;
    target.luxian = null;
    target.tuikuan = null;
    target.content = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.know = null;
    target.layout = null;
    target.secretKey = null;
    target.callPhone = null;
  }
}
