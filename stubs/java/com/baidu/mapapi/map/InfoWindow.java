// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.InfoWindow: the app only declares a field of
// this type, so it has no members.
package com.baidu.mapapi.map;

public class InfoWindow {
    private InfoWindow() {
    }
}
