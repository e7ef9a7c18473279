// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.Marker: an icon at a position, with extra info.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float anchorX;
    float anchorY;
    String title;
    Bundle extraInfo;
    boolean draggable;
    boolean perspective;

    Marker(LatLng position, BitmapDescriptor icon, float anchorX, float anchorY) {
        this.position = position;
        this.icon = icon;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /**
     * In this stub, getTitle always returns null because nothing here sets the title; in the SDK
     * it returns the title set through MarkerOptions.title or setTitle.
     */
    public String getTitle() {
        return title;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setPerspective(boolean perspective) {
        this.perspective = perspective;
    }

    /** Draws it above the other overlays. */
    public void setToTop() {
        if (map != null) {
            map.overlays.remove(this);
            map.overlays.add(this);
        }
    }
}
