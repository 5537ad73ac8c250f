/*
 * Drives the sign-up flow under Robolectric against a server from AppHost.startServer, through a
 * SignFlow helper that opens screens, types into and clicks views found by id name, and reads the
 * texts on screen. The first test goes from the sign-in hub through terms, phone verification,
 * account input, invite code and completion, then checks that the hub finished with RESULT_OK and
 * which POST paths reached the server. The second test covers number validation, a wrong code and
 * the timer running out. After each test, stop hands the server to AppHost.end.
 */
package com.valvalix.hoteltime.signup

import android.app.Activity
import android.view.View
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.phoneAuth.PhoneAuthActivity
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import com.valvalix.hoteltime.pages.signup.SignUpCompleteActivity
import com.valvalix.hoteltime.pages.signup.SignUpInputActivity
import com.valvalix.hoteltime.pages.signup.SignUpInviteActivity
import com.valvalix.hoteltime.pages.signup.SignUpTermsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts its own server here.
     */
    private val server = AppHost.startServer()
    private val flow = SignFlow()

    @After
    fun stop() = AppHost.end(server)

    /**
     * Types the number, sends it, types the code StubServer.phoneCode gives for that same number,
     * and returns the screen that next opens; the first test expects SignUpInputActivity.
     */
    private fun confirmPhone(number: String): Activity {
        flow.type("cvInputPhone", number)
        flow.click(flow.view("cvActionButtonSend"))
        flow.type("cvInputAuth", StubServer.phoneCode(number))
        return flow.click(flow.view("cvActionButtonNext"))
    }

    @Test
    fun emailSignUpRunsTermsPhoneInputInviteAndCompleteThenTheHubReturnsOk() {
        val hub = flow.open(SignInIntroActivity::class.java)
        // The hub's sign-up button must open the terms screen, where next starts disabled and all
        // six term labels are listed.
        assertTrue(flow.click(flow.view("llSignupButtonLayout")) is SignUpTermsActivity)
        val next = flow.view("cvActionButtonNext")
        assertFalse("required terms missing", next.isEnabled)
        assertTrue(flow.texts().containsAll(listOf(R.string.layout_terms_service, R.string.layout_terms_14_years, R.string.layout_terms_privacy,
            R.string.layout_terms_privacy_option, R.string.layout_terms_location, R.string.layout_terms_marketing).map(flow::string)))
        // Tapping ivIconAll is expected to accept every term; only after it may next lead to phone
        // auth.
        flow.click(flow.view("ivIconAll"), 1)
        assertTrue(flow.click(next) is PhoneAuthActivity)

        assertEquals(SignUpInputActivity::class.java, confirmPhone("01033334444").javaClass)
        flow.type("cvEmail", "new@example.com")
        flow.type("cvPassword", "newpass")
        // "newpass" must raise the weak-password hint, and a confirmation missing the final "!"
        // must raise the mismatch message before the matching pair leads to the invite screen.
        assertTrue(flow.texts().contains(flow.string(R.string.sign_up_check_valid_password_info_weak)))
        flow.type("cvPassword", "Newpass123!")
        flow.type("cvPasswordConfirm", "Newpass123")
        assertTrue(flow.texts().contains(flow.string(R.string.sign_up_check_password_confirm_not_match)))
        flow.type("cvPasswordConfirm", "Newpass123!")
        assertTrue(flow.click(flow.view("cvActionButton")) is SignUpInviteActivity)

        flow.type("etInputInviteCode", "HONG1001")
        assertTrue(flow.click(flow.view("cvActionButtonNext")) is SignUpCompleteActivity)
        // The completion button opens a dialog; after it is dismissed, settle runs pending work so
        // the hub's finish and result can be checked.
        flow.click(flow.view("cvActionButton"))
        assertNotNull(flow.dialog())
        flow.dialog()!!.dismiss()
        flow.settle()

        assertTrue(hub.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(hub).resultCode)
        // Query strings are cut off, so each of the five POSTs needs only to appear with its
        // method and path, in any order.
        val paths = server.requests().map { it.substringBefore('?') }
        for (path in listOf("/user/signup", "/user/phone_verify", "/my/profile", "/user/policy", "/user/marketing_agreement")) {
            assertTrue(path, paths.contains("POST $path"))
        }
    }

    @Test
    fun phoneAuthChecksTheNumberTheCodeAndTheTimer() {
        flow.open(PhoneAuthActivity::class.java)
        val send = flow.view("cvActionButtonSend")
        // A number starting 02 keeps send disabled and shows the phone error; the 010 number then
        // enables it, and sending reveals the code field.
        flow.type("cvInputPhone", "0212345678")
        assertFalse(send.isEnabled)
        assertTrue(flow.texts().contains(flow.string(R.string.sign_up_phone_auth_phone_error)))
        flow.type("cvInputPhone", "01033334444")
        assertTrue(send.isEnabled)
        flow.click(send)
        assertEquals(View.VISIBLE, flow.view("cvInputAuth").visibility)

        // The code from wrongPhoneCode must be refused in a dialog; confirm closes it before the
        // timer is run.
        flow.type("cvInputAuth", flow.wrongPhoneCode("01033334444"))
        flow.click(flow.view("cvActionButtonNext"))
        assertTrue(flow.dialogTexts().contains("인증번호가 일치하지 않습니다."))
        flow.press(flow.string(R.string.confirm))

        // runCountdown lets the code field's timer run out, after which the time-over message must
        // show.
        flow.runCountdown("cvInputAuth")
        assertTrue(flow.texts().contains(flow.string(R.string.sign_up_phone_auth_time_over)))
    }
}
