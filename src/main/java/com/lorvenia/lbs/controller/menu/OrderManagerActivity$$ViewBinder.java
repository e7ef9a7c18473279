/*
 * Looks up each view of an OrderManagerActivity by resource id, casts it into the matching field
 * of the activity, and routes clicks on the back layout and the two tab rows to the activity's
 * onclick. unbind clears the same ten fields. bind must run before the activity reads any of these
 * fields, and after unbind they are null again.
 */
package com.lorvenia.lbs.controller.menu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class OrderManagerActivity$$ViewBinder<T extends OrderManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the inflated
    // layout, so a layout change that drops one of these ids shows up here rather than as a null
    // field later.
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too quickly, so a
    // double tap on back or on a tab reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onclick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    // r1 and r2 get the same handler as back_layout; onclick tells the three apart by view id.
    view = finder.findRequiredView(source, R.id.r1, "field 'r1' and method 'onclick'");
    target.r1 = finder.castView(view, R.id.r1, "field 'r1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onclick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.r2, "field 'r2' and method 'onclick'");
    target.r2 = finder.castView(view, R.id.r2, "field 'r2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onclick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.expandlistview, "field 'expandlistview'");
    target.expandlistview = finder.castView(view, R.id.expandlistview, "field 'expandlistview'");
  }

  /**
   * Clears every field that bind assigned, so the activity no longer holds the old views.
   */
  @Override
  public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.text1 = null;
    target.r1 = null;
    target.text2 = null;
    target.r2 = null;
    target.expandlistview = null;
  }
}
