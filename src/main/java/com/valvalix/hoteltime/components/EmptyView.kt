/*
 * A vertical column for pages with nothing to show: an icon, a title, a content text and a
 * secondary action button. The four views are public and built once in init, in screen order.
 * setIcon, setTitle, setContent and setActionButton each fill one part and make it visible. No
 * method here hides a part again, so a view reused for another empty state keeps any part it
 * showed before.
 */
package com.valvalix.hoteltime.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ui.dpToPx
import com.valvalix.hoteltime.R

/* ------------------------------------------------------------ *
 *  EmptyView Class - common component for an empty list or page
 *  (illustration, title, content and an optional action button)
 * ------------------------------------------------------------ */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val iconView = AppCompatImageView(context)
    val titleView = AppCompatTextView(context)
    val contentView = AppCompatTextView(context)
    val actionButton = ActionButton(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The same 20dp is used for the side padding and later for the button's horizontal
        // padding; top and bottom get 60dp.
        val padding = context.dpToPx(20f)
        setPadding(padding, context.dpToPx(60f), padding, context.dpToPx(60f))

        // Every part starts hidden and is shown once its setter gives it content.
        iconView.visibility = View.GONE
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        titleView.visibility = View.GONE
        titleView.gravity = Gravity.CENTER
        titleView.setTextColor(ContextCompat.getColor(context, R.color.color_text_dark_primary))
        // setTextSize with a plain float is in sp, so the title is 18sp and the content 14sp.
        titleView.textSize = 18f
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = context.dpToPx(16f)
        })

        contentView.visibility = View.GONE
        contentView.gravity = Gravity.CENTER
        contentView.setTextColor(ContextCompat.getColor(context, R.color.color_text_dark_secondary))
        contentView.textSize = 14f
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = context.dpToPx(8f)
        })

        actionButton.visibility = View.GONE
        // The type is assigned through ActionButton's setter, which rebuilds the grey background
        // and the dark text colours before the button is added.
        actionButton.type = ActionButton.ButtonType.SECONDARY
        addView(actionButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = context.dpToPx(24f)
        })
        // The vertical padding is 0, so the button's height comes from ActionButton's 52dp minimum
        // height.
        actionButton.setPadding(padding, 0, padding, 0)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        iconView.setImageResource(iconRes)
        iconView.visibility = View.VISIBLE
    }

    fun setTitle(@StringRes stringRes: Int) = showText(titleView, stringRes)

    fun setContent(@StringRes stringRes: Int) = showText(contentView, stringRes)

    /**
     * setTitle and setContent both pass through here, so the two texts differ only in the view and
     * resource they are given.
     */
    private fun showText(view: AppCompatTextView, @StringRes stringRes: Int) {
        view.setText(stringRes)
        view.visibility = View.VISIBLE
    }

    /**
     * Shows the action button with the given label; a click runs the action.
     */
    fun setActionButton(@StringRes stringRes: Int, action: () -> Unit) {
        actionButton.setText(stringRes)
        // Each call replaces the earlier listener, so only the latest action runs on a click.
        actionButton.setOnClickListener { action() }
        actionButton.visibility = View.VISIBLE
    }
}
