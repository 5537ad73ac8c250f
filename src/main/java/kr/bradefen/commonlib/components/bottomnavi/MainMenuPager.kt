/*
 * A ViewPager that changes page only when code calls it, such as setCurrentItem, because both
 * touch hooks decline every event. Its init step swaps scrollers through reflection on private
 * ViewPager fields.
 */
package kr.bradefen.commonlib.components.bottomnavi

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator
import android.widget.Scroller

import androidx.viewpager.widget.ViewPager

class MainMenuPager constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    init {
        // Replace the pager's scroller with one using ViewPager's own interpolator; failures are ignored
        try {
            val mScroller = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.setAccessible(true)
            val sInterpolator = ViewPager::class.java.getDeclaredField("sInterpolator")
            sInterpolator.setAccessible(true)
            // sInterpolator is a static field, so it is read with a null receiver.
            val interpolator = sInterpolator.get(null) as Interpolator
            val scroller = Scroller(getContext(), interpolator)
            mScroller.set(this, scroller)
        } catch (e: Exception) {

        }
    }

    // Swiping between pages is disabled
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Returning false means the pager never consumes a touch, so events go back to its parent.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
