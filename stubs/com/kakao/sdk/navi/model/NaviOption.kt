// Stand-in for the Kakao SDK's NaviOption, written from the app's calls; not the real SDK.
package com.kakao.sdk.navi.model

data class NaviOption(val coordType: CoordType? = null)
