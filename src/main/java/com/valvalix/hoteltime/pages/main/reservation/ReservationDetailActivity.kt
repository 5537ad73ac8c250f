/*
 * Shows one reservation's details. onCreate binds the layout to a ReservationDetailViewModel and
 * starts loading the detail for the intent's order number, observed through a PageObserver. The
 * same load runs again when request code 400 or 401 returns RESULT_OK. clickedGnbOption builds an
 * option sheet from the view model's current detail value, so the hotel-front entry appears only
 * after a load has produced a phone number.
 */
package com.valvalix.hoteltime.pages.main.reservation

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.ReservationDetailBinding
import app.observer.PageObserver
import com.valvalix.hoteltime.R
import dialog.ActionSheetDialog
import reservation.CsCallAction
import reservation.CsKakaoAction
import reservation.HotelCallPopup
import reservation.ReservationDetailViewModel

class ReservationDetailActivity : BaseActivity() {

    companion object {
        const val EXTRA_ORDER_NUMBER = "EXTRA_ORDER_NUMBER"
    }

    val viewModel by lazy { ReservationDetailViewModel(ApiManager.getInstance(this), ActivityUiHelper(this)) }

    /**
     * Null when the extra is absent; it is passed to doFlowReservationDetail unchanged.
     */
    internal val orderNumber by lazy { intent?.getStringExtra(EXTRA_ORDER_NUMBER) }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ReservationDetailBinding

    fun clickedGnbOption() {
        val builder = ActionSheetDialog.Builder()
        builder.setTitle(getString(R.string.reservation_detail_title_option))

        // The hotel front option is only offered when a phone number is known
        val affiliatePhone = viewModel.getReservationDetailInfo().value?.affiliatePhone
        if (!affiliatePhone.isNullOrBlank()) {
            builder.addButtonItem(
                ActionSheetDialog.Builder.Item.ButtonItem(
                    text = getString(R.string.reservation_detail_title_option_hotel_front),
                    isPrimary = true,
                    clickListener = HotelCallPopup(this, affiliatePhone)
                )
            )
        }
        builder.addButtonItem(
            ActionSheetDialog.Builder.Item.ButtonItem(
                text = getString(R.string.reservation_detail_title_option_cs),
                isPrimary = true,
                clickListener = CsCallAction(this)
            )
        )
        builder.addButtonItem(
            ActionSheetDialog.Builder.Item.ButtonItem(
                text = getString(R.string.reservation_detail_title_option_kakao),
                isPrimary = true,
                clickListener = CsKakaoAction(this)
            )
        )
        // This is the only item with no click listener and not primary. It is always added last,
        // after the optional front item.
        builder.addButtonItem(
            ActionSheetDialog.Builder.Item.ButtonItem(
                text = getString(R.string.close),
                isPrimary = false
            )
        )
        // With a phone number the sheet holds four items, otherwise three.
        ActionSheetDialog(this, builder).show()
    }

    fun observeReservationDetail() {
        // Called from onCreate and after a successful result, each time observing what
        // doFlowReservationDetail returns for the same order number, with this activity as
        // lifecycle owner.
        viewModel.doFlowReservationDetail(orderNumber).observe(this, PageObserver(this, 6))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            400,
            401 -> {
                // A result other than RESULT_OK leaves the shown details as they are.
                if (resultCode == RESULT_OK) {
                    observeReservationDetail()
                }
            }
            else -> {
                // Any other request code goes to the base class unchanged.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ReservationDetailBinding>(this, R.layout.activity_reservation_detail).apply {
            // Setting the lifecycle owner lets the binding's LiveData expressions update the
            // views.
            lifecycleOwner = this@ReservationDetailActivity
            vm = viewModel
        }

        observeReservationDetail()
    }
}
