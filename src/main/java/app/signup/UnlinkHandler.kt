package app.signup

import android.util.Log
import io.reactivex.functions.Action

/**
 * Completion of the Kakao unlink: logged under the same tag as its failure (ErrorHandler.UNLINK).
 */
class UnlinkHandler : Action {

    override fun run() {
        Log.i("unlinkKakao", "연결 끊기 성공")
    }

    companion object {
        val onSuccess = UnlinkHandler()
    }
}
