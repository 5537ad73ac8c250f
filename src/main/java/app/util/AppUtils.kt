/*
 * Helpers that act on the device around the app: ending or relaunching the process, opening the
 * store page, dialer or a chat link, checking installed packages, reading the app label and
 * install times, and recoloring HTML. Several entry points show a MessageDialog built through its
 * Builder, and its primary button runs another helper here, so checkInstallKakaoTalk leads to
 * goNextMarket and sendCSCall leads to sendCall. applicationRestart must start its new intent
 * before it calls appKilled, because appKilled ends the process.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import app.log.Logger
import app.request.getPackageInfo
import app.ui.showToast
import com.igaworks.IgawCommon
import com.kakao.sdk.common.util.KakaoCustomTabsClient
import com.kakao.sdk.talk.TalkApiClient
import com.valvalix.hoteltime.R
import dialog.MessageDialog
import dialog.MessageDialogItem
import kotlin.system.exitProcess

object AppUtils {
  /**
   * Finishes the activity's task affinity stack only when given an Activity, then always
   * terminates the process with status 0, so nothing after this call runs.
   */
  fun appKilled(context: Context) {
    if (context is Activity) {
      ActivityCompat.finishAffinity(context)
      IgawCommon.protectSessionTracking(context)
    }
    exitProcess(0)
  }

  fun applicationRestart(context: Context) {
    Logger.v(">> applicationRestart()")
    // With no launch intent nothing happens at all; the flags start a fresh task with the existing
    // one cleared.
    context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { intent ->
      intent.action = Intent.ACTION_VIEW
      intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP
          .or(Intent.FLAG_ACTIVITY_NEW_TASK)
          .or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
          .or(Intent.FLAG_ACTIVITY_NO_ANIMATION)
      )
      context.startActivity(intent)
      appKilled(context)
    }
  }

  fun changeHtmlColorToGold(html: String?): String? {
    // Matches color= with an optional quote on each side of a six-digit hex value, so
    // color="#FF0000" becomes color=#A39262 with the quotes dropped; three-digit values stay as
    // they are, and null passes through.
    return html?.replace("color=(\"?)#([A-Fa-f0-9]{6})(\"?)".toRegex(), "color=#A39262")
  }

  fun checkInstallKakaoTalk(context: Context, installedAction: () -> Unit) {
    if (isAppInstalled(context, "com.kakao.talk")) {
      installedAction()
    } else {
      MessageDialog.Builder().apply {
        setContent(MessageDialogItem.BodyTextItem(context.getString(R.string.need_install_kakao)))
        setSecondaryButton(context.getString(R.string.close))
        setPrimaryButton(context.getString(R.string.need_install_kakao_button)) {
          goNextMarket(context, "com.kakao.talk")
        }
      }.run {
        MessageDialog(context, this).show()
      }
    }
  }

  fun getApplicationName(context: Context): String {
    val applicationInfo = context.applicationInfo
    val stringId = applicationInfo.labelRes
    // A labelRes of 0 means the label is not a string resource, so the raw label text is used
    // instead.
    return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)
  }

  fun goNextMarket(context: Context, packageName: String) {
    try {
      val uri = Uri.parse("market://details?id=$packageName")
      Intent(Intent.ACTION_VIEW, uri).run {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(this)
      }
    } catch (e: Exception) {
      Logger.e(e)
    }
  }

  fun isAppInstalled(context: Context, packageName: String): Boolean {
    Logger.v(">> isAppInstalled($packageName)")
    // A package without a launch activity counts as not installed.
    val isInstalled = context.packageManager.getLaunchIntentForPackage(packageName) != null
    Logger.v("Installed : [$isInstalled], Package Name : [$packageName]")
    return isInstalled
  }

  fun isFirstInstall(context: Context): Boolean {
    return try {
      // Equal times mean the app was never updated since install; missing package info is treated
      // as a first install.
      context.getPackageInfo().firstInstallTime == context.getPackageInfo().lastUpdateTime
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
      true
    }
  }

  fun sendCSCall(context: Context) {
    MessageDialog.Builder().apply {
      setContent(MessageDialogItem.BodyTextItem(context.getString(R.string.cs_call_popup_message)))
      setPrimaryButton(context.getString(R.string.cs_call_popup_message_button)) {
        sendCall(context, context.getString(R.string.cs_call_tel))
      }
      setSecondaryButton(context.getString(R.string.close))
    }.run {
      MessageDialog(context, this).show()
    }
  }

  fun sendCSKakao(context: Context) {
    // The chat URL is built before the try, so only a failure to open it falls back to the error
    // toast.
    val address: Uri = TalkApiClient.instance.channelChatUrl(context.getString(R.string.kakaotalk_plus_id))
    try {
      KakaoCustomTabsClient.openWithDefault(context, address)
    } catch (e: Exception) {
      Logger.e(e)
      context.showToast(R.string.detail_kakao_help_error)
    }
  }

  fun sendCall(context: Context, phone: String) {
    // Adds the tel: scheme when it is absent, so "123" becomes "tel:123"; ACTION_DIAL fills in the
    // dialer without placing the call.
    val uri = Uri.parse(if (!phone.startsWith("tel:")) "tel:$phone" else phone)
    context.startActivity(Intent(Intent.ACTION_DIAL, uri))
  }
}
