/*
 * Looks up the views of a ServerInfoActivity layout by resource id, stores each one in the
 * matching field of the activity, and sends clicks on thirteen of them to the activity's single
 * onclick(View) method. bind must run after the activity's content view is set, because it
 * searches the given source for the views. unbind later sets the same fields back to null. Both
 * methods list the same fields, so adding or removing a bound field means changing both.
 */
package com.lorvenia.lbs.controller.server.server_info;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

/**
 * The type parameter accepts ServerInfoActivity or any subclass. The binder writes the activity's
 * fields and calls onclick directly from this package, so those members cannot be private.
 */
public class ServerInfoActivity$$ViewBinder<T extends com.lorvenia.lbs.controller.server.server_info.ServerInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs top to bottom with one reused local, view. Each step finds a required view in source,
   * casts it to the field's declared type and assigns it; clickable rows also get a listener. If
   * an id is missing from the layout, or a view has an unexpected class, the finder throws at that
   * step and the later fields stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the view is missing; it does
    // not affect the lookup.
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    // The description names both the field and the method because this view is also a click
    // target. The cast on the next line uses field-only text, since a cast failure concerns only
    // the field.
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so
      // a quick double tap opens one screen rather than two. The clicked view is passed through so
      // that onclick can switch on its id.
      @Override public void doClick(android.view.View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    // morenIamge is assigned but gets no listener. Only the avatar view below opens the photo
    // popup.
    view = finder.findRequiredView(source, R.id.moren_iamge, "field 'morenIamge'");
    target.morenIamge = finder.castView(view, R.id.moren_iamge, "field 'morenIamge'");
    // The avatar gets both a field and a listener. Its case in onclick shows the photo popup at
    // the bottom of the window.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onclick'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.nickname_title, "field 'nicknameTitle'");
    target.nicknameTitle = finder.castView(view, R.id.nickname_title, "field 'nicknameTitle'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    // From here on, each row's outer layout is the click target rather than its title or value
    // text, so a tap anywhere on the row reaches onclick.
    view = finder.findRequiredView(source, R.id.nickname_layout, "field 'nicknameLayout' and method 'onclick'");
    target.nicknameLayout = finder.castView(view, R.id.nickname_layout, "field 'nicknameLayout'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sex_tit, "field 'sexTit'");
    target.sexTit = finder.castView(view, R.id.sex_tit, "field 'sexTit'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    // sexLayout is bound without a listener, and onclick has no case for its id, so tapping the
    // sex row does nothing.
    view = finder.findRequiredView(source, R.id.sex_layout, "field 'sexLayout'");
    target.sexLayout = finder.castView(view, R.id.sex_layout, "field 'sexLayout'");
    view = finder.findRequiredView(source, R.id.age_title, "field 'ageTitle'");
    target.ageTitle = finder.castView(view, R.id.age_title, "field 'ageTitle'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.age_layout, "field 'ageLayout' and method 'onclick'");
    target.ageLayout = finder.castView(view, R.id.age_layout, "field 'ageLayout'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_title, "field 'phoneTitle'");
    target.phoneTitle = finder.castView(view, R.id.phone_title, "field 'phoneTitle'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout' and method 'onclick'");
    target.phoneLayout = finder.castView(view, R.id.phone_layout, "field 'phoneLayout'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_add, "field 'titleAdd'");
    target.titleAdd = finder.castView(view, R.id.title_add, "field 'titleAdd'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.arror, "field 'arror'");
    target.arror = finder.castView(view, R.id.arror, "field 'arror'");
    view = finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout' and method 'onclick'");
    target.addressLayout = finder.castView(view, R.id.address_layout, "field 'addressLayout'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_place, "field 'titlePlace'");
    target.titlePlace = finder.castView(view, R.id.title_place, "field 'titlePlace'");
    view = finder.findRequiredView(source, R.id.place, "field 'place'");
    target.place = finder.castView(view, R.id.place, "field 'place'");
    view = finder.findRequiredView(source, R.id.arror_place, "field 'arrorPlace'");
    target.arrorPlace = finder.castView(view, R.id.arror_place, "field 'arrorPlace'");
    view = finder.findRequiredView(source, R.id.place_layout, "field 'placeLayout' and method 'onclick'");
    target.placeLayout = finder.castView(view, R.id.place_layout, "field 'placeLayout'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jingyan_tit, "field 'jingyanTit'");
    target.jingyanTit = finder.castView(view, R.id.jingyan_tit, "field 'jingyanTit'");
    view = finder.findRequiredView(source, R.id.jinyan, "field 'jinyan'");
    target.jinyan = finder.castView(view, R.id.jinyan, "field 'jinyan'");
    view = finder.findRequiredView(source, R.id.jinyan_layout, "field 'jinyanLayout' and method 'onclick'");
    target.jinyanLayout = finder.castView(view, R.id.jinyan_layout, "field 'jinyanLayout'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onclick(p0);
      }
    });
    // Here the service content text view itself is the click target. It and typeLayout below run
    // separate onclick cases that behave the same way.
    view = finder.findRequiredView(source, R.id.service_content, "field 'serviceContent' and method 'onclick'");
    target.serviceContent = finder.castView(view, R.id.service_content, "field 'serviceContent'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onclick(p0);
      }
    });
    // This RecyclerView is bound only as a field. The activity gives it a layout manager and an
    // adapter after bind returns.
    view = finder.findRequiredView(source, R.id.ServerType_list, "field 'ServerTypeList'");
    target.ServerTypeList = finder.castView(view, R.id.ServerType_list, "field 'ServerTypeList'");
    view = finder.findRequiredView(source, R.id.type_layout, "field 'typeLayout' and method 'onclick'");
    target.typeLayout = finder.castView(view, R.id.type_layout, "field 'typeLayout'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.height_title, "field 'heightTitle'");
    target.heightTitle = finder.castView(view, R.id.height_title, "field 'heightTitle'");
    view = finder.findRequiredView(source, R.id.height_text, "field 'heightText'");
    target.heightText = finder.castView(view, R.id.height_text, "field 'heightText'");
    view = finder.findRequiredView(source, R.id.height_layout, "field 'heightLayout' and method 'onclick'");
    target.heightLayout = finder.castView(view, R.id.height_layout, "field 'heightLayout'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.width_title, "field 'widthTitle'");
    target.widthTitle = finder.castView(view, R.id.width_title, "field 'widthTitle'");
    view = finder.findRequiredView(source, R.id.width_text, "field 'widthText'");
    target.widthText = finder.castView(view, R.id.width_text, "field 'widthText'");
    view = finder.findRequiredView(source, R.id.width_layout, "field 'widthLayout' and method 'onclick'");
    target.widthLayout = finder.castView(view, R.id.width_layout, "field 'widthLayout'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onclick(p0);
      }
    });
    // zishu is the last view bound, and it is the text view itself that takes the click. If the
    // layout lacks any earlier id, this line is never reached.
    view = finder.findRequiredView(source, R.id.zishu, "field 'zishu' and method 'onclick'");
    target.zishu = finder.castView(view, R.id.zishu, "field 'zishu'");
    ((android.view.View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigned, in the same order, so the activity stops holding its
   * views. The click listeners installed in bind are left on the views.
   */
  @Override public void unbind(T target) {
    // unbind only writes nulls and never reads the fields, so calling it before bind or twice
    // causes no error.
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.morenIamge = null;
    target.avatar = null;
    target.head = null;
    target.nicknameTitle = null;
    target.nickname = null;
    target.nicknameLayout = null;
    target.sexTit = null;
    target.sex = null;
    target.sexLayout = null;
    target.ageTitle = null;
    target.age = null;
    target.ageLayout = null;
    target.phoneTitle = null;
    target.phone = null;
    target.phoneLayout = null;
    target.titleAdd = null;
    target.address = null;
    target.arror = null;
    target.addressLayout = null;
    target.titlePlace = null;
    target.place = null;
    target.arrorPlace = null;
    target.placeLayout = null;
    target.jingyanTit = null;
    target.jinyan = null;
    target.jinyanLayout = null;
    target.serviceContent = null;
    target.ServerTypeList = null;
    target.typeLayout = null;
    target.heightTitle = null;
    target.heightText = null;
    target.heightLayout = null;
    target.widthTitle = null;
    target.widthText = null;
    target.widthLayout = null;
    target.zishu = null;
  }
}
