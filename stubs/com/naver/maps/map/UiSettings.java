// Stand-in for the Naver Map SDK's UiSettings, written from the app's calls; not the real SDK.
package com.naver.maps.map;

/** The on-map controls and gestures that are switched on or off. The stand-in only keeps the flags. */
public final class UiSettings {
    /**
     * This stub only stores each flag and draws nothing. In the Naver Map SDK, the setters also
     * show or hide the matching control or switch the gesture on the map itself.
     */
    private boolean compassEnabled = true;
    private boolean scaleBarEnabled = true;
    private boolean zoomControlEnabled = true;
    private boolean indoorLevelPickerEnabled = true;
    private boolean locationButtonEnabled = false;
    private boolean scrollGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    public boolean isCompassEnabled() { return compassEnabled; }
    public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }

    public boolean isScaleBarEnabled() { return scaleBarEnabled; }
    public void setScaleBarEnabled(boolean enabled) { scaleBarEnabled = enabled; }

    public boolean isZoomControlEnabled() { return zoomControlEnabled; }
    public void setZoomControlEnabled(boolean enabled) { zoomControlEnabled = enabled; }

    public boolean isIndoorLevelPickerEnabled() { return indoorLevelPickerEnabled; }
    public void setIndoorLevelPickerEnabled(boolean enabled) { indoorLevelPickerEnabled = enabled; }

    public boolean isLocationButtonEnabled() { return locationButtonEnabled; }
    public void setLocationButtonEnabled(boolean enabled) { locationButtonEnabled = enabled; }

    public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }
    public void setScrollGesturesEnabled(boolean enabled) { scrollGesturesEnabled = enabled; }

    public boolean isZoomGesturesEnabled() { return zoomGesturesEnabled; }
    public void setZoomGesturesEnabled(boolean enabled) { zoomGesturesEnabled = enabled; }

    public boolean isTiltGesturesEnabled() { return tiltGesturesEnabled; }
    public void setTiltGesturesEnabled(boolean enabled) { tiltGesturesEnabled = enabled; }

    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }
    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }

    /** Sets the scroll, zoom, tilt and rotate gestures at once. */
    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
        zoomGesturesEnabled = enabled;
        tiltGesturesEnabled = enabled;
        rotateGesturesEnabled = enabled;
    }
}
