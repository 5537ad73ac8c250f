/*
 * Handles the last-known-location result: a fix is converted to a LatLng and delivered through
 * deliverLocation. When none is available, it shows the loading indicator again if requested and
 * asks LocationFinder for a location, whose result LocationResultCallback handles.
 */
package app.config

import address.LocationFinder
import android.content.Context
import android.location.Location
import app.request.showLoading
import com.google.android.gms.tasks.OnSuccessListener
import com.naver.maps.geometry.LatLng

class LocationSuccessListener(private val context: Context, private val loadedListener: LocationHelper.LocationLoadedListener, private val showLoading: Boolean) : OnSuccessListener<Location> {
    override fun onSuccess(location: Location?) {
        if (location == null) {
            if (this.showLoading) {
                this.context.showLoading()
            }
            LocationFinder.getInstance(this.context).findLocation(this.context, LocationResultCallback(this.showLoading, this.context, this.loadedListener))
            return
        }
        LocationHelper.deliverLocation(this.context, this.loadedListener, LatLng(location.getLatitude(), location.getLongitude()))
    }
}
