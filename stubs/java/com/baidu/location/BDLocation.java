// Stand-in for the Baidu Location SDK's com.baidu.location.BDLocation: one fix as LocationClient
// reports it. Coordinates are the device's own (no conversion to another datum).
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String addrStr;

    BDLocation(double latitude, double longitude, float radius, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.addrStr = addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres (0 when the fix has none). */
    public float getRadius() {
        return radius;
    }

    /** The address at the fix when the option asked for it and one was found, else null. */
    public String getAddrStr() {
        return addrStr;
    }
}
