/*
 * Holds a hotel's top-info fields for binding and handles the voucher download. setData fills the
 * observables. doFlowDownloadVoucher posts the voucher code with the user's token, and on success
 * replaces the voucher with a new one built from the response. Without a token it runs the action
 * registered through setNeedLoginActionForDownloadCoupon.
 */
package app.detail.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.model2.AppsInitData
import app.model2.CouponRegistData
import app.network.ResultCallback
import app.request.request
import hotel.info.HotelInfoItem

class VoucherViewModel(private val networkManager: ApiManager,
  private val contextProvider: ActivityUiHelper
) {
  val observableFavorite = ObservableBoolean(false)
  val observableTitle = ObservableField<String>()
  val observableGrade = ObservableField<AppsInitData.Data.Grade>()
  val observableDescription = ObservableField<String>()
  val observableVoucher = ObservableField<HotelInfoItem.TopInfo.Voucher>()
  /**
   * Null until registered; while it is null, a download attempt without a token does nothing.
   */
  private var needLoginAction: (() -> Unit)? = null

  fun doFlowDownloadVoucher() {
    val token = contextProvider.token
    // With no voucher set there is nothing to download, so this returns before the token is
    // checked.
    val code = observableVoucher.get()?.code ?: return
    if (!token.isNullOrBlank()) {
      networkManager.api.postMyCoupon(token, code).request(
          contextProvider,
          object : ResultCallback<CouponRegistData> {
            override fun onResultSuccess(resultData: CouponRegistData) {
              // Builds a new Voucher with the same code and discount text, true as its second
              // value and the expiry from the response, then sets it so bindings refresh.
              observableVoucher.get()?.let { observableVoucher.set(HotelInfoItem.TopInfo.Voucher(code, true, it.discountString, resultData.getExpiredAt())) }
            }
          }
      )
    } else {
      needLoginAction?.invoke()
    }
  }

  fun setData(
    topInfo: HotelInfoItem.TopInfo?) {
    // A null topInfo leaves every field as it was.
    topInfo?.let {
      observableGrade.set(it.grade)
      observableDescription.set(it.description)
      observableTitle.set(it.title)
      observableVoucher.set(it.voucher)
    }
  }

  fun setNeedLoginActionForDownloadCoupon(action: () -> Unit) {
    needLoginAction = action
  }
}
