/*
 * Copies views from the inflated notice layout into NoticeActivity's fields and sends clicks on
 * five of them to its onclick method, while unbind clears the same fields again. For each id, bind
 * calls findRequiredView, which throws if the layout lacks that view, then casts the view to the
 * field's type. The quoted strings only name the field or method in that error message.
 */
package com.lorvenia.lbs.controller.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The type parameter accepts NoticeActivity or any subclass, so one binder serves both.
 */
public class NoticeActivity$$ViewBinder<T extends NoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local variable is reused for every lookup, and each listener below is attached to the
    // view found just before it.
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been posted, so a fast double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Every listener calls the same onclick, which tells the buttons apart by the view's id.
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onclick'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    view = finder.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onclick'");
    target.deleteBtn = finder.castView(view, R.id.delete_btn, "field 'deleteBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancle_btn, "field 'cancleBtn' and method 'onclick'");
    target.cancleBtn = finder.castView(view, R.id.cancle_btn, "field 'cancleBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onclick(p0);
      }
    });
    // Clicks on this panel reach onclick, which has no case for its id, so they do nothing there.
    view = finder.findRequiredView(source, R.id.delete_layout, "field 'deleteLayout' and method 'onclick'");
    target.deleteLayout = finder.castView(view, R.id.delete_layout, "field 'deleteLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onclick(p0);
      }
    });
    // The list gets no click listener here; its adapter and loading listeners are set in init.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  /**
   * unbind nulls every field that bind set, but the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.deleteBtn = null;
    target.cancleBtn = null;
    target.deleteLayout = null;
    target.recyclerview = null;
  }
}
