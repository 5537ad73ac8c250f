package app.work

import android.app.job.JobParameters
import android.content.Intent
import android.content.res.ColorStateList
import androidx.core.widget.ImageViewCompat
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity
import com.valvalix.hoteltime.pages.web.WebActivity
import components.DeferredProvider
import components.TaskBuffer
import delivery.BlockingSender
import events.Event
import events.EventHandler
import messaging.Downloader
import messaging.IntentReceiver
import app.config.DeepLinkRouter
import priority.Priority
import providers.DeferredResult
import providers.PendingResult
import tasks.TaskCompletionSource
import transport.ChannelHolder
import java.util.concurrent.CountDownLatch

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

            1 -> {
                val deferredProvider = taskRunner as DeferredProvider
                val pendingResult = futureTask as PendingResult<Any>
                // A second call finds the delegate already replaced and throws.
                if (deferredProvider.delegate != DeferredProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                var handler: DeferredResult.ResultHandler?
                synchronized(deferredProvider) {
                    handler = deferredProvider.handler
                    deferredProvider.handler = null
                    deferredProvider.delegate = pendingResult
                }
                // The handler runs after the lock is released.
                handler!!.handle(pendingResult)
            }

            2 -> {
                val taskBuffer = taskRunner as TaskBuffer
                val future = futureTask as PendingResult<Any>
                synchronized(taskBuffer) {
                    // While values is null the future is queued in pending; after that its result
                    // is read right away.
                    if (taskBuffer.values == null) {
                        taskBuffer.pending.add(future)
                    } else {
                        taskBuffer.values!!.add(future.get())
                    }
                }
            }

            3 -> {
                // The entry's key is the handler and the payload is the event passed to it.
                val handler = taskRunner as Map.Entry<*, *>
                val key = futureTask as Event<*>
                (handler.key as EventHandler<Event<*>>).handle(key)
            }

            4 -> {
                val channelHolder = taskRunner as ChannelHolder
                val countDownLatch = futureTask as CountDownLatch
                var blockingSender = channelHolder.channel
                val priority = Priority.HIGHEST
                BlockingSender.sendBlocking(blockingSender, priority)
                // The latch is released only after the send returns normally, so a waiting thread
                // resumes after delivery.
                countDownLatch.countDown()
            }

            5 -> {
                val receiver = taskRunner as IntentReceiver
                val intent = futureTask as Intent
                receiver.receive(intent)
            }

            6 -> {
                val downloader = target as Downloader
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
                if (activity.getBinding().cvWebview.canGoBack())
                    activity.getBinding().cvWebview.goBack()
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
