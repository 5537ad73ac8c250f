/*
 * Entry screen offering Kakao, Facebook, email and sign-up buttons, shown with a modal transition.
 * Each sign-in path ends with a UserData passed to checkActiveUser. That method reads the user's
 * state and either finishes with RESULT_OK or starts the next required screen: terms, phone
 * authentication, marketing consent, password change or inactive account. Most of those screens
 * are started for a result. onActivityResult then re-reads the logged-in user from AppSessionStore
 * and calls checkActiveUser again, so the steps repeat while the session user still needs one.
 * Cancelling terms or phone authentication, or pressing back, runs the sign-out flow.
 */
package com.valvalix.hoteltime.pages.signup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.AppSessionStore
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.SignUpIntroBinding
import app.log.Logger
import app.model2.UserData
import app.request.facebookCallback
import app.signup.EmailSignInClick
import app.signup.FacebookLoginResultAction
import app.signup.FacebookSignInClick
import app.signup.FlowResult
import app.signup.FlowResultListener
import app.signup.KakaoLoginClickListener
import app.signup.SignInFlow
import app.signup.SignInIntroButtonClick
import app.ui.showToast
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.marketing.MarketingPopupActivity
import com.valvalix.hoteltime.pages.phoneAuth.PhoneAuthActivity
import com.facebook.CallbackManager

class SignInIntroActivity : BaseActivity() {

    private lateinit var binding: SignUpIntroBinding

    /**
     * Created once per activity instance; the Facebook login button registers its callback with it
     * in onCreate.
     */
    private val callbackManager = CallbackManager.Factory.create()

