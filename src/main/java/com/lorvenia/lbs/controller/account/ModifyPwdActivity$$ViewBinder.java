/*
 * Connects ModifyPwdActivity's view fields to the views of its inflated layout, and sends clicks
 * on the back area and the save button to the activity's onclick method. ButterKnife.bind(this) in
 * the activity finds this binder for the activity's class and calls bind once the content view
 * exists. unbind clears the same nineteen fields afterwards. The layout must contain every listed
 * id, each with a view type that fits its field.
 */
package com.lorvenia.lbs.controller.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class ModifyPwdActivity$$ViewBinder<T extends ModifyPwdActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an error naming the quoted field when the id is absent, and
     * castView fails the same way when the view's type does not fit the field. A layout change
     * that drops or retypes a view therefore fails on the first bind instead of leaving a null
     * field for later.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
        target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
        // The description names both the field and the click method, so an error for a missing
        // back_layout reports both uses.
        view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
        target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a fast double tap on back calls onclick only once. The clicked view is
        // passed on, and onclick switches on its id.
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
        view = finder.findRequiredView(source, R.id.phone_str, "field 'phoneStr'");
        target.phoneStr = finder.castView(view, R.id.phone_str, "field 'phoneStr'");
        view = finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
        target.editPassword = finder.castView(view, R.id.edit_password, "field 'editPassword'");
        view = finder.findRequiredView(source, R.id.delete1, "field 'delete1'");
        target.delete1 = finder.castView(view, R.id.delete1, "field 'delete1'");
        view = finder.findRequiredView(source, R.id.phone_str2, "field 'phoneStr2'");
        target.phoneStr2 = finder.castView(view, R.id.phone_str2, "field 'phoneStr2'");
        view = finder.findRequiredView(source, R.id.edit_password1, "field 'editPassword1'");
        target.editPassword1 = finder.castView(view, R.id.edit_password1, "field 'editPassword1'");
        view = finder.findRequiredView(source, R.id.delete2, "field 'delete2'");
        target.delete2 = finder.castView(view, R.id.delete2, "field 'delete2'");
        view = finder.findRequiredView(source, R.id.phone_str3, "field 'phoneStr3'");
        target.phoneStr3 = finder.castView(view, R.id.phone_str3, "field 'phoneStr3'");
        view = finder.findRequiredView(source, R.id.edit_password3, "field 'editPassword3'");
        target.editPassword3 = finder.castView(view, R.id.edit_password3, "field 'editPassword3'");
        view = finder.findRequiredView(source, R.id.delete3, "field 'delete3'");
        target.delete3 = finder.castView(view, R.id.delete3, "field 'delete3'");
        view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
        target.layout = finder.castView(view, R.id.layout, "field 'layout'");
        view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onclick'");
        target.save = finder.castView(view, R.id.save, "field 'save'");
        // Save takes the same route: the debounce keeps one rapid double tap from submitting the
        // password change twice, and onclick tells it apart from back by R.id.save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // rl1 is the row the activity hides when it is started with style 1. All three rows are
        // still bound, because a GONE view stays in the view hierarchy and can be found.
        view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
        target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
        view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
        target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
        view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
        target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
    }

    /**
     * Nulls every field that bind set, in the same order, so the activity no longer references its
     * views. The click listeners set in bind stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.toolbarLeft = null;
        target.backLayout = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbarRightLayout = null;
        target.phoneStr = null;
        target.editPassword = null;
        target.delete1 = null;
        target.phoneStr2 = null;
        target.editPassword1 = null;
        target.delete2 = null;
        target.phoneStr3 = null;
        target.editPassword3 = null;
        target.delete3 = null;
        target.layout = null;
        target.save = null;
        target.rl1 = null;
        target.rl2 = null;
        target.rl3 = null;
    }
}
