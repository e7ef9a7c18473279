/*
 * Binds the user-modify screen's views to the fields of a UserModifyActivity and releases them
 * again. bind looks up each view by resource id through the Finder, casts it to the field's
 * declared type and stores it on the target. The back layout and the save button also get a
 * debouncing click listener that calls target.onclick. unbind clears the same fields.
 */
package com.lorvenia.lbs.controller.client.user_info;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class UserModifyActivity$$ViewBinder<T extends UserModifyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once the activity's layout is inflated. Each findRequiredView call carries a description
   * string naming the field, which Butter Knife uses in its error if the id is not in the layout.
   * castView then casts the view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    // The back layout is both stored and given a click listener, so its id reaches onclick's
    // back_layout case.
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // DebouncingOnClickListener drops further clicks that come in the same frame, so a quick
    // double tap calls onclick once.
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
    view = finder.findRequiredView(source, R.id.edit1, "field 'edit1'");
    target.edit1 = finder.castView(view, R.id.edit1, "field 'edit1'");
    view = finder.findRequiredView(source, R.id.phone_str, "field 'phoneStr'");
    target.phoneStr = finder.castView(view, R.id.phone_str, "field 'phoneStr'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.yanzhengma, "field 'yanzhengma'");
    target.yanzhengma = finder.castView(view, R.id.yanzhengma, "field 'yanzhengma'");
    view = finder.findRequiredView(source, R.id.yanzheng_str, "field 'yanzhengStr'");
    target.yanzhengStr = finder.castView(view, R.id.yanzheng_str, "field 'yanzhengStr'");
    view = finder.findRequiredView(source, R.id.edit_yanzheng, "field 'editYanzheng'");
    target.editYanzheng = finder.castView(view, R.id.edit_yanzheng, "field 'editYanzheng'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    // The save button is wired the same way as the back layout, so taps reach onclick's save case.
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onclick'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding its views. Using the fields
   * after this call gives null.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.edit1 = null;
    target.phoneStr = null;
    target.editPhone = null;
    target.yanzhengma = null;
    target.yanzhengStr = null;
    target.editYanzheng = null;
    target.layout2 = null;
    target.save = null;
    target.layout1 = null;
  }
}
