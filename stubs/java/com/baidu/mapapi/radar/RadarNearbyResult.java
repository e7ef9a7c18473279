// Stand-in for the Baidu Map SDK's com.baidu.mapapi.radar.RadarNearbyResult: the users found, nearest
// first.
package com.baidu.mapapi.radar;

import java.util.List;

public class RadarNearbyResult {
    public List<RadarNearbyInfo> infoList;

    RadarNearbyResult(List<RadarNearbyInfo> infoList) {
        this.infoList = infoList;
    }
}
