/*
 * Adapts a location callback to LocationListener, passing the first location of a result to
 * onComplete and calling onFail when the result is null.
 */
package address

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationResultCallback(private val listener: LocationListener): LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        locationResult?.let {
            val location: Location = it.locations[0]
            listener.onComplete(location)
        }?: run {
            listener.onFail()
        }
    }
}
