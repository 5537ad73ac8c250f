/*
 * Shows a non-cancelable loading dialog whose spinner stays hidden until a delay passes, and
 * reports how much of LOADING_GRACE_TIME the caller should still wait. show(delay) posts the
 * spinner reveal on a Handler, records the show time and opens the dialog. hideAndGetRemainder
 * dismisses it, which also clears any pending reveal, and measures elapsed time against that
 * record.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import app.log.Logger
import com.airbnb.lottie.LottieAnimationView
import com.valvalix.hoteltime.R

class LoadingDialog(context: Context) : Dialog(context, R.style.DialogTheme) {

    lateinit var spinner: LottieAnimationView

    private val handler = Handler()

    private var showTimestamp = 0L

    override fun dismiss() {
        // Drops a spinner reveal still pending from show(delay), so it cannot run after the dialog
        // is gone.
        handler.removeCallbacksAndMessages(null)
        super.dismiss()
    }

    /**
     * 다이얼로그를 숨기고 스피너가 화면에 머문 시간의 최대 유예시간과의 차이를 반환한다
     * 스피너가 화면에 머문 시간 > 최대 유예시간이거나 숨기기에 실패하면 최대 유예시간
     *
     * @return 남은 스피너 표시시간
     */
    fun hideAndGetRemainder(): Long {
        Logger.v("hideAndGetRemainder()")
        return try {
            dismiss()
            (System.currentTimeMillis() - showTimestamp).run {
                if (this > LOADING_GRACE_TIME)
                    LOADING_GRACE_TIME
                else
                    LOADING_GRACE_TIME - this
            }
        } catch (e: Exception) {
            LOADING_GRACE_TIME
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_loading)
        spinner = findViewById(R.id.lav_spinner)
        spinner.visibility = View.INVISIBLE
    }

    /**
     * 화면에 다이얼로그를 표시한다
     *
     * @param delay 딜레이
     */
    fun show(delay: Long) {
        Logger.v("show($delay)")
        handler.run {
            removeCallbacksAndMessages(null)
            postDelayed({ spinner.visibility = View.VISIBLE }, delay)
        }
        // Before the first show() onCreate has not run, so the spinner exists only on later calls;
        // onCreate hides it itself.
        if (::spinner.isInitialized) spinner.visibility = View.INVISIBLE
        showTimestamp = System.currentTimeMillis()
        show()
    }

    companion object {
        /**
         * 스피너가 화면에 머무르는 최대 유예시간
         */
        const val LOADING_GRACE_TIME = 700L
    }
}
