/*
 * Binds the views of the order-detail layout to the fields of an OrderDetailActivity, and releases
 * them again. bind looks up each id in source through the finder, casts the view to the field's
 * declared type and stores it on target. Eight of those views also get a click listener that
 * forwards to target.onclick, which branches on the clicked view's id. unbind sets the same fields
 * to null. bind needs the layout to be inflated already, because every lookup is required.
 */
package com.lorvenia.lbs.controller.client.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.view.component.RoundImageView;

/**
 * The generic bound lets this binder serve OrderDetailActivity or a subclass. It writes the fields
 * directly, so they must stay non-private and visible from this package.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how ids are searched inside source. For ButterKnife.bind(this) on an
   * activity, that search runs over the activity's content view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch variable that holds the most recent lookup. Each setOnClickListener call acts on
    // whatever view is held here, so a listener must stay directly after its own lookup and cast,
    // or it attaches to the wrong view.
    View view;
    // findRequiredView raises an error when the id is absent, and puts the description string into
    // the message. Every id in this method must therefore exist in the layout that was set.
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    // castView converts the view to the field's type. It fails here if the widget class in the
    // layout does not match the declared field type.
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // target is final so that the anonymous listener can capture it. The listener keeps a
    // reference to the activity for as long as the view holds the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The clicked view is passed on unchanged, so onclick can tell the eight sources apart by
      // view.getId().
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
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.servername, "field 'servername'");
    target.servername = finder.castView(view, R.id.servername, "field 'servername'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.jingyan, "field 'jingyan'");
    target.jingyan = finder.castView(view, R.id.jingyan, "field 'jingyan'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.pay_price, "field 'payPrice'");
    target.payPrice = finder.castView(view, R.id.pay_price, "field 'payPrice'");
    view = finder.findRequiredView(source, R.id.review, "field 'review'");
    target.review = finder.castView(view, R.id.review, "field 'review'");
    view = finder.findRequiredView(source, R.id.sl, "field 'sl'");
    target.sl = finder.castView(view, R.id.sl, "field 'sl'");
    // From here on, each "and method 'onclick'" lookup repeats the same pattern: store the field,
    // then attach a forwarding listener to the same view.
    view = finder.findRequiredView(source, R.id.service_ok, "field 'serviceOk' and method 'onclick'");
    target.serviceOk = finder.castView(view, R.id.service_ok, "field 'serviceOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tuikuan, "field 'tuikuan' and method 'onclick'");
    target.tuikuan = finder.castView(view, R.id.tuikuan, "field 'tuikuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2' and method 'onclick'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refund_price, "field 'refundPrice'");
    target.refundPrice = finder.castView(view, R.id.refund_price, "field 'refundPrice'");
    view = finder.findRequiredView(source, R.id.refund_season, "field 'refundSeason'");
    target.refundSeason = finder.castView(view, R.id.refund_season, "field 'refundSeason'");
    view = finder.findRequiredView(source, R.id.refund_layout, "field 'refundLayout'");
    target.refundLayout = finder.castView(view, R.id.refund_layout, "field 'refundLayout'");
    view = finder.findRequiredView(source, R.id.pingjia_layout, "field 'pingjiaLayout'");
    target.pingjiaLayout = finder.castView(view, R.id.pingjia_layout, "field 'pingjiaLayout'");
    view = finder.findRequiredView(source, R.id.layout3, "field 'layout3' and method 'onclick'");
    target.layout3 = finder.castView(view, R.id.layout3, "field 'layout3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_key, "field 'orderKey'");
    target.orderKey = finder.castView(view, R.id.order_key, "field 'orderKey'");
    view = finder.findRequiredView(source, R.id.order_key_layout, "field 'orderKeyLayout'");
    target.orderKeyLayout = finder.castView(view, R.id.order_key_layout, "field 'orderKeyLayout'");
    view = finder.findRequiredView(source, R.id.sure_btn, "field 'sureBtn'");
    target.sureBtn = finder.castView(view, R.id.sure_btn, "field 'sureBtn'");
    // cancel_layout's click only reaches onclick, which opens the confirmation dialog. The cancel
    // request itself is sent from that dialog's positive button.
    view = finder.findRequiredView(source, R.id.cancel_layout, "field 'cancelLayout' and method 'onclick'");
    target.cancelLayout = finder.castView(view, R.id.cancel_layout, "field 'cancelLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_layout, "field 'checkLayout' and method 'onclick'");
    target.checkLayout = finder.castView(view, R.id.check_layout, "field 'checkLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // check_btntext is bound without a listener. Its label is set by the activity, while clicks
    // are taken by the enclosing check_layout.
    view = finder.findRequiredView(source, R.id.check_btntext, "field 'checkBtntext'");
    target.checkBtntext = finder.castView(view, R.id.check_btntext, "field 'checkBtntext'");
    view = finder.findRequiredView(source, R.id.comments_layout, "field 'commentsLayout' and method 'onclick'");
    target.commentsLayout = finder.castView(view, R.id.comments_layout, "field 'commentsLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // review_context shows a submitted comment as read-only text, in place of the editable review
    // field.
    view = finder.findRequiredView(source, R.id.review_context, "field 'reviewContext'");
    target.reviewContext = finder.castView(view, R.id.review_context, "field 'reviewContext'");
    view = finder.findRequiredView(source, R.id.cancel_time, "field 'cancelTime'");
    target.cancelTime = finder.castView(view, R.id.cancel_time, "field 'cancelTime'");
  }

  /**
   * Sets to null every field that bind assigned. After this call, any activity code that touches
   * these fields throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.image = null;
    target.servername = null;
    target.price = null;
    target.sex = null;
    target.age = null;
    target.jingyan = null;
    target.date = null;
    target.status = null;
    target.payPrice = null;
    target.review = null;
    target.sl = null;
    target.serviceOk = null;
    target.tuikuan = null;
    target.layout1 = null;
    target.layout2 = null;
    target.refundPrice = null;
    target.refundSeason = null;
    target.refundLayout = null;
    target.pingjiaLayout = null;
    target.layout3 = null;
    target.orderKey = null;
    target.orderKeyLayout = null;
    target.sureBtn = null;
    target.cancelLayout = null;
    target.checkLayout = null;
    target.checkBtntext = null;
    target.commentsLayout = null;
    target.reviewContext = null;
    target.cancelTime = null;
  }
}
