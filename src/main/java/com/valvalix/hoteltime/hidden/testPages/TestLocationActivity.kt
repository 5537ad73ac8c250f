/*
 * Runs a location lookup when the screen opens and prints the resulting address and coordinates on
 * a label. findLocation reports to locationListener, whose onComplete passes the position to
 * getAddress. getAddress reports to geocodeListener, which writes the result. Each callback first
 * returns if the activity is finishing, so nothing touches the views once it is closing. Results
 * returned from another screen under request code 100 are shown the same way.
 */
package com.valvalix.hoteltime.hidden.testPages

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import address.AddressListener
import address.LocationFinder
import address.LocationListener
import app.databinding.TestLocationBinding
import app.main.favorite.FavoriteFragment
import app.testui.LocationButtonListener
import app.ui.showToast
import com.valvalix.hoteltime.R

class TestLocationActivity : AppCompatActivity() {
    private lateinit var binding: TestLocationBinding

    private val geocodeListener: AddressListener = object : AddressListener {
        override fun onSuccess(address: String, location: Location) {
            if (isFinishing) return

            showLocationResult(address, location)
        }

        override fun onFail(address: String) {
            if (isFinishing) return

            // With a null location, lat and lng are null, so the label shows them as null next to
            // the address.
            showLocationResult(address, null)
        }
    }

    private val locationListener: LocationListener = object : LocationListener {
        override fun onComplete(location: Location) {
            if (isFinishing) return

            val helper = LocationFinder.getInstance(applicationContext)
            helper.getAddress(applicationContext, location, geocodeListener)
        }

        override fun onFail() {
            if (isFinishing) return

            showToast("Location find Failed...!!")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_location)

        // This text stays on the label until a lookup result replaces it.
        binding.label.text = FavoriteFragment::class.java.simpleName

        requestLocation()

        binding.refreshLocation.setOnClickListener(LocationButtonListener(this, 0))
        binding.mapLocation.setOnClickListener(LocationButtonListener(this, 1))
    }


    /**
     * This is internal rather than private, so other code in the module can start a fresh lookup.
     * Each call gets the LocationFinder from the application context rather than from the
     * activity.
     */
    internal fun requestLocation() {
        val helper = LocationFinder.getInstance(applicationContext)
        helper.findLocation(applicationContext, locationListener)
    }

    private fun showLocationResult(address: String?, location: Location?) {
        val lat = location?.latitude
        val lng = location?.longitude

        val resultStr = "success.\naddress = $address\nlatitude = $lat\nlongitude = $lng"

        binding.label.text = resultStr
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            // Cancelled or failed results are ignored, and a missing data intent leaves the label
            // unchanged.
            if (resultCode != Activity.RESULT_OK) return

            if (data != null) {
                val resultAddress: String? = data.getStringExtra("RESULT_STR_ADDRESS")
                // Missing coordinate extras default to 0.0, so they print as 0.0 rather than null.
                val resultLat: Double = data.getDoubleExtra("RESULT_DOUBLE_LATITUDE", 0.0)
                val resultLng: Double = data.getDoubleExtra("RESULT_DOUBLE_LONGITUDE", 0.0)

                val location = Location("?")
                location.latitude = resultLat
                location.longitude = resultLng
                showLocationResult(resultAddress, location)
            }
        }
    }

    companion object {
    }
}
