/*
 * Receives the result of the LocationFinder fallback and hides the loading indicator if it was
 * shown. A found location is delivered and saved; on failure, the saved or default location is
 * reported and nothing is saved.
 */
package app.config

import android.location.Location
import address.LocationListener
import app.request.hideLoading
import com.naver.maps.geometry.LatLng
import android.content.Context

class LocationResultCallback(private val showLoading: Boolean, private val context: Context, private val loadedListener: LocationHelper.LocationLoadedListener) : LocationListener {
    override fun onComplete(location: Location) {
        if (this.showLoading) {
            this.context.hideLoading()
        }
        LocationHelper.deliverLocation(this.context, this.loadedListener, LatLng(location.getLatitude(), location.getLongitude()))
    }

    override fun onFail() {
        if (this.showLoading) {
            this.context.hideLoading()
        }
        this.loadedListener.onLoadedLocation(LocationHelper.loadSavedLocation(this.context))
    }
}
