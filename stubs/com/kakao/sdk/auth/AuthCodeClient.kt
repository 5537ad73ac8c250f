// Stand-in for the Kakao SDK's AuthCodeClient, written from the app's calls; not the real SDK.
package com.kakao.sdk.auth

import android.content.Context
import android.content.pm.PackageManager

class AuthCodeClient {
    /**
     * True when KakaoTalk (com.kakao.talk) is installed, as the package manager answers. On Android 11+ the
     * manifest needs <queries><package android:name="com.kakao.talk"/></queries> for the app to see it.
     */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo(KAKAO_TALK_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    companion object {
        const val KAKAO_TALK_PACKAGE = "com.kakao.talk"

        @JvmStatic
        val instance: AuthCodeClient by lazy { AuthCodeClient() }
    }
}
