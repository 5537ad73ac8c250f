/*
 * Carries out one deferred action on two captured values, target and payload, with type choosing
 * both the action and the casts. The actions finish a scheduler job, deliver an event to a
 * handler, download an image into a task, tint a button, load more hotel detail, step back in a
 * web view, or open a URL. Every type other than 0, 3, 6, 7, 8 and 9 falls into the URL branch,
 * which needs a Context and a String.
 */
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
        when (type) {
            0 -> {
                val jobInfoSchedulerService = target as JobInfoSchedulerService
                val jobParameters = payload as JobParameters
                // Passing false tells the job scheduler the job does not need rescheduling.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }

            3 -> {
                val entry = target as Map.Entry<*, *>
                val event = payload as Event<Any?>
                (entry.key as EventHandler<Any?>).handle(event)
            }

            6 -> {
                val downloader = target as ImageDownload
                val taskCompletionSource = payload as TaskCompletionSource<Any?>
                try {
                    // This blocks the running thread until the download ends. Success sets the
                    // result, and any Exception sets the failure instead, so waiters on the task
                    // see either outcome.
                    val downloadResult = downloader.blockingDownload()
                    taskCompletionSource.setResult(downloadResult)
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }

            7 -> {
                val floatingActionButton = target as FloatingActionButton
                val colorStateList = payload as ColorStateList
                ImageViewCompat.setImageTintList(floatingActionButton, colorStateList)
            }

            8 -> {
                val isLoading = target as Boolean
                val detailHotelActivity = payload as DetailAffiliateActivity
                // Nothing happens when the flag is false.
                if (isLoading) {
                    detailHotelActivity.loadNextAction()
                }
            }

            9 -> {
                val activity = target as WebActivity
                val bridge = payload as WebActivity.AppBridge

                // Back navigates the web view's history first; the bridge is closed only when
                // there is no page to go back to.
                if (activity.binding.cvWebview.canGoBack())
                    activity.binding.cvWebview.goBack()
                else
                    bridge.close()
            }

            else -> {
                val context = target as android.content.Context
                val url = payload as String

                // The URL is handed to DeepLinkRouter.moveToWeb together with the context.
                DeepLinkRouter.moveToWeb(context, url)
            }
        }
    }
}
