/*
 * Builds the hotel's promotion list by inflating one item view per promotion, filled with its
 * title and one text view per content line. The first MAX_SHOW_COUNT promotions go into the
 * visible area and the rest go into a hidden area. The show-more click, wired once in init,
 * reveals the hidden area and removes the button. setData clears both areas first, so repeated
 * calls rebuild the list instead of appending to it. It then sets the promotion count and the
 * visibility of the hidden area and button from how many promotions landed in the hidden area.
 */
package com.valvalix.hoteltime.pages.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import app.config.IntervalClickHelper
import app.databinding.PromotionInfoBinding
import app.ui.dpToPx
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.HtmlTextView
import hotel.info.HotelInfoItem

class DetailPromotionInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PromotionInfoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_detail_promotion_info,
        this,
        true
    )

    init {
        // One-way switch: only a later setData with overflow hides the area again and restores the
        // button.
        IntervalClickHelper.onIntervalClick(binding.tvShowMoreBtn) {
            binding.llInvisibleArea.visibility = View.VISIBLE
            binding.tvShowMoreBtn.visibility = View.GONE
        }
    }

    fun setData(promotionInfo: HotelInfoItem.PromotionInfo?) {
        val promotions = promotionInfo?.promotions
        if (promotions.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        // Clearing both areas keeps repeated calls from duplicating rows.
        binding.llVisibleArea.removeAllViews()
        binding.llInvisibleArea.removeAllViews()

        promotions.forEachIndexed { index, promotion ->
            // Only the first MAX_SHOW_COUNT promotions are shown until "show more" is clicked
            val parent = if (index < MAX_SHOW_COUNT) {
                // With 5 promotions, indexes 0 and 1 go here and indexes 2 to 4 go to the hidden
                // area.
                binding.llVisibleArea
            } else {
                binding.llInvisibleArea
            }

            val promotionView = LayoutInflater.from(context)
                .inflate(R.layout.item_detail_promotion, parent, false)

            val titleTextView = promotionView.findViewById<AppCompatTextView>(R.id.tv_title)
            titleTextView.text = promotion.title

            val contentsLayout = promotionView.findViewById<LinearLayout>(R.id.ll_contents)
            contentsLayout.removeAllViews()

            promotion.contents?.forEach {
                // Null content entries are skipped; return@forEach acts as continue.
                if (it == null) {
                    return@forEach
                }
                contentsLayout.addView(HtmlTextView(context).apply {
                    // A blank entry becomes a 4dp-tall spacer instead of a wrapped line of text.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        if (it.isBlank()) context.dpToPx(4F) else ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    TextViewCompat.setTextAppearance(this, R.style.font_body_1r_leading)
                    setTextColor(ContextCompat.getColor(context, R.color.color_text_dark_secondary))

                    // A 6dp bottom padding separates consecutive content lines.
                    setPadding(0, 0, 0, context.dpToPx(6F))
                    text = it
                })
            }

            parent.addView(promotionView)
        }

        // Each promotion adds exactly one child, so this equals the number of promotions beyond
        // MAX_SHOW_COUNT.
        val invisibleAreaChildCount = binding.llInvisibleArea.childCount

        // Binds the hidden count, not the total; for example, 5 promotions gives 3.
        binding.promotionCount = invisibleAreaChildCount
        // With no overflow, the empty hidden area is marked visible and the button is hidden. With
        // overflow, the area stays hidden until show more is clicked.
        binding.llInvisibleArea.visibility =
            if (invisibleAreaChildCount > 0) View.GONE else View.VISIBLE
        binding.tvShowMoreBtn.visibility =
            if (invisibleAreaChildCount > 0) View.VISIBLE else View.GONE
    }

    companion object {
        const val MAX_SHOW_COUNT = 2
    }
}
