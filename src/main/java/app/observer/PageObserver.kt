/*
 * A single LiveData Observer that runs one of 25 branches chosen by the constructor's type, so one
 * instance always takes the same path. Each branch casts target to a specific activity, fragment,
 * view, adapter or view model, and casts the emitted value to the payload that branch expects. It
 * then updates views, submits lists, refreshes data, shows dialogs, or starts and finishes
 * activities. The caller must pair each type with the matching target and LiveData payload, or the
 * first cast in the branch throws ClassCastException. The class keeps no state besides target and
 * type.
 */
package app.observer

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import app.base.ItemAdapter
import app.config.IntervalClickHelper
import app.core.AppConstants
import app.coupon.FinishAction
import app.coupon.FinishWithOkAction
import app.databinding.PaymentHistoryBinding
import app.log.Logger
import app.main.favorite.FavoriteFragment
import favorite.FavoriteEmptyAction
import app.main.favorite.FavoriteListAdapter
import app.main.favorite.FavoriteListViewModel
import favorite.FavoriteSignInAction
import app.model2.DefaultData
import app.model2.MarketingData
import app.model2.UserData
import app.preferences.AppPreferences
import app.rating.ReviewFinishAction
import app.signup.SignInPasswordChangeFinishAction
import app.signup.SignInPasswordExpiredFinishAction
import app.signup.SignInResetPasswordCloseHandler
import app.signup.WithdrawalCloseAction
import app.ui.dpToPx
import app.ui.showToast
import app.util.TextHelper
import marketing.MarketingViewModel
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.edittext.InputTextView
import com.valvalix.hoteltime.pages.main.reservation.ReservationDetailActivity
import com.valvalix.hoteltime.pages.marketing.MarketingPopupActivity
import com.valvalix.hoteltime.pages.more.CouponRegistActivity
import com.valvalix.hoteltime.pages.more.MyPageActivity
import com.valvalix.hoteltime.pages.more.MyPageInputActivity
import com.valvalix.hoteltime.pages.phoneAuth.PhoneAuthActivity
import com.valvalix.hoteltime.pages.review.ReviewActivity
import com.valvalix.hoteltime.pages.setting.MarketingAgreementActivity
import com.valvalix.hoteltime.pages.signup.SignInEmailActivity
import com.valvalix.hoteltime.pages.signup.SignInInactiveUserActivity
import com.valvalix.hoteltime.pages.signup.SignInPasswordChangeActivity
import com.valvalix.hoteltime.pages.signup.SignInPasswordExpiredActivity
import com.valvalix.hoteltime.pages.signup.SignInResetPasswordActivity
import com.valvalix.hoteltime.pages.signup.SignUpCompleteActivity
import com.valvalix.hoteltime.pages.signup.SignUpInputActivity
import com.valvalix.hoteltime.pages.signup.SignUpInviteActivity
import com.valvalix.hoteltime.pages.signup.SignUpTermsActivity
import com.valvalix.hoteltime.pages.signup.WithdrawalActivity
import java.util.Date
import reservation.CancelClickListener
import reservation.CancelFinishAction
import reservation.AffiliateClickListener
import reservation.GnbOptionAction
import reservation.MapClickListener
import reservation.PaymentToggleListener
import reservation.ReceiptClickListener
import reservation.ReservationCancelReasonsFragment
import reservation.ReservationViewModel
import reservation.ReviewClickListener
import reservation.TitleOffsetListener
import reservation2.ReservationDetailData
import dialog.MessageDialog
import dialog.MessageDialogItem
import dialog.OnDismissRouter
import dialog.ResultDialog
import moreheader.MoreHeaderViewModel

/**
 * Observer shared by several pages: [type] selects the handler, [target] is the page or component it acts on.
 */
