/*
 * Receives the outcome of a location lookup: a fix on success, otherwise onFail.
 */
package address

import android.location.Location

interface LocationListener {
    fun onComplete(location: Location)
    fun onFail()
}
