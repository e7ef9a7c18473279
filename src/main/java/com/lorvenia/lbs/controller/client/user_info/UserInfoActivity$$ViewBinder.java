/*
 * Connects the views of the user info layout to the fields of a UserInfoActivity and routes taps
 * on six of those views to its onclick method. bind walks the view tree passed as source. For each
 * id it looks up the view, casts it to the field's declared type and stores it on the target.
 * unbind later sets the same nineteen fields back to null. Every lookup is required, so the layout
 * must already be in place when bind runs, and a missing id fails the whole bind.
 */
package com.lorvenia.lbs.controller.client.user_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.view.component.RoundImageView;

/**
 * The type bound lets this binder serve UserInfoActivity or a subclass. Fields are assigned
 * directly, so the activity's bound fields cannot be private.
 */
public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup, so for each clickable view the order find, cast,
   * then setOnClickListener must stay together before the next lookup overwrites it. Each
   * description string names the field and any method, and is used in the error raised when a view
   * is absent or of the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // Debounced listener: a click arriving before the listener re-enables itself on the main
    // thread is dropped, so a fast double tap on back finishes the screen once. It captures
    // target, which is why the parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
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
    view = finder.findRequiredView(source, R.id.moren_iamge, "field 'morenIamge'");
    target.morenIamge = finder.castView(view, R.id.moren_iamge, "field 'morenIamge'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onclick'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    // Avatar taps reach onclick, which opens the photo popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.nickname_layout, "field 'nicknameLayout' and method 'onclick'");
    target.nicknameLayout = finder.castView(view, R.id.nickname_layout, "field 'nicknameLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    // sexLayout is bound but gets no listener, so tapping the sex row does nothing.
    view = finder.findRequiredView(source, R.id.sex_layout, "field 'sexLayout'");
    target.sexLayout = finder.castView(view, R.id.sex_layout, "field 'sexLayout'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout' and method 'onclick'");
    target.phoneLayout = finder.castView(view, R.id.phone_layout, "field 'phoneLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout' and method 'onclick'");
    target.addressLayout = finder.castView(view, R.id.address_layout, "field 'addressLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.age_title, "field 'ageTitle'");
    target.ageTitle = finder.castView(view, R.id.age_title, "field 'ageTitle'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.age_layout, "field 'ageLayout' and method 'onclick'");
    target.ageLayout = finder.castView(view, R.id.age_layout, "field 'ageLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Clears the nineteen references written in bind so the activity no longer holds the views. The
   * click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.morenIamge = null;
    target.avatar = null;
    target.head = null;
    target.nickname = null;
    target.nicknameLayout = null;
    target.sex = null;
    target.sexLayout = null;
    target.phone = null;
    target.phoneLayout = null;
    target.address = null;
    target.addressLayout = null;
    target.ageTitle = null;
    target.age = null;
    target.ageLayout = null;
  }
}
