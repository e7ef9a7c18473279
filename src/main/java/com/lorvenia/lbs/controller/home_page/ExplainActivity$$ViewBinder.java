/*
 * Binds the usage-instructions screen's toolbar views and its button layout to the fields of an
 * ExplainActivity, and clears them on unbind. Only the button layout gets a click handler.
 */
package com.lorvenia.lbs.controller.home_page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class ExplainActivity$$ViewBinder<T extends ExplainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view by id, casts it to the field's type and stores it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    // The description names both the field and the method, since this view also gets a click
    // listener.
    view = finder.findRequiredView(source, R.id.btn_layout, "field 'btnLayout' and method 'onClick'");
    target.btnLayout = finder.castView(view, R.id.btn_layout, "field 'btnLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Calls the activity's no-argument onClick, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  /**
   * Nulls all six bound fields.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.btnLayout = null;
  }
}
