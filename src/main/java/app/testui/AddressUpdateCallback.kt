/*
 * Receives address lookups for TestMapActivity and writes the address into its title. Success and
 * failure take the same path, and both pass the address string on.
 */
package app.testui

import android.location.Location
import com.valvalix.hoteltime.hidden.testPages.TestMapActivity
import address.AddressListener

/*
    AddressListener
*/
class AddressUpdateCallback(

    private val activity: TestMapActivity

) : AddressListener {

    override fun onSuccess(address: String, location: Location) {
        updateAddress(address)
    }

    override fun onFail(address: String) {
        updateAddress(address)
    }

    fun updateAddress(address: String?) {
        // Skips the update once the activity is finishing.
        if (activity.isFinishing) {
            return
        }
        // The title changes only while a current marker exists, and a null address becomes an
        // empty title.
        activity.currentMarker?.let {
            activity.title = address ?: ""
        }
    }
}
