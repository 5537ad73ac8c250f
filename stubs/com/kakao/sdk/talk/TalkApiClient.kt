// Stand-in for the Kakao SDK's TalkApiClient, written from the app's calls; not the real SDK.
package com.kakao.sdk.talk

import android.net.Uri

class TalkApiClient {
    /** The web address of the chat with the Kakao channel channelPublicId (e.g. "_abcde"). */
    fun channelChatUrl(channelPublicId: String): Uri =
        Uri.parse("https://pf.kakao.com").buildUpon().appendPath(channelPublicId).appendPath("chat").build()

    companion object {
        @JvmStatic
        val instance: TalkApiClient by lazy { TalkApiClient() }
    }
}
