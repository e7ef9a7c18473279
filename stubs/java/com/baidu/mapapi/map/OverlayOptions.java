// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.OverlayOptions: what BaiduMap.addOverlay takes.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    OverlayOptions() {
    }

    abstract Overlay createOverlay();
}
