package home

import android.content.Context
import androidx.lifecycle.Observer
import app.model2.DefaultData
import app.model3.CouponData
import app.phoneauth.listeners.PhoneChangeObserver
import app.preferences.AppPreferences
import com.valvalix.hoteltime.components.title.SimpleToolbar
import com.valvalix.hoteltime.pages.phoneAuth.PhoneAuthActivity
import com.valvalix.hoteltime.pages.phoneAuth.PhoneNumberChangeActivity

/**
 * [type] 1: the coupon header sets the toolbar title ([target] the toolbar, [extra] the context).
 * 2 and 3: a successful auth-code confirm ([target] the page, [extra] the phone number last
 * sent) goes on to the phone verify of the signed-in user; a null confirm result (failure) stays
 * on the page.
 */
class ActionObserver(private val target: Any, var extra: Any, private val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            1 -> {
                target as SimpleToolbar
                val header = value as CouponData.CouponDataHeader?
                header?.let { target.setTitle(it.getTitleString(extra as Context)) }
            }

            2 -> {
                target as PhoneAuthActivity
                val phone = extra as String
                if (value as DefaultData? != null) {
                    val token = AppPreferences.getInstance(target.applicationContext).getString("KEY_STR_USER_TOKEN")
                    // Without a token (plain sign-up) the phone is verified after the sign-up call.
                    if (token.isNullOrBlank()) {
                        target.moveToNextStep()
                    } else {
                        target.viewModel.doFlowUserPhoneVerify(phone).observe(target, target.flowObserver)
                    }
                }
            }

            else -> {
                target as PhoneNumberChangeActivity
                val phone = extra as String
                if (value as DefaultData? != null) {
                    target.vm.doFlowUserPhoneVerify(phone).observe(target, PhoneChangeObserver(target, 1))
                }
            }
        }
    }
}
