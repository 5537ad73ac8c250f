/*
 * Shows a bitmap with rounded corners or as a circle by wrapping each BitmapDrawable it receives
 * in a RoundedBitmapDrawable shaped by radius and isCircle. Other drawables pass through
 * unchanged.
 */
package kr.bradefen.commonlib.components

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.valvalix.hoteltime.R

/**
 *  비트맵을 라운드 또는 원형으로 처리하여 표시하는 ImageView
 */
class RoundedImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Both are read only when a drawable is wrapped, so changing them affects only the next
     * setImageDrawable call.
     */
    var radius = 0f
    var isCircle = false

    init {
        attrs?.let {
            context.obtainStyledAttributes(
                    it,
                    R.styleable.RoundedImageView,
                    defStyleAttr,
                    0
            ).apply {
                radius = getDimension(
                        R.styleable.RoundedImageView_roundedRadius,
                        0f
                )
                isCircle = getBoolean(
                        R.styleable.RoundedImageView_roundedCircleType,
                        false
                )
                recycle()
            }
        }

        (drawable as? RoundedBitmapDrawable)?.let {
            // A drawable from the XML source may be wrapped during superclass construction, before
            // these attributes are read, so the shape is applied to it here.
            if (isCircle) {
                it.isCircular = true
            } else {
                it.cornerRadius = radius
            }
        }

        setBackgroundResource(android.R.color.transparent)
    }

    override fun onDetachedFromWindow() {
        (drawable as? BitmapDrawable)?.bitmap?.let { bitmap ->
            bitmap.recycle()
        }

        // Passing null goes through the override's pass-through branch and clears the drawable
        // before the superclass detaches.
        setImageDrawable(null)
        super.onDetachedFromWindow()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        // A bitmap drawable is wrapped in a RoundedBitmapDrawable built from its bitmap.
        val bitmap = (drawable as? BitmapDrawable)?.bitmap

        // Only a BitmapDrawable with a non-null bitmap is wrapped; anything else, including null,
        // goes to the superclass as is.
        context?.takeIf { bitmap != null }?.let {
            val roundedBitmapDrawable: RoundedBitmapDrawable =
                RoundedBitmapDrawableFactory.create(it.resources, bitmap)

            roundedBitmapDrawable.setAntiAlias(true)

            if (isCircle) {
                // 동그라미 초기화
                roundedBitmapDrawable.isCircular = true
            } else {
                roundedBitmapDrawable.cornerRadius = radius
                // Non-circular images are also switched to FIT_XY, replacing any scaleType set
                // earlier.
                this.scaleType = ImageView.ScaleType.FIT_XY
            }

            super.setImageDrawable(roundedBitmapDrawable)
        } ?: run {
            super.setImageDrawable(drawable)
        }
    }
}
