/*
 * Drives the Reservation tab of MainActivity and the screens opened from its rows, using helpers
 * imported from ReservationUi. Those helpers read the list rows, tap views and texts, follow the
 * last started activity, and move screens away and back or hand a result back. Cases cover the
 * signed-out prompt, rows for each status, the reload when Main returns, and the empty list. They
 * also cover the detail screen with its receipt, map and contact sheet, and then cancelling,
 * deleting, reviewing and navigating. Checks use the texts shown, dialogs, toasts, recorded
 * intents and the stub server's request log.
 */
package com.valvalix.hoteltime.reservation

import android.app.Activity
import android.widget.EditText
import android.widget.RatingBar
import androidx.databinding.DataBindingUtil
import app.databinding.ReservationItemBinding
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.ActionButton
import com.valvalix.hoteltime.pages.main.MainActivity
import com.valvalix.hoteltime.pages.main.reservation.ReservationCancelActivity
import com.valvalix.hoteltime.pages.main.reservation.ReservationDetailActivity
import com.valvalix.hoteltime.pages.map.MapNavigationActivity
import com.valvalix.hoteltime.pages.review.ReviewActivity
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import com.valvalix.hoteltime.reservation.ReservationUi.app
import com.valvalix.hoteltime.reservation.ReservationUi.click
import com.valvalix.hoteltime.reservation.ReservationUi.comeBack
import com.valvalix.hoteltime.reservation.ReservationUi.dialogTexts
import com.valvalix.hoteltime.reservation.ReservationUi.find
import com.valvalix.hoteltime.reservation.ReservationUi.follow
import com.valvalix.hoteltime.reservation.ReservationUi.leave
import com.valvalix.hoteltime.reservation.ReservationUi.list
import com.valvalix.hoteltime.reservation.ReservationUi.openTab
import com.valvalix.hoteltime.reservation.ReservationUi.returnResult
import com.valvalix.hoteltime.reservation.ReservationUi.row
import com.valvalix.hoteltime.reservation.ReservationUi.rows
import com.valvalix.hoteltime.reservation.ReservationUi.shown
import com.valvalix.hoteltime.reservation.ReservationUi.signIn
import com.valvalix.hoteltime.reservation.ReservationUi.tap
import com.valvalix.hoteltime.reservation.ReservationUi.tapInDialog
import com.valvalix.hoteltime.reservation.ReservationUi.texts
import hotel.MapNavigationAffiliateData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.DayOfWeek

/** The reservation jobs from the Reservation tab of MainActivity, on the seeded user's five reservations. */
@RunWith(RobolectricTestRunner::class)
class ReservationJobsTest {
    private val server = AppHost.startServer()

    @After
    fun stop() = AppHost.end(server)

    /**
     * Counts list fetches only; the "?" keeps out detail requests on "/my/reservation/".
     */
    private fun reservationRequests() = server.requests().count { it.startsWith("GET /my/reservation?") }

