/*
 * Connects the views of ServerIncomeActivity's layout to its fields and sends clicks on six of
 * them to its single onclick handler. bind looks up each id in source, casts the view to the
 * field's declared type and stores it on target. For back_layout, toolbar_right, change_layout,
 * delete_btn, cancle_btn and delete_layout it also installs a debouncing listener that passes the
 * clicked view to target.onclick, which tells them apart by id. unbind clears the twelve fields,
 * so bind must run again before they are read.
 */
package com.lorvenia.lbs.controller.server;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class ServerIncomeActivity$$ViewBinder<T extends com.lorvenia.lbs.controller.server.ServerIncomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, and the quoted text names the field
   * in that error. A layout lacking any of these twelve ids therefore fails here, rather than
   * later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // DebouncingOnClickListener drops further clicks until its re-enable post has run on the main
    // thread, so a fast double tap on back_layout reaches onclick once. The listener calls onclick
    // on the final target captured when bind ran.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onclick'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.change, "field 'change'");
    target.change = finder.castView(view, R.id.change, "field 'change'");
    view = finder.findRequiredView(source, R.id.change_layout, "field 'changeLayout' and method 'onclick'");
    target.changeLayout = finder.castView(view, R.id.change_layout, "field 'changeLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.income_layout, "field 'incomeLayout'");
    target.incomeLayout = finder.castView(view, R.id.income_layout, "field 'incomeLayout'");
    view = finder.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onclick'");
    target.deleteBtn = finder.castView(view, R.id.delete_btn, "field 'deleteBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cancle_btn, "field 'cancleBtn' and method 'onclick'");
    target.cancleBtn = finder.castView(view, R.id.cancle_btn, "field 'cancleBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    // delete_layout is routed to onclick too, but onclick has no case for its id, so taps on it
    // change nothing.
    view = finder.findRequiredView(source, R.id.delete_layout, "field 'deleteLayout' and method 'onclick'");
    target.deleteLayout = finder.castView(view, R.id.delete_layout, "field 'deleteLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views and still hold
   * target.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.recyclerview = null;
    target.change = null;
    target.changeLayout = null;
    target.incomeLayout = null;
    target.deleteBtn = null;
    target.cancleBtn = null;
    target.deleteLayout = null;
  }
}
