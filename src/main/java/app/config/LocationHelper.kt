/*
 * Produces a location for a LocationLoadedListener. loadLocation can ask for location permission
 * first: a denial reports the saved location, and a grant continues into requestLocation.
 * requestLocation queries the fused provider's last known location and hands the outcome to
 * LocationSuccessListener, LocationFailureListener and LoadingHideOnComplete. Fresh fixes go
 * through deliverLocation, which saves them so that loadSavedLocation can return them later.
 */
package app.config

import android.content.Context
import permission.PermissionListener
import app.hotel.AppConfig
import app.preferences.AppPreferences
import app.request.showLoading
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.naver.maps.geometry.LatLng
import com.valvalix.hoteltime.R

object LocationHelper {
    /**
     * With requestPermission false, the permission step is skipped and the provider is queried
     * directly.
     */
    fun loadLocation(context: Context, loadedListener: LocationHelper.LocationLoadedListener, showLoading: Boolean = false, requestPermission: Boolean = false) {
        if (requestPermission) {
            Permissions.loadPermissions(context, LocationHelper.LocationPermissionCallback(context, loadedListener, showLoading), R.string.permission_denied_msg_location, Permissions.PermissionType.LOCATION)
            return
        }
        requestLocation(context, loadedListener, showLoading)
    }

    fun hasPermission(context: Context): Boolean {
        return Permissions.hasPermission(context, Permissions.PermissionType.LOCATION)
    }

    fun requestLocation(context: Context, loadedListener: LocationHelper.LocationLoadedListener, showLoading: Boolean) {
        if (showLoading) {
            context.showLoading()
        }
        val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // Each listener is attached to its own getLastLocation() task.
        fusedLocationClient.getLastLocation().addOnSuccessListener(LocationSuccessListener(context, loadedListener, showLoading))
        fusedLocationClient.getLastLocation().addOnFailureListener(LocationFailureListener(loadedListener, context))
        fusedLocationClient.getLastLocation().addOnCompleteListener(LoadingHideOnComplete(showLoading, context))
    }

    /**
     * Falls back to the AppConfig initial coordinates when nothing has been saved yet.
     */
    fun loadSavedLocation(context: Context): LatLng {
        val json: String? = AppPreferences.getInstance(context).getString("KEY_LATLNG_LAST_MY_LOCATION")
        val latLng: LatLng? = if (json != null) Gson().fromJson(json, LatLng::class.java) else null
        return latLng ?: LatLng(AppConfig.INIT_LOCATION_LAT, AppConfig.INIT_LOCATION_LON)
    }

    fun deliverLocation(context: Context, loadedListener: LocationHelper.LocationLoadedListener, location: LatLng) {
        // The location is saved before the listener runs, so any later fallback already sees it.
        AppPreferences.getInstance(context).put("KEY_LATLNG_LAST_MY_LOCATION", Gson().toJson(location))
        loadedListener.onLoadedLocation(location)
    }

    class LocationPermissionCallback(private val context: Context, private val loadedListener: LocationLoadedListener, private val showLoading: Boolean) : PermissionListener {

        override fun onPermissionGranted() {
            requestLocation(this.context, this.loadedListener, this.showLoading)
        }

        /**
         * A denial still answers the listener, with the saved or default location.
         */
        override fun onPermissionDenied(deniedPermissions: List<String>?) {
            this.loadedListener.onLoadedLocation(loadSavedLocation(this.context))
        }
    }

    interface LocationLoadedListener {
        fun onLoadedLocation(location: LatLng)
    }
}
