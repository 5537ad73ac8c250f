/*
 * Writes debugging output to the Android log, and every entry point returns at once while
 * isEnableLog is false. The level helpers route through print, which picks the Log call by level
 * and can prefix a file name and line number taken from the current thread's stack trace. big
 * prints long text in 1024-character pieces without that prefix, and e(Throwable) writes a full
 * stack trace as one entry.
 */
package app.log

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

/**
 * 디버깅을 위한 Log 관련 처리를 담당한다.
 */
object Logger {

    private const val TAG = "demo.log"

    /** 로그 출력 여부를 저장한다. */
    var isEnableLog = false

    /**
     * Levels other than the five Log constants fall back to Log.d, and the location prefix is
     * added only when withTrace is true.
     */
    fun print(tag: String, level: Int, msg: String, withTrace: Boolean) {
        // 로그 출력 설정이 되어 있지 않으면, 무시한다.
        if (!isEnableLog) {
            return
        }

        val trace = Thread.currentThread().stackTrace

        // 메세지 설정
        val elem = trace.getOrNull(4)
        var fileName = elem?.fileName ?: ""
        if (25 < fileName.length) {
            fileName = fileName.substring(0, 25)
        }

        val message = if (withTrace) {
            String.format("[%-25s:%5d] %s", fileName, trace[4].lineNumber, msg)
        } else {
            msg
        }

        // 로그 출력
        when (level) {
            Log.VERBOSE -> Log.v(tag, message)
            Log.DEBUG -> Log.d(tag, message)
            Log.INFO -> Log.i(tag, message)
            Log.WARN -> Log.w(tag, message)
            Log.ERROR -> Log.e(tag, message)
            else -> Log.d(tag, message)
        }
    }

    fun big(preLog: String = "", source: String) {
        // 로그 출력 설정이 되어 있지 않으면, 무시한다.
        if (!isEnableLog) return

        // 긴 문자열 구간 처리
        if (preLog.isNotBlank()) print(TAG.plus(".big"), Log.DEBUG, preLog, true)

        val strLen = source.length
        val unitLen = 1024
        var tempLen = 0
        // For a 2500-character source this prints 0–1024 and 1024–2048, then the else branch
        // prints the last 452 and stops; an empty source prints nothing.
        while (tempLen < strLen) {
            if (tempLen + unitLen < strLen) {
                val tempString = source.substring(tempLen, tempLen + unitLen)
                print(TAG.plus(".big"), Log.DEBUG, tempString, false)
                tempLen += unitLen
            } else {
                val tempString = source.substring(tempLen, strLen)
                print(TAG.plus(".big"), Log.DEBUG, tempString, false)
                break
            }
        }
    }

    fun e(log: String) = print(TAG, Log.ERROR, log, true)

    fun e(throwable: Throwable) {
        if (isEnableLog) {
            val sw = StringWriter()
            throwable.printStackTrace(PrintWriter(sw))
            Log.e(TAG, "$sw")
        }
    }

    fun d(log: String) = print(TAG, Log.DEBUG, log, true)

    fun i(log: String) = print(TAG, Log.INFO, log, true)

    fun img(log: String) = print("$TAG.img", Log.INFO, log, false)

    fun pref(log: String) = print("$TAG.pref", Log.INFO, log, false)

    fun v(log: String) = print(TAG, Log.VERBOSE, log, true)

    fun w(log: String) = print(TAG, Log.WARN, log, true)
}
