// Stand-in for the Naver Map SDK's LatLngBounds, written from the app's calls; not the real SDK.
package com.naver.maps.geometry;

import androidx.annotation.NonNull;

/** A latitude/longitude box given by its south-west and north-east corners. */
public final class LatLngBounds {
    private final LatLng southWest;
    private final LatLng northEast;

    public LatLngBounds(@NonNull LatLng southWest, @NonNull LatLng northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    @NonNull public LatLng getSouthWest() { return southWest; }
    @NonNull public LatLng getNorthEast() { return northEast; }
    @NonNull public LatLng getNorthWest() { return new LatLng(northEast.latitude, southWest.longitude); }
    @NonNull public LatLng getSouthEast() { return new LatLng(southWest.latitude, northEast.longitude); }

    @NonNull
    public LatLng getCenter() {
        return new LatLng((southWest.latitude + northEast.latitude) / 2, (southWest.longitude + northEast.longitude) / 2);
    }

    public boolean contains(@NonNull LatLng point) {
        return point.latitude >= southWest.latitude && point.latitude <= northEast.latitude
                && point.longitude >= southWest.longitude && point.longitude <= northEast.longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LatLngBounds)) return false;
        LatLngBounds other = (LatLngBounds) o;
        return southWest.equals(other.southWest) && northEast.equals(other.northEast);
    }

    @Override
    public int hashCode() {
        return 31 * southWest.hashCode() + northEast.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "LatLngBounds{southWest=" + southWest + ", northEast=" + northEast + "}";
    }

    /** Grows a box over the points given to include(). */
    public static final class Builder {
        private double south = Double.NaN, west = Double.NaN, north = Double.NaN, east = Double.NaN;

        @NonNull
        public Builder include(@NonNull LatLng point) {
            if (Double.isNaN(south)) {
                south = north = point.latitude;
                west = east = point.longitude;
            } else {
                south = Math.min(south, point.latitude);
                north = Math.max(north, point.latitude);
                west = Math.min(west, point.longitude);
                east = Math.max(east, point.longitude);
            }
            return this;
        }

        /** Throws IllegalStateException when no point was included. */
        @NonNull
        public LatLngBounds build() {
            if (Double.isNaN(south)) throw new IllegalStateException("no point included");
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
