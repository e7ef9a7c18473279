/*
 * Wires the order screen's views to the activity's fields and gives the back area its click
 * handler, using view ids from the app's resources. During activity setup, bind runs once on the
 * target: it finds each id in the source, casts the view to the field's declared type, and stores
 * it directly in the field. The binder sits in the same package as the target, so it can assign
 * the fields, which have no access modifier. unbind later clears every field that bind set, which
 * leaves the target holding no view references.
 */
package com.lorvenia.lbs.controller.server.order;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

public class ServerOrder2Activity$$ViewBinder<T extends com.lorvenia.lbs.controller.server.order.ServerOrder2Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up and assigned in field order; the first missing id or wrong type stops
   * binding, so later fields stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each listener must be attached before the next
    // lookup reassigns it.
    View view;
    // findRequiredView fails with an exception naming the quoted description if the layout lacks
    // this id, so every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    // castView converts the found view to the field's type; if the layout declares a different
    // widget class for this id, binding fails here.
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    // The description names both the field and the click method because this one view serves as a
    // bound field and as a click source.
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // The listener is set on the back area's view only; no other bound view gets a click handler
    // from this binder.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // The debouncing base class suppresses rapid repeated taps, so a double tap on the back
        // area reaches the activity once.
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view is passed through, and the activity's handler decides what to do by
          // switching on its id.
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.pay_price, "field 'payPrice'");
    target.payPrice = finder.castView(view, R.id.pay_price, "field 'payPrice'");
    view = finder.findRequiredView(source, R.id.refund_price, "field 'refundPrice'");
    target.refundPrice = finder.castView(view, R.id.refund_price, "field 'refundPrice'");
    view = finder.findRequiredView(source, R.id.refund_season, "field 'refundSeason'");
    target.refundSeason = finder.castView(view, R.id.refund_season, "field 'refundSeason'");
    view = finder.findRequiredView(source, R.id.refund_layout, "field 'refundLayout'");
    target.refundLayout = finder.castView(view, R.id.refund_layout, "field 'refundLayout'");
    view = finder.findRequiredView(source, R.id.ratingbar2, "field 'ratingbar2'");
    target.ratingbar2 = finder.castView(view, R.id.ratingbar2, "field 'ratingbar2'");
    view = finder.findRequiredView(source, R.id.pingjia, "field 'pingjia'");
    target.pingjia = finder.castView(view, R.id.pingjia, "field 'pingjia'");
    view = finder.findRequiredView(source, R.id.review, "field 'review'");
    target.review = finder.castView(view, R.id.review, "field 'review'");
    view = finder.findRequiredView(source, R.id.pingjia_layout, "field 'pingjiaLayout'");
    target.pingjiaLayout = finder.castView(view, R.id.pingjia_layout, "field 'pingjiaLayout'");
    view = finder.findRequiredView(source, R.id.sl, "field 'sl'");
    target.sl = finder.castView(view, R.id.sl, "field 'sl'");
    view = finder.findRequiredView(source, R.id.service_ok, "field 'serviceOk'");
    target.serviceOk = finder.castView(view, R.id.service_ok, "field 'serviceOk'");
    view = finder.findRequiredView(source, R.id.tuikuan, "field 'tuikuan'");
    target.tuikuan = finder.castView(view, R.id.tuikuan, "field 'tuikuan'");
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
  }

  /**
   * After this, every bound field is null, so target code that runs later must not touch these
   * views; the back area's click listener is not removed here.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.image = null;
    target.username = null;
    target.sex = null;
    target.age = null;
    target.address = null;
    target.date = null;
    target.status = null;
    target.payPrice = null;
    target.refundPrice = null;
    target.refundSeason = null;
    target.refundLayout = null;
    target.ratingbar2 = null;
    target.pingjia = null;
    target.review = null;
    target.pingjiaLayout = null;
    target.sl = null;
    target.serviceOk = null;
    target.tuikuan = null;
    target.layout1 = null;
    target.layout2 = null;
  }
}
