/*
 * Connects RegisterActivity's eighteen view fields to its layout, and sends clicks on the back
 * area and the submit button to the activity's onclick. bind runs from ButterKnife.bind(this)
 * after setContentView. The activity's initListener then attaches listeners to segmented and
 * gendergroup, so those fields must already be filled here. unbind nulls the same fields.
 */
package com.lorvenia.lbs.controller.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up by id and cast to its field's type. An id missing from
     * activity_register, or a view of an incompatible class, fails here with the quoted field name
     * in the error.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
        target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
        view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
        target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
        // The debounced listener ignores a second tap on back that arrives before the first has
        // been handled, then passes the clicked view to onclick.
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
        view = finder.findRequiredView(source, R.id.reg_username, "field 'regUsername'");
        target.regUsername = finder.castView(view, R.id.reg_username, "field 'regUsername'");
        view = finder.findRequiredView(source, R.id.reg_password1, "field 'regPassword1'");
        target.regPassword1 = finder.castView(view, R.id.reg_password1, "field 'regPassword1'");
        view = finder.findRequiredView(source, R.id.reg_password2, "field 'regPassword2'");
        target.regPassword2 = finder.castView(view, R.id.reg_password2, "field 'regPassword2'");
        // Submit is the only other clickable view. The debounce means one rapid double tap reaches
        // onclick once, so that tap does not send the sign-up request twice.
        view = finder.findRequiredView(source, R.id.submit_verification, "field 'submitVerification' and method 'onclick'");
        target.submitVerification = finder.castView(view, R.id.submit_verification, "field 'submitVerification'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The ids of button21 and button22, together with those of boy and girl, are the cases in
        // the activity's onCheckedChanged, so these ids must stay as they are.
        view = finder.findRequiredView(source, R.id.button21, "field 'button21'");
        target.button21 = finder.castView(view, R.id.button21, "field 'button21'");
        view = finder.findRequiredView(source, R.id.button22, "field 'button22'");
        target.button22 = finder.castView(view, R.id.button22, "field 'button22'");
        // Cast to the SegmentedGroup library type. The view in the layout must be that class or a
        // subclass, or castView fails.
        view = finder.findRequiredView(source, R.id.segmented, "field 'segmented'");
        target.segmented = finder.castView(view, R.id.segmented, "field 'segmented'");
        view = finder.findRequiredView(source, R.id.reg_nickname, "field 'regNickname'");
        target.regNickname = finder.castView(view, R.id.reg_nickname, "field 'regNickname'");
        view = finder.findRequiredView(source, R.id.boy, "field 'boy'");
        target.boy = finder.castView(view, R.id.boy, "field 'boy'");
        view = finder.findRequiredView(source, R.id.girl, "field 'girl'");
        target.girl = finder.castView(view, R.id.girl, "field 'girl'");
        // gendergroup is the RadioGroup whose check changes set the activity's sex value through
        // onCheckedChanged.
        view = finder.findRequiredView(source, R.id.gendergroup, "field 'gendergroup'");
        target.gendergroup = finder.castView(view, R.id.gendergroup, "field 'gendergroup'");
        view = finder.findRequiredView(source, R.id.sex_layout, "field 'sexLayout'");
        target.sexLayout = finder.castView(view, R.id.sex_layout, "field 'sexLayout'");
        view = finder.findRequiredView(source, R.id.bar_layout, "field 'barLayout'");
        target.barLayout = finder.castView(view, R.id.bar_layout, "field 'barLayout'");
    }

    /**
     * Nulls all eighteen fields so the activity drops its view references. The listeners that bind
     * set stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.toolbarLeft = null;
        target.backLayout = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbarRightLayout = null;
        target.regUsername = null;
        target.regPassword1 = null;
        target.regPassword2 = null;
        target.submitVerification = null;
        target.button21 = null;
        target.button22 = null;
        target.segmented = null;
        target.regNickname = null;
        target.boy = null;
        target.girl = null;
        target.gendergroup = null;
        target.sexLayout = null;
        target.barLayout = null;
    }
}
