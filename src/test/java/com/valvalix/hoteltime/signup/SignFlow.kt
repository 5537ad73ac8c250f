package com.valvalix.hoteltime.signup

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import androidx.databinding.ViewDataBinding
import app.config.AppSessionStore
import app.core.ApiManager
import app.model2.UserData
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.internal.FacebookInitProvider
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.valvalix.hoteltime.AppHost
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.util.Date

/**
 * Drives the account screens as a user: a stack of the app's activities, one step at a time. Each
 * activity the app starts is started on top, and a finished one hands its result to the one below.
 */
class SignFlow {
    val app = RuntimeEnvironment.getApplication()
    val stack = ArrayList<Activity>()
    val top: Activity get() = stack.last()

    init {
        // The Facebook SDK's init provider, run as the device runs the manifest's providers at the app's start.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, app.packageName + ".FacebookInitProvider")
    }

    fun open(type: Class<out Activity>, vararg extras: Pair<String, Any?>): Activity {
        val intent = Intent(app, type)
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v as String?) }
        stack.add(Robolectric.buildActivity(type, intent).setup().get())
        return settle()
    }

    /**
     * Lets the app run: waits up to [seconds] for what a step leads to (a screen started or finished, a dialog or a
     * toast shown), follows started activities and hands finished ones' results down, until nothing moves.
     */
    fun settle(seconds: Long = 2): Activity {
        var wait = seconds
        while (true) {
            val dialogs = ShadowDialog.getShownDialogs().size
            val toasts = ShadowToast.shownToastCount()
            AppHost.runUntil(wait) {
                shadowOf(app).peekNextStartedActivity() != null || top.isFinishing ||
                    ShadowDialog.getShownDialogs().size > dialogs || ShadowToast.shownToastCount() > toasts
            }
            AppHost.runUntil(0)
            wait = 2
            val next = shadowOf(app).nextStartedActivity
            when {
                next != null && next.component?.className?.startsWith("com.facebook") == false -> {
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(next.component!!.className) as Class<Activity>
                    stack.add(Robolectric.buildActivity(type, next).setup().get())
                }
                next == null && top.isFinishing && stack.size > 1 -> {
                    val done = stack.removeAt(stack.size - 1)
                    shadowOf(top).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
                }
                else -> return top
            }
        }
    }

    fun view(name: String, activity: Activity = top): View {
        val binding = activity.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(activity)
        val field = binding.javaClass.getField(name).get(binding)
        return if (field is ViewDataBinding) field.root else field as View
    }

    /** Taps [view] if it is enabled, and waits up to [seconds] for what the tap leads to. */
    fun click(view: View, seconds: Long = 10): Activity {
        Class.forName("app.config.IntervalClickHelper").getField("lastClickTime").setLong(null, 0L)
        if (view.isEnabled) view.performClick()
        return settle(seconds)
    }

    /** Lets the code-input countdown of [name] run out at once: its own task ticks as each second passes. */
    fun runCountdown(name: String) {
        val input = view(name)
        val model = input.javaClass.getDeclaredField("viewModel").apply { isAccessible = true }.get(input)
        val task = model.javaClass.getDeclaredField("task").apply { isAccessible = true }.get(model) as Runnable
        repeat(181) { task.run() }
        AppHost.runUntil(1)
    }

    fun type(name: String, text: String) {
        val v = view(name)
        v.javaClass.getMethod("setText", CharSequence::class.java).invoke(v, text)
        AppHost.runUntil(1)
    }

    /** A code that the stand-in server refuses for the number it last sent a code to. */
    fun wrongPhoneCode(phoneNumber: String): String = if (StubServer.phoneCode(phoneNumber) == "0000") "1111" else "0000"

    /** Moves the focus away from a field, as a user tapping the next one. */
    fun blur(name: String) {
        val v = view(name)
        v.onFocusChangeListener?.onFocusChange(v, false)
        AppHost.runUntil(1)
    }

    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
    fun dialogTexts(): List<String> = dialog()?.window?.decorView?.let { AppHost.texts(it) } ?: emptyList()
    fun toast(): String? = ShadowToast.getTextOfLatestToast()
    fun texts(): List<String> = top.window.decorView.let { endAnimations(it); AppHost.texts(it) }

    /** Runs each view animation to its end, as the frames a device draws do (the host draws frames only as its clock runs). */
    private fun endAnimations(view: View) {
        view.animation?.let {
            val now = AnimationUtils.currentAnimationTimeMillis()
            it.getTransformation(now, Transformation())
            it.getTransformation(now + it.computeDurationHint() + 1, Transformation())
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { endAnimations(view.getChildAt(it)) }
        AppHost.runUntil(0)
    }
    fun string(id: Int): String = app.getString(id)

    /** Presses the dialog's button that shows [label] and lets the app run. */
    fun press(label: String): Activity {
        val root = dialog()!!.window!!.decorView
        val hit = ArrayList<View>()
        root.findViewsWithText(hit, label, View.FIND_VIEWS_WITH_TEXT)
        Class.forName("app.config.IntervalClickHelper").getField("lastClickTime").setLong(null, 0L)
        hit.first().performClick()
        return settle(10)
    }

    /**
     * Signs in through the server's user/signin and the app's own session store, as a finished sign-in leaves the app;
     * [email] "kakao" signs in the Kakao stand-in account.
     */
    fun signIn(email: String, password: String = ""): UserData {
        val api = ApiManager.getInstance(app).api
        val user = (if (email == "kakao") api.postUserSignIn("kakao", "", "robolectric-device-1", social_token = "kakao-standin-token")
            else api.postUserSignIn("email", "", "robolectric-device-1", email = email, password = password)).blockingGet()
        AppSessionStore.getInstance(app).changeUserLoginData(user)
        return user
    }

    /**
     * Facebook's sign-in service can't be reached: where the SDK started its FacebookActivity for
     * the sign-in, the host answers as that activity does, with the SDK's own result for the
     * request, a signed-in stand-in account whose token is [token].
     */
    fun answerFacebookSignIn(token: String = FACEBOOK_TOKEN): Activity {
        val started = shadowOf(top).nextStartedActivityForResult
        val request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!
            .getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val accessToken = AccessToken(token, request.applicationId, "facebook-standin-user", request.permissions,
            null, null, AccessTokenSource.WEB_VIEW, Date(System.currentTimeMillis() + 3_600_000), Date(), null)
        val result = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken))
        shadowOf(top).receiveResult(started.intent, Activity.RESULT_OK, result)
        return settle()
    }

    companion object {
        const val FACEBOOK_TOKEN = "facebook-standin-token"
    }
}
