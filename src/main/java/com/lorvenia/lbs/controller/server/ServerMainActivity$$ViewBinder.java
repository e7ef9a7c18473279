/*
 * Wires a ServerMainActivity to its inflated layout: bind looks up 22 views by resource id, casts
 * each to the type of its field and stores it, and for six of them (rl1, rl2, backLayout,
 * toolbarRight, avatar, change) also installs a click listener that forwards to the activity's
 * single onclick method. unbind sets the same 22 fields back to null. The activity calls bind
 * before init, so every field it touches there is already set.
 */
package com.lorvenia.lbs.controller.server;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.lorvenia.lbs.R;
import com.lorvenia.lbs.view.component.MyRecyclerView;
import com.lorvenia.lbs.view.component.RoundImageView;

public class ServerMainActivity$$ViewBinder<T extends ServerMainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup throws when the id is absent from source, and castView throws when the
   * found view is not assignable to the field's type. A layout change that drops or retypes one of
   * these views therefore stops binding at that view instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own lookup, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.bmapView, "field 'bmapView'");
    target.bmapView = finder.castView(view, R.id.bmapView, "field 'bmapView'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    // The description names both the field and the click method; it is only used in the error
    // raised when the id is missing.
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onclick'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    // Debounced listener: repeated taps that arrive before the view's posted re-enable runs are
    // dropped, and the activity's switch on the view id decides what a tap does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onclick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onclick'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onclick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onclick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_icon, "field 'toolbarIcon'");
    target.toolbarIcon = finder.castView(view, R.id.toolbar_icon, "field 'toolbarIcon'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onclick'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onclick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onclick'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onclick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.change, "field 'change' and method 'onclick'");
    target.change = finder.castView(view, R.id.change, "field 'change'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onclick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.left_layout, "field 'leftLayout'");
    target.leftLayout = finder.castView(view, R.id.left_layout, "field 'leftLayout'");
    view = finder.findRequiredView(source, R.id.main_drawer, "field 'mainDrawer'");
    target.mainDrawer = finder.castView(view, R.id.main_drawer, "field 'mainDrawer'");
    view = finder.findRequiredView(source, R.id.myself, "field 'myself'");
    target.myself = finder.castView(view, R.id.myself, "field 'myself'");
    view = finder.findRequiredView(source, R.id.refreshlayout, "field 'refreshlayout'");
    target.refreshlayout = finder.castView(view, R.id.refreshlayout, "field 'refreshlayout'");
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = finder.castView(view, R.id.account, "field 'account'");
  }

  /**
   * Only the fields are cleared; the click listeners stay set on the views.
   */
  @Override public void unbind(T target) {
    target.bmapView = null;
    target.tv1 = null;
    target.rl1 = null;
    target.tv2 = null;
    target.rl2 = null;
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarIcon = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.address = null;
    target.mainLayout = null;
    target.avatar = null;
    target.nickname = null;
    target.head = null;
    target.change = null;
    target.leftLayout = null;
    target.mainDrawer = null;
    target.myself = null;
    target.refreshlayout = null;
    target.account = null;
  }
}
