package app.work

import android.app.job.JobParameters
import android.content.Intent
import android.content.res.ColorStateList
import androidx.core.widget.ImageViewCompat
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity
import com.valvalix.hoteltime.pages.web.WebActivity
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.messaging.ImageDownload
import app.config.DeepLinkRouter

// Runs one of several captured actions, chosen by type, on the two captured values.
class DispatchRunnable(@JvmField val target: Any, @JvmField val payload: Any, @JvmField val type: Int) : Runnable {
    override fun run() {
        val taskRunner = target
        val futureTask = payload
        // The type picks which casts apply, so a target or payload that does not match it throws
        // ClassCastException.
        when (type) {
            0 -> {
                val jobInfoSchedulerService = taskRunner as JobInfoSchedulerService
                val jobParameters = futureTask as JobParameters
                // Passing false to jobFinished tells the scheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }

            3 -> {
                // The entry's key is the handler and the payload is the event passed to it.
                val handler = taskRunner as Map.Entry<*, *>
                val key = futureTask as Event<Any?>
                (handler.key as EventHandler<Any?>).handle(key)
            }

            6 -> {
                val downloader = target as ImageDownload
                val tTaskCompletionSource = payload as TaskCompletionSource<Any?>
                try {
                    val downloadResult = downloader.blockingDownload()
                    tTaskCompletionSource.setResult(downloadResult)
                } catch (e: Exception) {
                    tTaskCompletionSource.setException(e)
                }
            }

            7 -> {
                val floatingActionButton = target as FloatingActionButton
                val colorStateList = payload as ColorStateList
                ImageViewCompat.setImageTintList(floatingActionButton, colorStateList)
            }

            8 -> {
                val bool = target as Boolean
                val detailHotelActivity = payload as DetailAffiliateActivity
                // Nothing is loaded when the flag is false.
                if (bool) {
                    detailHotelActivity.loadNextAction()
                }
            }

            9 -> {
                val activity = target as WebActivity
                val webActivity = payload as WebActivity.AppBridge

                // Back steps through web history first and closes the bridge only when none is
                // left.
                if (activity.binding.cvWebview.canGoBack())
                    activity.binding.cvWebview.goBack()
                else
                    webActivity.close()
            }

            else -> {
                val context = target as android.content.Context
                val url = payload as String

                DeepLinkRouter.moveToWeb(context, url)
            }
        }
    }
}
