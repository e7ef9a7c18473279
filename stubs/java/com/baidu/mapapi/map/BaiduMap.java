// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.BaiduMap: the map's state without rendering.
// It keeps the overlays (in drawing order, last on top), the map status, the my-location settings
// and the listeners. A status change is reported to the status listener on the main thread, as the
// renderer would after drawing it; gestures are not simulated, so a marker click is made by calling
// onMarkerClickListener.onMarkerClick(marker).
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    /** Overlays on the map, in drawing order. */
    final List<Overlay> overlays = new ArrayList<Overlay>();
    /** Current status; a map always has a centre. */
    MapStatus mapStatus = new MapStatus(new LatLng(0, 0), 12f);
    boolean myLocationEnabled;
    MyLocationConfiguration myLocationConfiguration;
    MyLocationData myLocationData;
    OnMapStatusChangeListener onMapStatusChangeListener;
    OnMarkerClickListener onMarkerClickListener;

    BaiduMap() {
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /**
     * Applies the fields the update sets and keeps the others. The status listener set at this
     * moment, if any, then hears start (old status), change and finish (new status) in one later
     * main-thread message.
     */
    public final void setMapStatus(MapStatusUpdate update) {
        final MapStatus from = mapStatus;
        final MapStatus to = from.apply(update.status);
        mapStatus = to;
        final OnMapStatusChangeListener l = onMapStatusChangeListener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onMapStatusChangeStart(from);
                    l.onMapStatusChange(to);
                    l.onMapStatusChangeFinish(to);
                }
            });
        }
    }

    public final Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    /** Removes every overlay. */
    public final void clear() {
        overlays.clear();
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public final void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }
}
