/*
 * Connects each @Bind field of ServerInfoModifyActivity to its view in the inflated layout and
 * routes clicks on the back and save views to the activity's onclick method. ButterKnife calls
 * bind with a Finder that looks each view up by resource id in the source, casts it to the field's
 * declared type and assigns it on the target, and unbind later clears the same eighteen fields.
 * Every lookup uses findRequiredView, so the layout must already be set on the source before bind
 * runs; the activity does this by calling setContentView first.
 */
package com.lorvenia.lbs.controller.server.server_info;

import android.view.View;

import com.lorvenia.lbs.R;

public class ServerInfoModifyActivity$$ViewBinder<T extends com.lorvenia.lbs.controller.server.server_info.ServerInfoModifyActivity>
    implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder,
      final T target,
      Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that failure message. castView then casts the view to the type the field declares.
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    // The back layout is both stored in a field and given a click handler, so its description
    // names the method as well as the field.
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // The listener is attached to the view just cast, before the local view variable is reused for
    // the next lookup. Moving these lines below the next findRequiredView would attach the
    // listener to the wrong view.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Both listeners forward to the single onclick method, which tells the back and save
          // views apart by their ids.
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
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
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
    view = finder.findRequiredView(source, R.id.type_layout, "field 'typeLayout'");
    target.typeLayout = finder.castView(view, R.id.type_layout, "field 'typeLayout'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onclick'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.yes, "field 'yes'");
    target.yes = finder.castView(view, R.id.yes, "field 'yes'");
    view = finder.findRequiredView(source, R.id.no, "field 'no'");
    target.no = finder.castView(view, R.id.no, "field 'no'");
    view = finder.findRequiredView(source, R.id.isplace_layout, "field 'isplaceLayout'");
    target.isplaceLayout = finder.castView(view, R.id.isplace_layout, "field 'isplaceLayout'");
  }

  /**
   * Clears every field set in bind so the activity stops referencing the views. The click
   * listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.edit1 = null;
    target.layout1 = null;
    target.phoneStr = null;
    target.editPhone = null;
    target.yanzhengma = null;
    target.yanzhengStr = null;
    target.editYanzheng = null;
    target.typeLayout = null;
    target.layout2 = null;
    target.save = null;
    target.yes = null;
    target.no = null;
    target.isplaceLayout = null;
  }
}
