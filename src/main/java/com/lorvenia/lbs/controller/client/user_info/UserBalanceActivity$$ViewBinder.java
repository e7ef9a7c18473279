/*
 * Attaches the balance screen's views to its fields by resource id through the ButterKnife Finder,
 * casting each view to its field's type. back_layout is the only view that also gets a click
 * listener, which forwards to the target's onClick. unbind nulls the same nine fields that bind
 * assigns.
 */
package com.lorvenia.lbs.controller.client.user_info;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class UserBalanceActivity$$ViewBinder<T extends UserBalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, with the quoted description in its message, when the id is not in
    // the layout, so each field is non-null after bind.
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // The debouncing listener drops repeated clicks until the current one has been handled, so
    // back is processed once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    view = finder.findRequiredView(source, R.id.record_title, "field 'recordTitle'");
    target.recordTitle = finder.castView(view, R.id.record_title, "field 'recordTitle'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
    view = finder.findRequiredView(source, R.id.hint, "field 'hint'");
    target.hint = finder.castView(view, R.id.hint, "field 'hint'");
    view = finder.findRequiredView(source, R.id.balance, "field 'balance'");
    target.balance = finder.castView(view, R.id.balance, "field 'balance'");
  }

  /**
   * Only the field references are cleared; the listener on back_layout is left in place.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.recordTitle = null;
    target.line = null;
    target.hint = null;
    target.balance = null;
  }
}
