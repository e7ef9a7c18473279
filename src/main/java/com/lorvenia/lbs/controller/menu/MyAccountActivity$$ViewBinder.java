/*
 * Fills the account screen's toolbar fields and its list from the given source, casting each view
 * to the target's field type. It sends clicks on the back area to the activity's onclick, and
 * unbind nulls the same six fields.
 */
package com.lorvenia.lbs.controller.menu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class MyAccountActivity$$ViewBinder<T extends com.lorvenia.lbs.controller.menu.MyAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    // This one lookup serves both the field and the click binding, so the listener below is
    // attached before view is reassigned.
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    // The my_account view must be a RecyclerView in the layout, or castView fails with an error
    // that names this field.
    view = finder.findRequiredView(source, R.id.my_account, "field 'myAccount'");
    target.myAccount = finder.castView(view, R.id.my_account, "field 'myAccount'");
  }

  @Override
  public void unbind(T target) {
    // Once these assignments run, the target holds no reference to its views, and any later use of
    // them meets null.
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.myAccount = null;
  }
}
