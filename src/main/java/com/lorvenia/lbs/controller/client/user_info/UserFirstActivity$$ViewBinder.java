/*
 * Wires UserFirstActivity's layout into the activity's fields. bind finds each view by its R.id in
 * source, casts it into the matching target field, and hooks three views (back_layout, avatar,
 * save_btn) to the one target.onclick handler. unbind clears the same seventeen fields so the
 * activity stops holding those views. bind needs the layout to be in place already, which
 * UserFirstActivity ensures by calling ButterKnife.bind after setContentView.
 */
package com.lorvenia.lbs.controller.client.user_info;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class UserFirstActivity$$ViewBinder<T extends com.lorvenia.lbs.controller.client.user_info.UserFirstActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once when the id is absent from the layout, so a missing view is
    // reported here instead of leaving a null field; the string names the field in that error.
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    // castView casts to the field's declared type, here ImageView, and reports the same field name
    // if the view is of another type.
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // The listener is set on the local view just looked up, so it must be attached before view is
    // reassigned by the next lookup. DebouncingOnClickListener drops further clicks until the
    // current one has been handled.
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
    // The avatar shares the same onclick handler as back_layout and save_btn, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onclick'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.age_str, "field 'ageStr'");
    target.ageStr = finder.castView(view, R.id.age_str, "field 'ageStr'");
    view = finder.findRequiredView(source, R.id.ed_age, "field 'edAge'");
    target.edAge = finder.castView(view, R.id.ed_age, "field 'edAge'");
    view = finder.findRequiredView(source, R.id.age_layout, "field 'ageLayout'");
    target.ageLayout = finder.castView(view, R.id.age_layout, "field 'ageLayout'");
    view = finder.findRequiredView(source, R.id.city_str, "field 'cityStr'");
    target.cityStr = finder.castView(view, R.id.city_str, "field 'cityStr'");
    view = finder.findRequiredView(source, R.id.ed_city, "field 'edCity'");
    target.edCity = finder.castView(view, R.id.ed_city, "field 'edCity'");
    view = finder.findRequiredView(source, R.id.city_layout, "field 'cityLayout'");
    target.cityLayout = finder.castView(view, R.id.city_layout, "field 'cityLayout'");
    view = finder.findRequiredView(source, R.id.address_str, "field 'addressStr'");
    target.addressStr = finder.castView(view, R.id.address_str, "field 'addressStr'");
    view = finder.findRequiredView(source, R.id.ed_address, "field 'edAddress'");
    target.edAddress = finder.castView(view, R.id.ed_address, "field 'edAddress'");
    view = finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
    target.addressLayout = finder.castView(view, R.id.address_layout, "field 'addressLayout'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    // save_btn is the last of the three clickable views.
    view = finder.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onclick'");
    target.saveBtn = finder.castView(view, R.id.save_btn, "field 'saveBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.avatar = null;
    target.ageStr = null;
    target.edAge = null;
    target.ageLayout = null;
    target.cityStr = null;
    target.edCity = null;
    target.cityLayout = null;
    target.addressStr = null;
    target.edAddress = null;
    target.addressLayout = null;
    target.head = null;
    target.saveBtn = null;
  }
}
