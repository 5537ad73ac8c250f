// Stand-in for the Kakao SDK's link result, written from the app's calls; not the real SDK.
package com.kakao.sdk.link.model

import android.content.Intent

/** What LinkClient hands back: the intent to start, and messages about the template and its arguments. */
data class LinkResult(val intent: Intent, val warningMsg: Map<String, String>, val argumentMsg: Map<String, String>)
