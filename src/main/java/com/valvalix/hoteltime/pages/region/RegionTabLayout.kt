/*
 * Draws a custom tab indicator that slides between tab centres while a ViewPager is dragged. As
 * the pager's page-change listener, onPageScrolled turns position and offset into start and end x
 * values on IndicatorAnimator and seeks it to a proportional play time; draw paints it over the
 * tabs. The last scroll values are kept so onLayout can replay them.
 */
package com.valvalix.hoteltime.pages.region

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.ui.dpToPx
import com.google.android.material.tabs.TabLayout
import com.valvalix.hoteltime.R
import anchor.AnchorType
import region.IndicatorAnimator

class RegionTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {
    private var lastPage = 0
    private var lastOffsetPixels = 0
    private var lastOffset = 0.0f
    /**
     * TabLayout holds its tab views in this first child, read once at construction.
     */
    private val tabStrip: LinearLayout = getChildAt(0) as LinearLayout
    private val indicator = IndicatorAnimator(this)

    private fun getChildXAnchor(position: Int, anchor: AnchorType) : Float {
        val tab = tabStrip.getChildAt(position) ?: return 0.0f
        // Before the first layout width is 0, so the measured width is used; x 100 and width 81
        // give centre 140 (integer halving) and right 181.
        val length = if (tab.width == 0) tab.measuredWidth else tab.width
        val x = tab.x
        val padding = when (anchor) {
            AnchorType.LEFT -> 0
            AnchorType.CENTER -> length / 2
            AnchorType.RIGHT -> length
        }
        return x + padding
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        indicator.draw(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Replays the last scroll so the indicator follows tab positions after a relayout.
        onPageScrolled(this.lastPage, this.lastOffset, this.lastOffsetPixels)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        lastPage = position
        lastOffset = positionOffset
        lastOffsetPixels = positionOffsetPixels

        val previousSelectedPosition = currentPosition

        // The anchor moves forward once the pager passes it, or back on a jump of two or more
        // pages; dragging from page 2 toward 1 reports position 1 and keeps currentPosition 2.
        if (position > previousSelectedPosition || position + 1 < previousSelectedPosition) {
            currentPosition = position
        }

        val xCenter = getChildXCenter(currentPosition).toInt()

        when (position) {
            currentPosition -> {
                // On the last tab start and end are equal, so the indicator stays put.
                val next = if (tabStrip.getChildAt(position + 1) != null) {
                    getChildXCenter(position + 1).toInt()
                } else {
                    getChildXCenter(position).toInt()
                }
                indicator.setIntValues(xCenter, next)
                // Offset 0.25 with a 200 ms duration seeks to 50 ms, a quarter of the way to the
                // next centre.
                indicator.currentPlayTime = (positionOffset * indicator.duration.toInt()).toLong()
            }
            else -> {
                val next = getChildXCenter(position).toInt()
                indicator.setIntValues(xCenter, next)
                // Backwards the time runs from the far end: offset 0.9 seeks near the anchor tab's
                // centre and offset 0 reaches the target tab.
                indicator.currentPlayTime = ((1 - positionOffset) * indicator.duration.toInt()).toLong()
            }
        }

        if (positionOffset == 0f) {
            // A zero offset means the pager rests on position, which becomes the new anchor.
            currentPosition = position
        }
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun setupWithViewPager(viewPager: ViewPager?) {
        setupWithViewPager(viewPager, true)
    }

    override fun setupWithViewPager(viewPager: ViewPager?, autoRefresh: Boolean) {
        super.setupWithViewPager(viewPager, autoRefresh)
        if (viewPager != null) {
            // Removing first keeps repeated setup calls from registering this listener twice.
            viewPager.removeOnPageChangeListener(this)
            viewPager.addOnPageChangeListener(this);
        }
    }

    init {

        indicator.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.color_gold_primary));

        indicator.setSelectedTabIndicatorHeight(context.dpToPx(8f));
    }

    fun getChildXCenter(position: Int) = getChildXAnchor(position, AnchorType.CENTER)

    fun getChildXLeft(position: Int) = getChildXAnchor(position, AnchorType.LEFT)

    fun getChildXRight(position: Int) = getChildXAnchor(position, AnchorType.RIGHT)

    var currentPosition : Int = 0
        private set
}
