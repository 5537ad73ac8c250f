// Stand-in for the Kakao SDK's RxUserApiClient, written from the app's calls; not the real SDK.
// Kakao sign-in can't be reached, so every sign-in that succeeds answers as one stand-in account whose access token is
// STANDIN_ACCESS_TOKEN ("kakao-standin-token"); the REST server stand-in takes it as a KAKAO SNS token.
package com.kakao.sdk.user

import android.accounts.AccountManager
import android.content.Context
import com.kakao.sdk.auth.AuthCodeClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import io.reactivex.Completable
import io.reactivex.Single

class RxUserApiClient {
    /**
     * Sign-in through the KakaoTalk app: the stand-in account's token when KakaoTalk holds a Kakao account on the
     * device (an Android account of KakaoTalk's type); else AuthError 302, which the app reads as KakaoTalk
     * installed with no account connected.
     */
    fun loginWithKakaoTalk(context: Context): Single<OAuthToken> = Single.fromCallable {
        if (AccountManager.get(context).getAccountsByType(AuthCodeClient.KAKAO_TALK_PACKAGE).isEmpty()) {
            throw AuthError(302, "KakaoTalk has no Kakao account connected")
        }
        OAuthToken(STANDIN_ACCESS_TOKEN)
    }

    /** Sign-in with a Kakao account: the stand-in account's token. */
    fun loginWithKakaoAccount(context: Context): Single<OAuthToken> = Single.fromCallable { OAuthToken(STANDIN_ACCESS_TOKEN) }

    /** Ends the session on this device; there is none to end, so it completes. */
    fun logout(): Completable = Completable.complete()

    /** Unlinks the app from the Kakao account; the stand-in account is always linked, so it completes. */
    fun unlink(): Completable = Completable.complete()

    companion object {
        const val STANDIN_ACCESS_TOKEN = "kakao-standin-token"

        @JvmStatic
        val instance: RxUserApiClient by lazy { RxUserApiClient() }
    }
}
