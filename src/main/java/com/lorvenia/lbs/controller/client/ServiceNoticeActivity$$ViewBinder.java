/*
 * Wires a ServiceNoticeActivity to its layout. bind finds each view by id in the source, casts it
 * to its field's type and stores it on the target, and unbind nulls the same fields. Only the back
 * layout and the pay button get click listeners. Both are debounced and both pass the view to
 * onclick, which branches on the view id.
 */
package com.lorvenia.lbs.controller.client;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.refactor.library.SmoothCheckBox;

import com.lorvenia.lbs.R;

public class ServiceNoticeActivity$$ViewBinder<T extends com.lorvenia.lbs.controller.client.ServiceNoticeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so every id here must exist in the bound layout, or binding fails
   * with the field named in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // The debouncing listener ignores a repeat click that arrives before the first is handled, so
    // a quick tap cannot fire onclick twice for back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    view = finder.findRequiredView(source, R.id.orderid, "field 'orderid'");
    target.orderid = finder.castView(view, R.id.orderid, "field 'orderid'");
    // scb is cast to the field's SmoothCheckBox type, so the layout must declare that class under
    // this id.
    view = finder.findRequiredView(source, R.id.scb, "field 'scb'");
    target.scb = finder.castView(view, R.id.scb, "field 'scb'");
    view = finder.findRequiredView(source, R.id.order_noice, "field 'orderNoice'");
    target.orderNoice = finder.castView(view, R.id.order_noice, "field 'orderNoice'");
    view = finder.findRequiredView(source, R.id.serverid, "field 'serverid'");
    target.serverid = finder.castView(view, R.id.serverid, "field 'serverid'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    // pay is both a field and a click source, and the listener is attached to the same view that
    // is stored in pay.
    view = finder.findRequiredView(source, R.id.pay, "field 'pay' and method 'onclick'");
    target.pay = finder.castView(view, R.id.pay, "field 'pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  /**
   * Nulls each field set by bind, so the target keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.orderid = null;
    target.scb = null;
    target.orderNoice = null;
    target.serverid = null;
    target.notice = null;
    target.pay = null;
    target.content = null;
  }
}
