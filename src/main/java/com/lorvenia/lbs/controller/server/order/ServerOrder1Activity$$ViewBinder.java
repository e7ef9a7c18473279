/*
 * Connects the order screen's fields to the views of its inflated layout, and clears them again.
 * bind looks up each id in source, casts the view to the type the field declares and stores it on
 * target. Four of those views also get a listener that forwards taps to the target's single
 * onclick method, which tells them apart by view id. unbind sets the same 24 fields back to null,
 * so it belongs after bind, once the views are no longer in use.
 */
package com.lorvenia.lbs.controller.server.order;

import android.view.View;

import com.lorvenia.lbs.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ServerOrder1Activity$$ViewBinder<T extends ServerOrder1Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if an id is absent from the layout, ButterKnife raises an error
   * naming the quoted field, and no later field is set. The steps reuse one local view variable,
   * so each listener must be attached before the next lookup replaces it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    // castView converts to the field's declared type, so changing the widget class in the layout
    // breaks at the cast, not at the lookup.
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.age_layout, "field 'ageLayout'");
    target.ageLayout = finder.castView(view, R.id.age_layout, "field 'ageLayout'");
    view = finder.findRequiredView(source, R.id.user_address, "field 'userAddress'");
    target.userAddress = finder.castView(view, R.id.user_address, "field 'userAddress'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.user_layout, "field 'userLayout'");
    target.userLayout = finder.castView(view, R.id.user_layout, "field 'userLayout'");
    view = finder.findRequiredView(source, R.id.bmapView, "field 'bmapView'");
    target.bmapView = finder.castView(view, R.id.bmapView, "field 'bmapView'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onclick'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap on rl1 sends one accept request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onclick'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.agress_rl, "field 'agressRl'");
    target.agressRl = finder.castView(view, R.id.agress_rl, "field 'agressRl'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    // Taps on go_rl also reach onclick; the id of the tapped view, not the listener, decides what
    // happens there.
    view = finder.findRequiredView(source, R.id.go_rl, "field 'goRl' and method 'onclick'");
    target.goRl = finder.castView(view, R.id.go_rl, "field 'goRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    // back_layout shares the same handler, and onclick closes the screen when it sees this id.
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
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
    view = finder.findRequiredView(source, R.id.main_drawer, "field 'mainDrawer'");
    target.mainDrawer = finder.castView(view, R.id.main_drawer, "field 'mainDrawer'");
    view = finder.findRequiredView(source, R.id.user_address_title, "field 'userAddressTitle'");
    target.userAddressTitle = finder.castView(view, R.id.user_address_title, "field 'userAddressTitle'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on their views and
   * still refer to target.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.username = null;
    target.age = null;
    target.ageLayout = null;
    target.userAddress = null;
    target.date = null;
    target.status = null;
    target.userLayout = null;
    target.bmapView = null;
    target.address = null;
    target.tv1 = null;
    target.rl1 = null;
    target.tv2 = null;
    target.rl2 = null;
    target.agressRl = null;
    target.tv3 = null;
    target.goRl = null;
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.mainDrawer = null;
    target.userAddressTitle = null;
  }
}