    internal val viewModel by lazy {
        SignInFlow(
            ApiManager.getInstance(this),
            ActivityUiHelper(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_intro)

        IntervalClickHelper.onIntervalClick(binding.llLoginButtonKakao, KakaoLoginClickListener(this))

        binding.cvFacebookLoginButton.apply {
            // Only the email permission is requested from Facebook.
            permissions = listOf("email")
            registerCallback(
                this@SignInIntroActivity.callbackManager,
                facebookCallback(FacebookLoginResultAction(this@SignInIntroActivity))
            )
        }

        IntervalClickHelper.onIntervalClick(binding.llLoginButtonFacebook, FacebookSignInClick(this))

        IntervalClickHelper.onIntervalClick(binding.llLoginButtonEmail, EmailSignInClick(this))

        IntervalClickHelper.onIntervalClick(binding.llSignupButtonLayout, SignInIntroButtonClick(this))
    }

    override fun setTransitionAnimation(): BaseActivity.TransitionAnimation = BaseActivity.TransitionAnimation.MODAL

    internal val flowResultListener = object : FlowResultListener {
        override fun onFlowResult(result: FlowResult) {
            when (result) {
                is FlowResult.Success -> {
                    // isSnsUser is true here, and checkActiveUser forwards it to the phone
                    // authentication screen as EXTRA_IS_SNS_USER.
                    checkActiveUser(result.userSignInData, true)
                }
                is FlowResult.Failure -> {
                    this@SignInIntroActivity.showToast(result.errorMessage)
                }
            }
        }

    }

    fun facebookSign(token: String) {
        Logger.i("페이스북 로그인 성공")
        // The outcome arrives through flowResultListener rather than as a return value.
        viewModel.doFlowFacebookSign(token, "", flowResultListener)
    }

    fun goNextEmailSignIn() {
        startActivityForResult(Intent(this, SignInEmailActivity::class.java), REQ_SIGN_IN_EMAIL_ACTIVITY)
    }

    /**
     * super.onActivityResult is not called, so every request code, known or not, ends in this
     * method.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        Logger.v(">> onActivityResult(requestCode=[${requestCode}], resultCode=[${resultCode}], data=[${data}])")

        // Forwarded before the switch so that Facebook results, which match none of the codes
        // below, still reach the SDK.
        callbackManager.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // These three screens share one rule: on RESULT_OK re-check the session user; on any
            // other result run the sign-out flow.
            REQ_TERMS_ACTIVITY, REQ_PHONE_AUTH_ACTIVITY, REQ_NOT_TERM_AGREE_ACTIVITY -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val userData = AppSessionStore.getInstance(this).loginUserData.value
                        if (userData != null) {
                            checkActiveUser(userData, false)
                        } else {
                            finishWithSuccess()
                        }
                    }
                    else -> {
                        viewModel.doFlowSignOut()
                    }
                }
            }
            // Unlike the terms and phone branches, a non-OK result from the marketing popup does
            // nothing and triggers no sign-out.
            REQ_NOT_MARKETING_AGREE_ACTIVITY -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val userData = AppSessionStore.getInstance(this).loginUserData.value
                        if (userData != null) {
                            checkActiveUser(userData, false)
                        } else {
                            finishWithSuccess()
                        }
                    }
                }
            }
            // The result code is not checked, so even a cancelled password change leads to
            // re-checking the session user.
            REQ_SIGN_IN_CHANGE_PASSWORD -> {
                val userData = AppSessionStore.getInstance(this).loginUserData.value
                if (userData != null) {
                    checkActiveUser(userData, false)
                } else {
                    finishWithSuccess()
                }
            }
            REQ_SIGN_IN_EMAIL_ACTIVITY -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // RESULT_OK is set before the re-check, so it stays the result even if
                        // checkActiveUser starts another screen instead of finishing.
                        setResult(Activity.RESULT_OK)
                        val userData = AppSessionStore.getInstance(this).loginUserData.value
                        if (userData != null) {
                            checkActiveUser(userData, false)
                        } else {
                            finishWithSuccess()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        // Signs out before the default back handling runs.
        viewModel.doFlowSignOut()
        super.onBackPressed()
    }

    /**
     * For example, a user in NOT_PHONE_AUTH with is_signup 1 opens PhoneAuthActivity with
     * EXTRA_IS_SIGN_IN false under code 101. A RESULT_OK from it brings the session user back
     * here, and if that user is now ACTIVE the screen finishes with RESULT_OK.
     */
    fun checkActiveUser(userData: UserData, isSnsUser: Boolean) {
        Logger.v(">> checkActiveUser(${userData})")

        when (userData.userState) {
            UserData.UserState.INACTIVE -> {
                // Started without a result, so no re-check follows and this screen stays
                // underneath the inactive-user screen.
                startActivity(Intent(this, SignInInactiveUserActivity::class.java))
            }
            UserData.UserState.TERM_AGREE -> {
                // is_signup of 0 maps to isSignIn true; any other value is treated as a sign-up.
                goNextTerms(userData.token, userData.is_signup == 0)
            }
            UserData.UserState.NOT_PHONE_AUTH -> {
                val isSignIn = userData.is_signup == 0
                val intent = Intent(this@SignInIntroActivity, PhoneAuthActivity::class.java).apply {
                    putExtra("EXTRA_IS_SNS_USER", isSnsUser)
                    putExtra("EXTRA_IS_SIGN_IN", isSignIn)
                }

                startActivityForResult(intent, REQ_PHONE_AUTH_ACTIVITY)
            }
            // Reuses PhoneAuthActivity with EXTRA_IS_TERM_AGREE set. Its result arrives under a
            // separate code, which onActivityResult handles like the terms and phone codes.
            UserData.UserState.NOT_TERM_AGREE -> {
                val isSignIn = userData.is_signup == 0
                val intent = Intent(this, PhoneAuthActivity::class.java).apply {
                    putExtra("EXTRA_IS_SNS_USER", isSnsUser)
                    putExtra("EXTRA_IS_SIGN_IN", isSignIn)
                    putExtra("EXTRA_IS_TERM_AGREE", true)
                }
                startActivityForResult(intent, REQ_NOT_TERM_AGREE_ACTIVITY)
            }
            UserData.UserState.NEED_MARKETING_AGREE -> { // 마케팅 정보 수신비동의 상태
                MarketingPopupActivity.startActivityForResult(
                    this@SignInIntroActivity,
                    REQ_NOT_MARKETING_AGREE_ACTIVITY
                )
            }
            UserData.UserState.PASSWORD_EXPIRED -> {
                startActivityForResult(
                    Intent(this@SignInIntroActivity, SignInPasswordExpiredActivity::class.java),
                    REQ_SIGN_IN_CHANGE_PASSWORD
                )
            }
            UserData.UserState.ACTIVE -> finishWithSuccess()
            else -> {
            }
        }
    }

    fun goNextTerms(token: String?, isSignIn: Boolean) {
        val termsActivity = Intent(this, SignUpTermsActivity::class.java).apply {
            // token may be null; it is put into the extra as is.
            putExtra("EXTRA_STR_USER_TOKEN", token)
            putExtra("EXTRA_IS_SIGN_IN", isSignIn)
        }
        startActivityForResult(termsActivity, REQ_TERMS_ACTIVITY)
    }

    companion object {
        /**
         * Each code must stay distinct, since onActivityResult picks its branch by code alone.
         */
        const val REQ_TERMS_ACTIVITY = 100

        const val REQ_NOT_MARKETING_AGREE_ACTIVITY = 105

        const val REQ_PHONE_AUTH_ACTIVITY = 101

        const val REQ_NOT_TERM_AGREE_ACTIVITY = 102

        const val REQ_SIGN_IN_EMAIL_ACTIVITY = 103

        const val REQ_SIGN_IN_CHANGE_PASSWORD = 104
    }

}
