/*
 * Connects OrderKeyVerifyActivity's fields to the views of its inflated layout and routes clicks
 * on the back area and the confirm button to its onClick handler. Bind must run before the
 * activity reads these fields. Unbind clears every reference.
 */
package com.lorvenia.lbs.controller.server.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class OrderKeyVerifyActivity$$ViewBinder<T extends OrderKeyVerifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call throws an error naming the field if the id is absent from the
    // layout, so a missing view shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // Both click listeners debounce, so rapid repeat taps are dropped. The back and confirm views
    // share the target's single onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    view = finder.findRequiredView(source, R.id.order_key, "field 'orderKey'");
    target.orderKey = finder.castView(view, R.id.order_key, "field 'orderKey'");
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_sn, "field 'orderSn'");
    target.orderSn = finder.castView(view, R.id.order_sn, "field 'orderSn'");
  }

  @Override
  public void unbind(T target) {
    // Each bound field is nulled so the activity stops holding the views, and none of these fields
    // may be read afterwards.
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.orderKey = null;
    target.sure = null;
    target.orderSn = null;
  }
}
