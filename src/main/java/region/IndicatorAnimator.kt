package region

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import com.google.android.material.tabs.TabLayout

/**
 * The region tabs' selection dot: its animated value is the dot's x centre, which RegionTabLayout
 * drives by play time while the pager scrolls; each update redraws the tab layout.
 */
class IndicatorAnimator(private val tabLayout: TabLayout) : ValueAnimator() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var indicatorHeight = 0

    init {
        setIntValues(0, 0)
        addUpdateListener { tabLayout.invalidate() }
    }

    fun setSelectedTabIndicatorColor(color: Int) {
        paint.color = color
    }

    fun setSelectedTabIndicatorHeight(height: Int) {
        indicatorHeight = height
    }

    fun draw(canvas: Canvas) {
        val radius = indicatorHeight / 2f
        canvas.drawCircle((animatedValue as Int).toFloat(), tabLayout.height - radius, radius, paint)
    }
}
