package com.valvalix.hoteltime.hidden.testPages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import address.LocationFinder
import app.base.MapActivity
import app.databinding.TestMapBinding
import app.testui.CameraIdleListener
import app.testui.MapLocationCallback
import app.ui.listeners.DispatchClickListener
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage
import com.valvalix.hoteltime.R

/**
 * Test screen of the map: a marker is put on the current location, the address of the camera
 * position becomes the title whenever the camera stops, and a map click moves the camera there.
 * The select button returns the address (RESULT_STR_ADDRESS) and the marked location
 * (RESULT_DOUBLE_LATITUDE, RESULT_DOUBLE_LONGITUDE) to TestLocationActivity.
 */
class TestMapActivity : MapActivity() {

    lateinit var binding: TestMapBinding

    var currentMarker: Marker? = null

    var location: LatLng? = null

    var clickedLatLng: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_map)
        mapSync(R.id.map)

        binding.btnSelect.setOnClickListener { v: View ->
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("RESULT_STR_ADDRESS", title?.toString())
                putExtra("RESULT_DOUBLE_LATITUDE", location?.latitude ?: 0.0)
                putExtra("RESULT_DOUBLE_LONGITUDE", location?.longitude ?: 0.0)
            })
            DispatchClickListener(this, 2).onClick(v)
        }
    }

    override fun mapSetting(map: NaverMap) {
        super.mapSetting(map)
        map.addOnCameraIdleListener(CameraIdleListener(this, 0))
        // A map click moves the marker there.
        map.setOnMapClickListener { _, latLng ->
            clickedLatLng = latLng
            moveCameraTo(latLng)
        }
        LocationFinder.getInstance(this).findLocation(this, MapLocationCallback(this))
    }

    /**
     * Puts the marker on latLng (creating it the first time) and moves the camera there.
     */
    fun addMarker(map: NaverMap, latLng: LatLng) {
        val marker = currentMarker ?: Marker().apply {
            icon = OverlayImage.fromBitmap(makeMarkerIcon())
        }
        marker.position = latLng
        marker.map = map
        currentMarker = marker
        moveCameraTo(latLng)
    }

    fun moveCameraTo(latLng: LatLng) {
        location = latLng
        currentMarker?.position = latLng
        moveCamera(CameraUpdate.scrollTo(latLng))
    }
}
