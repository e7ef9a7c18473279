// Stand-in for the Baidu Map SDK's com.baidu.mapapi.radar.RadarNearbySearchOption: a search around a
// centre, within a radius in metres, for at most pageCapacity users (no limit when not set).
package com.baidu.mapapi.radar;

import com.baidu.mapapi.model.LatLng;

public class RadarNearbySearchOption {
    LatLng centerPt;
    int radius;
    int pageCapacity;

    public RadarNearbySearchOption() {
    }

    public RadarNearbySearchOption centerPt(LatLng centerPt) {
        this.centerPt = centerPt;
        return this;
    }

    public RadarNearbySearchOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public RadarNearbySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }
}
