package com.valvalix.hoteltime.detail

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.config.DeepLinkRouter
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.signup.FlowResultListener
import app.signup.SignInFlow
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the detail tests share: the app opening a hotel, user taps, dialogs and the Kakao sign-in stand-in. */
object DetailSupport {
    val app get() = RuntimeEnvironment.getApplication()

    /** Runs the app's start (init flow) and opens hotel/info through the app's deep link router. */
    fun openHotel(query: String): DetailAffiliateActivity {
        val first = AppHost.launch()
        DeepLinkRouter.parse(first, Uri.parse("hoteltime://affiliate?$query"))
        return AppHost.launch(shadowOf(app).nextStartedActivity) as DetailAffiliateActivity
    }

    /** A user's tap: the app ignores taps within 500 ms of the last one, a user's taps are further apart. */
    fun tap(view: View) {
        Class.forName("app.config.IntervalClickHelper").getField("lastClickTime").setLong(null, 0L)
        var target: View? = view
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        (target ?: view).performClick()
        AppHost.runUntil(1)
    }

    fun tapText(root: View, text: String) = tap(views<TextView>(root).first { plain(it.text.toString()) == text })

    /** Texts as written: the app's unit text views show spaces, hyphens and slashes as their non-breaking forms. */
    fun plain(text: String) = text.replace('\u00A0', ' ').replace('\u2011', '-').replace('\u2044', '/')

    fun shown(root: View) = AppHost.texts(root).map(::plain)

    fun all(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    inline fun <reified T : View> views(root: View): List<T> = all(root).filterIsInstance<T>()

    inline fun <reified T : View> Activity.view(): T = views<T>(window.decorView).first()

    /** The binding a custom view inflated into itself. */
    fun <T : ViewDataBinding> inner(view: ViewGroup): T = DataBindingUtil.findBinding<T>(view.getChildAt(0))!!

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    fun dialogTexts(): List<String> = shown(dialog().window!!.decorView)

    fun next(): Intent? = shadowOf(app).nextStartedActivity

    /** Signs in through the app's own SNS sign-in with the Kakao stand-in account. */
    fun signInWithKakao(activity: Activity) {
        SignInFlow(ApiManager.getInstance(activity), ActivityUiHelper(activity))
            .doFlowKakaoSign("kakao-standin-token", "", object : FlowResultListener { override fun onFlowResult(result: app.signup.FlowResult) {} })
    }

    /** Installs an app on the device that answers its launcher intent. */
    fun install(packageName: String) {
        val component = ComponentName(packageName, "$packageName.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
}
