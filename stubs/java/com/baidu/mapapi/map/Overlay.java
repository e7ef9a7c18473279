// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.Overlay: something drawn on a BaiduMap.
package com.baidu.mapapi.map;

public abstract class Overlay {
    /** The map it is on, or null once removed. */
    BaiduMap map;

    Overlay() {
    }

    public void remove() {
        if (map != null) {
            map.overlays.remove(this);
            map = null;
        }
    }
}
