/*
 * Connects the popup's layout to its fields and click handler. bind looks up four required views
 * by id, stores each into the matching field of the target, and gives each a debounced listener
 * that forwards to target.onclick. unbind clears the four fields again.
 */
package com.lorvenia.lbs.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class PhotoImagerActivity$$ViewBinder<T extends PhotoImagerActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field and method description if the layout lacks this
    // id.
    view = finder.findRequiredView(source, R.id.paizhao, "field 'paizhao' and method 'onclick'");
    target.paizhao = finder.castView(view, R.id.paizhao, "field 'paizhao'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run another pass,
    // so a double tap triggers onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiangce, "field 'xiangce' and method 'onclick'");
    target.xiangce = finder.castView(view, R.id.xiangce, "field 'xiangce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onclick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parent, "field 'parent' and method 'onclick'");
    target.parent = finder.castView(view, R.id.parent, "field 'parent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared. The click listeners stay attached to the views.
    target.paizhao = null;
    target.xiangce = null;
    target.cancel = null;
    target.parent = null;
  }
}
