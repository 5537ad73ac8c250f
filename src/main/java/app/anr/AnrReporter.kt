package app.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import b2.b_2
import b2.f_2
import j1.v_2
import org.json.JSONArray
import org.json.JSONException
import z1.m0_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReporter {

    private val enabled = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun enable() {
        // Returns early, before the lock-guarded flag is touched, when e2.a_2 flags this object as
        // crashing.
        if (e2.a_2.isObjectCrashing(AnrReporter::class.java)) {
            return
        }

        try {
            // getAndSet lets only the first call get past here, so reports are sent and c2.a_2
            // started at most once.
            if (enabled.getAndSet(true)) {
                return
            }

            if (v_2.getAutoLogAppEventsEnabled()) {
                sendANRReports()
            }

            c2.a_2.start()
        } catch (e: Throwable) {
            e2.a_2.handleThrowable(e, AnrReporter::class.java)
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun sendANRReports() {
        if (e2.a_2.isObjectCrashing(AnrReporter::class.java)) {
            return
        }

        try {
            if (m0_2.isDataProcessingRestricted()) {
                return
            }
            // Invalid reports are dropped before sorting, so they are neither sent nor cleared.
            val validReports = f_2.listAnrReportFiles()
                .map { b_2.a_2.load(it) }
                .filter { it.isValid() }
                .sortedWith(ReportComparator)

            // Only the first five reports are uploaded
            val reports = JSONArray()
            // min keeps the index in range: with 3 valid reports 3 are put, and with none an empty
            // array is sent.
            for (index in 0 until min(validReports.size, 5)) {
                reports.put(validReports[index])
            }

            f_2.sendReports("anr_reports", reports) { response ->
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
            // Any Throwable is handed to e2.a_2 instead of reaching the caller.
            e2.a_2.handleThrowable(e, AnrReporter::class.java)
        }
    }

    private object ReportComparator : Comparator<b_2> {
        override fun compare(o1: b_2, o2: b_2): Int {
            return o1.compareTo(o2)
        }
    }
}
