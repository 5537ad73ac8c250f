// Stand-in for the Naver Map SDK's Marker, written from the app's calls; not the real SDK.
package com.naver.maps.map.overlay;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.maps.geometry.LatLng;

/** A pin at a position, drawn with icon; anchor is the point of the icon (fractions) that sits on position. */
public final class Marker extends Overlay {
    /** width/height value meaning "the icon's own size". */
    public static final int SIZE_AUTO = 0;

    private LatLng position;
    private OverlayImage icon;
    private PointF anchor = new PointF(0.5f, 1f);
    private int width = SIZE_AUTO;
    private int height = SIZE_AUTO;

    public Marker() {
    }

    public Marker(@NonNull LatLng position) {
        this.position = position;
    }

    /** Null until a position is set. */
    public LatLng getPosition() { return position; }
    public void setPosition(@NonNull LatLng position) { this.position = position; }

    /** Null until an icon is set. */
    public OverlayImage getIcon() { return icon; }
    public void setIcon(@NonNull OverlayImage icon) { this.icon = icon; }

    @NonNull public PointF getAnchor() { return anchor; }
    public void setAnchor(@NonNull PointF anchor) { this.anchor = anchor; }

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
}
