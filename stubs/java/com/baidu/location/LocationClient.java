// Stand-in for the Baidu Location SDK's com.baidu.location.LocationClient. The fixes come from
// Android's LocationManager: start() reports the newest last known location of the GPS provider
// (when the option opens GPS) and the network provider, and listens to both for new ones. With a
// scan span under 1000 ms it reports one fix per start (the last known one, or else the first
// update); otherwise every update until stop(). With the address option set, the address is looked
// up through GeoCoder first. Listeners are called on the main thread, and not after stop().
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private final LocationManager locationManager;
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!started) {
                return;
            }
            if (option.scanSpan < 1000) {
                locationManager.removeUpdates(this);
            }
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Does nothing while started. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        List<String> providers = new ArrayList<String>();
        if (option.openGps) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        try {
            Location last = null;
            for (String provider : providers) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
            if (last != null) {
                report(last);
            }
            if (last == null || option.scanSpan >= 1000) {
                List<String> known = locationManager.getAllProviders();
                for (String provider : providers) {
                    if (known.contains(provider)) {
                        // Interval 0: every new fix is reported; the span only decides one or many.
                        locationManager.requestLocationUpdates(provider, 0, 0, updates, Looper.getMainLooper());
                    }
                }
            }
        } catch (SecurityException e) {
            // No location permission: no fix, as with no provider.
        }
    }

    public void stop() {
        started = false;
        locationManager.removeUpdates(updates);
    }

    private void report(final Location location) {
        final float radius = location.hasAccuracy() ? location.getAccuracy() : 0f;
        if (!option.isNeedAddress) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    notifyListeners(new BDLocation(location.getLatitude(), location.getLongitude(), radius, null));
                }
            });
            return;
        }
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                String address = result.error == SearchResult.ERRORNO.NO_ERROR ? result.getAddress() : null;
                notifyListeners(new BDLocation(location.getLatitude(), location.getLongitude(), radius, address));
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(
                new LatLng(location.getLatitude(), location.getLongitude())));
    }

    private void notifyListeners(BDLocation fix) {
        if (!started) {
            return;
        }
        for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }
}
