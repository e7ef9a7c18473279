/*
 * Connects IncomeDetailActivity's fields to the views of its layout and routes taps on back_layout
 * to the activity's onClick. Each lookup goes through findRequiredView, which reports a missing id
 * as an error with the quoted field description. Each view is then cast with castView to the
 * field's declared type, so a layout whose view types do not match fails at bind time. The unbind
 * method sets every bound field back to null so the views are no longer referenced through the
 * activity.
 */
package com.lorvenia.lbs.controller.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.view.component.RoundImageView;

public class IncomeDetailActivity$$ViewBinder<T extends IncomeDetailActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is only needed until it is assigned
    // or given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    // back_layout is both stored in a field and given a click handler, which is why its
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // DebouncingOnClickListener drops a tap that arrives while a previous one is still being
    // handled, so a double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight'");
    target.toolbarRight = finder.castView(view, R.id.toolbar_right, "field 'toolbarRight'");
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    target.toolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'toolbarRightLayout'");
    // Cast to the custom RoundImageView, so the layout must declare that exact view type for the
    // avatar id.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayout'");
    target.avatarLayout = finder.castView(view, R.id.avatar_layout, "field 'avatarLayout'");
    view = finder.findRequiredView(source, R.id.order_id, "field 'orderId'");
    target.orderId = finder.castView(view, R.id.order_id, "field 'orderId'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.time_title, "field 'timeTitle'");
    target.timeTitle = finder.castView(view, R.id.time_title, "field 'timeTitle'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.price_title, "field 'priceTitle'");
    target.priceTitle = finder.castView(view, R.id.price_title, "field 'priceTitle'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.comments_title, "field 'commentsTitle'");
    target.commentsTitle = finder.castView(view, R.id.comments_title, "field 'commentsTitle'");
    view = finder.findRequiredView(source, R.id.commission, "field 'commission'");
    target.commission = finder.castView(view, R.id.commission, "field 'commission'");
    view = finder.findRequiredView(source, R.id.comments_layout, "field 'commentsLayout'");
    target.commentsLayout = finder.castView(view, R.id.comments_layout, "field 'commentsLayout'");
    view = finder.findRequiredView(source, R.id.in_cometitle, "field 'inCometitle'");
    target.inCometitle = finder.castView(view, R.id.in_cometitle, "field 'inCometitle'");
    view = finder.findRequiredView(source, R.id.in_come, "field 'inCome'");
    target.inCome = finder.castView(view, R.id.in_come, "field 'inCome'");
    view = finder.findRequiredView(source, R.id.in_comelayout, "field 'inComelayout'");
    target.inComelayout = finder.castView(view, R.id.in_comelayout, "field 'inComelayout'");
  }

  /**
   * Every field set in bind is cleared here, including backLayout.
   */
  @Override
  public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.avatar = null;
    target.avatarLayout = null;
    target.orderId = null;
    target.nickname = null;
    target.timeTitle = null;
    target.time = null;
    target.priceTitle = null;
    target.price = null;
    target.commentsTitle = null;
    target.commission = null;
    target.commentsLayout = null;
    target.inCometitle = null;
    target.inCome = null;
    target.inComelayout = null;
  }
}
