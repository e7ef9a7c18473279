// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.MarkerOptions. A marker needs a position and
// an icon; the anchor defaults to the bottom centre of the icon.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorX = 0.5f;
    private float anchorY = 1.0f;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (position == null) {
            throw new IllegalArgumentException("a marker needs a position");
        }
        if (icon == null) {
            throw new IllegalArgumentException("a marker needs an icon");
        }
        return new Marker(position, icon, anchorX, anchorY);
    }
}
