/*
 * When the location task fails, reports the last saved location, or the default one, to the
 * waiting listener.
 */
package app.config

import android.content.Context
import com.google.android.gms.tasks.OnFailureListener

class LocationFailureListener(private val loadedListener: LocationHelper.LocationLoadedListener, private val context: Context) : OnFailureListener {
    override fun onFailure(e: Exception) {
        this.loadedListener.onLoadedLocation(LocationHelper.loadSavedLocation(this.context))
    }
}
