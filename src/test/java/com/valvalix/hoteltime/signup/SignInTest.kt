/*
 * Checks the sign-in hub's Kakao, Facebook and email paths, and the screens that different account
 * states lead to, against a server that AppHost starts for each test. Each test opens
 * SignInIntroActivity in a SignFlow, taps a login button and lets the flow start the activities
 * the app asks for. Success shows as the hub finishing with RESULT_OK and a user token stored in
 * AppPreferences. Facebook's own login screen never runs: settle skips com.facebook activities,
 * and answerFacebookSignIn delivers the SDK's result in its place. Failures are read from the
 * toasts and dialogs the app shows.
 */
package com.valvalix.hoteltime.signup

import android.app.Activity
import android.content.pm.PackageInfo
import android.text.method.PasswordTransformationMethod
import app.preferences.AppPreferences
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.kakao.sdk.auth.AuthCodeClient
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.edittext.InputTextView
import com.valvalix.hoteltime.pages.marketing.MarketingPopupActivity
import com.valvalix.hoteltime.pages.phoneAuth.PhoneAuthActivity
import com.valvalix.hoteltime.pages.signup.SignInEmailActivity
import com.valvalix.hoteltime.pages.signup.SignInInactiveUserActivity
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import com.valvalix.hoteltime.pages.signup.SignInPasswordExpiredActivity
import com.valvalix.hoteltime.pages.signup.SignUpTermsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = AppHost.startServer()
    private val flow = SignFlow()

    @After
    fun stop() {
        AccessToken.setCurrentAccessToken(null) // the Facebook SDK keeps it across tests
        AppHost.end(server)
    }

    /**
     * Reads the token the app stores after a server sign-in. Null or blank means no sign-in
     * completed.
     */
    private fun token() = AppPreferences.getInstance(flow.app).getString("KEY_STR_USER_TOKEN")

    @Test
    fun kakaoSignInThroughTheStandInReturnsOk() {
        val hub = flow.open(SignInIntroActivity::class.java)
        // The Kakao path needs no answer from the test, because the click alone is expected to
        // sign in and finish the hub.
        flow.click(flow.view("llLoginButtonKakao"))

        assertTrue(hub.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(hub).resultCode)
        assertTrue(server.requests().any { it.startsWith("POST /user/signin") })
        assertFalse(token().isNullOrBlank())
    }

    @Test
    fun facebookSignInOfANewAccountGoesOnToTheTerms() {
        flow.open(SignInIntroActivity::class.java)
        // settle does not start the SDK's com.facebook activity, so answerFacebookSignIn replies
        // to that pending request with a token result.
        flow.click(flow.view("llLoginButtonFacebook"))
        val terms = flow.answerFacebookSignIn()

        // An account new to the server is expected to go on to the terms screen, which receives
        // the same token the app stored.
        assertTrue(terms is SignUpTermsActivity)
        assertEquals(token(), terms.intent.getStringExtra("EXTRA_STR_USER_TOKEN"))
        assertFalse(token().isNullOrBlank())
    }

    @Test
    fun emailSignInChecksTheFieldsShowsTheServersMessageAndReturnsOk() {
        val hub = flow.open(SignInIntroActivity::class.java)
        val email = flow.click(flow.view("llLoginButtonEmail"))
        assertTrue(email is SignInEmailActivity)
        // cvPassword is an InputTextView, and its inner EditText carries the hint and the masking.
        val password = (flow.view("cvPassword") as InputTextView).binding.editText
        assertEquals(flow.string(R.string.layout_input_password_hint), password.hint)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        val login = flow.view("cvLoginActionButton")

        flow.type("cvEmail", "standin@example")
        // The email error appears after blur. A single space as the password must keep login
        // disabled.
        flow.blur("cvEmail")
        flow.type("cvPassword", " ")
        assertFalse(login.isEnabled)
        assertTrue(flow.texts().contains(flow.string(R.string.login_email_email_error)))

        flow.type("cvEmail", "standin@example.com")
        flow.type("cvPassword", "Wrong1234!")
        flow.click(login)
        // A wrong password comes back as a dialog with the server's message. The confirm press
        // closes it so the same form can be retried.
        assertTrue(flow.dialogTexts().contains("이메일 또는 비밀번호가 일치하지 않습니다."))
        flow.press(flow.string(R.string.confirm))

        flow.type("cvPassword", "Standin1234!")
        flow.click(login)
        // On success the login toast shows and the hub finishes with RESULT_OK.
        assertEquals(flow.string(R.string.login_success), flow.toast())
        assertTrue(hub.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(hub).resultCode)
    }

    @Test
    fun eachUserStateOpensItsScreen() {
        // Each row pairs an account with the screen its sign-in should open. The last two accounts
        // both reach PhoneAuthActivity and differ only by an extra.
        for ((email, password, screen) in listOf(
            Triple("dormant@example.com", "Dormant1234!", SignInInactiveUserActivity::class.java),
            Triple("expired@example.com", "Expired1234!", SignInPasswordExpiredActivity::class.java),
            Triple("noterms@example.com", "Noterms1234!", PhoneAuthActivity::class.java),
            Triple("nophone@example.com", "Nophone1234!", PhoneAuthActivity::class.java),
        )) {
            val hub = flow.open(SignInIntroActivity::class.java)
            flow.click(flow.view("llLoginButtonEmail"))
            flow.type("cvEmail", email)
            flow.type("cvPassword", password)
            val next = flow.click(flow.view("cvLoginActionButton"))
            // The email is the assertion message, so a failure names the account.
            assertEquals(email, screen, next.javaClass)
            if (next is PhoneAuthActivity) { // terms re-agreement (NOT_TERM_AGREE) or phone only (NOT_PHONE_AUTH)
                // Only the terms account should set EXTRA_IS_TERM_AGREE, and the no-phone account
                // must leave it false.
                assertEquals(email, email == "noterms@example.com", next.intent.getBooleanExtra("EXTRA_IS_TERM_AGREE", false))
            }
            // Emptying the stack and finishing the hub by hand lets the next round start from a
            // new hub on an empty stack.
            flow.stack.clear()
            hub.finish()
        }
    }

    @Test
    fun snsSignInFailuresShowTheServersToastOrTheKakaoTalkDialog() {
        // a Facebook token kept from an earlier sign-in, which Facebook no longer accepts
        AccessToken.setCurrentAccessToken(AccessToken("facebook-revoked-token", FacebookSdk.getApplicationId(), "facebook-standin-user",
            listOf("email"), null, null, AccessTokenSource.WEB_VIEW, Date(System.currentTimeMillis() + 3_600_000), Date(), null))
        val hub = flow.open(SignInIntroActivity::class.java)
        flow.click(flow.view("llLoginButtonFacebook"))
        // With the kept token, the Facebook tap is expected to end in the server's expiry toast.
        assertEquals("SNS 로그인 정보가 만료되었습니다. 다시 로그인해 주세요.", flow.toast())

        // KakaoTalk installed, with no Kakao account connected in it
        shadowOf(flow.app.packageManager).installPackage(PackageInfo().apply { packageName = AuthCodeClient.KAKAO_TALK_PACKAGE })
        // With the KakaoTalk package installed, the Kakao button is expected to show a dialog
        // about the unconnected account and leave the hub open without a stored token.
        flow.click(flow.view("llLoginButtonKakao"))
        assertTrue(flow.dialogTexts().contains("카카오톡이 설치 되어 있으나 계정이 연결 되어 있지 않습니다."))
        assertFalse(hub.isFinishing)
        assertTrue(token().isNullOrBlank())
    }

    @Test
    fun phoneAuthAfterSignInVerifiesTheNumberTypedAfterAFailedConfirm() {
        flow.open(SignInIntroActivity::class.java)
        flow.click(flow.view("llLoginButtonEmail"))
        flow.type("cvEmail", "nophone@example.com")
        flow.type("cvPassword", "Nophone1234!")
        val phone = flow.click(flow.view("cvLoginActionButton"))
        flow.type("cvInputPhone", "01044445555")
        flow.click(flow.view("cvActionButtonSend"))
        // The first code is sure to fail. Its dialog is confirmed, and the number typed afterwards
        // is the one expected to be verified.
        flow.type("cvInputAuth", flow.wrongPhoneCode("01044445555"))
        flow.click(flow.view("cvActionButtonNext"))
        flow.press(flow.string(R.string.confirm))

        flow.type("cvInputPhone", "01022223333")
        flow.click(flow.view("cvActionButtonSend"))
        flow.type("cvInputAuth", StubServer.phoneCode("01022223333"))
        flow.click(flow.view("cvActionButtonNext"))
        // The phone screen finishes once the second number's correct code is confirmed.
        assertTrue(phone.isFinishing)
    }

    @Test
    fun termsReAgreementByPhoneThenMarketingConsentEndsTheHubWithOk() {
        val hub = flow.open(SignInIntroActivity::class.java)
        flow.click(flow.view("llLoginButtonEmail"))
        flow.type("cvEmail", "noterms@example.com")
        flow.type("cvPassword", "Noterms1234!")
        val phone = flow.click(flow.view("cvLoginActionButton"))
        assertTrue(phone.intent.getBooleanExtra("EXTRA_IS_TERM_AGREE", false))

        flow.type("cvInputPhone", "01099990000")
        flow.click(flow.view("cvActionButtonSend"))
        flow.type("cvInputAuth", StubServer.phoneCode("01099990000"))
        // Taps the terms agreement with a one-second wait, so the agreement is in place before
        // Next.
        flow.click(flow.view("cvTerm"), 1)
        val popup = flow.click(flow.view("cvActionButtonNext"))
        // Next is expected to send the number and the terms agreement to policy_phone and then
        // open the marketing popup.
        assertTrue(server.requests().any { it.startsWith("POST /user/policy_phone") })
        assertTrue(popup is MarketingPopupActivity)

        flow.click(flow.view("cvActionButtonChangeNow"))
        // The marketing result dialog is dismissed by hand. settle then hands each finished
        // screen's result down the stack until the hub finishes with RESULT_OK.
        flow.dialog()!!.dismiss()
        flow.settle()
        assertTrue(hub.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(hub).resultCode)
    }
}
