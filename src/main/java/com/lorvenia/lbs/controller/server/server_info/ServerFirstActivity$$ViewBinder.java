/*
 * Binds ServerFirstActivity's view fields to its inflated layout and later releases them. bind
 * goes through the layout ids one at a time. For each id it finds the view with the Finder in
 * source, casts it to the field's declared type and stores it on target. Three views also get
 * click listeners that forward to target.onclick: the back layout, the toolbar's right layout and
 * the avatar. unbind clears every field that bind set, so it belongs after bind, once the activity
 * no longer uses its views.
 */
package com.lorvenia.lbs.controller.server.server_info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.view.component.RoundImageView;

public class ServerFirstActivity$$ViewBinder<T extends ServerFirstActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is the activity whose fields are filled, and source is what the Finder searches. Every
   * lookup uses findRequiredView, so an id missing from the layout stops binding with an exception
   * whose message carries the quoted field description. Fields assigned before that point stay
   * set, and later ones stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every id. Each view is first found and then cast, so a view whose
    // type does not match its field fails in castView, and the message names that field.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    // The description names both the field and the method, because this view is stored on
    // backLayout and also wired to onclick.
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // quick double tap on the back layout is handled once. The anonymous listener captures target,
    // which is why the parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // onclick switches on the id of the view it gets, so passing the clicked view through lets
        // one method serve all three listeners.
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout' and method 'onclick'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    // Same forwarding as for the back layout; in the activity, a click here starts the commit
    // step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onclick'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    // In the activity, a click on the avatar opens the photo popup at the bottom of the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The views from here on get no listeners and are only assigned. Most form rows come as a
    // label, an edit field and a container layout (age, work time, phone, city, address, tizhong,
    // shengao). Place has only a label and a layout.
    view = finder.findRequiredView(source, R.id.age_str, "field 'ageStr'");
    target.ageStr = finder.castView(view, R.id.age_str, "field 'ageStr'");
    view = finder.findRequiredView(source, R.id.ed_age, "field 'edAge'");
    target.edAge = finder.castView(view, R.id.ed_age, "field 'edAge'");
    view = finder.findRequiredView(source, R.id.age_layout, "field 'ageLayout'");
    target.ageLayout = finder.castView(view, R.id.age_layout, "field 'ageLayout'");
    view = finder.findRequiredView(source, R.id.worktime_str, "field 'worktimeStr'");
    target.worktimeStr = finder.castView(view, R.id.worktime_str, "field 'worktimeStr'");
    view = finder.findRequiredView(source, R.id.ed_worktime, "field 'edWorktime'");
    target.edWorktime = finder.castView(view, R.id.ed_worktime, "field 'edWorktime'");
    view = finder.findRequiredView(source, R.id.worktime_layout, "field 'worktimeLayout'");
    target.worktimeLayout = finder.castView(view, R.id.worktime_layout, "field 'worktimeLayout'");
    view = finder.findRequiredView(source, R.id.telphone_str, "field 'telphoneStr'");
    target.telphoneStr = finder.castView(view, R.id.telphone_str, "field 'telphoneStr'");
    view = finder.findRequiredView(source, R.id.ed_telphone, "field 'edTelphone'");
    target.edTelphone = finder.castView(view, R.id.ed_telphone, "field 'edTelphone'");
    view = finder.findRequiredView(source, R.id.telphone_layout, "field 'telphoneLayout'");
    target.telphoneLayout = finder.castView(view, R.id.telphone_layout, "field 'telphoneLayout'");
    view = finder.findRequiredView(source, R.id.city_str, "field 'cityStr'");
    target.cityStr = finder.castView(view, R.id.city_str, "field 'cityStr'");
    view = finder.findRequiredView(source, R.id.ed_city, "field 'edCity'");
    target.edCity = finder.castView(view, R.id.ed_city, "field 'edCity'");
    view = finder.findRequiredView(source, R.id.city_layout, "field 'cityLayout'");
    target.cityLayout = finder.castView(view, R.id.city_layout, "field 'cityLayout'");
    view = finder.findRequiredView(source, R.id.address_str, "field 'addressStr'");
    target.addressStr = finder.castView(view, R.id.address_str, "field 'addressStr'");
    view = finder.findRequiredView(source, R.id.ed_address, "field 'edAddress'");
    target.edAddress = finder.castView(view, R.id.ed_address, "field 'edAddress'");
    view = finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
    target.addressLayout = finder.castView(view, R.id.address_layout, "field 'addressLayout'");
    view = finder.findRequiredView(source, R.id.place_str, "field 'placeStr'");
    target.placeStr = finder.castView(view, R.id.place_str, "field 'placeStr'");
    view = finder.findRequiredView(source, R.id.place_layout, "field 'placeLayout'");
    target.placeLayout = finder.castView(view, R.id.place_layout, "field 'placeLayout'");
    // head, serverType and the yes/no radio buttons are used by the activity. serverType receives
    // the picker view that init adds, and yes decides the is_place value when the form is
    // committed.
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.server_type, "field 'serverType'");
    target.serverType = finder.castView(view, R.id.server_type, "field 'serverType'");
    view = finder.findRequiredView(source, R.id.yes, "field 'yes'");
    target.yes = finder.castView(view, R.id.yes, "field 'yes'");
    view = finder.findRequiredView(source, R.id.no, "field 'no'");
    target.no = finder.castView(view, R.id.no, "field 'no'");
    view = finder.findRequiredView(source, R.id.tizhong_str, "field 'tizhongStr'");
    target.tizhongStr = finder.castView(view, R.id.tizhong_str, "field 'tizhongStr'");
    view = finder.findRequiredView(source, R.id.ed_tizhong, "field 'edTizhong'");
    target.edTizhong = finder.castView(view, R.id.ed_tizhong, "field 'edTizhong'");
    view = finder.findRequiredView(source, R.id.tizhong_layout, "field 'tizhongLayout'");
    target.tizhongLayout = finder.castView(view, R.id.tizhong_layout, "field 'tizhongLayout'");
    view = finder.findRequiredView(source, R.id.shengao_str, "field 'shengaoStr'");
    target.shengaoStr = finder.castView(view, R.id.shengao_str, "field 'shengaoStr'");
    view = finder.findRequiredView(source, R.id.ed_shengao, "field 'edShengao'");
    target.edShengao = finder.castView(view, R.id.ed_shengao, "field 'edShengao'");
    view = finder.findRequiredView(source, R.id.shengao_layout, "field 'shengaoLayout'");
    target.shengaoLayout = finder.castView(view, R.id.shengao_layout, "field 'shengaoLayout'");
  }

  /**
   * Sets to null each field that bind assigned, so target keeps no reference to the views. Any
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.avatar = null;
    target.ageStr = null;
    target.edAge = null;
    target.ageLayout = null;
    target.worktimeStr = null;
    target.edWorktime = null;
    target.worktimeLayout = null;
    target.telphoneStr = null;
    target.edTelphone = null;
    target.telphoneLayout = null;
    target.cityStr = null;
    target.edCity = null;
    target.cityLayout = null;
    target.addressStr = null;
    target.edAddress = null;
    target.addressLayout = null;
    target.placeStr = null;
    target.placeLayout = null;
    target.head = null;
    target.serverType = null;
    target.yes = null;
    target.no = null;
    target.tizhongStr = null;
    target.edTizhong = null;
    target.tizhongLayout = null;
    target.shengaoStr = null;
    target.edShengao = null;
    target.shengaoLayout = null;
  }
}
