// Stand-in for the Baidu Map SDK's com.baidu.mapapi.search.geocode.GeoCodeResult: the app implements
// the listener method that receives it but never asks for a forward geocode, so none is made.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    private final String address;

    GeoCodeResult(ERRORNO error, String address) {
        super(error);
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
