/*
 * Routes incoming links to app screens by building explicit intents for the main, detail, web and
 * payment web activities. preParser sorts a URI by scheme: web URLs open in WebActivity,
 * app-scheme URLs go to parse, and the payment return scheme goes to ReservationPGWebActivity.
 * parse then picks a destination by matching the URI host against string resources, reading query
 * parameters as needed. When isLaunch is true, some routes start the home screen first and post
 * the real destination to the shared handler. This makes the home start run before the destination
 * start.
 */
package app.config

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.net.Uri
import android.os.Handler
import app.main.more.MoreFragment
import app.log.Logger
import app.util.DateUtils
import app.util.TextHelper
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity
import com.valvalix.hoteltime.pages.main.MainActivity
import com.valvalix.hoteltime.pages.web.ReservationPGWebActivity
import com.valvalix.hoteltime.pages.web.WebActivity
import java.util.Calendar

object DeepLinkRouter {
    /**
     * Created with the no-argument constructor, so posted blocks run on the looper of the thread
     * that first initializes this object; parse uses it only to defer the second start of a launch
     * route.
     */
    private val handler = Handler()

    /**
     * Scheme comparison ignores case, so "HTTPS" matches; a URI with no scheme gives false because
     * equals with a null argument is false.
     */
    fun isSchemeHttpUrl(uri: Uri): Boolean {
        Logger.v(">> isSchemeHttpUrl(scheme = ${uri.scheme}, host = ${uri.host}, path = ${uri.path})")

        return "http".equals(uri.scheme, ignoreCase = true) || "https".equals(uri.scheme, ignoreCase = true)
    }

    /**
     * The Kakao check is a substring test: any scheme containing the kakao_app_key resource text
     * counts as an app scheme, and a null scheme falls back to false.
     */
    fun isSchemeUrl(context: Context, uri: Uri): Boolean {
        Logger.v(">> isSchemeUrl(scheme = ${uri.scheme}, host = ${uri.host}, path = ${uri.path})")

        val isKakaoScheme = uri.scheme?.contains(context.getString(R.string.kakao_app_key)) ?: false

        return "hoteltime".equals(uri.scheme, ignoreCase = true) || isKakaoScheme
    }

    /**
     * Only this exact scheme, ignoring case, is accepted; preParser tests it after the http and
     * app schemes.
     */
    fun isSchemeISPReturnUrl(uri: Uri): Boolean {
        Logger.v(">> isSchemeISPReturnUrl(scheme = ${uri.scheme}, host = ${uri.host}, path = ${uri.path})")

        return "hotanicepayispreturn".equals(uri.scheme, ignoreCase = true)
    }

    /**
     * regionCode defaults to -1 and both calendars default to null; every extra is written, even
     * when null, so MainActivity always receives all four keys.
     */
    fun moveToHome(context: Context, regionCode: Int = -1, checkInCalendar: Calendar? = null, checkOutCalendar: Calendar? = null) {
        Logger.v(">> moveToHome(regionCode = $regionCode, checkInCalendar = $checkInCalendar, checkOutCalendar = $checkOutCalendar)")

        context.startActivity(
            Intent(context, MainActivity::class.java).apply {
                // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity in the task is reused
                // and the activities above it are finished, and the intent is delivered to that
                // instance instead of starting a new one.
                flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP

                putExtra("EXTRA_SERIALIZABLE_MOVE_TYPE", MainActivity.MenuTab.HOME)
                putExtra("EXTRA_INT_REGION_CODE", regionCode)
                putExtra("EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR", checkInCalendar)
                putExtra("EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR", checkOutCalendar)
            }
        )
    }

    /**
     * No flags are set, so each call puts a new detail screen on top of whatever is showing.
     */
    fun moveToAffiliate(context: Context, affiliateId: Long, checkInCalendar: Calendar? = null, checkOutCalendar: Calendar? = null) {
        Logger.v(">> moveToAffiliate(affiliate = $affiliateId, checkInCalendar = $checkInCalendar, checkOutCalendar = $checkOutCalendar)")

        context.startActivity(
            Intent(context, DetailAffiliateActivity::class.java).apply {
                putExtra("EXTRA_LONG_AFFILIATE_ID", affiliateId)

                // Dates are added only when present, unlike moveToHome, so a missing date leaves
                // the key absent rather than null.
                if (checkInCalendar != null) {
                    putExtra("EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR", checkInCalendar)
                }

                if (checkOutCalendar != null) {
                    putExtra("EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR", checkOutCalendar)
                }
            }
        )
    }

    /**
     * The header action is optional; without it only the tab extra is sent.
     */
    fun moveToMore(context: Context, moreDepth: MoreFragment.HeaderAction? = null) {
        Logger.v(">> moveToMore(moreDepth = $moreDepth)")

        context.startActivity(
            Intent(context, MainActivity::class.java).apply {
                flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP

                putExtra("EXTRA_SERIALIZABLE_MOVE_TYPE", MainActivity.MenuTab.MORE)

                if (moreDepth != null) {
                    putExtra("EXTRA_SERIALIZABLE_MORE_DEPTH_TYPE", moreDepth)
                }
            }
        )
    }

    fun moveToReservation(context: Context) {
        Logger.v(">> moveToReservation()")

        context.startActivity(
            Intent(context, MainActivity::class.java).apply {
                flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP

                putExtra("EXTRA_SERIALIZABLE_MOVE_TYPE", MainActivity.MenuTab.RESERVATION)
            }
        )
    }

