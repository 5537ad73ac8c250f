/*
 * Turns a Naver map into a static, non-interactive preview once it is ready. It dims the map,
 * switches off every gesture and control, and centres the camera on the given coordinates at a
 * fixed zoom. It then places a single scaled pin marker there. The location view is used only for
 * its context, which supplies the drawable and the density used for scaling.
 */
package app.detail.viewmodel

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.detail.view.DetailLocationInfoView
import app.hotel.AppConfig
import app.ui.dpToPx

class HotelMapReadyCallback(private val latitude: Double, private val longitude: Double, private val locationView: DetailLocationInfoView) : OnMapReadyCallback {
  override fun onMapReady(naverMap: NaverMap) {
    val context = locationView.context
    naverMap.setLightness(0.3f)
    naverMap.uiSettings.apply {
      setAllGesturesEnabled(false)
      setCompassEnabled(false)
      setLocationButtonEnabled(false)
      setRotateGesturesEnabled(false)
      setScaleBarEnabled(false)
      setTiltGesturesEnabled(false)
      setZoomControlEnabled(false)
    }

    val latLng = LatLng(latitude, longitude)
    // Zoom 16.0 is fixed here, and gestures are off, so the user cannot change the framing.
    naverMap.moveCamera(CameraUpdate.scrollAndZoomTo(latLng, 16.0))
    val marker = Marker().apply {
      position = latLng
      val markerDrawable = ContextCompat.getDrawable(context, R.drawable.ic_pin_selected)
      // The cast requires the pin resource to be a BitmapDrawable; any other drawable type throws
      // ClassCastException here.
      val markerBitmap = (markerDrawable as BitmapDrawable).bitmap
      val markerWidthPx = context.dpToPx(28f )
      val markerHeightPx = context.dpToPx(46f)
      // The 28x46 dp size is converted to pixels, so the pin has the same physical size on every
      // screen density; false turns off bitmap filtering.
      icon = OverlayImage.fromBitmap(Bitmap.createScaledBitmap(markerBitmap, markerWidthPx, markerHeightPx, false))
      anchor = PointF(AppConfig.MAP_ANCHOR_X, AppConfig.MAP_ANCHOR_Y)
      // Assigning map attaches the marker to the map; until then it is not drawn.
      map = naverMap
    }
  }

}
