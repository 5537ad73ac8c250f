/*
 * Passes each OkHttp logging-interceptor line to Logger.big with an empty first argument.
 */
package app.http

import app.log.Logger
import okhttp3.logging.HttpLoggingInterceptor

object LogMessageLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger.big("", message)
    }
}
