package app.network

import app.context.ActivityUiHelper
import app.model2.ErrorData

/**
 * Only onResultSuccess must be implemented. With a null helper, the default error handling does
 * nothing.
 */
interface ResultCallback<T> {

    fun onResultSuccess(result: T)

    /** 통신 오류가 발생한 경우 처리를 한다. 기본 동작은 dialog 메시지를 표시한다. */
    fun onResultError(errData: ErrorData?, helper: ActivityUiHelper?) {
        helper?.showNetworkErrorDialog(errData?.msg)
    }
}
