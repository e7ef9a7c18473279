// Stand-in for the Baidu Map SDK's com.baidu.mapapi.radar.RadarSearchError: the outcome of a radar
// request. RADAR_PARAMS_ERROR answers an upload without a position or a search without a centre or
// radius.
package com.baidu.mapapi.radar;

public enum RadarSearchError {
    RADAR_NO_ERROR,
    RADAR_PARAMS_ERROR
}
