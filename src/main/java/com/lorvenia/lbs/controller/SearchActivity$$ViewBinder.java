/*
 * Connects the views of SearchActivity's layout to its fields and sends clicks on two of them to
 * its onClick method. bind looks up each view by id under the given source, casts it to the
 * field's declared type and stores it on the target. For check and back_layout it also installs a
 * click listener that forwards to target.onClick. unbind sets every field that bind filled back to
 * null. bind needs the layout already inflated, and unbind clears references without detaching the
 * listeners.
 */
package com.lorvenia.lbs.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.lorvenia.lbs.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a missing id stops binding with an error that quotes the
   * description string passed in.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bmapView, "field 'bmapView'");
    target.bmapView = finder.castView(view, R.id.bmapView, "field 'bmapView'");
    view = finder.findRequiredView(source, R.id.call, "field 'call'");
    target.call = finder.castView(view, R.id.call, "field 'call'");
    // The description names both the field and onClick because this view is stored and also gets a
    // listener.
    view = finder.findRequiredView(source, R.id.check, "field 'check' and method 'onClick'");
    target.check = finder.castView(view, R.id.check, "field 'check'");
    // The debouncing listener drops a click that comes in while an earlier one is still pending,
    // so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.caozuo_layout, "field 'caozuoLayout'");
    target.caozuoLayout = finder.castView(view, R.id.caozuo_layout, "field 'caozuoLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.main_drawer, "field 'mainDrawer'");
    target.mainDrawer = finder.castView(view, R.id.main_drawer, "field 'mainDrawer'");
  }

  /**
   * Clears the same twelve fields that bind set, so the activity no longer holds references to the
   * views.
   */
  @Override public void unbind(T target) {
    target.bmapView = null;
    target.call = null;
    target.check = null;
    target.caozuoLayout = null;
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.address = null;
    target.mainLayout = null;
    target.mainDrawer = null;
  }
}