    /**
     * Signed out, the list has a title row and a sign-in prompt, and it makes no request. After
     * sign-in there are six rows: the title plus five reservations.
     */
    @Test
    fun listAsksForSignInThenShowsEachStatusAndReloadsOnResume() {
        val main = openTab()
        assertEquals(listOf(listOf("예약내역"), listOf("로그인이 필요합니다", "로그인하고 예약내역을 확인하세요.", "로그인")), rows(main))
        tap(list(main), "로그인")
        assertEquals(SignInIntroActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(0, reservationRequests())

        signIn()
        val rows = rows(main)
        assertEquals(6, rows.size)
        assertTrue(rows[1].containsAll(listOf("함덕 비치 리조트", "예약취소")))
        assertTrue(rows[1].any { it.startsWith("20") && it.endsWith(" · 2박") })
        assertTrue(rows[2].contains("스탠딘 호텔 강남") && rows[2].any { !it.startsWith("20") && it.endsWith(" 15:00") })
        assertTrue(rows[3].containsAll(listOf("종로 한옥 스테이", "입금대기")))
        assertTrue(rows[5].contains("명동 시티 호텔") && rows[5].contains("4.3"))

        // The first fetch came after sign-in and the second when Main came back, making 2 in all.
        leave(main)
        comeBack(main)
        assertEquals(2, reservationRequests())
    }

    /**
     * The expired seed has no reservations, so row 1 is the empty state. Its action starts Main
     * with the HOME tab as the move-type extra.
     */
    @Test
    fun emptyListLeadsHome() {
        signIn("expired@example.com", "Expired1234!")
        val main = openTab()
        assertEquals(listOf("예약내역이 없습니다", "마음에 드는 숙소를 예약해 보세요.", "숙소 둘러보기"), rows(main)[1])
        tap(list(main), "숙소 둘러보기")
        val home = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals(MainActivity.MenuTab.HOME, home.getSerializableExtra("EXTRA_SERIALIZABLE_MOVE_TYPE"))
    }

    /**
     * Taps the hotel's row, moves Main away, then launches the started detail screen.
     */
    private fun openDetail(main: Activity, hotel: String): ReservationDetailActivity {
        click(row(main, hotel))
        leave(main)
        return follow() as ReservationDetailActivity
    }

    /**
     * Checks the detail texts and the computed price, then the receipt link, the map intent and
     * the contact sheet, whose call option asks for a confirm before dialing the hotel.
     */
    @Test
    fun detailShowsTheReservationWithReceiptMapAndContactSheet() {
        signIn()
        val main = openTab()
        val detail = openDetail(main, "스탠딘 호텔 강남")
        val texts = texts(detail)
        assertFalse(detail.isFinishing)
        // the seed's stay: two nights from a week after the server's today, 129,000원 a Friday or Saturday night, else 99,000원
        val nights = (7L..8L).map { AppHost.serviceToday().plusDays(it).dayOfWeek }
        val price = nights.sumOf { if (it == DayOfWeek.FRIDAY || it == DayOfWeek.SATURDAY) 129000L else 99000L }
        assertTrue(texts.toString(), texts.containsAll(listOf("스탠딘 호텔 강남", "스탠다드 더블", "2명 / 2박", "신용카드", "%,d원".format(price))))
        assertTrue(texts.any { Regex("""\d+ / \d+""").matches(it) })

        tap(detail.binding.icPaymentType.root, "영수증")
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.contains("/web/receipt/"))
        click(detail.binding.icAddress.root.findViewById(R.id.fl_option))
        val map = shadowOf(app).nextStartedActivity
        assertEquals(MapNavigationActivity::class.java.name, map.component!!.className)
        assertEquals("스탠딘 호텔 강남", (map.getSerializableExtra("EXTRA_SERIALIZATION_MAP_INFO") as MapNavigationAffiliateData).hotelName)

        click(detail.findViewById(R.id.gnb_text_option))
        // The option sheet lists its title, three contact choices and close, in that order.
        assertEquals(listOf("문의하기", "숙소 프런트 전화", "고객센터 전화", "카카오톡 상담", "닫기"), dialogTexts())
        tapInDialog("숙소 프런트 전화")
        assertTrue(dialogTexts().containsAll(listOf("스탠딘 호텔 강남(으)로 전화하시겠습니까?", "닫기", "전화하기")))
        tapInDialog("전화하기")
        assertEquals("tel:02-555-0101", shadowOf(app).nextStartedActivity.dataString)
        click(detail.findViewById(R.id.gnb_text_option))
        tapInDialog("카카오톡 상담")
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.startsWith("https://pf.kakao.com/"))
    }

    /**
     * Cancelling takes the terms check and then a reason, each of which enables its own next
     * button. After a confirm and the closing dialog, the result reloads the detail and the list.
     */
    @Test
    fun cancelNeedsTermsAndAReasonThenReloadsDetailAndList() {
        signIn()
        val main = openTab()
        val detail = openDetail(main, "스탠딘 호텔 강남")
        tap(detail.window.decorView, app.getString(R.string.layout_cancel_reservation))
        leave(detail)
        val cancel = follow() as ReservationCancelActivity
        val termsNext = find(cancel.window.decorView) { it is ActionButton }!!
        assertFalse(termsNext.isEnabled)
        click(cancel.findViewById(R.id.ll_terms_check_container))
        assertTrue(termsNext.isEnabled)
        click(termsNext)
        val reasons = cancel.findViewById<android.view.ViewGroup>(R.id.ll_reason_container)
        // The reason step's button is found by excluding the terms button and requiring it to be
        // on screen.
        val next = find(reasons.rootView) { it is ActionButton && it.isShown && it != termsNext }!!
        assertFalse(next.isEnabled)
        // Nothing is posted before the final confirm.
        assertTrue(server.requests().none { it.startsWith("POST /reservation/cancel") })

        tap(reasons, "다른 숙소를 예약했어요")
        assertTrue(next.isEnabled)
        click(next)
        assertTrue(dialogTexts().contains("예약을 취소하시겠습니까?"))
        tapInDialog("예약 취소")
        AppHost.runUntil(3) { dialogTexts().any { it.startsWith("예약이 취소되었습니다") } }
        tapInDialog("닫기")
        assertTrue(cancel.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).resultCode)

        // With the OK result, the detail fetches itself a second time, hides its cancel action and
        // shows the cancelled notice. The list row then reads as cancelled.
        returnResult(cancel, detail)
        comeBack(detail)
        assertEquals(2, server.requests().count { it.startsWith("GET /my/reservation/") })
        assertFalse(detail.binding.cvActionCancel.isShown)
        assertTrue(texts(detail).contains(app.getString(R.string.reservation_detail_notification_cancel)))
        comeBack(main)
        assertTrue(shown(row(main, "스탠딘 호텔 강남")).contains("예약취소"))
    }

    /**
     * A cancelled row's option sheet offers delete. After its confirm a toast appears and the row
     * is gone.
     */
    @Test
    fun deleteACancelledReservationFromItsOptionSheet() {
        signIn()
        val main = openTab()
        val row = row(main, "함덕 비치 리조트")
        click(DataBindingUtil.getBinding<ReservationItemBinding>(row)!!.flOption)
        assertEquals(listOf("예약 관리", "예약내역 삭제", "닫기"), dialogTexts())
        tapInDialog("예약내역 삭제")
        tapInDialog("삭제")
        AppHost.runUntil(3) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("예약 내역이 삭제되었습니다.", ShadowToast.getTextOfLatestToast())
        // Six rows before the delete leave five: the title and four reservations.
        assertEquals(5, list(main).adapter!!.itemCount)
        assertTrue(rows(main).none { it.contains("함덕 비치 리조트") })
    }

    /**
     * The next button stays off until all three ratings are set. Completing needs a review text of
     * at least ten characters. After the thanks dialog, the row shows the score in place of the
     * write action.
     */
    @Test
    fun reviewNeedsThreeRatingsAndTenCharactersThenTheRowShowsIt() {
        signIn()
        val main = openTab()
        tap(row(main, "해운대 오션 호텔"), app.getString(R.string.layout_write_review))
        leave(main)
        val review = follow() as ReviewActivity
        val next = find(review.window.decorView) { it is ActionButton && it.text == app.getString(R.string.layout_next) }!!
        // Each pass first checks the button is still off, then finds the first unrated bar, so the
        // three bars are filled in turn.
        listOf(3f, 4f, 5f).forEach { stars ->
            assertFalse(next.isEnabled)
            (find(review.window.decorView) { it is RatingBar && it.rating == 0f } as RatingBar).rating = stars
        }
        AppHost.runUntil(1)
        // The ratings 3, 4 and 5 average to the 4.0 shown.
        assertTrue(texts(review).containsAll(listOf("괜찮아요", "좋아요", "최고예요", "4.0")))
        click(next)
        val complete = find(review.window.decorView) { it is ActionButton && it.text == app.getString(R.string.layout_complete) }!!
        val text = find(review.window.decorView) { it is EditText && it.hint?.contains("(최소 10자 이상)") == true } as EditText
        // This text is six characters, short of ten, so complete stays off; the next text is
        // fifteen characters and enables it.
        text.setText("좋았어요 또")
        AppHost.runUntil(1)
        assertFalse(complete.isEnabled)
        text.setText("바다가 보이는 방이 좋았어요")
        AppHost.runUntil(1)
        assertTrue(complete.isEnabled)
        click(complete)
        AppHost.runUntil(3) { dialogTexts().isNotEmpty() }
        assertEquals(listOf("소중한 후기 감사합니다. 500P가 적립되었습니다.", "확인"), dialogTexts())
        tapInDialog("확인")
        assertTrue(review.isFinishing)
        comeBack(main)
        val row = shown(row(main, "해운대 오션 호텔"))
        assertFalse(row.contains(app.getString(R.string.layout_write_review)))
        assertTrue(row.contains("4.0"))
    }

    /**
     * The navigation action on a confirmed row opens the map screen with that hotel's location
     * data.
     */
    @Test
    fun navigationFromAConfirmedRowOpensTheMap() {
        signIn()
        val main = openTab()
        tap(row(main, "스탠딘 호텔 강남"), app.getString(R.string.layout_navigation))
        val map = follow()
        assertTrue(map is MapNavigationActivity)
        assertEquals("스탠딘 호텔 강남", (map as MapNavigationActivity).locationInfo!!.hotelName)
    }
}
