package app.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.FacebookSdk
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReporter {

    private val enabled = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun enable() {
        // Returns early, before the lock-guarded flag is touched, when CrashShieldHandler flags this object as
        // crashing.
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return
        }

        try {
            // getAndSet lets only the first call get past here, so reports are sent and ANRDetector
            // started at most once.
            if (enabled.getAndSet(true)) {
                return
            }

            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                sendANRReports()
            }

            ANRDetector.start()
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, AnrReporter::class.java)
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun sendANRReports() {
        if (CrashShieldHandler.isObjectCrashing(AnrReporter::class.java)) {
            return
        }

        try {
            if (Utility.isDataProcessingRestricted) {
                return
            }
            // Invalid reports are dropped before sorting, so they are neither sent nor cleared.
            val validReports = InstrumentUtility.listAnrReportFiles()
                .map { InstrumentData.Builder.load(it) }
                .filter { it.isValid }
                .sortedWith(ReportComparator)

            // Only the first five reports are uploaded
            val reports = JSONArray()
            // min keeps the index in range: with 3 valid reports 3 are put, and with none an empty
            // array is sent.
            for (index in 0 until min(validReports.size, 5)) {
                reports.put(validReports[index])
            }

            InstrumentUtility.sendReports("anr_reports", reports) { response ->
                try {
                    // Clear all valid ANR reports once the upload has succeeded
                    if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                        // Every valid report is cleared, including any past the fifth that were
                        // not in this upload.
                        for (anrReport in validReports) {
                            anrReport.clear()
                        }
                    }
                } catch (e: JSONException) { // ignore
                }
            }
        } catch (e: Throwable) {
            // Any Throwable is handed to CrashShieldHandler instead of reaching the caller.
            CrashShieldHandler.handleThrowable(e, AnrReporter::class.java)
        }
    }

    private object ReportComparator : Comparator<InstrumentData> {
        override fun compare(o1: InstrumentData, o2: InstrumentData): Int {
            return o1.compareTo(o2)
        }
    }
}
