// Stand-in for the Kakao SDK's OAuthToken, written from the app's calls; not the real SDK.
package com.kakao.sdk.auth.model

/** The token a Kakao sign-in gives; the app sends accessToken to its server. */
data class OAuthToken(val accessToken: String)
