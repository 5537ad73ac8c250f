// Stand-in for the Naver Map SDK's LocationOverlay, written from the app's calls; not the real SDK.
package com.naver.maps.map.overlay;

import androidx.annotation.NonNull;

import com.naver.maps.geometry.LatLng;

/** The user's-position dot that each NaverMap has; hidden until made visible. */
public final class LocationOverlay extends Overlay {
    private LatLng position = new LatLng(0.0, 0.0);
    private float bearing;

    public LocationOverlay() {
        setVisible(false);
    }

    @NonNull public LatLng getPosition() { return position; }
    public void setPosition(@NonNull LatLng position) { this.position = position; }

    public float getBearing() { return bearing; }
    public void setBearing(float bearing) { this.bearing = bearing; }
}