    /**
     * The URL is passed through unchanged and unchecked; callers decide whether it is non-blank.
     */
    fun moveToWeb(context: Context, url: String) {
        Logger.v(">> moveToWeb()")

        context.startActivity(
            Intent(context, WebActivity::class.java).apply {
                putExtra("EXTRA_STR_URL", url)
            }
        )
    }

    fun moveToPGWeb(context : Context, uri: Uri) {
        Logger.v(">> moveToPGWeb()")
        
        context.startActivity(
            Intent(context, ReservationPGWebActivity::class.java).apply {
                // REORDER_TO_FRONT brings an already running ReservationPGWebActivity forward
                // instead of stacking a second copy.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                /**
                 * uri : Uri 이므로 바로 셋팅
                 */
                setData(uri)
            }
        )
    }
    
    /**
     * Handles only app-scheme URIs; isLaunch marks a cold start, where some routes open home
     * first.
     */
    fun parse(context: Context, uri: Uri, isLaunch: Boolean = false) {
        Logger.v(">> parse($uri, isLaunch = $isLaunch)")

        // Guards direct callers as well, since preParser already checks this before calling.
        if (!isSchemeUrl(context, uri)) {
            return
        }

        // Branches are tried in order against resource strings; a host that matches none of them,
        // or a null host, does nothing.
        when (uri.host) {
            context.getString(R.string.app_host_home) -> {
                moveToHome(context)
            }

            context.getString(R.string.app_host_list) -> {
                val regionCode = TextHelper.parseInt(uri.getQueryParameter("region"))
                // A missing checkin or checkout parameter is passed on as an empty string rather
                // than null.
                val checkInCalendar = DateUtils.makeCalendarByNetworkFormat(uri.getQueryParameter("checkin") ?: "")
                val checkOutCalendar = DateUtils.makeCalendarByNetworkFormat(uri.getQueryParameter("checkout") ?: "")

                moveToHome(context, regionCode, checkInCalendar, checkOutCalendar)
            }

            context.getString(R.string.app_host_affiliate) -> {
                // On launch, home is started before the a_id check, so a missing or invalid id
                // still leaves the user on home.
                if (isLaunch) {
                    moveToHome(context)
                }

                val affiliateIdString = uri.getQueryParameter("a_id")

                // toLongOrNull rejects values such as "12a" or an absent parameter, ending the
                // route with no detail screen.
                when (val affiliateId = affiliateIdString?.toLongOrNull()) {
                    null -> return
                    else -> {
                        if (isLaunch) {
                            // Posting defers the detail start until the current looper message has
                            // finished, so it is issued after the home start above.
                            handler.post {
                                val checkInCalendar =
                                    DateUtils.makeCalendarByNetworkFormat(uri.getQueryParameter("checkin") ?: "")
                                val checkOutCalendar =
                                    DateUtils.makeCalendarByNetworkFormat(uri.getQueryParameter("checkout") ?: "")

                                moveToAffiliate(context, affiliateId, checkInCalendar, checkOutCalendar)
                            }
                        } else {
                            val checkInCalendar =
                                DateUtils.makeCalendarByNetworkFormat(uri.getQueryParameter("checkin") ?: "")
                            val checkOutCalendar =
                                DateUtils.makeCalendarByNetworkFormat(uri.getQueryParameter("checkout") ?: "")

                            moveToAffiliate(context, affiliateId, checkInCalendar, checkOutCalendar)
                        }
                    }
                }
            }

            context.getString(R.string.app_host_reservation) -> {
                moveToReservation(context)
            }

            context.getString(R.string.app_host_web) -> {
                if (isLaunch) {
                    moveToHome(context)
                }

                val url = uri.getQueryParameter("url")

                // Blank values such as "  " are ignored; no web screen opens.
                if (url != null && url.isNotBlank()) {
                    if (isLaunch) {
                        handler.post { moveToWeb(context, url) }
                    } else {
                        moveToWeb(context, url)
                    }
                }
            }

            context.getString(R.string.app_host_coupon) -> {
                moveToMore(context, MoreFragment.HeaderAction.COUPON)
            }

            context.getString(R.string.app_host_point) -> {
                moveToMore(context, MoreFragment.HeaderAction.POINT)
            }

            context.getString(R.string.app_host_kakao) -> {
                val redirect = uri.query

                if (redirect != null && redirect.isNotBlank()) {
                    // The nested URI is parsed recursively with the same isLaunch flag; if it is
                    // not an app-scheme URI, the guard in parse drops it.
                    parse(context, Uri.parse(redirect), isLaunch)
                }
            }
        }
    }

    /**
     * Entry point for any incoming URI. Anything that is not web, app scheme or payment return
     * falls through to the home screen.
     */
    fun preParser(context: Context, uri: Uri, isLaunch: Boolean = false) {
        Logger.v(">> preParser($uri, isLaunch = $isLaunch)")

        when {
            // Web URLs are tested first, so an http link never reaches parse even if its host
            // matches an app route.
            isSchemeHttpUrl(uri) -> {
                if (isLaunch) {
                    moveToHome(context)
                }

                // The full URI, including query and fragment, is handed to the web screen.
                val url = uri.toString()

                moveToWeb(context, url)
            }

            isSchemeUrl(context, uri) -> {
                parse(context, uri, isLaunch)
            }

            isSchemeISPReturnUrl(uri) -> {
                moveToPGWeb(context, uri)
            }

            else -> moveToHome(context)
        }
    }
}
