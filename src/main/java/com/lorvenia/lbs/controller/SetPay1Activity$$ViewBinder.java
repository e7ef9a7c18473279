/*
 * Looks up each required view of SetPay1Activity's layout in the source, casts it and stores it in
 * the matching field of the target, then forwards clicks on three of those views to
 * target.onclick. bind must run before the activity touches any of these fields. unbind clears the
 * same seventeen fields afterwards.
 */
package com.lorvenia.lbs.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class SetPay1Activity$$ViewBinder<T extends com.lorvenia.lbs.controller.SetPay1Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * A single local view is reused for every lookup. Each findRequiredView call fails with the
   * given description when the id is absent, so a layout missing one of these ids stops binding at
   * that field rather than leaving it null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // The listener is attached to the found view itself, so target.onclick receives that view and
    // branches on its id. The debouncing listener drops a second click that arrives before the
    // first is handled, so a double tap does not run onclick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout' and method 'onclick'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    // This is the second view wired to onclick; its id selects the save branch there.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = finder.castView(view, R.id.account, "field 'account'");
    view = finder.findRequiredView(source, R.id.text3, "field 'text3' and method 'onclick'");
    target.text3 = finder.castView(view, R.id.text3, "field 'text3'");
    // The third and last view wired to onclick; the other fourteen fields are stored without any
    // listener.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.ed_shenfezheng, "field 'edShenfezheng'");
    target.edShenfezheng = finder.castView(view, R.id.ed_shenfezheng, "field 'edShenfezheng'");
    view = finder.findRequiredView(source, R.id.ed_name, "field 'edName'");
    target.edName = finder.castView(view, R.id.ed_name, "field 'edName'");
    view = finder.findRequiredView(source, R.id.ed_phone, "field 'edPhone'");
    target.edPhone = finder.castView(view, R.id.ed_phone, "field 'edPhone'");
    view = finder.findRequiredView(source, R.id.ed_yinhang, "field 'edYinhang'");
    target.edYinhang = finder.castView(view, R.id.ed_yinhang, "field 'edYinhang'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.name_tit, "field 'nameTit'");
    target.nameTit = finder.castView(view, R.id.name_tit, "field 'nameTit'");
    view = finder.findRequiredView(source, R.id.account_name, "field 'accountName'");
    target.accountName = finder.castView(view, R.id.account_name, "field 'accountName'");
  }

  /**
   * Every field assigned in bind is set to null here, so the activity no longer holds its views.
   * The click listeners set on the views themselves are not removed.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.text1 = null;
    target.text2 = null;
    target.account = null;
    target.text3 = null;
    target.layout1 = null;
    target.edShenfezheng = null;
    target.edName = null;
    target.edPhone = null;
    target.edYinhang = null;
    target.layout2 = null;
    target.nameTit = null;
    target.accountName = null;
  }
}
