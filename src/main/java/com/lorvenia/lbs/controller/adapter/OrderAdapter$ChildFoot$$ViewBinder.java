/*
 * Connects an order row's views to the ten fields of OrderAdapter.ChildFoot. bind finds each view
 * by its resource id in the source and casts it to the field's type. unbind nulls the same fields.
 * One layout holds both the group header (headMain, head) and the order body (main and its
 * children). Every view is required, so the order_item layout must contain all ten ids.
 */
package com.lorvenia.lbs.controller.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lorvenia.lbs.R;

public class OrderAdapter$ChildFoot$$ViewBinder<T extends OrderAdapter.ChildFoot> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The failure message uses the quoted field name when a view is missing.
        View view = finder.findRequiredView(source, R.id.orderid, "field 'orderid'");
        target.orderid = finder.castView(view, R.id.orderid, "field 'orderid'");
        View view2 = finder.findRequiredView(source, R.id.status, "field 'status'");
        target.status = finder.castView(view2, R.id.status, "field 'status'");
        View view3 = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view3, R.id.image, "field 'image'");
        View view4 = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view4, R.id.name, "field 'name'");
        View view5 = finder.findRequiredView(source, R.id.price, "field 'price'");
        target.price = finder.castView(view5, R.id.price, "field 'price'");
        View view6 = finder.findRequiredView(source, R.id.date, "field 'date'");
        target.date = finder.castView(view6, R.id.date, "field 'date'");
        View view7 = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view7, R.id.address, "field 'address'");
        View view8 = finder.findRequiredView(source, R.id.main, "field 'main'");
        target.main = finder.castView(view8, R.id.main, "field 'main'");
        // The header container and its text are bound as well, because each row holds both parts
        // and the adapter picks which one to show.
        View view9 = finder.findRequiredView(source, R.id.head_main, "field 'headMain'");
        target.headMain = finder.castView(view9, R.id.head_main, "field 'headMain'");
        View view10 = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = finder.castView(view10, R.id.head, "field 'head'");
    }

    /**
     * Clears each bound field, so the holder keeps no view references after unbinding.
     */
    public void unbind(T target) {
        target.orderid = null;
        target.status = null;
        target.image = null;
        target.name = null;
        target.price = null;
        target.date = null;
        target.address = null;
        target.main = null;
        target.headMain = null;
        target.head = null;
    }
}
