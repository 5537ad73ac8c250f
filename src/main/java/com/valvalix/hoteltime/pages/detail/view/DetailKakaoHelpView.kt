/*
 * Inflates a layout holding one image and, through IntervalClickHelper, calls AppUtils.sendCSKakao
 * when that image is tapped.
 */
package com.valvalix.hoteltime.pages.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.config.IntervalClickHelper
import com.valvalix.hoteltime.R
import app.util.AppUtils

class DetailKakaoHelpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        // Inflating with this view as root attaches the layout and returns this view, so the
        // lookup searches the freshly added children.
        IntervalClickHelper.onIntervalClick(LayoutInflater.from(context).inflate(R.layout.view_detail_kakao_help, this).findViewById<View>(
            R.id.iv_kakao)) {
            AppUtils.sendCSKakao(context)
        }
    }
}
