/*
 * Wires a ServerInfoActivity to its layout. bind looks up each view by id in the source, casts it
 * to the type of the matching field and stores it on the target; unbind sets those same fields
 * back to null. Four views (back layout, more, order, refresh) also get a debouncing click
 * listener that passes the clicked view to the target's onclick, which branches on the view id.
 * bind must run after the layout is set, because every lookup is required.
 */
package com.lorvenia.lbs.controller.client;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvenia.lbs.R;
import com.lorvenia.lbs.view.component.RoundImageView;
import com.pnikosis.materialishprogress.ProgressWheel;

public class ServerInfoActivity$$ViewBinder<T extends com.lorvenia.lbs.controller.client.ServerInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Finder hides where views come from, so source may be an activity or a view. Each
   * findRequiredView call carries a description string that names the field in the error when the
   * id has no view. A layout that lacks any of these ids therefore fails binding at that lookup,
   * and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each castView reads the view just found before the
    // next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.toolbarLeft = finder.castView(view, R.id.toolbar_left, "field 'toolbarLeft'");
    // The description names both the field and the onclick method because this view serves both.
    // The listener below goes on the same view object that is stored in backLayout.
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onclick'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // DebouncingOnClickListener drops a repeat click that lands before the previous one has been
    // handled, so a quick double tap on the back layout calls onclick once.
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
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.servername, "field 'servername'");
    target.servername = finder.castView(view, R.id.servername, "field 'servername'");
    view = finder.findRequiredView(source, R.id.service_contentt, "field 'serviceContentt'");
    target.serviceContentt = finder.castView(view, R.id.service_contentt, "field 'serviceContentt'");
    view = finder.findRequiredView(source, R.id.service_price, "field 'servicePrice'");
    target.servicePrice = finder.castView(view, R.id.service_price, "field 'servicePrice'");
    view = finder.findRequiredView(source, R.id.review_count, "field 'reviewCount'");
    target.reviewCount = finder.castView(view, R.id.review_count, "field 'reviewCount'");
    view = finder.findRequiredView(source, R.id.review, "field 'review'");
    target.review = finder.castView(view, R.id.review, "field 'review'");
    view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onclick'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    // Same forwarding as for backLayout. onclick tells the views apart by id, so all four
    // listeners can share one target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.jingyan, "field 'jingyan'");
    target.jingyan = finder.castView(view, R.id.jingyan, "field 'jingyan'");
    view = finder.findRequiredView(source, R.id.shengao, "field 'shengao'");
    target.shengao = finder.castView(view, R.id.shengao, "field 'shengao'");
    view = finder.findRequiredView(source, R.id.tizhong, "field 'tizhong'");
    target.tizhong = finder.castView(view, R.id.tizhong, "field 'tizhong'");
    view = finder.findRequiredView(source, R.id.sl, "field 'sl'");
    target.sl = finder.castView(view, R.id.sl, "field 'sl'");
    // A click on order reaches onclick, which sends the order request. The debounce keeps a fast
    // double tap from sending it twice.
    view = finder.findRequiredView(source, R.id.order, "field 'order' and method 'onclick'");
    target.order = finder.castView(view, R.id.order, "field 'order'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // refresh is bound both as a field and to onclick, like the other three clickable views.
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onclick'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // castView assigns to the field's declared type. A view of another class under this id fails
    // here, with the field's description in the message.
    view = finder.findRequiredView(source, R.id.progress_wheel, "field 'progressWheel'");
    target.progressWheel = finder.castView(view, R.id.progress_wheel, "field 'progressWheel'");
    view = finder.findRequiredView(source, R.id.refreshlayout, "field 'refreshlayout'");
    target.refreshlayout = finder.castView(view, R.id.refreshlayout, "field 'refreshlayout'");
    view = finder.findRequiredView(source, R.id.zishu, "field 'zishu'");
    target.zishu = finder.castView(view, R.id.zishu, "field 'zishu'");
  }

  /**
   * Clears every field that bind set, so the target holds no views after unbinding. The click
   * listeners stay on the views themselves, which are no longer reachable through the target.
   */
  @Override public void unbind(T target) {
    target.toolbarLeft = null;
    target.backLayout = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbarRightLayout = null;
    target.image = null;
    target.servername = null;
    target.serviceContentt = null;
    target.servicePrice = null;
    target.reviewCount = null;
    target.review = null;
    target.more = null;
    target.sex = null;
    target.age = null;
    target.jingyan = null;
    target.shengao = null;
    target.tizhong = null;
    target.sl = null;
    target.order = null;
    target.back = null;
    target.refresh = null;
    target.progressWheel = null;
    target.refreshlayout = null;
    target.zishu = null;
  }
}
