// Stand-in for the Baidu Map SDK's com.baidu.mapapi.radar.RadarUploadInfo: what a user shares.
package com.baidu.mapapi.radar;

import com.baidu.mapapi.model.LatLng;

public class RadarUploadInfo {
    public LatLng pt;
    public String comments;

    public RadarUploadInfo() {
    }
}
