// Stand-in for the Kakao SDK's AuthError, written from the app's calls; not the real SDK.
package com.kakao.sdk.common.model

/** A failed Kakao sign-in, with the HTTP-like status of the failure. */
class AuthError(val statusCode: Int, message: String? = null) : RuntimeException(message)
