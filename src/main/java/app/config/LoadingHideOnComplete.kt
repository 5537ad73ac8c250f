/*
 * Hides the loading indicator once the location task finishes, whether it succeeded or failed, but
 * only if one was shown.
 */
package app.config

import android.content.Context
import android.location.Location
import app.request.hideLoading
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LoadingHideOnComplete(private val showLoading: Boolean, private val context: Context) : OnCompleteListener<Location> {
    override fun onComplete(task: Task<Location>) {
        if (this.showLoading) {
            this.context.hideLoading()
        }
    }
}
