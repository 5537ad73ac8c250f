/*
 * Renders coupon limits as a vertical stack of sections, one per map entry in the map's iteration
 * order. Each section is an inflated item_coupon_limit view: its title comes from the LimitType
 * and its nested RecyclerView lists that entry's description strings. setData throws away all
 * previous sections and rebuilds them. Title and description colours are read from isEnabled while
 * setData runs, so changing the enabled state only shows after setData is called again.
 */
package com.valvalix.hoteltime.pages.more.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.ItemAdapter
import app.base.ItemViewHolder
import app.model3.CouponData.CouponDataItem.LimitType
import app.ui.dpToPx
import com.valvalix.hoteltime.R

class CouponLimitInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The only direct child of this FrameLayout, filling it; every section is added here, so
     * removing its children clears the whole view.
     */
    private val contentLayout = LinearLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(0xFF0000)
        setPadding(
            context.dpToPx(24f),
            context.dpToPx(30f),
            context.dpToPx(24f),
            context.dpToPx(20f),
        )
    }

    init {
        addView(contentLayout)
    }

    /**
     * Accepts a LinkedHashMap so that sections appear in insertion order; an empty map leaves the
     * view with no sections but keeps its padding.
     */
    fun setData(map: LinkedHashMap<LimitType, List<String>>) {
        contentLayout.removeAllViews()
        map.forEach { (couponLimit, limitDesList) ->
            val itemView = LayoutInflater.from(context).inflate(
                R.layout.item_coupon_limit,
                contentLayout,
                false,
            ).apply {
                // childCount is read before this section is added, so only later sections get the
                // gap. For example, the first section gets 0 top padding and the second and third
                // get 7dp. Setting the other three sides to 0 replaces any padding the layout file
                // declared.
                val topSpace = if (contentLayout.childCount > 0) context.dpToPx(7f) else 0
                updatePadding(top = topSpace, left = 0, right = 0, bottom = 0)
            }
            contentLayout.addView(itemView)
            itemView.findViewById<AppCompatTextView>(R.id.tv_title).text = couponLimit.title

            // The enabled state is sampled once per rebuild; the title uses the tertiary colour
            // when enabled and the disabled colour otherwise.
            if (isEnabled) {
                itemView.findViewById<AppCompatTextView>(R.id.tv_title)
                    .setTextColor(
                        ContextCompat.getColor(context, R.color.color_text_blueb_tertiary)
                    )
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tv_title)
                    .setTextColor(
                        ContextCompat.getColor(context, R.color.color_text_dark_disabled)
                    )
            }

            itemView.findViewById<RecyclerView>(R.id.rv_contents).apply {

                // Each section gets its own new adapter on every setData call, and the description
                // list is handed to it right after it is created.
                adapter = object : ItemAdapter<String>() {
                    override fun onCreateViewHolder(
                        parent: ViewGroup,
                        viewType: Int
                    ): ItemViewHolder {
                        // Rows are plain text views built in code rather than inflated, all with
                        // the same body text style.
                        val layout = AppCompatTextView(this@CouponLimitInfoView.context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            )
                            TextViewCompat.setTextAppearance(this, R.style.font_body_2r)
                            // This checks the outer view's enabled state, not the row's, so the
                            // rows follow the same enabled rule as the section title.
                            if (this@CouponLimitInfoView.isEnabled) {
                                setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_text_dark_secondary
                                    )
                                )
                            } else {
                                setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_text_dark_disabled
                                    )
                                )
                            }
                            // The 2dp top and 7dp bottom padding space consecutive description
                            // lines apart.
                            setPadding(0, context.dpToPx(2f), 0, context.dpToPx(7f))
                        }
                        return CouponItemViewHolder(layout)
                    }
                }.also { itemAdapter ->
                    itemAdapter.setItems(limitDesList)
                }
            }
        }
    }
}
