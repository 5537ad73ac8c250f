/*
 * Shows hotels for a stay period as markers on a Naver map, with a swipeable list of hotel cards
 * linked to the selected marker. onCreate binds the layout, sets up the card pager and click
 * listeners, and requests the map. mapSetting then receives the map, moves the camera to a fixed
 * start point, and either searches a region or loads the device location. Search calls return
 * observables watched by one reused observer per search kind. showMarkers rebuilds the shared
 * markers list, and selectMarker keeps at most one marker highlighted while showing or hiding the
 * cards.
 */
package com.valvalix.hoteltime.pages.map

import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.base.MapActivity
import app.config.IntervalClickHelper
import app.config.LocationHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.MapSearchBinding
import app.hotel.AppConfig
import app.log.Logger
import app.map.search.CloseMapClickListener
import app.map.search.FilterClickListener
import app.map.search.HideHotelListClickListener
import app.map.search.HotelItemViewFactory
import app.map.search.LocationLoadedCallback
import app.map.search.MapPageChangeListener
import app.map.search.MapSearchRepository
import app.map.search.MyLocationClickListener
import app.map.search.SearchResultObserver
import app.testui.CameraIdleListener
import app.ui.dpToPx
import app.ui.showAnimation
import app.ui.showToast
import app.util.DateUtils
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage
import com.valvalix.hoteltime.R
import hotel.MapAffiliateData
import java.util.Calendar

class MapSearchActivity : MapActivity() {
    companion object {
        const val EXTRA_INT_REGION_CODE = "EXTRA_INT_REGION_CODE"
        const val EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR = "EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR"
        const val EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR = "EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR"

        const val REQ_FILTER_ACTIVITY = 300
    }

    internal lateinit var binding: MapSearchBinding

    /**
     * A missing extra gives -1. mapSetting only searches by region for a code above 0, so a
     * missing or zero code falls back to the location path.
     */
    private val regionCode by lazy { intent.getIntExtra(EXTRA_INT_REGION_CODE, -1) }
    /**
     * If the extra is missing or is not a Calendar, both dates fall back to today by server time,
     * so check-in and check-out can end up on the same day.
     */
    internal val checkInDate by lazy {
        (intent.getSerializableExtra(EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR) as? Calendar)
            ?: DateUtils.getTodayCalendarFromServerTime(this)
    }
    internal val checkOutDate by lazy {
        (intent.getSerializableExtra(EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR) as? Calendar)
            ?: DateUtils.getTodayCalendarFromServerTime(this)
    }
    val viewModel by lazy {
        MapSearchRepository(networkManager = ApiManager.getInstance(this), contextProvider = ActivityUiHelper(this))
    }

    /**
     * These are the markers currently attached to the map. showMarkers detaches and replaces all
     * of them on each result.
     */
    internal val markers: ArrayList<Marker> = ArrayList()

    var showRefreshOnCameraIdle = false

    /**
     * Each search kind keeps one observer instance, which is reused for every search of that kind.
     */
    private val regionSearchObserver = SearchResultObserver(this, 0)
    private val locationSearchObserver = SearchResultObserver(this, 1)

