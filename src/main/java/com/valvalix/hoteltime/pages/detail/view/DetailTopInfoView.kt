/*
 * Builds the hotel detail top section and binds it to a lazily created VoucherViewModel. Favorite
 * taps go to a listener set from outside, and voucher taps start the download flow. Before each
 * download, a callback is attached to the viewModel's voucher field. When that field changes, the
 * callback shows a dialog about the downloaded voucher and then detaches itself. The context must
 * be an Activity, and downloads start only when it is also a LifecycleOwner.
 */
package com.valvalix.hoteltime.pages.detail.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.detail.viewmodel.VoucherViewModel
import app.log.Logger
import app.databinding.DetailTopInfoBinding
import dialog.MessageDialog
import dialog.MessageDialogItem
import hotel.info.HotelInfoItem
import com.valvalix.hoteltime.R

/**
 * - 호텔 상세 탑 정보
 */
class DetailTopInfoView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	/**
	 * - 즐겨찾기 클릭 리스너
	 */
	private var onFavoriteClickListener: (() -> Unit)? = null
	/**
	 * - 이용 쿠폰 viewModel
	 */
	val viewModel by lazy {
		// The cast throws ClassCastException for a context that is not an Activity.
		VoucherViewModel(ApiManager.getInstance(context), ActivityUiHelper(context as Activity))
	}
	/**
	 * - 이용 쿠폰 변경 시점
	 */
	private val voucherCallback = object : Observable.OnPropertyChangedCallback() {
		override fun onPropertyChanged(observable: Observable?, i: Int) {
			// A dialog appears only when the changed observable is an ObservableField holding a
			// Voucher. Any other change shows nothing but still detaches the callback.
			observable?.let { changed ->
				((changed as? ObservableField<*>)?.get() as? HotelInfoItem.TopInfo.Voucher)?.let { voucher ->
					with(MessageDialog.Builder()) {
						setTitle(context.getString(R.string.detail_used_coupon_popup_title))
						setSecondaryButton(context.getString(R.string.confirm))
						// With a blank expiredString the dialog has only its title and confirm
						// button.
						if (voucher.expiredString.isNotBlank()) {setContent(MessageDialogItem.BodyTextItem(context.getString(R.string.detail_used_coupon_popup_message, voucher.expiredString)))
						}

						MessageDialog(context, this).show()
					}
				}
			}
			// Detaching after the first change limits each download to at most one dialog, and
			// onDownloadVoucher attaches the callback again for the next download.
			viewModel.observableVoucher.removeOnPropertyChangedCallback(this)
		}
	}

	init {
		DataBindingUtil.inflate<DetailTopInfoBinding>(
			LayoutInflater.from(context),
			R.layout.view_detail_top_info,
			this,
			true
		).let {
			// Reading viewModel here creates it during construction, so the Activity cast runs at
			// inflation time.
			it.info = viewModel

			// '즐겨찾기' 클릭
			IntervalClickHelper.onIntervalClick(
				view = it.ivFav,
				listener = {
					onFavoriteClickListener?.invoke()
				}
			)
			// '쿠폰다운' 클릭
			IntervalClickHelper.onIntervalClick(
				view = it.flUsableVoucher,
				listener = {
					onDownloadVoucher()
				}
			)
		}
	}

	/**
	 * - 이용 쿠폰 다운로드
	 */
	fun onDownloadVoucher() {
		if (context is LifecycleOwner) {
			// The callback is registered before the flow starts so that it catches the voucher
			// change the flow produces.
			viewModel.observableVoucher.addOnPropertyChangedCallback(voucherCallback)
			viewModel.doFlowDownloadVoucher()
		}
	}
	/**
	 * - 즐겨찾기 상태 설정
	 */
	fun setFavorite(favorite: Boolean) {
		Logger.v("setFavorite($favorite)")
		// This only updates the displayed state and does not call the favorite click listener.
		viewModel.observableFavorite.set(favorite)
	}
	/**
	 * - 즐겨찾기 클릭 리스너 설정.
	 */
	fun setOnFavoriteClickListener(listener: () -> Unit) {
		this.onFavoriteClickListener = listener
	}
	/**
	 * - 상단 정보 데이터 set
	 */
	fun setData(data: HotelInfoItem.TopInfo?) {
		viewModel.setData(data)
	}

	/**
	 * - 쿠폰 다운로드 시 로그인이 필요한 경우의 동작 설정
	 */
	fun setNeedLoginActionForDownloadCoupon(listener: () -> Unit) {
		viewModel.setNeedLoginActionForDownloadCoupon(listener)
	}
}
