package com.valvalix.hoteltime.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.model2.AppsInitData
import app.ui.dpToPx
import com.valvalix.hoteltime.R

/* ------------------------------------------------------------ *
 *  BadgeView Class - hotel grade badge
 *  (grade name on the grade's own background and text colours)
 * ------------------------------------------------------------ */
class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        val horizontal = context.dpToPx(6f)
        val vertical = context.dpToPx(2f)
        setPadding(horizontal, vertical, horizontal, vertical)
    }

    /**
     * A null grade or one without a name hides the badge. Colours the grade does not give, or
     * gives in a form Color.parseColor cannot read, fall back to the app's colours.
     */
    fun setGrade(grade: AppsInitData.Data.Grade?) {
        if (grade == null || grade.name.isNullOrBlank()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        text = grade.name

        val background = GradientDrawable()
        background.cornerRadius = context.dpToPx(2f).toFloat()
        background.setColor(parseColor(grade.property?.backgroundColor, R.color.color_blueb_primary))
        setBackground(background)
        setTextColor(parseColor(grade.property?.textColor, R.color.color_text_light_primary))
    }

    private fun parseColor(value: String?, defaultColorRes: Int): Int {
        return try {
            Color.parseColor(value)
        } catch (e: Exception) {
            ContextCompat.getColor(context, defaultColorRes)
        }
    }
}
