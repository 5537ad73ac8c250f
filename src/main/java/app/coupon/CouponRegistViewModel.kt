/*
 * Holds the typed coupon code and derives whether it can be submitted. It posts the server's
 * registration message to a single LiveData that every call returns.
 */
package app.coupon

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.model2.CouponRegistData
import app.network.ResultCallback
import app.request.request
import com.valvalix.hoteltime.R

class CouponRegistViewModel(
    private val networkManager: ApiManager,
    private val contextProvider: ActivityUiHelper
) {
    val observableCouponCode: ObservableField<String> = ObservableField()

    private val registResult: MutableLiveData<String> = MutableLiveData()

    /**
     * Passing the code field as a dependency makes this boolean notify bound views whenever the
     * code changes; get() recomputes it, so whitespace-only input reads false.
     */
    val isValidCheck: ObservableBoolean = object : ObservableBoolean(observableCouponCode) {
        override fun get(): Boolean {
            val couponCode = observableCouponCode.get()

            return couponCode.isNullOrBlank() == false
        }
    }

    fun doFlowRegistCoupon(): LiveData<String> {

        val couponCode = observableCouponCode.get()
        // A blank code or missing token returns the same LiveData untouched, so observers receive
        // no new value.
        if (couponCode.isNullOrBlank()) {
            return registResult
        }

        val token = contextProvider.token ?: return registResult
        networkManager.api.postMyCoupon(token, couponCode).request(
            contextProvider,
            object : ResultCallback<CouponRegistData> {
                override fun onResultSuccess(result: CouponRegistData) {
                    // A null or blank server message is replaced by the app's default success
                    // text.
                    registResult.postValue(result.msg?.takeUnless { it.isBlank() }
                        ?: contextProvider.getString(R.string.coupon_regist_success_message))
                }
            },
            true
        )
        return registResult
    }
}
