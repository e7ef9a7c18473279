// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.BitmapDescriptor: an icon, kept as the id of
// the drawable it comes from.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