class PageObserver(val target: Any, val type: Int) : Observer<Any?> {
    /**
     * Runs once per LiveData emission. Branches that cast value to a non-null type (1, 3, 5, 7,
     * 13, 14, 19, 23) throw when the emission is null. The other branches treat null as "do
     * nothing", except branches 8, 16 and 18, which still act on null.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A bare cast like this throws on a mismatched target and smart-casts target for
                // the rest of the branch; every other branch uses the same pattern.
                target as InputTextView
                // Both null and false skip the callback; the listener itself is nullable, so
                // nothing runs when it is unset.
                if (value as Boolean? == true) {
                    target.onTimeOverListener?.invoke()
                }
            }

            1 -> {
                // The first cast checks the concrete adapter type; the unchecked second cast lets
                // submitList accept a PagedList<Any?>, so a wrong element type only fails later
                // when the adapter reads items.
                target as FavoriteListAdapter
                @Suppress("UNCHECKED_CAST")
                val adapter = target as PagedListAdapter<Any?, *>
                @Suppress("UNCHECKED_CAST")
                val items = value as PagedList<Any?>
                // toList() copies the currently loaded items into a new list just to log them, and
                // it does this on every emission.
                Logger.v(">> liveFavoriteList observe ${items.toList().toString()}")
                adapter.submitList(items)
            }
            2 -> {
                target as FavoriteFragment
                // A null state is ignored, and states other than the three handled below leave
                // cvEmpty as it was.
                val state = value as FavoriteListViewModel.PageState?
                state?.also {
                    when (it) {
                        // The sign-in action receives the fragment, while the empty-list action
                        // below receives the empty view itself.
                        FavoriteListViewModel.PageState.NEED_LOGIN -> {
                            target.binding.cvEmpty.also { v ->
                                v.visibility = View.VISIBLE
                                v.setIcon(R.drawable.img_illu_heart)
                                v.setTitle(R.string.favorite_sign_in_title)
                                v.setContent(R.string.favorite_sign_in_content)
                                v.setActionButton(R.string.favorite_sign_in_action, FavoriteSignInAction(target))
                            }
                        }
                        FavoriteListViewModel.PageState.EMPTY_LIST -> {
                            target.binding.cvEmpty.also { v ->
                                v.visibility = View.VISIBLE
                                v.setIcon(R.drawable.img_illu_heart)
                                v.setTitle(R.string.favorite_empty_title)
                                v.setContent(R.string.favorite_empty_content)
                                v.setActionButton(R.string.favorite_empty_action, FavoriteEmptyAction(v))
                            }
                        }
                        // Only a loaded list hides the empty view; the list content arrives
                        // separately through branch 1.
                        FavoriteListViewModel.PageState.LOADED_LIST -> {
                            target.binding.cvEmpty.also { v ->
                                v.visibility = View.GONE
                            }
                        }
                        else -> Unit
                    }
                }

            }

            3 -> {
                target as FavoriteListViewModel
                // Only true triggers a refresh; false is ignored.
                val action = value as Boolean
                if (action) {
                    target.refreshFavoriteList()
                }
            }

            4 -> {
                target as MoreHeaderViewModel
                // Null is forwarded unchanged, so changeMyInfoByLoginData must handle the
                // logged-out case.
                val userInfo = value as UserData?
                target.changeMyInfoByLoginData(userInfo)
            }

            5 -> {
                target as ReservationCancelReasonsFragment
                val message = value as String
                val builder = MessageDialog.Builder().apply {
                    setContent(MessageDialogItem.BodyTextItem(message))
                    setSecondaryButton(target.getString(R.string.close))
                    setOnDismissListener(CancelFinishAction(target))
                }
                // If the fragment is no longer attached, context is null, so the message is
                // dropped and CancelFinishAction never runs.
                target.context?.let { context -> MessageDialog(context, builder).show() }
            }

            6 -> {
                target as ReservationDetailActivity
                // Detail may be null; the click listeners below are still registered and receive
                // the null detail.
                val detail = value as ReservationDetailData?
                target.binding.apply {
                    llRoot.visibility = View.VISIBLE

                    // These calls add listeners instead of replacing them, so each emission
                    // registers one more.
                    cvTitle.setOnOptionTextClickListener(GnbOptionAction(target))
                    svMonitoring.addMonitorListener(cvTitle.monitoringListener)
                    llScrollArea.viewTreeObserver.addOnGlobalLayoutListener(TitleOffsetListener(target))

                    IntervalClickHelper.onIntervalClick(tvActionButtonDetail, AffiliateClickListener(detail, target))
                    // fl_option is looked up inside the included layout; if it is missing, no map
                    // click is wired.
                    icAddress.root.findViewById<FrameLayout?>(R.id.fl_option)?.let {
                        IntervalClickHelper.onIntervalClick(it, MapClickListener(target, detail))
                    }
                    icPaymentType.root.findViewById<FrameLayout?>(R.id.fl_option)?.let {
                        IntervalClickHelper.onIntervalClick(it, ReceiptClickListener(detail, target))
                    }
                    IntervalClickHelper.onIntervalClick(cvActionCancel, CancelClickListener(target))
                    IntervalClickHelper.onIntervalClick(cvActionWriteReview, ReviewClickListener(detail, target))

                    // Cleared first so that a re-emission rebuilds the rows instead of appending
                    // to the old ones.
                    llPayHistoryContainer.removeAllViews()
                    detail?.paymentInfo?.let { info ->
                        // 결제 내역
                        if ((info.payInfoList?.size ?: 0) > 1) {
                            // Payment rows appear only when there are at least two entries. For
                            // example, 3 entries give 3 rows with the label on index 0 only, while
                            // 0 or 1 entries give no rows.
                            info.payInfoList?.forEachIndexed { index, payInfo ->
                                DataBindingUtil.inflate<PaymentHistoryBinding>(LayoutInflater.from(target), R.layout.view_reservation_detail_payment_history, llPayHistoryContainer, true)
                                    .apply {
                                        label = if (index == 0) target.getString(R.string.reservation_detail_payment_label_price_history) else ""
                                        content = payInfo.paymentDate
                                        // The amount is the comma-formatted price from TextHelper
                                        // followed by the won suffix.
                                        amount = "${TextHelper.getCommaString(payInfo.paymentPrice)}원"
                                    }
                            }
                        }

                        // 결제 구분
                        if (llPayHistoryContainer.childCount > 0) {
                            // An 8dp spacer is added only after payment rows, so it separates them
                            // from the discount rows; with no payment rows there is no spacer.
                            llPayHistoryContainer.addView(View(target).apply {
                                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, target.dpToPx(8f))
                            })
                        }

                        // 할인 내역
                        info.discountInfoList?.forEachIndexed { index, discountInfo ->
                            DataBindingUtil.inflate<PaymentHistoryBinding>(LayoutInflater.from(target), R.layout.view_reservation_detail_payment_history, llPayHistoryContainer, true)
                                .apply {
                                    label = if (index == 0) target.getString(R.string.reservation_detail_payment_label_dc_history) else ""
                                    content = discountInfo.discountName
                                    amount = "(-)${TextHelper.getCommaString(discountInfo.discountPrice)}원"
                                }
                        }
                    }

                    // The arrow shows when any child exists, whether payment rows, the spacer or
                    // discount rows; its toggle listener is registered even when the arrow is
                    // hidden.
                    ivPaymentArrow.visibility = if (llPayHistoryContainer.childCount > 0) View.VISIBLE else View.GONE
                    IntervalClickHelper.onIntervalClick(ivPaymentArrow, PaymentToggleListener(target))
                }
            }

            7 -> {
                target as ReservationViewModel
                val action = value as Boolean
                // Only true reloads the reservation list.
                if (action) {
                    target.doFlowReservationList()
                }
            }

            8 -> {
                target as MarketingPopupActivity
                val state = value as MarketingViewModel.MarketingState?
                when (state) {
                    is MarketingViewModel.MarketingState.AgreementChanged -> {
                        // The date is formatted with AppConstants.DATE_FORMAT_KOR, and the message
                        // text is chosen by state.isOn.
                        val currentDate = AppConstants.DATE_FORMAT_KOR.format(Date())
                        val modifyMessage = "마케팅 정보 수신 ${if (state.isOn) "동의" else "거부"}"
                        ResultDialog(target, MarketingData(currentDate, "처리결과", modifyMessage)).also {
                            // OnDismissRouter gets code 1 here and code 2 in branch 20, so each
                            // page can be told apart when the dialog closes.
                            it.setOnDismissListener(OnDismissRouter(target, 1))
                        }.show()
                    }
                    else -> {
                        // Any other state, null included, closes the popup with RESULT_CANCELED.
                        target.setResult(Activity.RESULT_CANCELED)
                        target.finish()
                    }
                }
            }

            9 -> {
                target as ItemAdapter<*>
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>?
                target.setItems(list)
            }

            10 -> {
                target as CouponRegistActivity
                val message = value as String?
                if (!message.isNullOrBlank()) {
                    val builder = MessageDialog.Builder().apply {
                        setContent(MessageDialogItem.BodyTextItem(message))
                        setSecondaryButton(target.getString(R.string.confirm), FinishWithOkAction(target))
                    }
                    MessageDialog(target, builder).show()
                }
            }

            11 -> {
                target as MyPageActivity
                val finished = value as Boolean?
                if (finished == true) target.finish()
            }

            12 -> {
                target as MyPageInputActivity
                val data = value as DefaultData?
                data?.let { defaultData ->
                    if (!defaultData.msg.isNullOrBlank()) {
                        val builder = MessageDialog.Builder().apply {
                            setContent(MessageDialogItem.BodyTextItem(defaultData.msg!!))
                            setSecondaryButton(target.getString(R.string.confirm), FinishAction(target))
                        }
                        MessageDialog(target, builder).show()
                    }
                }
            }

            13 -> {
                target as ReviewActivity
                // Non-null cast: a null emission throws here.
                val message = value as String
                val builder = MessageDialog.Builder().apply {
                    setContent(MessageDialogItem.BodyTextItem(message))
                    setSecondaryButton(target.getString(R.string.confirm), ReviewFinishAction(target))
                }
                MessageDialog(target, builder).show()
            }

            14 -> {
                target as MarketingAgreementActivity
                val data = value as MarketingData
                // Unlike branches 8 and 20, this dialog has no dismiss listener.
                ResultDialog(target, data).show()
            }

            15 -> {
                target as SignInEmailActivity
                val data = value as UserData?
                data?.let {
                    target.showToast(target.getString(R.string.login_success))
                    target.setResult(Activity.RESULT_OK)
                    target.finish()
                }
            }

            16 -> {
                target as SignInInactiveUserActivity
                // The page finishes on every emission, null included; a toast appears only when
                // msg is not blank.
                val data = value as DefaultData?
                if (data != null) {
                    if (!data.msg.isNullOrBlank()) target.showToast(data.msg!!)
                }
                target.finish()
            }

            17 -> {
                target as SignInPasswordChangeActivity
                val data = value as DefaultData?
                if (data != null) {
                    val builder = MessageDialog.Builder().apply {
                        setContent(MessageDialogItem.BodyTextItem(target.getString(R.string.sign_in_password_change_message_complete)))
                        setSecondaryButton(target.getString(R.string.confirm), SignInPasswordChangeFinishAction(target))
                    }
                    MessageDialog(target, builder).show()
                }
            }

            18 -> {
                target as SignInPasswordExpiredActivity
                val data = value as DefaultData?
                val builder = MessageDialog.Builder().apply {
                    // The dialog is shown even for a null emission, with empty body text in that
                    // case.
                    setContent(MessageDialogItem.BodyTextItem(data?.msg ?: ""))
                    setSecondaryButton(target.getString(R.string.confirm), SignInPasswordExpiredFinishAction(target))
                }
                MessageDialog(target, builder).show()
            }

            19 -> {
                target as SignInResetPasswordActivity
                val data = value as DefaultData
                // A blank or null msg falls back to the reset-success string resource.
                val message = if (data.msg.isNullOrBlank()) target.getString(R.string.sign_in_reset_password_success) else data.msg!!
                val builder = MessageDialog.Builder().apply {
                    setContent(MessageDialogItem.BodyTextItem(message))
                    setSecondaryButton(target.getString(R.string.confirm), SignInResetPasswordCloseHandler(target))
                }
                MessageDialog(target, builder).show()
            }

            20 -> {
                target as SignUpCompleteActivity
                val show = value as Boolean?
                if (show == true) {
                    // Reads the stored marketing choice to pick the consent or refusal text;
                    // unlike branch 8, the title comes from a string resource.
                    val marketingPrefValue = AppPreferences.getInstance(target).getBoolean("KEY_TERM_MARKETING")
                    val currentDate = AppConstants.DATE_FORMAT_KOR.format(Date())
                    val content = if (marketingPrefValue) "마케팅 정보 수신 동의" else "마케팅 정보 수신 거부"
                    val title = target.getString(R.string.marketing_result)
                    ResultDialog(target, MarketingData(currentDate, title, content)).also {
                        it.setOnDismissListener(OnDismissRouter(target, 2))
                    }.show()
                }
            }

            21 -> {
                target as SignUpInputActivity
                val success = value as Boolean?
                if (success == true) {
                    // The flag in AppPreferences decides whether sign-up goes straight to
                    // completion or to the invite page first. The next page is started before this
                    // one reports RESULT_OK and finishes.
                    val isUserRecommendation = AppPreferences.getInstance(target.applicationContext).getBoolean("KEY_IS_USER_RECOMMENDATION")
                    if (isUserRecommendation) {
                        target.startActivity(Intent(target, SignUpCompleteActivity::class.java))
                    } else {
                        target.startActivity(Intent(target, SignUpInviteActivity::class.java))
                    }
                    target.setResult(Activity.RESULT_OK)
                    target.finish()
                }
            }

            22 -> {
                target as SignUpInviteActivity
                val response = value as DefaultData?
                response?.let {
                    target.showToast(R.string.sign_up_invite_success)
                    // The completion page's result comes back to onActivityResult with request
                    // code 400.
                    target.startActivityForResult(
                        Intent(target, SignUpCompleteActivity::class.java),
                        400
                    )
                }
            }

            23 -> {
                target as SignUpTermsActivity
                val isSnsUser = value as Boolean
                // The extras pass the emitted SNS flag and the activity's isSignIn to phone
                // authentication; the result returns under
                // SignUpTermsActivity.REQ_PHONE_AUTH_ACTIVITY.
                Intent(target, PhoneAuthActivity::class.java)
                    .also { intent ->
                        intent.putExtra("EXTRA_IS_SNS_USER", isSnsUser)
                        intent.putExtra("EXTRA_IS_SIGN_IN", target.isSignIn)
                    }
                    .also { target.startActivityForResult(it, SignUpTermsActivity.REQ_PHONE_AUTH_ACTIVITY) }
            }

            else -> {
                // Every type outside 0 to 23, negative values included, lands here and must
                // therefore come with a WithdrawalActivity target.
                target as WithdrawalActivity
                val data = value as DefaultData?
                if (data != null) {
                    val builder = MessageDialog.Builder().apply {
                        setTitle(target.getString(R.string.withdrawal_dialog_title))
                        setContent(MessageDialogItem.BodyTextItem(target.getString(R.string.withdrawal_dialog_content)))
                        setSecondaryButton(target.getString(R.string.confirm))
                        setOnDismissListener(WithdrawalCloseAction(target))
                    }
                    MessageDialog(target, builder).show()
                }
            }
        }
    }
}
