// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.MyLocationConfiguration: how the device
// position is shown (a null icon means the default one).
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {
    final LocationMode locationMode;
    final boolean enableDirection;
    final BitmapDescriptor customMarker;

    public enum LocationMode {
        NORMAL
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
