/*
 * Draws an empty-state placeholder: a grey frame, clipped to a rounded rectangle, with a tinted
 * emblem icon centered inside. The corner radius and icon size are read from XML attributes once,
 * during construction, and afterwards only the icon size can change, through setIconSize. Clipping
 * comes from the outline provider, which reads the view's current width and height each time the
 * outline is built.
 */
package com.valvalix.hoteltime.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.valvalix.hoteltime.R
import app.ui.dpToPx

/* ------------------------------------------------------------ *
 *  ImageEmptyView Class - common component for empty state
 * ------------------------------------------------------------ */
class ImageEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var roundPath = Path()
    private var roundRect = RectF()
    /**
     * Corner radius in pixels. It stays 0, giving square corners, when no attributes are supplied
     * or the radius attribute is absent.
     */
    private var outlineRadius = 0f
    private var iconView: AppCompatImageView? = null
    private var iconSize: Int = context.dpToPx(56f)

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(0, 0, view?.width ?: 0, view?.height ?: 0, outlineRadius)
            }
        }
        // Clips both the background and the icon to the rounded outline, so the corners need no
        // drawing by hand.
        clipToOutline = true

        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.ImageEmptyView).run {
                // A missing icon size keeps the 56dp default.
                outlineRadius = getDimensionPixelSize(R.styleable.ImageEmptyView_emptyCornerRadius, 0).toFloat()
                iconSize = getDimensionPixelSize(R.styleable.ImageEmptyView_emptyIconSize, iconSize)
                recycle()
            }
        }
        iconView = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(iconSize, iconSize).apply { gravity = Gravity.CENTER }
            supportImageTintList = ContextCompat.getColorStateList(context, R.color.custom_color_blueb_primary_alpha4per)
            setImageResource(R.drawable.ic_img_ht_emblem)
        }
        addView(iconView)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_action_grey_primary))
    }

    fun setIconSize(iconSizePixel: Int) {
        iconSize = iconSizePixel
        // The new size is written into the existing layout params, which are then assigned back so
        // the parent frame lays the icon out again at that size.
        iconView?.run {
            (layoutParams?.apply { height = iconSize; width = iconSize }).also { layoutParams = it }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

}
