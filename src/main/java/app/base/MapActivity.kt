/*
 * Hosts a Naver map: mapSync finds or adds a MapFragment and requests the map asynchronously, and
 * onMapReady applies mapSetting, which stores the map in naverMap. If location permission is held,
 * onMapReady then shows the user's position. The camera and overlay helpers reach naverMap through
 * safe calls, so before the map is ready they do nothing. An override of mapSetting that skips
 * super never assigns naverMap, which leaves every helper inert.
 */
package app.base

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import app.config.LocationHelper
import app.config.Permissions
import app.log.Logger
import app.ui.dpToPx
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.valvalix.hoteltime.R

@SuppressLint("Registered")
open class MapActivity : BaseActivity(), OnMapReadyCallback {
    internal var naverMap: NaverMap? = null
    /**
     * Cached scaled pin bitmap, built on the first makeMarkerIcon call and reused afterwards.
     */
    private var markerIcon: Bitmap? = null

    open fun mapSetting(map: NaverMap) {
        map.apply {
            // Zoom is clamped to 6–19, and the camera cannot leave the extent bounds set below.
            minZoom = 6.0
            maxZoom = 19.0
            lightness = 0.3f
            uiSettings.apply {
                isCompassEnabled = false
                isScaleBarEnabled = false
                isZoomControlEnabled = false
                isIndoorLevelPickerEnabled = false
                isLocationButtonEnabled = false
                isTiltGesturesEnabled = false
                isRotateGesturesEnabled = false
            }
            extent = LatLngBounds(LatLng(32.072478, 125.004872), LatLng(38.816567, 132.169539))
        }

        this.naverMap = map
    }

    /**
     * If the fragment is missing, it is added with commit, which runs later, yet getMapAsync is
     * requested on the new instance right away; any exception is logged and the activity finishes.
     */
    internal fun mapSync(@IdRes id: Int) =
        try {
            (supportFragmentManager.findFragmentById(id) as? MapFragment
                ?: MapFragment.newInstance().also {
                    supportFragmentManager.beginTransaction().add(id, it).commit()
                })
                .getMapAsync(this)
        } catch (e: Exception) {
            Logger.e(e)
            finish()
        }

    internal fun moveCamera(cameraUpdate: CameraUpdate, animated: Boolean = true) {
        if (animated) {
            naverMap?.moveCamera(cameraUpdate.animate(CameraAnimation.Fly))
        } else {
            naverMap?.moveCamera(cameraUpdate)
        }
    }

    /**
     * Returns the cached icon if present; otherwise scales the pin drawable to 28 by 46 dp without
     * filtering and caches the result.
     */
    internal fun makeMarkerIcon() =
        markerIcon
            ?: (ContextCompat.getDrawable(this, R.drawable.ic_pin_selected) as BitmapDrawable).run {
                Bitmap.createScaledBitmap(this.bitmap, dpToPx(28f), dpToPx(46f), false).apply {
                    markerIcon = this
                }
            }

    open fun moveToMyLocation(latLng: LatLng) {
        try {
            naverMap?.let {
                setMyLocationOverlay(latLng)
                moveCamera(CameraUpdate.scrollTo(latLng))
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    internal fun setMyLocationOverlay(latLng: LatLng) {
        // The fresh Location carries no bearing, so the overlay's bearing is set to 0.
        Location("").apply {
            this.latitude = latLng.latitude
            this.longitude = latLng.longitude
        }.run {
            naverMap?.locationOverlay?.apply {
                isVisible = true
                position = latLng
                bearing = this@run.bearing
            }
        }
    }

    internal fun loadMyLocation(moveToLocation: Boolean = true) {
        LocationHelper.loadLocation(this, object : LocationHelper.LocationLoadedListener {
            override fun onLoadedLocation(latLng: LatLng) {
                // Permission is checked again when the location arrives; moveToLocation then
                // chooses between moving the camera plus the overlay, or only the overlay.
                if (Permissions.hasPermission(this@MapActivity, Permissions.PermissionType.LOCATION)) {
                    if (moveToLocation) {
                        moveToMyLocation(latLng)
                    } else {
                        setMyLocationOverlay(latLng)
                    }
                }
            }
        }, true, true)
    }

    // region NaverMap.OnMapReadyCallback
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onMapReady(map: NaverMap) {
        mapSetting(map)
        // load location if user allow the permission
        if (LocationHelper.hasPermission(this)) {
            // Passing false only marks the position without moving the camera.
            loadMyLocation(false)
        }
    }
    // endregion NaverMap.OnMapReadyCallback

}
