/*
 * Binds the LoginActivity layout's views into its fields and clears them on unbind. Each id is
 * looked up under source, cast to the field's type and assigned to target. The login and register
 * buttons and the forgot-password text also forward debounced clicks to target.onClick, which
 * tells them apart by id.
 */
package com.lorvenia.lbs.controller.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class LoginActivity$$ViewBinder<T extends com.lorvenia.lbs.controller.account.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the id is not found under source.
    view = finder.findRequiredView(source, R.id.up_user_icon, "field 'upUserIcon'");
    target.upUserIcon = finder.castView(view, R.id.up_user_icon, "field 'upUserIcon'");
    // The id and the field name differ here: login_email fills ed_username, and login_password
    // below fills ed_password, so renaming either side means changing this mapping.
    view = finder.findRequiredView(source, R.id.login_email, "field 'ed_username'");
    target.ed_username = finder.castView(view, R.id.login_email, "field 'ed_username'");
    view = finder.findRequiredView(source, R.id.up_email_icon, "field 'upEmailIcon'");
    target.upEmailIcon = finder.castView(view, R.id.up_email_icon, "field 'upEmailIcon'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'ed_password'");
    target.ed_password = finder.castView(view, R.id.login_password, "field 'ed_password'");
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
    target.register = finder.castView(view, R.id.register, "field 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
    target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // inLayout is bound but gets no click listener.
    view = finder.findRequiredView(source, R.id.in_layout, "field 'inLayout'");
    target.inLayout = finder.castView(view, R.id.in_layout, "field 'inLayout'");
  }

  /**
   * Only the eight fields are nulled; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.upUserIcon = null;
    target.ed_username = null;
    target.upEmailIcon = null;
    target.ed_password = null;
    target.login = null;
    target.register = null;
    target.tvForget = null;
    target.inLayout = null;
  }
}
