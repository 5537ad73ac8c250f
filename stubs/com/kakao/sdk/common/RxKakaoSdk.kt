// Stand-in for the Kakao SDK's RxKakaoSdk, written from the app's calls; not the real SDK.
// Kakao's services can't be reached, so init only keeps the app key.
package com.kakao.sdk.common

import android.content.Context

object RxKakaoSdk {
    /** The key given to init, or null before it. */
    var appKey: String? = null
        private set

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
