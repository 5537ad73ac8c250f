/*
 * Fills a vertical area with one ParagraphView per paragraph of the etc info, and hides the whole
 * view when there is nothing to show.
 */
package com.valvalix.hoteltime.pages.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.detail.viewmodel.ParagraphView
import com.valvalix.hoteltime.R
import hotel.info.HotelInfoItem

class DetailEtcInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    val view: View = LayoutInflater.from(context).inflate(R.layout.view_detail_etc_info, this)
    val ll_paragraph_area : LinearLayout = view.findViewById(
        R.id.ll_paragraph_area)

    fun setData(data : HotelInfoItem.EtcInfo?) {
        val paragraphs = data?.paragraphs
        // Null data, null paragraphs and an empty list all hide the view and return early, so
        // children from an earlier call stay in place while hidden.
        if (paragraphs.isNullOrEmpty()) {
            this.visibility = View.GONE
            return
        } else {
            this.visibility = View.VISIBLE
        }
        // Clearing first stops repeated calls from stacking up: two calls with 3 paragraphs each
        // leave 3 children, not 6.
        ll_paragraph_area.removeAllViews()
        paragraphs.forEach {
            ll_paragraph_area.addView(ParagraphView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setData(it)
            })
        }
    }
}
