// Stand-in for the Kakao SDK's KakaoCustomTabsClient, written from the app's calls; not the real SDK.
package com.kakao.sdk.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

object KakaoCustomTabsClient {
    /**
     * Opens uri in a Custom Tab of the default browser (a plain ACTION_VIEW where the browser has no tabs).
     * Throws ActivityNotFoundException when nothing can open it.
     */
    fun openWithDefault(context: Context, uri: Uri) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        if (context !is Activity) customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.launchUrl(context, uri)
    }
}
