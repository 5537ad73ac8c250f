/*
 * Reacts to two observed values on the phone-number-change screen, chosen by kind. A DefaultData
 * result either opens the auth-code input and swaps the buttons, or only shows a failure toast. A
 * Boolean true ends the activity with RESULT_OK.
 */
package app.phoneauth.listeners

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import app.model2.DefaultData
import app.ui.showToast
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.phoneAuth.PhoneNumberChangeActivity

/**
 * kind 0 handles the auth request result, any other kind handles the change completion flag.
 */
class PhoneChangeObserver(
    private val activity: PhoneNumberChangeActivity,
    private val kind: Int
): Observer<Any?> {
    override fun onChanged(it:Any?) {
        when(kind){
            0->{
                with(activity) {
                    // A null value fails the code check below and takes the failure branch. A
                    // non-null value of another type throws ClassCastException here.
                    val value = it as DefaultData?
                    if (value?.code == 200) {
                        binding.cvInputAuth.visibility = View.VISIBLE
                        binding.cvInputAuth.setText(null)
                        binding.cvInputAuth.binding.editText.requestFocus()
                        binding.cvInputAuth.binding.editText.invalidate()

                        // Clears the time-over flag that TimeOverAction sets to true, alongside
                        // restarting the input's timer.
                        binding.cvInputAuth.showTimer(true)
                        vm.changeTimeOver(false)

                        // After a successful request, the next button replaces the send button.
                        binding.cvActionButtonNext.visibility = View.VISIBLE
                        binding.cvActionButtonSend.visibility = View.GONE

                        // The server message wins over the default text, so code 200 with a null
                        // msg shows the success string.
                        showToast(value.msg ?: getString(R.string.sign_up_phone_auth_request_success))

                    } else {
                        showToast(value?.msg ?: getString(R.string.sign_up_phone_auth_request_failed))

                    }
                }
            }
            else->{
                with(activity) {
                    // Only an explicit true finishes the activity; false or null leaves the screen
                    // open.
                    if (it as Boolean? == true) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }
}
