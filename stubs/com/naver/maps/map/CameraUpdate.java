// Stand-in for the Naver Map SDK's CameraUpdate, written from the app's calls; not the real SDK.
package com.naver.maps.map;

import androidx.annotation.NonNull;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

/** A camera move for NaverMap.moveCamera: a new target and/or zoom, or a box to fit in the view. */
public final class CameraUpdate {
    final LatLng target;          // null: keep the target
    final double zoom;            // NaN: keep the zoom
    final LatLngBounds bounds;    // non-null: fit this box (target and zoom are derived)
    final int paddingLeft, paddingTop, paddingRight, paddingBottom;
    CameraAnimation animation = CameraAnimation.None;

    private CameraUpdate(LatLng target, double zoom, LatLngBounds bounds, int left, int top, int right, int bottom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    @NonNull
    public static CameraUpdate scrollTo(@NonNull LatLng target) {
        return new CameraUpdate(target, Double.NaN, null, 0, 0, 0, 0);
    }

    @NonNull
    public static CameraUpdate zoomTo(double zoom) {
        return new CameraUpdate(null, zoom, null, 0, 0, 0, 0);
    }

    @NonNull
    public static CameraUpdate scrollAndZoomTo(@NonNull LatLng target, double zoom) {
        return new CameraUpdate(target, zoom, null, 0, 0, 0, 0);
    }

    /** Fits bounds in the view with padding px on every side. */
    @NonNull
    public static CameraUpdate fitBounds(@NonNull LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, Double.NaN, bounds, padding, padding, padding, padding);
    }

    /** Fits bounds in the view with the given padding px per side. */
    @NonNull
    public static CameraUpdate fitBounds(@NonNull LatLngBounds bounds, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        return new CameraUpdate(null, Double.NaN, bounds, paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /** Sets how the move is shown and returns this update. */
    @NonNull
    public CameraUpdate animate(@NonNull CameraAnimation animation) {
        this.animation = animation;
        return this;
    }
}
