/*
 * Exercises the account screens (password reset, expired and changed passwords, dormant restore,
 * marketing consent, withdrawal and phone change) against a server that AppHost starts for each
 * test. Each test drives its own SignFlow, which keeps a stack of started activities and, after
 * every tap or press, starts newly requested screens and hands finished ones' results down. An
 * account is reached either through the hub's email form or through SignFlow.signIn, which writes
 * the user straight into AppSessionStore. server.requests() lets tests check which endpoints the
 * app called, and AppHost.end stops the server after each test.
 */
package com.valvalix.hoteltime.signup

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import app.config.AppSessionStore
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.marketing.MarketingPopupActivity
import com.valvalix.hoteltime.pages.more.MyPageActivity
import com.valvalix.hoteltime.pages.phoneAuth.PhoneNumberChangeActivity
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import com.valvalix.hoteltime.pages.signup.SignInPasswordChangeActivity
import com.valvalix.hoteltime.pages.signup.SignInPasswordExpiredActivity
import com.valvalix.hoteltime.pages.signup.SignInResetPasswordActivity
import com.valvalix.hoteltime.pages.signup.WithdrawalActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server and
     * request log.
     */
    private val server = AppHost.startServer()
    private val flow = SignFlow()

    @After
    fun stop() = AppHost.end(server)

    /**
     * Walks the hub's email path. The returned activity is whatever settle left on top after the
     * login tap, so callers check its type to see which screen the account's state led to.
     */
    private fun signInFromHub(email: String, password: String): Activity {
        flow.open(SignInIntroActivity::class.java)
        flow.click(flow.view("llLoginButtonEmail"))
        flow.type("cvEmail", email)
        flow.type("cvPassword", password)
        return flow.click(flow.view("cvLoginActionButton"))
    }

    @Test
    fun resetPasswordByEmailChecksTheAddressAndShowsTheServersMessage() {
        flow.open(SignInResetPasswordActivity::class.java)
        val send = flow.view("cvActionButton")
        // An address with nothing after the @ must keep send disabled. SignFlow.click would skip a
        // disabled view without failing, so only this assertion catches the case.
        flow.type("cvEmail", "standin@")
        assertFalse(send.isEnabled)
        flow.type("cvEmail", "standin@example.com")
        flow.click(send)
        assertTrue(flow.dialogTexts().contains("임시 비밀번호를 standin@example.com 으로 발송했습니다."))
        // press settles after the tap, and the reset screen is expected to be finishing once the
        // confirm button is pressed.
        assertTrue(flow.press(flow.string(R.string.confirm)).isFinishing)
        // The server keeps the temporary password it issued for the address, which shows the
        // request reached it.
        assertTrue(StubServer.temporaryPassword("standin@example.com") != null)
    }

    @Test
    fun expiredPasswordLaterExtendsItAndChangeNowChangesIt() {
        assertTrue(signInFromHub("expired@example.com", "Expired1234!") is SignInPasswordExpiredActivity)
        flow.click(flow.view("cvActionButtonChangeLater"))
        // Choosing Later is expected to call extend_passwd before the confirm dialog appears.
        assertTrue(server.requests().any { it.startsWith("GET /user/extend_passwd") })
        flow.press(flow.string(R.string.confirm))
        // stack.first() is the SignInIntroActivity opened by signInFromHub, which should finish
        // once the dialog is confirmed.
        assertTrue(flow.stack.first().isFinishing)

        // Clearing the stack drops the first flow's activities, so the next open makes the expired
        // screen the stack's first entry.
        flow.stack.clear()
        flow.signIn("standin@example.com", "Standin1234!")
        flow.open(SignInPasswordExpiredActivity::class.java)
        assertTrue(flow.click(flow.view("cvActionButtonChangeNow")) is SignInPasswordChangeActivity)
        flow.type("cvCurrentPassword", "Stand")
        // The current-password error shows only when focus leaves the field, so blur mimics the
        // user moving to the next field.
        flow.blur("cvCurrentPassword")
        assertTrue(flow.texts().contains(flow.string(R.string.sign_in_password_change_current_error)))
        flow.type("cvCurrentPassword", "Standin1234!")
        flow.type("cvNewPassword", "short")
        assertTrue(flow.texts().contains(flow.string(R.string.sign_up_check_valid_password_info_weak)))
        flow.type("cvNewPassword", "Changed1234!")
        flow.type("cvNewPasswordConfirm", "Changed1234")
        assertTrue(flow.texts().contains(flow.string(R.string.sign_up_check_password_confirm_not_match)))
        flow.type("cvNewPasswordConfirm", "Changed1234!")
        flow.click(flow.view("cvActionButton"))
        assertTrue(flow.dialogTexts().contains(flow.string(R.string.sign_in_password_change_message_complete)))
        flow.press(flow.string(R.string.confirm))
        assertTrue(flow.stack.first().isFinishing)
        // Signing in again with the new password is the check that the change reached the server.
        flow.signIn("standin@example.com", "Changed1234!")
    }

    @Test
    fun dormantAccountIsRestored() {
        signInFromHub("dormant@example.com", "Dormant1234!")
        flow.click(flow.view("cvActionButtonActive"))
        assertEquals("휴면 상태가 해제되었습니다. 다시 로그인해 주세요.", flow.toast())
        // After the activate button and its toast, a fresh sign-in is expected to report
        // user_status "Y".
        assertEquals("Y", flow.signIn("dormant@example.com", "Dormant1234!").user_status)
    }

    @Test
    fun marketingPopupAgreeShowsTheResultAndReturnsOk() {
        flow.signIn("standin@example.com", "Standin1234!")
        val popup = flow.open(MarketingPopupActivity::class.java)
        // On the marketing popup this button agrees. The test dismisses the result dialog, then
        // expects RESULT_OK and a marketing_agreement request.
        flow.click(flow.view("cvActionButtonChangeNow"))
        assertTrue(flow.dialogTexts().contains("마케팅 정보 수신 동의"))
        flow.dialog()!!.dismiss()
        // Lets the dismiss listener run. With the popup alone on the stack there is nothing below
        // it, so settle would have no result to hand down.
        AppHost.runUntil(1)
        assertEquals(Activity.RESULT_OK, shadowOf(popup).resultCode)
        assertTrue(server.requests().any { it.startsWith("POST /user/marketing_agreement") })
    }

    @Test
    fun withdrawalFromMyPageNeedsAReasonAndThePassword() {
        flow.signIn("nomarketing@example.com", "Nomarketing1234!")
        val myPage = flow.open(MyPageActivity::class.java)
        assertTrue(flow.click(flow.view("tvWithdrawal")) is WithdrawalActivity)
        val button = flow.view("cvActionButtonWithdrawal")
        val reasons = flow.view("llReasonLayout") as ViewGroup
        // Picks the last reason with a one-second wait. With that reason, a short custom text and
        // a password, the button is expected to stay disabled.
        flow.click(reasons.getChildAt(reasons.childCount - 1), 1)
        (flow.view("etEtcReason") as EditText).setText("too short")
        (flow.view("etPassword") as EditText).setText("Wrong1234!")
        assertFalse(button.isEnabled)
        // Switching to the first reason enables the button even though the password is wrong,
        // which leaves the rejection to the server.
        flow.click(reasons.getChildAt(0), 1)
        assertTrue(button.isEnabled)
        flow.click(button)
        // The first confirm answers the are-you-sure dialog. The password mismatch then comes back
        // as a second dialog.
        flow.press(flow.string(R.string.confirm))
        assertTrue(flow.dialogTexts().contains("비밀번호가 일치하지 않습니다."))
        flow.press(flow.string(R.string.confirm))
        (flow.view("etPassword") as EditText).setText("Nomarketing1234!")
        flow.click(button)
        flow.press(flow.string(R.string.confirm))
        assertTrue(flow.dialogTexts().contains(flow.string(R.string.withdrawal_dialog_content)))
        flow.dialog()!!.dismiss()
        // After the manual dismiss, settle pops finished screens down the stack, so MyPage gets
        // the withdrawal's result and is expected to finish.
        flow.settle()
        assertTrue(myPage.isFinishing)
        assertTrue(server.requests().any { it.startsWith("POST /my/resign") })
        // A completed withdrawal leaves no logged-in user in the session store.
        assertNull(AppSessionStore.getInstance(flow.app).loginUserData.value)
    }

    @Test
    fun withdrawalOfAKakaoUserWithAStayToComeShowsTheServersRefusal() {
        // The "kakao" email makes SignFlow.signIn use the social-token sign-in instead of email
        // and password.
        flow.signIn("kakao")
        flow.open(MyPageActivity::class.java)
        flow.click(flow.view("tvWithdrawal"))
        flow.click((flow.view("llReasonLayout") as ViewGroup).getChildAt(0), 1)
        flow.click(flow.view("cvActionButtonWithdrawal"))
        flow.press(flow.string(R.string.confirm))
        assertTrue(flow.dialogTexts().contains("이용 중이거나 이용 예정인 예약이 있어 탈퇴할 수 없습니다."))
    }

    @Test
    fun phoneNumberChangeFromMyPage() {
        flow.signIn("standin@example.com", "Standin1234!")
        flow.open(MyPageActivity::class.java)
        // The phone row is a compound view, so the tap goes to its inner tv_action view. click
        // returns the screen that tap started.
        val change = flow.click(flow.view("cvPhone").findViewById(R.id.tv_action))
        assertTrue(change is PhoneNumberChangeActivity)
        val send = flow.view("cvActionButtonSend")
        flow.type("cvInputPhone", "01012345678")
        // Typing the number the account already has is expected to keep send disabled.
        assertFalse("unchanged number", send.isEnabled)
        flow.type("cvInputPhone", "0212345678")
        // A number outside the accepted mobile pattern shows the phone error text.
        assertTrue(flow.texts().contains(flow.string(R.string.sign_up_phone_auth_phone_error)))
        flow.type("cvInputPhone", "01044445555")
        flow.click(send)
        // wrongPhoneCode returns whichever of its two codes differs from the one the server sent,
        // so this confirm is sure to fail.
        flow.type("cvInputAuth", flow.wrongPhoneCode("01044445555"))
        flow.click(flow.view("cvActionButtonNext"))
        flow.press(flow.string(R.string.confirm))
        // after a failed confirm, the number typed next is the one confirmed and verified
        flow.type("cvInputPhone", "01022223333")
        flow.click(send)
        // phoneCode reads the code the server sent to this second number, so this confirm should
        // succeed and finish the screen with RESULT_OK.
        flow.type("cvInputAuth", StubServer.phoneCode("01022223333"))
        flow.click(flow.view("cvActionButtonNext"))
        assertTrue(change.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        assertTrue(server.requests().any { it.startsWith("POST /user/phone_verify") })
    }
}
