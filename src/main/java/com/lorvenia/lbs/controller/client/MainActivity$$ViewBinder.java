/*
 * Connects MainActivity's annotated view fields to the inflated layout. bind looks up each id in
 * the given source, casts the view to the field's declared type and stores it on the activity. It
 * also attaches a debounced click listener to the eight views that feed the activity's single
 * onclick method. unbind sets the same fields back to null. bind has to run after the content view
 * is set, because every lookup is required and fails when an id is absent.
 */
package com.lorvenia.lbs.controller.client;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class MainActivity$$ViewBinder<T extends com.lorvenia.lbs.controller.client.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws when the source has no view with that id, and each castView
   * throws when the view is not of the field's type. In both cases the quoted description names
   * the field, so a layout change that drops or retypes a view fails here instead of leaving a
   * null or wrongly typed field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup, so each setOnClickListener call below acts on the
    // view found just before it, which is also the view just stored in the field.
    View view;
    view = finder.findRequiredView(source, R.id.bmapView, "field 'bmapView'");
    target.bmapView = finder.castView(view, R.id.bmapView, "field 'bmapView'");
    view = finder.findRequiredView(source, R.id.main_drawer, "field 'mainDrawer'");
    target.mainDrawer = finder.castView(view, R.id.main_drawer, "field 'mainDrawer'");
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    // The description also mentions the onclick method because this view gets a click listener,
    // which is why the view stays in the local and is used after the cast.
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // The debouncing listener drops a click that arrives before the re-enable posted by the
    // previous debounced click has run, so a quick double tap reaches onclick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the clicked view itself. onclick switches on its id, which is how all eight
          // listeners can share one handler method.
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_icon, "field 'toolbarIcon'");
    target.toolbarIcon = finder.castView(view, R.id.toolbar_icon, "field 'toolbarIcon'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onclick'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.left_layout, "field 'leftLayout'");
    target.leftLayout = finder.castView(view, R.id.left_layout, "field 'leftLayout'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onclick'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.myself, "field 'myself'");
    target.myself = finder.castView(view, R.id.myself, "field 'myself'");
    view = finder.findRequiredView(source, R.id.change, "field 'change' and method 'onclick'");
    target.change = finder.castView(view, R.id.change, "field 'change'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.gbslidebar, "field 'gbSlideBar'");
    target.gbSlideBar = finder.castView(view, R.id.gbslidebar, "field 'gbSlideBar'");
    view = finder.findRequiredView(source, R.id.l1, "field 'l1'");
    target.l1 = finder.castView(view, R.id.l1, "field 'l1'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // line is declared as a plain View, so the found view is stored without a cast.
    target.line = view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.progress_wheel, "field 'progressWheel'");
    target.progressWheel = finder.castView(view, R.id.progress_wheel, "field 'progressWheel'");
    view = finder.findRequiredView(source, R.id.refreshlayout, "field 'refreshlayout'");
    target.refreshlayout = finder.castView(view, R.id.refreshlayout, "field 'refreshlayout'");
    view = finder.findRequiredView(source, R.id.ServerType_list, "field 'ServerTypeList'");
    target.ServerTypeList = finder.castView(view, R.id.ServerType_list, "field 'ServerTypeList'");
    // The noAddress and hasAddress rows and their two checkboxes below each get their own
    // listener, but onclick treats each row and its checkbox as the same choice.
    view = finder.findRequiredView(source, R.id.no_address, "field 'noAddress' and method 'onclick'");
    target.noAddress = finder.castView(view, R.id.no_address, "field 'noAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.has_address, "field 'hasAddress' and method 'onclick'");
    target.hasAddress = finder.castView(view, R.id.has_address, "field 'hasAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.no_address_checkbox, "field 'noAddressCheckbox' and method 'onclick'");
    target.noAddressCheckbox = finder.castView(view, R.id.no_address_checkbox, "field 'noAddressCheckbox'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.has_address_checkbox, "field 'hasAddressCheckbox' and method 'onclick'");
    target.hasAddressCheckbox = finder.castView(view, R.id.has_address_checkbox, "field 'hasAddressCheckbox'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.acount, "field 'acount'");
    target.acount = finder.castView(view, R.id.acount, "field 'acount'");
  }

  /**
   * Clears only the field references, one for each field set in bind. The click listeners attached
   * in bind stay on the views, and any activity code reading these fields afterwards gets null.
   */
  @Override public void unbind(T target) {
    target.bmapView = null;
    target.mainDrawer = null;
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarIcon = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.address = null;
    target.leftLayout = null;
    target.mainLayout = null;
    target.avatar = null;
    target.nickname = null;
    target.head = null;
    target.myself = null;
    target.change = null;
    target.gbSlideBar = null;
    target.l1 = null;
    target.line = null;
    target.refresh = null;
    target.progressWheel = null;
    target.refreshlayout = null;
    target.ServerTypeList = null;
    target.noAddress = null;
    target.hasAddress = null;
    target.noAddressCheckbox = null;
    target.hasAddressCheckbox = null;
    target.acount = null;
  }
}
