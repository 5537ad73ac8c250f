/*
 * Implements several callback interfaces on one object holding two untyped values, taskRunner and
 * worker, which each callback casts to the types it needs. execute records metrics, handle passes
 * a provider on to two handlers, and the click callbacks drive the map screens. then either
 * resends an intent or drops a pending request, and onComplete hands the finished task to
 * ResultReceiverTask. An instance must be built with value types that match the callback it is
 * registered as, or the casts throw ClassCastException.
 */
package app.work

import android.content.Intent
import android.graphics.PointF
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.valvalix.hoteltime.hidden.testPages.TestMapActivity
import com.valvalix.hoteltime.pages.map.MapSearchActivity
import hotel.MapAffiliateData
import messaging.BackgroundExecutor
import messaging.IntentUtils
import messaging.ResultReceiverTask
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import threads.ThreadPools

// Shared callback object; type selects the behaviour where one interface serves several uses.
class CallbackDispatcher(
    @JvmField val taskRunner: Any,
    @JvmField val worker: Any,
    @JvmField val type: Int
) : SynchronizationGuard.CriticalSection<Any?>, Deferred.DeferredHandler<Any?>, OnCompleteListener<Any?>, Continuation<Any?, Any?>,
    NaverMap.OnMapClickListener, Overlay.OnClickListener {

    override fun execute(): Any? {
        val downEvents = taskRunner
        val str = worker
        when (type) {
            0 -> {
                // Type 0 expects a MetricsLogger and an Iterable, and any other type expects a
                // MetricsLogger and a Map of String keys to Int values.
                val metricsLogger = downEvents as MetricsLogger
                val collection = str as Iterable<*>
                metricsLogger.isCircuitBreakerEnabled.recordSuccess(collection)
            }
            else -> {
                val downEvents = downEvents as MetricsLogger
                val str = str as Map<*, *>
                val metricsLogger = downEvents
                val map = str
                // Each entry becomes one recordLogEventDropped call with reason INVALID_PAYLOD,
                // the value as the first argument and the key as the last; an empty map records
                // nothing.
                for (entry in map.entries) {
                    metricsLogger.logger.recordLogEventDropped(
                        entry.value as Int,
                        LogEventDropped.Reason.INVALID_PAYLOD,
                        entry.key as String
                    )
                }
            }
        }
        // The critical section produces no value, so it always returns null.
        return null
    }

    override fun handle(result: Provider<Any?>) {
        val resultHandler = taskRunner as Deferred.DeferredHandler<Any?>
        val resultHandler2 = worker as Deferred.DeferredHandler<Any?>
        // Both handlers receive the same provider, taskRunner first and worker second.
        resultHandler.handle(result)
        resultHandler2.handle(result)
    }

    override fun onClick(overlay: Overlay): Boolean {
        val mapSearchActivity = taskRunner as MapSearchActivity
        val selectedMark = worker as Marker
        mapSearchActivity.selectMarker(selectedMark)
        val originHotel = selectedMark.tag
        (originHotel as? MapAffiliateData)?.let {
            mapSearchActivity.binding.cvHotelList.binding.vpPager.setCurrentItem(it.index, true)
        }
        // Returning true marks the overlay click as consumed.
        return true
    }

    override fun onMapClick(pointF: PointF, latLng: LatLng) {
        val testMapActivity = taskRunner as TestMapActivity
        val naverMap = worker as NaverMap
        // The clicked position is stored on the activity and the camera moves to it; the screen
        // point is not used.
        testMapActivity.clickedLatLng = latLng
        testMapActivity.moveCameraTo(latLng)
    }

    override fun then(task: Task<Any?>): Any? {
        when (type) {
            4 -> {
                val context = taskRunner as android.content.Context
                val intent = worker as android.content.Intent
                // Only on Android O or later, and only when the task result is 402, is the intent
                // sent again, with the continuation run on BackgroundExecutor. Otherwise the
                // original task is returned unchanged.
                if (PlatformVersion.isAtLeastO()) {
                    if ((task.getResult() as Int) == 402) {
                        return IntentUtils.sendIntent(context, intent)
                            .continueWith(BackgroundExecutor.EXECUTOR, ThreadPools.CONTINUATION)
                    }
                }
                return task
            }
            else -> {
                val requests = taskRunner as com.google.firebase.messaging.e_2
                val str = worker as String
                // Holds the lock on requests while removing worker's string from its b member,
                // then passes the task through unchanged.
                synchronized(requests) {
                    requests.b.remove(str)
                }
                return task
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val resultReceiverTask = taskRunner as ResultReceiverTask
        val intent = worker as Intent
        // Delegates to the static ResultReceiverTask.handleResult with the receiver, the intent
        // and the completed task.
        ResultReceiverTask.handleResult(resultReceiverTask, intent, task)
    }
}
