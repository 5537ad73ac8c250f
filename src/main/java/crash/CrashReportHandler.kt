/*
 * Records crashes caused by the Facebook SDK and uploads stored reports later. enable installs a
 * chained default uncaught-exception handler once. When automatic app-event logging is on, it
 * first sends up to five valid stored reports. The handler saves a report for each SDK-related
 * crash and then passes every crash on to the handler it replaced; reports are cleared from
 * storage only after the server answers success.
 */
package crash

import android.util.Log
import androidx.annotation.RestrictTo
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.Utility
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import org.json.JSONException

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class CrashReportHandler private constructor(private val previousHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        // Exceptions not related to the SDK are not recorded, but they still reach the previous
        // handler below, so the app's usual crash handling runs.
        if (InstrumentUtility.isSDKRelatedException(e)) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save()
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e)
        }
    }

    companion object {
        private val TAG = CrashReportHandler::class.java.canonicalName
        private var installedHandler: CrashReportHandler? = null

        @JvmStatic
        @Synchronized
        fun enable() {
            // Sending happens on every call, even when the handler is already installed, while the
            // installation below happens only once.
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                sendStoredCrashReports()
            }
            if (installedHandler != null) {
                Log.w(TAG, "Already enabled!")
                return
            }
            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            installedHandler = CrashReportHandler(previousHandler)
            Thread.setDefaultUncaughtExceptionHandler(installedHandler)
        }

        private fun sendStoredCrashReports() {

            // When data processing is restricted, nothing is sent and the stored reports stay for
            // a later call.
            if (Utility.isDataProcessingRestricted) {
                return
            }

            val pendingReports: MutableList<InstrumentData> = ArrayList()
            // Load reports
            val reportFiles = InstrumentUtility.listExceptionReportFiles()
            val reports: MutableList<InstrumentData> = ArrayList(reportFiles.size)
            for (file in reportFiles) {
                reports.add(InstrumentData.Builder.load(file))
            }

            // Remove any invalid reports
            for (report in reports) {
                if (report.isValid) {
                    pendingReports.add(report)
                }
            }
            // Order comes from InstrumentData.compareTo. With 8 valid reports, the first 5 in that
            // order are sent and cleared on success, while the other 3 wait for the next enable.
            pendingReports.sortWith(ReportComparator)
            val limit = 5

            val reportsJSONArray = JSONArray()
            for (i in 0 until Math.min(pendingReports.size, limit)) {
                val report = pendingReports[i]
                reportsJSONArray.put(report)
            }
            InstrumentUtility.sendReports(
                "crash_reports",
                reportsJSONArray,
                ReportUploadCallback(pendingReports.subList(0, Math.min(pendingReports.size, limit))))
        }

        private object ReportComparator : Comparator<InstrumentData> {
            override fun compare(o1: InstrumentData, o2: InstrumentData): Int {
                return o1.compareTo(o2)
            }
        }

        /**
         * Callback for the server side upload of a report
         */
        private class ReportUploadCallback(private val reports: List<InstrumentData>) : GraphRequest.Callback {
            override fun onCompleted(response: GraphResponse) {
                try {
                    // On an error, a missing JSON body, or a false or missing success flag
                    // (getBoolean throws, caught below), the reports are kept for a later send.
                    if (response.error != null) {
                        return
                    }

                    val jsonObject = response.jsonObject ?: return
                    val success = jsonObject.getBoolean("success")
                    if (success) {
                        for (report in reports) {
                            report.clear()
                        }
                    }
                } catch (e: JSONException) {
                    // No-op
                }
            }
        }
    }
}
