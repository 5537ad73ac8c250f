// Stand-in for the Kakao SDK's LinkClient, written from the app's calls; not the real SDK.
// Kakao's template service can't be reached, so the message is handed on as a plain ACTION_SEND text to
// KakaoTalk, made of the template arguments.
package com.kakao.sdk.link

import android.content.Context
import android.content.Intent
import com.kakao.sdk.auth.AuthCodeClient
import com.kakao.sdk.link.model.LinkResult

class LinkClient {
    /**
     * Calls callback (at once) with a LinkResult whose intent shares the argument values (one a line, in
     * key order) with KakaoTalk. No template is rendered, so warningMsg and argumentMsg are empty.
     */
    fun customTemplate(
        context: Context,
        templateId: Long,
        templateArgs: Map<String, String>? = null,
        callback: (linkResult: LinkResult?, error: Throwable?) -> Unit
    ) {
        val text = templateArgs.orEmpty().toSortedMap().values.joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .setPackage(AuthCodeClient.KAKAO_TALK_PACKAGE)
            .putExtra(Intent.EXTRA_TEXT, text)
        callback(LinkResult(intent, emptyMap(), emptyMap()), null)
    }

    companion object {
        @JvmStatic
        val instance: LinkClient by lazy { LinkClient() }
    }
}
