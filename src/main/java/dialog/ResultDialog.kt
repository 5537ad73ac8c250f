/*
 * Shows a non-cancelable, full-width dialog with the date, result title and result text of a
 * MarketingData, closed by its confirm button.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import app.config.IntervalClickHelper
import app.databinding.DialogMarketingBinding
import app.model2.MarketingData
import com.valvalix.hoteltime.R

class ResultDialog(context: Context, private val data: MarketingData):
    Dialog(context, R.style.MessageDialogTheme){
    private lateinit var binding: DialogMarketingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogMarketingBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Copies the current window attributes and changes only the size, so the dialog spans the
        // screen width and wraps its content height.
        val size = WindowManager.LayoutParams().apply {
            copyFrom(window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = size
        // With back-press cancelling off, the confirm button below is the way to dismiss.
        setCancelable(false)

        binding.run {
            tvDate.text = data.date
            tvTitleResult.text = data.titleResult
            tvResult.text = data.result

            IntervalClickHelper.onIntervalClick(tvConfirm) {
                dismiss()
            }
        }
    }
}
