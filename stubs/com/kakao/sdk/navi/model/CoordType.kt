// Stand-in for the Kakao SDK's navigation coordinate type, written from the app's calls; not the real SDK.
package com.kakao.sdk.navi.model

/** WGS84: x is the longitude, y the latitude, in degrees. KATEC: Korean grid metres. */
enum class CoordType { WGS84, KATEC }
