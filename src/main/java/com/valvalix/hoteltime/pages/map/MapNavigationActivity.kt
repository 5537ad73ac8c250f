/*
 * Shows a hotel's position on a Naver map and offers ways to reach it. The position comes from a
 * serializable intent extra that is also bound to the layout in onCreate. initialize then starts
 * the map and wires click handlers for my location, copying the address and navigation. When the
 * map is ready, mapSetting places a hotel marker and centers the camera there. moveToMyLocation,
 * overridden from MapActivity, later fits the camera to both the user's position and that marker.
 * The navigation button first loads the current location, then lists the navigation entries in an
 * action sheet, each paired with that position.
 */
package com.valvalix.hoteltime.pages.map

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.PointF
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.base.MapActivity
import app.config.IntervalClickHelper
import app.config.LocationHelper
import app.config.NavigationLauncher
import app.databinding.ActivityMapNavigationBinding
import app.hotel.AppConfig
import app.log.Logger
import app.map.search.HotelNavigationAction
import app.ui.dpToPx
import app.ui.showToast
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage
import com.valvalix.hoteltime.R
import dialog.ActionSheetDialog
import hotel.MapNavigationAffiliateData

class MapNavigationActivity : MapActivity() {

    companion object {
        const val EXTRA_SERIALIZATION_MAP_INFO = "EXTRA_SERIALIZATION_MAP_INFO"
    }

    val locationInfo: MapNavigationAffiliateData? by lazy { intent?.getSerializableExtra(EXTRA_SERIALIZATION_MAP_INFO) as? MapNavigationAffiliateData }

    private lateinit var binding: ActivityMapNavigationBinding

    /**
     * Stays null until mapSetting runs with both a map and location info; moveToMyLocation then
     * includes only the user's position.
     */
    private var locationMarker: Marker? = null

    fun initialize() {
        mapSync(R.id.map)

        IntervalClickHelper.onIntervalClick(binding.fabMyLocation) {
            loadMyLocation()
        }

        IntervalClickHelper.onIntervalClick(binding.ivActionCopy) {
            // With as? and ?.let, nothing is copied and no toast is shown if the service is not a
            // ClipboardManager.
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.let {
                it.setPrimaryClip(
                    ClipData.newPlainText("", binding.tvAddress.text)
                )
                showToast(R.string.detail_location_address_copy_message)
            }
        }

        IntervalClickHelper.onIntervalClick(binding.cvActionNavigation) {
            // 길 찾기
            LocationHelper.loadLocation(this, object : LocationHelper.LocationLoadedListener {
                override fun onLoadedLocation(latLng: LatLng) {
                    Logger.v(">> checkLocationPermission success.!! ${latLng}")
                    showNavigationDialog(latLng)
                }
            }, true, true)
        }
    }

    private fun showNavigationDialog(latLng: LatLng) {
        // Copies the coordinates into a new LatLng shared by every item's action.
        val myLocation = latLng.let { LatLng(it.latitude, it.longitude) }
        // One primary button per navigation entry, followed by a non-primary cancel item added
        // last. An empty list leaves only cancel.
        val item = NavigationLauncher.getNavigationList()
            .map {
                val title = it.displayName
                ActionSheetDialog.Builder.Item.ButtonItem(
                    text = title,
                    clickListener = HotelNavigationAction(this, myLocation, it)
                )
            }
            .toMutableList()
            .apply {
                add(
                    ActionSheetDialog.Builder.Item.ButtonItem(
                        text = getString(R.string.cancel),
                        isPrimary = false
                    )
                )
            }
        val builder = ActionSheetDialog.Builder()
            .setTitle(getString(R.string.detail_navigation_map_action_button))
            .setButtonItems(item)
        ActionSheetDialog(this, builder).show()
    }

    override fun mapSetting(map: NaverMap) {
        super.mapSetting(map)

        // With no location info, no marker is made and the camera is not moved.
        locationInfo?.run {
            val lat = latitude
            val lng = longitude
            // naverMap?.let leaves the marker null when no map is set, yet the camera move below
            // still runs.
            locationMarker = naverMap?.let {
                Marker().apply {
                    position = LatLng(lat, lng)
                    icon = OverlayImage.fromBitmap(makeMarkerIcon())
                    anchor = PointF(AppConfig.MAP_ANCHOR_X, AppConfig.MAP_ANCHOR_Y)
                    this.map = it
                }
            }
            moveCamera(
                CameraUpdate.scrollAndZoomTo(LatLng(latitude, longitude), 14.0),
                false
            )
        }
    }

    override fun moveToMyLocation(latLng: LatLng) {
        val bounds = LatLngBounds.Builder().apply {
            // 내 위치 추가
            include(LatLng(latLng.latitude, latLng.longitude))
            // The my-location overlay is updated while the bounds are being built.
            setMyLocationOverlay(latLng)
            // 마커 위치 추가
            locationMarker?.let {
                // The hotel marker widens the bounds, so both points are in view.
                include(it.position)
            }
        }.build()

        // Fits the bounds with 40 dp of padding converted to pixels; with no marker the bounds
        // hold a single point.
        moveCamera(
            CameraUpdate.fitBounds(bounds, dpToPx(40f))
        )
    }

    override fun setTransitionAnimation(): BaseActivity.TransitionAnimation = BaseActivity.TransitionAnimation.MODAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ActivityMapNavigationBinding>(this, R.layout.activity_map_navigation).apply {
            lifecycleOwner = this@MapNavigationActivity
            // The parsed extra may be null here; unlike the cancel screen, this activity keeps
            // running without it.
            locationInfo = this@MapNavigationActivity.locationInfo
        }

        initialize()
    }
}
