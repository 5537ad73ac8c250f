/*
 * Handles RxJava errors, with the behavior chosen by mode. Mode 0 unwraps UndeliverableException
 * and ignores I/O, socket and interrupt errors. It passes null-pointer, argument and state errors
 * to the current thread's uncaught handler and logs everything else. Any other mode logs the
 * throwable under the unlink tag. The companion holds one shared instance for each mode.
 */
package app.events

import android.util.Log
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import app.log.Logger
import java.io.IOException
import java.net.SocketException

class ErrorHandler(val mode: Int) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        when (mode) {
            0 -> {
                // Only the outer wrapper is removed, so the checks below look at the wrapped
                // cause.
                val exception = if (throwable is UndeliverableException) throwable.cause else throwable

                if (
                    exception is IOException ||
                    exception is SocketException ||
                    exception is InterruptedException
                ) {
                    // network errors and interruptions are ignored
                } else if (
                    exception is NullPointerException ||
                    exception is IllegalArgumentException ||
                    exception is IllegalStateException
                ) {
                    // If the thread has no uncaught handler, the safe call skips it and the error
                    // goes nowhere.
                    Thread.currentThread().uncaughtExceptionHandler
                        ?.uncaughtException(Thread.currentThread(), exception)
                } else {
                    Logger.e(exception!!)
                }
            }
            else -> Log.e("unlinkKakao", "연결 끊기 실패", throwable)
        }
    }

    companion object {
        /**
         * Mode 1 falls into the else branch.
         */
        val UNLINK = ErrorHandler(1)
        val GENERAL = ErrorHandler(0)
    }
}
