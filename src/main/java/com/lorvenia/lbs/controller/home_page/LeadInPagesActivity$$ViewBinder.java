/*
 * Binds the lead-in ViewPager to LeadInPagesActivity.viewpage, and nulls the field on unbind.
 */
package com.lorvenia.lbs.controller.home_page;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

public class LeadInPagesActivity$$ViewBinder<T extends LeadInPagesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpage, "field 'viewpage'");
    target.viewpage = finder.castView(view, R.id.viewpage, "field 'viewpage'");
  }

  @Override public void unbind(T target) {
    target.viewpage = null;
  }
}
