/*
 * Shows a hotel's nearby places as a list, and hides itself when there are none. The adapter is
 * attached once at construction using the paragraph item layout. setData only assigns the list to
 * the binding's contents variable.
 */
package com.valvalix.hoteltime.pages.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.base.DataBindingAdapter
import app.databinding.DetailNearInfoBinding
import com.valvalix.hoteltime.BR
import com.valvalix.hoteltime.R
import hotel.info.HotelInfoItem

class DetailNearInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: DetailNearInfoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_detail_near_info,
        this,
        true
    )

    init {
        // Each item is bound through the BR.content variable of item_paragraph_content.
        binding.rvContents.adapter = DataBindingAdapter<Any>(R.layout.item_paragraph_content, BR.content)
    }

    fun setData(nearInfo: HotelInfoItem.NearInfo?) {
        // Null info, a null list and an empty list all hide the view.
        if (nearInfo?.nears.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        binding.contents = nearInfo?.nears
    }
}
