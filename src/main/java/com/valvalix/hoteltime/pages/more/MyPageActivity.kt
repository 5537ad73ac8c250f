/*
 * Shows the user's profile through a data-bound layout backed by MyInfoViewModel. onCreate starts
 * the profile load, then attaches click handlers through IntervalClickHelper to the info, phone
 * and password rows and to the sign-out and withdrawal texts. The goNext methods open follow-up
 * screens and fill the intent extras from whatever myInfo currently holds. onActivityResult
 * reloads the profile when the info or phone screens return, and closes this screen after a
 * successful withdrawal.
 */
package com.valvalix.hoteltime.pages.more

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.coupon.ChangePasswordClickListener
import app.coupon.ChangePhoneClickListener
import app.coupon.MyInfoClickListener
import app.coupon.MyInfoViewModel
import app.coupon.SignOutClickListener
import app.coupon.WithdrawalClickListener
import app.databinding.MyPageBinding
import app.observer.PageObserver
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.phoneAuth.PhoneNumberChangeActivity
import com.valvalix.hoteltime.pages.signup.SignInPasswordChangeActivity
import com.valvalix.hoteltime.pages.signup.WithdrawalActivity

class MyPageActivity : BaseActivity() {
    lateinit var binding: MyPageBinding
    val viewModel: MyInfoViewModel by lazy {
        MyInfoViewModel(ApiManager.getInstance(this), ActivityUiHelper(this))
    }
    val observerSignOut = PageObserver(this, 11)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_my_page
        )

        binding.lifecycleOwner = this
        binding.vm = viewModel

        // The load starts before any handler is bound. The goNext methods read myInfo.value, so
        // their extras are null until the load has produced a value.
        viewModel.doFlowLoadProfile()

        bindActionClick(binding.cvBasicTitle.root, MyInfoClickListener(this))
        bindActionClick(binding.cvPhone.root, ChangePhoneClickListener(this))
        bindActionClick(binding.cvChangePw.root, ChangePasswordClickListener(this))

        IntervalClickHelper.onIntervalClick(binding.tvSignOut, SignOutClickListener(this))

        IntervalClickHelper.onIntervalClick(binding.tvWithdrawal, WithdrawalClickListener(this))
    }

    fun goNextChangePassword() {
        startActivity(Intent(this, SignInPasswordChangeActivity::class.java))
    }

    fun goNextChangePhoneNumber() {
        val intent = Intent(this, PhoneNumberChangeActivity::class.java)
        // Puts a null extra if the profile has not loaded yet. Request code 101 makes
        // onActivityResult reload the profile when this screen returns.
        intent.putExtra("EXTRA_STR_PHONE_NUMBER", viewModel.myInfo.value?.phone)
        startActivityForResult(intent, 101)
    }

    fun goNextMyInfoInput() {
        val intent = Intent(this, MyPageInputActivity::class.java)
        intent.putExtra("EXTRA_STR_NAME", viewModel.myInfo.value?.name)
        intent.putExtra("EXTRA_STR_CHECK_IN_NAME", viewModel.myInfo.value?.checkin_name)
        startActivityForResult(intent, 100)
    }

    fun goNextWithdrawal() {
        // Withdrawal opens only once regtype is known. With no loaded profile, or a null regtype,
        // the call does nothing.
        val regType = viewModel.myInfo.value?.regtype
        if (regType != null) {
            val intent = Intent(this, WithdrawalActivity::class.java)
            intent.putExtra("EXTRA_STR_USER_TYPE", regType)
            startActivityForResult(intent, 102)
        }
    }

    // Attaches the click handler to the row's action text, if the row has one.
    fun bindActionClick(view: View, function: (View) -> Unit) {
        val tvAction = view.findViewById<AppCompatTextView>(R.id.tv_action)
        if (tvAction != null) {
            IntervalClickHelper.onIntervalClick(tvAction, function)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Both codes reload the profile whatever the result code is, so changes made on those
            // screens show on return.
            100, 101 -> viewModel.doFlowLoadProfile()

            102 -> if (resultCode == RESULT_OK) {
                finish()
            }
        }
    }

    companion object
}
