/*
 * Receives a resolved address with its location, or a failure message.
 */
package address

import android.location.Location

interface AddressListener {
    fun onSuccess(address: String, location: Location)
    fun onFail(message: String)
}
