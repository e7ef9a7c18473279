/*
 * Copies views out of the inflated order screen into the matching fields of an OrderActivity and
 * wires three of them to its onclick handler. bind looks each view up by resource id, casts it to
 * the field's declared type and assigns it. unbind nulls those same twenty fields so the activity
 * stops holding them. bind must run after the layout is set, because every lookup is required and
 * fails if the id is absent from source.
 */
package com.lorvenia.lbs.controller.client.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which throws when the id is not found in source,
   * and castView, which fails when the view is not the field's type. The quoted text only names
   * the field in those error messages. The shared local view is reused so that each click listener
   * below attaches to the view just found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // The debouncing listener ignores a click that comes before clicks are re-enabled on the main
    // thread after the previous one, so a fast double tap on back reaches onclick once.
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
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.severname, "field 'severname'");
    target.severname = finder.castView(view, R.id.severname, "field 'severname'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.severphone, "field 'severphone'");
    target.severphone = finder.castView(view, R.id.severphone, "field 'severphone'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.jingyan, "field 'jingyan'");
    target.jingyan = finder.castView(view, R.id.jingyan, "field 'jingyan'");
    view = finder.findRequiredView(source, R.id.left, "field 'left'");
    target.left = finder.castView(view, R.id.left, "field 'left'");
    view = finder.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onclick'");
    target.leftLayout = finder.castView(view, R.id.left_layout, "field 'leftLayout'");
    // This is the same handler as back. onclick tells the three clickable views apart by their
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_rl, "field 'orderRl' and method 'onclick'");
    target.orderRl = finder.castView(view, R.id.order_rl, "field 'orderRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    view = finder.findRequiredView(source, R.id.shengao, "field 'shengao'");
    target.shengao = finder.castView(view, R.id.shengao, "field 'shengao'");
    view = finder.findRequiredView(source, R.id.tizhong, "field 'tizhong'");
    target.tizhong = finder.castView(view, R.id.tizhong, "field 'tizhong'");
  }

  /**
   * Clears exactly the fields bind set, in the same order. The click listeners stay attached to
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.text1 = null;
    target.severname = null;
    target.price = null;
    target.content = null;
    target.phone = null;
    target.severphone = null;
    target.sex = null;
    target.age = null;
    target.jingyan = null;
    target.left = null;
    target.leftLayout = null;
    target.orderRl = null;
    target.rl1 = null;
    target.shengao = null;
    target.tizhong = null;
  }
}
