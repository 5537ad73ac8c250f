/*
 * Inflates the customer-service layout into this frame and makes a click on its phone icon, routed
 * through IntervalClickHelper, call AppUtils.sendCSCall with the view's context.
 */
package com.valvalix.hoteltime.pages.main.more.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.config.IntervalClickHelper
import app.util.AppUtils
import com.valvalix.hoteltime.R

class MoreCustomerServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Passing this as root attaches the layout, so the returned view is this frame itself.
     */
    val view: View =
        LayoutInflater.from(context).inflate(R.layout.view_more_customer_service, this)

    val iv_phone: AppCompatImageView = view.findViewById(R.id.iv_phone)

    init {
        IntervalClickHelper.onIntervalClick(iv_phone) {
            AppUtils.sendCSCall(context)
        }
    }
}
