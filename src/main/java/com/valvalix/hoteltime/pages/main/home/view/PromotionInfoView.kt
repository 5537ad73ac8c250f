/*
 * Shows a list of promotion strings as a vertical stack of text rows on a tinted background. Each
 * setData call rebuilds the rows from scratch.
 */
package com.valvalix.hoteltime.pages.main.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.ui.dpToPx
import com.valvalix.hoteltime.R

class PromotionInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.custom_color_gold_primary_alpha16per))
    }

    fun setData(promotions: List<String>) {
        // Clearing first means repeated calls replace rows rather than append them; an empty list
        // leaves no children.
        removeAllViews()

        for(promotion in promotions) {


            val textView = AppCompatTextView(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                setPadding(
                    this.context.dpToPx(10f),
                    this.context.dpToPx(7f),
                    this.context.dpToPx(10f),
                    this.context.dpToPx(7f)
                )
                setTextColor(ContextCompat.getColor(this.context, R.color.color_text_dark_secondary))
                // Runs after setTextColor, so a text colour defined in the caption style would
                // override the secondary colour.
                TextViewCompat.setTextAppearance(this, R.style.font_product_caption3)
                text = promotion
            }

            addView(textView)
        }


    }
}
