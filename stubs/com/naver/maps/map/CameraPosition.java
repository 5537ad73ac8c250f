// Stand-in for the Naver Map SDK's CameraPosition, written from the app's calls; not the real SDK.
package com.naver.maps.map;

import androidx.annotation.NonNull;

import com.naver.maps.geometry.LatLng;

/** Where the camera looks (the map's centre) and at which zoom level. */
public final class CameraPosition {
    @NonNull public final LatLng target;
    public final double zoom;

    public CameraPosition(@NonNull LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @NonNull
    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
