/*
 * Connects ServerOrder3Activity's view fields to the views in its inflated layout and routes
 * clicks back to the activity. bind looks up each id through the finder, casts the view to the
 * field's declared type and stores it on the target. Four views (back_layout, check, cancel,
 * collection_btn) also get a debouncing click listener that hands the clicked view to
 * target.onclick, which tells them apart by id. unbind nulls all nineteen fields that bind set,
 * and bind must run before any of them is read.
 */
package com.lorvenia.lbs.controller.server.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;

public class ServerOrder3Activity$$ViewBinder<T extends com.lorvenia.lbs.controller.server.order.ServerOrder3Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error built from the description string when an id is missing
   * from the source, so binding stops at the first missing id and later fields stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached before the next
    // findRequiredView overwrites view.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on back does
    // not reach onclick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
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
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.pay_price, "field 'payPrice'");
    target.payPrice = finder.castView(view, R.id.pay_price, "field 'payPrice'");
    // check shares onclick with the other clickable views, and the activity tells them apart only
    // by v.getId(); the id bound here and the case in onclick must stay the same.
    view = finder.findRequiredView(source, R.id.check, "field 'check' and method 'onclick'");
    target.check = finder.castView(view, R.id.check, "field 'check'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    // Clicking cancel only opens the activity's confirmation dialog, and the cancel request itself
    // is sent from that dialog's positive button.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onclick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.caozuo_layout, "field 'caozuoLayout'");
    target.caozuoLayout = finder.castView(view, R.id.caozuo_layout, "field 'caozuoLayout'");
    view = finder.findRequiredView(source, R.id.sl, "field 'sl'");
    target.sl = finder.castView(view, R.id.sl, "field 'sl'");
    view = finder.findRequiredView(source, R.id.info_layout, "field 'infoLayout'");
    target.infoLayout = finder.castView(view, R.id.info_layout, "field 'infoLayout'");
    // collection_btn is a layout rather than a button, and castView casts it to the LinearLayout
    // field type before the click listener is added the same way as for the buttons.
    view = finder.findRequiredView(source, R.id.collection_btn, "field 'collectionBtn' and method 'onclick'");
    target.collectionBtn = finder.castView(view, R.id.collection_btn, "field 'collectionBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
  }

  /**
   * Fields are cleared in the order bind set them, but the click listeners stay on the views
   * because unbind does not touch the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.image = null;
    target.username = null;
    target.sex = null;
    target.age = null;
    target.address = null;
    target.date = null;
    target.status = null;
    target.payPrice = null;
    target.check = null;
    target.cancel = null;
    target.caozuoLayout = null;
    target.sl = null;
    target.infoLayout = null;
    target.collectionBtn = null;
  }
}
