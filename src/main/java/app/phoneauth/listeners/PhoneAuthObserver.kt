/*
 * Observes phone-auth LiveData for the activity and branches on the type given at construction.
 * Type 0 handles the result of a code request. A 200 response reveals and resets the code input,
 * restarts the timer and swaps the send button for next, while any other response only shows a
 * toast. Every other type expects a Boolean and moves to the next step when it is true.
 */
package app.phoneauth.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.model2.DefaultData
import app.ui.showToast
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.phoneAuth.PhoneAuthActivity

class PhoneAuthObserver(private val context: PhoneAuthActivity, private val type: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> with(context) {
                val defaultData = o as DefaultData?
                when {
                    defaultData != null && defaultData.code == 200 -> {
                        if (isTermAgreed) {
                            binding.llTerm.visibility = View.VISIBLE
                        }
                        binding.cvInputAuth.visibility = View.VISIBLE
                        binding.cvInputAuth.setText(null)
                        binding.cvInputAuth.binding.editText.requestFocus()
                        binding.cvInputAuth.binding.editText.invalidate()
                        binding.cvInputAuth.showTimer(true)
                        // Clears a time-over flag left by an earlier expired code so that the new
                        // code can validate.
                        viewModel.changeTimeOver(false)
                        binding.cvActionButtonNext.visibility = View.VISIBLE
                        binding.cvActionButtonSend.visibility = View.GONE
                        showToast(defaultData.msg ?: getString(R.string.sign_up_phone_auth_request_success))
                    }
                    else -> showToast(defaultData?.msg ?: getString(R.string.sign_up_phone_auth_request_failed))
                }
            }

            else -> {
                // The payload must match the type, because a non-Boolean value here throws at the
                // cast.
                val next = o as Boolean?
                if (next == true) {
                    context.moveToNextStep()
                }
            }
        }
    }
}
