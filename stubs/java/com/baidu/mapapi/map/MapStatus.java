// Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.MapStatus: the map's centre and zoom.
// A status built without a target or zoom leaves that field as it is on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    /** Zoom level; NaN in a built status that does not set it. */
    final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** This status with the fields that {@code change} sets replaced. */
    MapStatus apply(MapStatus change) {
        return new MapStatus(change.target != null ? change.target : target,
                Float.isNaN(change.zoom) ? zoom : change.zoom);
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder() {
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
