// Stand-in for the Baidu Map SDK's com.baidu.mapapi.radar.RadarNearbyInfo: one user found by a
// nearby search, with its distance in metres from the search centre.
package com.baidu.mapapi.radar;

import com.baidu.mapapi.model.LatLng;

public class RadarNearbyInfo {
    public String userID;
    public LatLng pt;
    public int distance;
    public String comments;

    RadarNearbyInfo(String userID, LatLng pt, int distance, String comments) {
        this.userID = userID;
        this.pt = pt;
        this.distance = distance;
        this.comments = comments;
    }
}