    override fun setTransitionAnimation(): BaseActivity.TransitionAnimation = BaseActivity.TransitionAnimation.MODAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_search)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        mapSync(R.id.map)

        val hotelItemPadding = dpToPx(20f)
        // With 20dp side padding and clipToPadding off, neighbouring cards show at the edges. The
        // page gap is half the padding, so 20dp gives 10dp.
        binding.cvHotelList.binding.vpPager.apply {
            offscreenPageLimit = 30
            clipToPadding = false
            setPadding(hotelItemPadding, 0, hotelItemPadding, 0)
            pageMargin = hotelItemPadding / 2
        }
        binding.cvHotelList.setAdapter(HotelItemViewFactory(this))
        binding.cvHotelList.addOnPageChangeListener(MapPageChangeListener(this))

        IntervalClickHelper.onIntervalClick(binding.ivBack, CloseMapClickListener(this))
        IntervalClickHelper.onIntervalClick(binding.fabMyLocation, MyLocationClickListener(this))
        IntervalClickHelper.onIntervalClick(binding.fabFilter, FilterClickListener(this))
        IntervalClickHelper.onIntervalClick(binding.tvRefresh, HideHotelListClickListener(this))
    }

    override fun mapSetting(map: NaverMap) {
        super.mapSetting(map)

        map.addOnCameraIdleListener(CameraIdleListener(this, 1))
        map.setOnMapClickListener { _, _ ->
            selectMarker(null)
        }

        // naverMap must be set before any search runs, because searchByLocation returns early and
        // showMarkers creates no markers while it is null.
        naverMap = map
        moveCamera(
            cameraUpdate = CameraUpdate.scrollAndZoomTo(LatLng(AppConfig.INIT_LOCATION_LAT, AppConfig.INIT_LOCATION_LON), 12.0),
            animated = false
        )
        // A failure here is only logged, and the map stays at the initial position with no
        // markers.
        try {
            if (regionCode > 0) {
                viewModel.doFlowSearchByRegion(checkInDate, checkOutDate, regionCode)
                    .observe(this, regionSearchObserver)
            } else {
                LocationHelper.loadLocation(this, LocationLoadedCallback(this))
            }
        } catch (ex: Exception) {
            Logger.e(ex)
        }

    }

    /**
     * A null centre means the current camera target is used. The visible area is sent as a string
     * in the order "nwLat,nwLng,seLat,seLng", for example "37.6,126.9,37.5,127.1".
     */
    fun searchByLocation(centerLatLng: LatLng?) {
        val naverMap = naverMap ?: return

        try {
            val latLng = centerLatLng ?: naverMap.cameraPosition.target
            val northWest = naverMap.contentBounds.northWest
            val southEast = naverMap.contentBounds.southEast
            val bounds = arrayListOf(
                northWest.latitude,
                northWest.longitude,
                southEast.latitude,
                southEast.longitude
            ).joinToString(",")

            viewModel.doFlowSearchByLocation(
                checkInDate, checkOutDate, latLng.latitude, latLng.longitude, bounds
            ).observe(this, locationSearchObserver)
        } catch (ex: Exception) {
            Logger.e(ex)
        }
    }

    /**
     * The selection is cleared before the old markers are removed, so selectedMarker never points
     * at a detached marker. Affiliates with no latitude or longitude, or any result arriving while
     * the map is null, get no marker, so markers can be shorter than affiliates.
     */
    fun showMarkers(affiliates: ArrayList<MapAffiliateData>, fitCamera: Boolean) {
        selectMarker(null)
        // This line holds two statements: the loop only detaches each marker, and clear runs once
        // afterwards.
        for (marker in markers) marker.map = null; markers.clear()
        affiliates.forEach { data ->
            val marker =
                if (naverMap == null || data.latitude == null || data.longitude == null) null
                else Marker().apply {
                    position = LatLng(data.latitude, data.longitude)
                    icon = OverlayImage.fromResource(R.drawable.ic_pin_normal)
                    anchor = PointF(AppConfig.MAP_ANCHOR_X, AppConfig.MAP_ANCHOR_Y)
                    map = naverMap
                    tag = data
                    // Returning true consumes the click, so the map click listener does not
                    // immediately deselect this marker. The hotel cards scroll to its hotel.
                    setOnClickListener {
                        selectMarker(it as Marker)
                        // data.index is used as the pager position, so it must match the hotel's
                        // page in the card list.
                        binding.cvHotelList.binding.vpPager.setCurrentItem(data.index, true)
                        true
                    }
                }

            marker?.let { markers.add(it) }
        }

        // The toast also appears when results exist but none of them has coordinates.
        if (markers.isEmpty()) {
            showToast(R.string.map_search_result_empty)
        }

        binding.tvRefresh.visibility = View.GONE
        if (fitCamera) {
            if (markers.isNotEmpty()) {
                // The flag is cleared before the camera moves to fit the markers.
                showRefreshOnCameraIdle = false

                val bounds = LatLngBounds.Builder().apply {
                    markers.forEach { marker -> include(marker.position) }
                }.run(LatLngBounds.Builder::build)
                // The padding is applied only at the bottom, 20dp, and the other sides are 0.
                val cameraUpdate = CameraUpdate.fitBounds(bounds, 0, 0, 0, dpToPx(20f))
                moveCamera(cameraUpdate)
            }
        }
    }

    /**
     * "Search here": the selection is dropped and the hotels around the camera centre are searched.
     */
    fun resetMarker() {
        selectMarker(null)
        searchByLocation(null)
    }

    private var selectedMarker: Marker? = null
    /**
     * Passing the current marker again does nothing, which avoids replaying the slide animation.
     * The old marker gets the normal pin, the new one gets a generated bitmap, and null hides the
     * card list.
     */
    fun selectMarker(selectedMarker: Marker?) {
        if (selectedMarker == this.selectedMarker) return
        this.selectedMarker?.icon = OverlayImage.fromResource(R.drawable.ic_pin_normal)
        selectedMarker?.icon = OverlayImage.fromBitmap(makeMarkerIcon())
        this.selectedMarker = selectedMarker

        if (selectedMarker == null) {
            binding.cvHotelList.showAnimation(View.GONE, R.anim.anim_slide_out_bottom)
        } else {
            binding.cvHotelList.showAnimation(View.VISIBLE, R.anim.anim_slide_in_up)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK from the filter screen stores the returned filter string and searches
        // again around the camera centre. Other result codes are ignored, and other request codes
        // go to super.
        if (requestCode == REQ_FILTER_ACTIVITY) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    viewModel.setFilters(data?.getStringExtra("RESULT_DATA_STR_FILTER"))
                    searchByLocation(null)
                }
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }
}
