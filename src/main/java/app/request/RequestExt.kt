/*
 * Runs an RxJava Single on a new thread, delivers its outcome on the Android main thread, and
 * passes it to a ResultCallback, optionally showing a loading indicator through ActivityUiHelper.
 * request and requestCall both lead into requestWithRetry with zero retries, while
 * requestWithRetry itself defaults to two. Errors are parsed into ErrorData, and a
 * server-inspection code triggers a health check instead of reaching the callback.
 */
package app.request

import app.context.ActivityUiHelper
import app.core.AppConstants
import app.log.Logger
import app.model2.ErrorData
import app.network.ResultCallback
import app.util.NetworkHelper
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Non-extension form taking the Single as an argument; JvmName makes its JVM method name
 * requestCall.
 */
@JvmName("requestCall")
fun <T> request(call: Single<T>,
                contextProvider: ActivityUiHelper? = null,
                resultCallback: ResultCallback<T>? = null,
                showProgress: Boolean = false) {
    call.request(contextProvider, resultCallback, showProgress)
}

fun <T> Single<T>.request(uiHelper: ActivityUiHelper? = null,
                        callback: ResultCallback<T>? = null,
                        showLoadingBar: Boolean = false) {

    // Zero retries, so a single failure goes straight to onError.
    requestWithRetry(uiHelper, callback, showLoadingBar, 0)
}

fun <T> Single<T>.requestWithRetry(uiHelper: ActivityUiHelper? = null,
                                 callback: ResultCallback<T>? = null,
                                 showLoadingBar: Boolean = false,
                                 retryCount: Long = 2) {
    // 실패 시 retryCount번 재시도하며, 초과되면 onError()로 들어옴.
    retry(retryCount).subscribeOn(Schedulers.newThread())

        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : SingleObserver<T> {

            // Reached on the main thread only after every retry has failed.
            override fun onError(e: Throwable) {
                val name = Thread.currentThread().name
                Logger.v(">> onError($e) $name")

                // 네트워크 상태 체크 및 필요시 토스트 메시지 출력
                if (uiHelper != null && uiHelper.isConnectionNetwork.not()) {
                    uiHelper.showToastNetworkDisconnection()
                }

                // errData may be null; then the log shows code 0 and the callback receives null
                // through the else branch.
                val errData = NetworkHelper.parseErrorBody(e)
                Logger.d("Error Body : ${errData?.msg}[-${errData?.code ?: 0}]")

                // For ECODE_SERVER_INSPECT the callback is not told of the error at all.
                when (errData?.code) {
                    AppConstants.ECODE_SERVER_INSPECT -> uiHelper?.doServerHealthCheck()
                    else -> callback?.onResultError(errData, uiHelper)
                }

                // On every error path the indicator is hidden after the callback or health check
                // runs.
                if (showLoadingBar) {
                    uiHelper?.hideLoading()
                }
            }

            override fun onSubscribe(d: Disposable) {
                val name = Thread.currentThread().name
                Logger.v(">> onSubscribe($d) $name")

                // Called once on subscription, so the indicator appears before the result arrives.
                if (showLoadingBar) {
                    uiHelper?.showLoading()
                }
            }

            override fun onSuccess(t: T & Any) {
                Logger.v(">> onSuccess($t)")
                Logger.d(">> onSuccess(${Thread.currentThread().name})")

                if (t == null) {
                    callback?.onResultError(ErrorData(-1, "Body data is null."), uiHelper)
                } else {
                    // The callback runs before the indicator is hidden.
                    callback?.onResultSuccess(t)

                    if (showLoadingBar) {
                        uiHelper?.hideLoading()
                    }
                }
            }
        })
}
