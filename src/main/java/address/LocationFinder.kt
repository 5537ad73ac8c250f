/*
 * Finds the device's current location through Google Play services. findLocation first checks that
 * the device location settings can serve one high-accuracy request. On success it requests a
 * single update, and LocationResultCallback passes that update to the caller's LocationListener.
 * If the check fails with a resolvable status, SettingsFailureListener opens LocationActivity so
 * the user can change the settings, and any other failure calls onFail. One instance is shared
 * through the companion SingletonHolder, so the clients and requests built in the constructor are
 * reused across calls.
 */
package address

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import kr.bradefen.commonlib.managers.location.LocationActivity
import app.log.Logger
import app.log.SingletonHolder

class LocationFinder private constructor(context: Context) {
    companion object: SingletonHolder<LocationFinder, Context>(::LocationFinder)
    
    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)

    /**
     * Asks for one high-accuracy fix; numUpdates of 1 ends the request after the first delivered
     * location, so no removal call is needed.
     */
    private val locationRequest: LocationRequest = LocationRequest().apply {
        interval = 1000L
        fastestInterval = 500L
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        numUpdates = 1
    }

    /**
     * Built once from locationRequest so the settings check tests the same requirements that the
     * later update request uses.
     */
    private val settingsRequest: LocationSettingsRequest = LocationSettingsRequest.Builder().apply {
        addLocationRequest(locationRequest)
        setAlwaysShow(true)
    }.build()

    fun findLocation(context: Context, listener: LocationListener) {
        Logger.v(">> findLocation($context, $listener)")
        // Updates are requested only after this check succeeds; the failure listener either calls
        // onFail or sends the user to fix the settings.
        settingsClient.checkLocationSettings(settingsRequest)
            .addOnSuccessListener(object : OnSuccessListener<LocationSettingsResponse> {
                override fun onSuccess(response: LocationSettingsResponse) {
                    requestLocationUpdates(listener)
                }
            })
            .addOnFailureListener(SettingsFailureListener(context, listener))
    }
    
    fun getAddress(context: Context, location: Location = Location("?"), listener: AddressListener) {
        Logger.v(">> getAddress($context, $location, $listener)")
        AddressFinder.findAddress(context, location, listener)
    }
    
    /**
     * The permission lint is suppressed, so the caller must already hold location permission
     * before this runs.
     */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(listener: LocationListener) {
        Logger.v(">> requestLocationUpdates($listener)")
        fusedLocationClient.requestLocationUpdates(locationRequest, LocationResultCallback(listener), null)
    }

    class SettingsFailureListener(private val context: Context, private val listener: LocationListener): OnFailureListener {
        override fun onFailure(exception: Exception) {
            // The as? cast yields null for exceptions that are not ApiException, so those take the
            // else branch.
            if ((exception as? ApiException)?.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                // Resolvable by the user: hand it to LocationActivity
                try {
                    LocationActivity.startActivity(context, listener, exception as ResolvableApiException)
                } catch (e: Exception) {
                    Logger.e(e)
                    listener.onFail()
                }
            } else {
                listener.onFail()
            }
        }
    }

}
