/*
 * Shows a hotel's address and map on the detail page, and hides itself when there is no non-blank
 * address. setData stores the location and binds the address. It then reuses or attaches a map
 * fragment in the hosting activity and passes the coordinates to a map-ready callback. Map taps go
 * to a navigation listener that is given this view. The copy action is wired once at construction
 * and reads the address back from the binding, so it copies whatever setData last bound.
 */
package com.valvalix.hoteltime.pages.detail.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.config.IntervalClickHelper
import app.databinding.LocationInfoViewBinding
import app.detail.viewmodel.HotelMapReadyCallback
import app.detail.viewmodel.MapNavigationClickListener
import app.ui.showToast
import com.naver.maps.map.MapFragment
import com.valvalix.hoteltime.R
import hotel.info.HotelInfoItem

class DetailLocationInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this frame's child.
     */
    private val binding: LocationInfoViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_detail_location_info,
        this,
        true
    )

    /**
     * Only setData sets this, and only after the address check passes. A later call with an empty
     * address hides the view but leaves this value unchanged.
     */
    var locationInfo: HotelInfoItem.LocationInfo? = null

    init {
        IntervalClickHelper.onIntervalClick(binding.tvActionAddressCopy, CopyAddressListener(context, this))
    }

    fun setData(locationInfo: HotelInfoItem.LocationInfo?) {
        // The `!= true` check treats null info, a null address and a blank address the same way;
        // for example, an address of "  " hides the view.
        if (locationInfo?.address?.isNotBlank() != true) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        this.locationInfo = locationInfo
        binding.address = locationInfo.address

        val latitude = locationInfo.latitude
        val longitude = locationInfo.longitude

        // Only a FragmentActivity context yields a fragment manager. Any other context skips the
        // map but still shows the address.
        val fm = (context as? FragmentActivity)?.supportFragmentManager
        fm?.let {
            // Reuse the attached map fragment, or attach a new one
            val mapFragment = it.findFragmentById(R.id.map) as? MapFragment
                ?: MapFragment.newInstance().also { mapFragment ->
                    fm.beginTransaction().add(R.id.map, mapFragment).commit()
                }

            mapFragment.getMapAsync(HotelMapReadyCallback(latitude, longitude, this))
        }

        // This click listener is registered on every setData call, not once in init.
        IntervalClickHelper.onIntervalClick(binding.vMapOver, MapNavigationClickListener(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private class CopyAddressListener(
        private val context: Context,
        private val locationView: DetailLocationInfoView
    ) : (View?) -> Unit {
        override fun invoke(v: View?) {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboardManager?.let {
                // Copies the address held by the binding, not by locationInfo.
                val clipData = ClipData.newPlainText("", locationView.binding.address)
                clipboardManager.setPrimaryClip(clipData)
                context.showToast(R.string.detail_location_address_copy_message)
            }
        }
    }
}
