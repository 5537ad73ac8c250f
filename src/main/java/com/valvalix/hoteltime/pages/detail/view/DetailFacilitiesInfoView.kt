/*
 * Shows a facilities summary through data binding and opens DetailFacilitiesActivity when the more
 * area is tapped. setData stores the accepted info in a field, and the click handler reads that
 * field only at tap time. The opened screen therefore carries whatever was set most recently.
 */
package com.valvalix.hoteltime.pages.detail.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.base.DataBindingAdapter
import app.config.IntervalClickHelper
import app.databinding.FacilitiesInfoBinding
import com.valvalix.hoteltime.BR
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.detail.DetailFacilitiesActivity
import hotel.info.HotelInfoItem

class DetailFacilitiesInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding : FacilitiesInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_detail_facilities_info, this, true)
    /**
     * Stays null until setData accepts data, so a tap before that sends a null extra.
     */
    private var facilitiesInfo : HotelInfoItem.FacilitiesInfo? = null

    init {
        IntervalClickHelper.onIntervalClick(binding.flActionMore) {
            Intent(context, DetailFacilitiesActivity::class.java).run {
                putExtra("EXTRA_ARRAY_SERIALIZABLE_FACILITIES", facilitiesInfo)
                context.startActivity(this)
            }
        }

        // Each list item is bound as a String under BR.facilities in item_facilities.
        binding.rvFacilities.adapter = DataBindingAdapter<String>(R.layout.item_facilities, BR.facilities)
    }

    fun setData(data: HotelInfoItem.FacilitiesInfo?) {
        // On null or empty input the stored info and the binding keep their earlier values; only
        // the visibility changes.
        if (data == null || data.facilities.isNullOrEmpty()) {
            this.visibility = View.GONE
            return
        } else this.visibility = View.VISIBLE

        this.facilitiesInfo = data
        binding.setFacilitiesInfo(data)


    }


}
