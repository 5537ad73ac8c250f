/*
 * A text view made into an action button with centred text, a 52dp minimum height, and clickable
 * and focusable set. Its look follows the type property: each assignment rebuilds a rounded
 * background and a text colour list, and both switch to the disabled colours with the view's
 * enabled state.
 */
package com.valvalix.hoteltime.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ui.dpToPx
import com.valvalix.hoteltime.R

/* ------------------------------------------------------------ *
 *  ActionButton Class - common full-width action button
 * ------------------------------------------------------------ */
class ActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * PRIMARY is ordinal 0 and SECONDARY ordinal 1. init reads the layout attribute as that
     * ordinal, so reordering the constants changes what existing layouts show.
     */
    enum class ButtonType {
        PRIMARY, SECONDARY
    }

    /**
     * PRIMARY is light text on the blue action colour, SECONDARY dark text on the grey action
     * colour. A disabled button of either type takes the disabled colours.
     */
    var type: ButtonType = ButtonType.PRIMARY
        set(value) {
            // The initializer above stores PRIMARY without running this setter, so colours are
            // first applied when init assigns the type.
            field = value
            applyType()
        }

    init {
        gravity = Gravity.CENTER
        minHeight = context.dpToPx(52f)
        isClickable = true
        isFocusable = true
        // app:actionButtonType picks the type in a layout (primary by default).
        context.obtainStyledAttributes(attrs, R.styleable.ActionButton).apply {
            // getInt falls back to 0, so a layout without the attribute gets PRIMARY. This
            // assignment goes through the setter and applies the colours.
            type = ButtonType.values()[getInt(R.styleable.ActionButton_actionButtonType, 0)]
            recycle()
        }
    }

    private fun applyType() {
        val enabledState = intArrayOf(android.R.attr.state_enabled)
        val otherState = intArrayOf()
        // The order matters because ColorStateList takes the first state set that matches and an
        // empty set matches every state. It must stay last as the disabled fallback; an enabled
        // PRIMARY button matches the first set and gets the blue colour.
        val states = arrayOf(enabledState, otherState)

        val background = GradientDrawable()
        background.cornerRadius = context.dpToPx(2f).toFloat()
        background.color = ColorStateList(
            states,
            intArrayOf(
                ContextCompat.getColor(
                    context,
                    if (type == ButtonType.PRIMARY) R.color.color_action_blueb_primary else R.color.color_action_grey_primary
                ),
                ContextCompat.getColor(context, R.color.color_action_disabled)
            )
        )
        setBackground(background)

        setTextColor(
            ColorStateList(
                states,
                intArrayOf(
                    ContextCompat.getColor(
                        context,
                        if (type == ButtonType.PRIMARY) R.color.color_text_light_primary else R.color.color_text_dark_primary
                    ),
                    ContextCompat.getColor(context, R.color.color_text_dark_disabled)
                )
            )
        )
    }
}
