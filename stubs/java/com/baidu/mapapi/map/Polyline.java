// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.Polyline: the overlay that PolylineOptions adds.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    final List<LatLng> points;
    final List<Integer> colors;

    Polyline(List<LatLng> points, List<Integer> colors) {
        this.points = points;
        this.colors = colors;
    }
}
