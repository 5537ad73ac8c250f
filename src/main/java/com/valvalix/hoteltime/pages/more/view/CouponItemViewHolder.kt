/*
 * Shows one list item as the view's text, or empties the view when the item is not a String.
 */
package com.valvalix.hoteltime.pages.more.view

import androidx.appcompat.widget.AppCompatTextView
import app.base.ItemViewHolder

class CouponItemViewHolder(private val view: AppCompatTextView) : ItemViewHolder(view = view) {
    override fun onBindViewHolder(item: Any?) {
        view.text = item as? String
    }
}
