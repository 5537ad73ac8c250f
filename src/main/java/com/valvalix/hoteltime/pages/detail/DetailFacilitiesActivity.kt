/*
 * Shows a hotel's facilities as a modal screen. The FacilitiesInfo passed in the intent is bound
 * to the layout, and two RecyclerViews are set up with nested scrolling turned off. One uses a
 * generic data-binding adapter over the item layout, and the other uses an HTML text adapter.
 */
package com.valvalix.hoteltime.pages.detail

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.base.DataBindingAdapter
import com.valvalix.hoteltime.BR
import com.valvalix.hoteltime.R
import app.databinding.DetailFacilitiesBinding
import app.detail.imagelist.HtmlTextAdapter
import hotel.info.HotelInfoItem

class DetailFacilitiesActivity : BaseActivity() {

    /**
     * Null when the extra is missing or holds another type. It is bound as-is.
     */
    private val facilitiesLazy = lazy { intent.getSerializableExtra(EXTRA_ARRAY_SERIALIZABLE_FACILITIES) as? HotelInfoItem.FacilitiesInfo }
    private lateinit var binding: DetailFacilitiesBinding

    /**
     * Opens and closes with the modal transition instead of the default.
     */
    public override fun setTransitionAnimation(): BaseActivity.TransitionAnimation = BaseActivity.TransitionAnimation.MODAL

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_facilities)
        binding.lifecycleOwner = this
        binding.facilities = facilitiesLazy.value

        binding.rvFacilities.run {
            isNestedScrollingEnabled = false
            adapter = DataBindingAdapter<Any>(R.layout.item_facilities_activity, BR.facilities)
        }

        binding.rvFacilitiesDetail.run {
            isNestedScrollingEnabled = false
            adapter = HtmlTextAdapter()
        }
    }

    companion object {
        const val EXTRA_ARRAY_SERIALIZABLE_FACILITIES = "EXTRA_ARRAY_SERIALIZABLE_FACILITIES"
    }
}
