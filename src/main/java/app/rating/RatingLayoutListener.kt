/*
 * Gives the average-rate row a pill-shaped background in the primary blue color whenever its view
 * tree lays out, with a corner radius of half the row's height.
 */
package app.rating

import android.graphics.drawable.GradientDrawable
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import app.log.Logger
import com.valvalix.hoteltime.R

class RatingLayoutListener(private val fragment: RatingFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        try {
            val shape = GradientDrawable()
            // Integer division halves the height: 48 px gives radius 24, 47 px gives 23.
            shape.cornerRadius = (fragment.binding.llAvgRate.height / 2).toFloat()
            shape.setColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_blueb_primary))
            fragment.binding.llAvgRate.background = shape
        } catch (e: Exception) {
            Logger.e(e)
        }
    }
}
