// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.PolylineOptions: a line through points, with
// one colour per segment (a single colour colours them all).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;
    private List<Integer> colors;

    public PolylineOptions() {
    }

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions colorsValues(List<Integer> colors) {
        this.colors = colors;
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Polyline(new ArrayList<LatLng>(points), colors == null ? null : new ArrayList<Integer>(colors));
    }
}
