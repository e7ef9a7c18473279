/*
 * Attaches the secondary-password screen's views to its fields and routes its two clickable views
 * to its onClick, then clears those fields again on unbind. bind looks up each view by resource id
 * in source through the ButterKnife Finder, casts it to the field's type and stores it on the
 * target. The quoted string names the field, and the method where one is wired, so a failed lookup
 * or cast can report which binding broke. unbind nulls exactly the twelve fields that bind
 * assigns.
 */
package com.lorvenia.lbs.controller.client.user_info;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class ModifySecondaryPWActivity$$ViewBinder<T extends ModifySecondaryPWActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout, so
    // every field below is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    // The description mentions the method as well because this view both fills a field and
    // receives a click listener.
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap on back runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Both back_layout and save call the same target.onClick, which tells them apart by view
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    view = finder.findRequiredView(source, R.id.edit1, "field 'edit1'");
    target.edit1 = finder.castView(view, R.id.edit1, "field 'edit1'");
    view = finder.findRequiredView(source, R.id.edit2, "field 'edit2'");
    target.edit2 = finder.castView(view, R.id.edit2, "field 'edit2'");
    view = finder.findRequiredView(source, R.id.edit3, "field 'edit3'");
    target.edit3 = finder.castView(view, R.id.edit3, "field 'edit3'");
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    // The save button gets its own debounced listener, so a double tap does not send two update
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.question_title1, "field 'questionTitle1'");
    target.questionTitle1 = finder.castView(view, R.id.question_title1, "field 'questionTitle1'");
    view = finder.findRequiredView(source, R.id.question_title2, "field 'questionTitle2'");
    target.questionTitle2 = finder.castView(view, R.id.question_title2, "field 'questionTitle2'");
    view = finder.findRequiredView(source, R.id.question_title3, "field 'questionTitle3'");
    target.questionTitle3 = finder.castView(view, R.id.question_title3, "field 'questionTitle3'");
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.edit1 = null;
    target.edit2 = null;
    target.edit3 = null;
    target.save = null;
    target.questionTitle1 = null;
    target.questionTitle2 = null;
    target.questionTitle3 = null;
  }
}
