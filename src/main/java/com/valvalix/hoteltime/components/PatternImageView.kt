/*
 * Shows one of a fixed set of pattern drawables, scaled to the view's width and placed at the top,
 * centre or bottom, with its corners clipped to a rounded outline. The constructor reads the
 * alignment, pattern and corner radius from XML and applies them through setType and setPattern.
 * The scale and vertical offset are computed only in onSizeChanged, from whatever alignment and
 * drawable are set at that point.
 */
package com.valvalix.hoteltime.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.valvalix.hoteltime.R
import kotlin.math.roundToInt
import app.log.Logger
import app.ui.dpToPx

class PatternImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Each style pairs a drawable with an alpha fraction from 0 to 1, which setPattern scales to
     * 0–255, and a background color that is used only when the view has no background yet.
     */
    enum class PatternStyle(@DrawableRes val resId: Int, val alphaPercent: Float, @ColorRes val backgroundColor: Int) {
        LIGHT_1(R.drawable.img_pattern1, 0.5f, R.color.color_bg_primary),
        LIGHT_2(R.drawable.img_pattern2, 0.5f, R.color.color_bg_primary),
        LIGHT_3(R.drawable.img_pattern3, 0.24f, R.color.color_bg_primary),
        DARK_1(R.drawable.img_pattern1, 0.16f, R.color.color_blueb_primary),
        DARK_2(R.drawable.img_pattern2, 0.16f, R.color.color_blueb_primary),
        DARK_3(R.drawable.img_pattern3, 0.04f, R.color.color_blueb_primary),
        MORE(R.drawable.img_pattern_more, 1f, R.color.color_bg_primary)
    }

    /**
     * Vertical placement of the width-fitted image inside the view.
     */
    enum class PatternAlignment {
        START,
        CENTER,
        END
    }

    private var alignment: PatternAlignment = PatternAlignment.CENTER

    private var path: Path = Path()
    private var rect: RectF = RectF(0f, 0f, 0f, 0f)
    /**
     * Read by the outline provider each time the outline is computed, so it must hold the final
     * radius before layout.
     */
    private var cornerRadius: Float

    init {
        // This 2dp default lasts only when no attributes are passed; with attributes it is
        // replaced by roundRadius, which is 0 if that attribute is absent.
        cornerRadius = context.dpToPx(2f).toFloat()

        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(0, 0, view?.width ?: 0, view?.height ?: 0, cornerRadius)
            }
        }
        // Without this, the rounded outline would only shape shadows and would not clip the drawn
        // pattern.
        clipToOutline = true

        if (attrs != null) {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.PatternImageView)

            // The XML enum values are matched by ordinal, so the attribute's order must match
            // PatternAlignment and PatternStyle; a value with no matching ordinal keeps the
            // defaults.
            val typeId = typeArray.getInt(R.styleable.PatternImageView_alignType, alignment.ordinal)
            PatternAlignment.values().forEach {
                if (typeId == it.ordinal) {
                    setType(it)
                    return@forEach
                }
            }
            val patternId = typeArray.getInt(R.styleable.PatternImageView_patternStyle, PatternStyle.MORE.ordinal)
            PatternStyle.values().forEach {
                if (patternId == it.ordinal) {
                    setPattern(it)
                    return@forEach
                }
            }
            val sizeDimen =
                    typeArray.getDimensionPixelSize(R.styleable.PatternImageView_roundRadius, 0)
            cornerRadius = sizeDimen.toFloat()
            typeArray.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        scaleType = ScaleType.MATRIX

        val matrix = Matrix()

        // The image is scaled to fill the width exactly. For example, a 300px-wide view with a
        // 100x50 drawable gives ratio 3 and a scaled height of 150; in a 200px-tall view, CENTER
        // gives top 25, END gives 50 and START gives 0.
        var dom = width.toFloat()
        val ratio: Float = dom / drawable.intrinsicWidth
        val top = when (alignment) {
            PatternAlignment.START -> {
                0f
            }
            PatternAlignment.CENTER -> {
                (height - drawable.intrinsicHeight * ratio) * 0.5f
            }
            PatternAlignment.END -> {
                height - (drawable.intrinsicHeight * ratio)
            }
        }

        matrix.setScale(ratio, ratio)
        // The offset is rounded to a whole pixel; it is negative when the scaled image is taller
        // than the view, which crops the top.
        matrix.postTranslate(0f, top.roundToInt().toFloat())
        imageMatrix = matrix
    }

    /**
     * Only stores the value; the matrix uses it the next time the size changes.
     */
    fun setType(scaleType: PatternAlignment) {
        alignment = scaleType
    }

    fun setPattern(pattern: PatternStyle) {
        setImageResource(pattern.resId)
        // Keeps any background already set from XML or code.
        if (background == null) {
            setBackgroundColor(ContextCompat.getColor(context, pattern.backgroundColor))
        }
        // This must follow setImageResource so the alpha lands on the newly loaded drawable; mutate
        // keeps it off the other views showing the same pattern image.
        drawable.mutate().alpha = (255 * pattern.alphaPercent).toInt()
        // Logs the unrounded value, for example 61.2 for LIGHT_3, while the drawable gets 61.
        Logger.d("alpha = ${255 * pattern.alphaPercent}")
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }
}
