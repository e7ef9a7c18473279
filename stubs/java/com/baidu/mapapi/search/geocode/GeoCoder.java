// Stand-in for the Baidu Map SDK's com.baidu.mapapi.search.geocode.GeoCoder. A reverse geocode is
// handed to Android's Geocoder (its asynchronous call from API 33, a worker thread before), and the
// result goes to the listener on the main thread. All instances share one Geocoder, made on the
// context given to SDKInitializer.initialize; without it, or without a geocoding service, the
// result is an error.
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.IOException;
import java.util.List;

public class GeoCoder {
    /** The shared platform geocoder and the context it was made on. */
    static Geocoder geocoder;
    private static Context geocoderContext;

    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        Context context = SDKInitializer.getContext();
        synchronized (GeoCoder.class) {
            if (context != null && context != geocoderContext) {
                geocoder = new Geocoder(context);
                geocoderContext = context;
            }
        }
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Releases the search: no result is delivered after this. */
    public void destroy() {
        listener = null;
    }

    /** Starts the lookup; false if the option has no location. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng point = option.location;
        if (point == null) {
            return false;
        }
        Geocoder platform;
        synchronized (GeoCoder.class) {
            platform = geocoder;
        }
        if (platform == null || !Geocoder.isPresent()) {
            deliver(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        } else if (Build.VERSION.SDK_INT >= 33) {
            platform.getFromLocation(point.latitude, point.longitude, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    deliver(addresses);
                }

                @Override
                public void onError(String message) {
                    deliver(SearchResult.ERRORNO.NETWORK_ERROR, null);
                }
            });
        } else {
            final Geocoder worker = platform;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        deliver(worker.getFromLocation(point.latitude, point.longitude, 1));
                    } catch (IOException e) {
                        deliver(SearchResult.ERRORNO.NETWORK_ERROR, null);
                    }
                }
            }, "GeoCoder").start();
        }
        return true;
    }

    private void deliver(List<Address> addresses) {
        String text = addresses == null || addresses.isEmpty() ? null : format(addresses.get(0));
        if (text == null) {
            deliver(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        } else {
            deliver(SearchResult.ERRORNO.NO_ERROR, text);
        }
    }

    private void deliver(SearchResult.ERRORNO error, String address) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(error, address);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OnGetGeoCoderResultListener l = listener;
                if (l != null) {
                    l.onGetReverseGeoCodeResult(result);
                }
            }
        });
    }

    /** The address lines joined by spaces, or else its parts from province down to the number. */
    private static String format(Address address) {
        StringBuilder text = new StringBuilder();
        if (address.getMaxAddressLineIndex() >= 0) {
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                String line = address.getAddressLine(i);
                if (line != null && !line.isEmpty()) {
                    if (text.length() > 0) {
                        text.append(' ');
                    }
                    text.append(line);
                }
            }
        } else {
            String[] parts = {address.getAdminArea(), address.getLocality(), address.getSubLocality(),
                    address.getThoroughfare(), address.getSubThoroughfare()};
            for (String part : parts) {
                if (part != null) {
                    text.append(part);
                }
            }
        }
        return text.length() == 0 ? null : text.toString();
    }
}
