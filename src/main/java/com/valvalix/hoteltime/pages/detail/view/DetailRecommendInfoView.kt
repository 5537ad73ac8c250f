/*
 * Lists a hotel's recommendation texts, one inflated paragraph per entry, and hides itself when
 * the list is null or empty. The layout is inflated and attached in the constructor. setData
 * clears the container before adding rows, so each call replaces the previous rows.
 */
package com.valvalix.hoteltime.pages.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.valvalix.hoteltime.R
import hotel.info.HotelInfoItem
import kr.bradefen.commonlib.components.CUnitTextView

class DetailRecommendInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing a root with no attach flag attaches the layout to this frame and returns the root,
     * so this holds the view itself.
     */
    val view: View = LayoutInflater.from(context)
        .inflate(R.layout.view_detail_recommend_info, this)

    /**
     * Looked up once at construction and reused on every setData call.
     */
    val ll_contents_area = view.findViewById<LinearLayout>(R.id.ll_contents_area)

    fun setData(recommendInfo: HotelInfoItem.RecommendInfo?) {
        val recommends = recommendInfo?.recommends
        if (recommends.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        ll_contents_area.removeAllViews()

        recommends.forEach {
            LayoutInflater.from(context)
                .inflate(R.layout.view_detail_recommend_paragragh, ll_contents_area, false)
                .apply {
                    val tvInfo = findViewById<CUnitTextView>(R.id.tv_recommend)
                    tvInfo.text = it

                    ll_contents_area.addView(this)
                }
        }
    }
}
