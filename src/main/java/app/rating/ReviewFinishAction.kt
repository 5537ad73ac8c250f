/*
 * Callable action that closes the ReviewActivity, reporting RESULT_OK to whichever activity
 * started it.
 */
package app.rating

import android.app.Activity
import com.valvalix.hoteltime.pages.review.ReviewActivity

class ReviewFinishAction(private val activity: ReviewActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
