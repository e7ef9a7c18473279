// Stand-in for the Baidu Map SDK's com.baidu.mapapi.search.geocode.ReverseGeoCodeResult: the address
// found at a point (null unless error is NO_ERROR).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private final String address;

    ReverseGeoCodeResult(ERRORNO error, String address) {
        super(error);
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
