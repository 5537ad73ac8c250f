// Stand-in for the Naver Map SDK's NaverMap, written from the app's calls; not the real SDK.
// Nothing is drawn: the map keeps its camera, limits, settings, overlays and listeners, and calls the
// listeners back when the camera moves, so that the app's own map logic runs.
package com.naver.maps.map;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;
import com.naver.maps.map.overlay.LocationOverlay;
import com.naver.maps.map.overlay.Overlay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NaverMap {
    /** Camera change reason: a moveCamera call. */
    public static final int REASON_DEVELOPER = 0;

    public interface OnCameraChangeListener {
        void onCameraChange(int reason, boolean animated);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(@NonNull PointF point, @NonNull LatLng coord);
    }

    /** Width of the whole world in dp at zoom 0 (Web Mercator). */
    private static final double WORLD_DP = 256.0;
    private static final double MAX_LATITUDE = 85.05112878;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private View view;

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(37.5666103, 126.9783882), 14.0);
    private double minZoom = 0.0;
    private double maxZoom = 21.0;
    private float lightness = 0f;
    private LatLngBounds extent;
    private final UiSettings uiSettings = new UiSettings();
    private final LocationOverlay locationOverlay = new LocationOverlay();
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private OnMapClickListener onMapClickListener;
    private boolean idlePending;

    NaverMap(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The view of the MapFragment (its size gives the visible area), or null while it has none. */
    void setView(@Nullable View view) {
        this.view = view;
    }

    // region camera

    @NonNull
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Moves the camera at once, tells the change listeners, then the idle listeners (posted on the main thread). */
    public void moveCamera(@NonNull CameraUpdate update) {
        LatLng target;
        double zoom;
        if (update.bounds != null) {
            int[] size = viewSize();
            int width = Math.max(1, size[0] - update.paddingLeft - update.paddingRight);
            int height = Math.max(1, size[1] - update.paddingTop - update.paddingBottom);
            LatLng sw = update.bounds.getSouthWest();
            LatLng ne = update.bounds.getNorthEast();
            double dx = (x(ne.longitude) - x(sw.longitude)) * worldPx(0);
            double dy = (y(sw.latitude) - y(ne.latitude)) * worldPx(0);
            zoom = maxZoom;
            if (dx > 0 || dy > 0) {
                double scale = Math.min(dx > 0 ? width / dx : Double.MAX_VALUE, dy > 0 ? height / dy : Double.MAX_VALUE);
                zoom = Math.log(scale) / Math.log(2);
            }
            zoom = clampZoom(zoom);
            // The box's centre goes to the centre of the padded area, which is off the view's centre.
            double world = worldPx(zoom);
            double cx = (x(sw.longitude) + x(ne.longitude)) / 2 * world - (update.paddingLeft - update.paddingRight) / 2.0;
            double cy = (y(sw.latitude) + y(ne.latitude)) / 2 * world - (update.paddingTop - update.paddingBottom) / 2.0;
            target = new LatLng(latitude(cy / world), longitude(cx / world));
        } else {
            target = update.target != null ? update.target : cameraPosition.target;
            zoom = clampZoom(Double.isNaN(update.zoom) ? cameraPosition.zoom : update.zoom);
        }
        if (extent != null) {
            target = new LatLng(
                    Math.max(extent.getSouthWest().latitude, Math.min(extent.getNorthEast().latitude, target.latitude)),
                    Math.max(extent.getSouthWest().longitude, Math.min(extent.getNorthEast().longitude, target.longitude)));
        }
        cameraPosition = new CameraPosition(target, zoom);
        boolean animated = update.animation != CameraAnimation.None;
        for (OnCameraChangeListener listener : new ArrayList<>(cameraChangeListeners)) {
            listener.onCameraChange(REASON_DEVELOPER, animated);
        }
        if (!idlePending) {
            idlePending = true;
            mainHandler.post(() -> {
                idlePending = false;
                for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
                    listener.onCameraIdle();
                }
            });
        }
    }

    /** The area the view shows at the current camera. */
    @NonNull
    public LatLngBounds getContentBounds() {
        int[] size = viewSize();
        double world = worldPx(cameraPosition.zoom);
        double cx = x(cameraPosition.target.longitude) * world;
        double cy = y(cameraPosition.target.latitude) * world;
        LatLng southWest = new LatLng(latitude((cy + size[1] / 2.0) / world), longitude((cx - size[0] / 2.0) / world));
        LatLng northEast = new LatLng(latitude((cy - size[1] / 2.0) / world), longitude((cx + size[0] / 2.0) / world));
        return new LatLngBounds(southWest, northEast);
    }

    public double getMinZoom() { return minZoom; }
    public void setMinZoom(double minZoom) { this.minZoom = minZoom; }

    public double getMaxZoom() { return maxZoom; }
    public void setMaxZoom(double maxZoom) { this.maxZoom = maxZoom; }

    /** The box the camera target is held in; null for none. */
    @Nullable public LatLngBounds getExtent() { return extent; }
    public void setExtent(@Nullable LatLngBounds extent) { this.extent = extent; }

    public float getLightness() { return lightness; }
    public void setLightness(float lightness) { this.lightness = lightness; }

    // endregion

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    @NonNull
    public LocationOverlay getLocationOverlay() {
        return locationOverlay;
    }

    // region overlays: kept in the order they were put on the map

    /** The overlays (markers) now on this map. */
    @NonNull
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    /** Called by Overlay.setMap. */
    public void addOverlay(@NonNull Overlay overlay) {
        if (!overlays.contains(overlay)) overlays.add(overlay);
    }

    /** Called by Overlay.setMap. */
    public void removeOverlay(@NonNull Overlay overlay) {
        overlays.remove(overlay);
    }

    // endregion

    // region listeners

    public void addOnCameraChangeListener(@NonNull OnCameraChangeListener listener) {
        cameraChangeListeners.add(listener);
    }

    public void removeOnCameraChangeListener(@NonNull OnCameraChangeListener listener) {
        cameraChangeListeners.remove(listener);
    }

    public void addOnCameraIdleListener(@NonNull OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void removeOnCameraIdleListener(@NonNull OnCameraIdleListener listener) {
        cameraIdleListeners.remove(listener);
    }

    @Nullable
    public OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    // endregion

    // region Web Mercator: x and y are fractions of the world (0..1), worldPx the world's width in px

    private double clampZoom(double zoom) {
        return Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    private double worldPx(double zoom) {
        return WORLD_DP * context.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private int[] viewSize() {
        int width = view != null ? view.getWidth() : 0;
        int height = view != null ? view.getHeight() : 0;
        if (width <= 0 || height <= 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        return new int[]{width, height};
    }

    private static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double y(double latitude) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + lat / 2)) / (2 * Math.PI);
    }

    private static double longitude(double x) {
        return x * 360.0 - 180.0;
    }

    private static double latitude(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2);
    }

    // endregion
}
