/*
 * Wires the views of a ForgetPwdActivity layout into its fields and clears them again. bind looks
 * up each id under source through the finder, casts the view to the field's declared type and
 * stores it on target. The back layout and the save button also get click listeners that forward
 * to target.onClick. unbind only nulls the fields. The class sits in the activity's package
 * because it writes the activity's package-private fields directly.
 */
package com.lorvenia.lbs.controller.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class ForgetPwdActivity$$ViewBinder<T extends com.lorvenia.lbs.controller.account.ForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent under
    // source, so every id bound below must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // Debouncing filters out rapid repeated clicks before they reach target.onClick; both
    // clickable views share that one handler, which tells them apart by view id.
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
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.edit1, "field 'edit1'");
    target.edit1 = finder.castView(view, R.id.edit1, "field 'edit1'");
    view = finder.findRequiredView(source, R.id.edit2, "field 'edit2'");
    target.edit2 = finder.castView(view, R.id.edit2, "field 'edit2'");
    view = finder.findRequiredView(source, R.id.edit3, "field 'edit3'");
    target.edit3 = finder.castView(view, R.id.edit3, "field 'edit3'");
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
  }

  /**
   * Nulling the fields lets the views be released once the activity is gone; the click listeners
   * set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.userName = null;
    target.edit1 = null;
    target.edit2 = null;
    target.edit3 = null;
    target.save = null;
    target.password = null;
  }
}
