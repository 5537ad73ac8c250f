/*
 * Adapts optional Kotlin lambdas to the Facebook SDK's FacebookCallback interface for any result
 * type T.
 */
package app.request

import app.log.Logger
import com.facebook.FacebookCallback
import com.facebook.FacebookException

/**
 * Each handler is optional; every outcome is still logged, so callers pass only the cases they
 * need.
 */
fun <T> facebookCallback(onSuccess: ((onSuccess: T) -> Unit)? = null,
                         onCancel: (() -> Unit)? = null,
                         onError: ((error: FacebookException) -> Unit)? = null): FacebookCallback<T> {

    return object : FacebookCallback<T> {
        override fun onSuccess(onSuccessData: T) {
            // The result is logged through its toString at debug level, and cancel and error at
            // warning level.
            Logger.d("facebookCallback onSuccess : $onSuccessData")
            // With no handler given, the outcome is only logged.
            onSuccess?.invoke(onSuccessData)
        }

        override fun onCancel() {
            Logger.w("facebookCallback onCancel")
            onCancel?.invoke()
        }

        override fun onError(error: FacebookException) {
            Logger.w("facebookCallback onError : $error")
            onError?.invoke(error)
        }
    }
}
