// Stand-in for the Kakao SDK's navigation Location, written from the app's calls; not the real SDK.
package com.kakao.sdk.navi.model

/** A named place; x and y are in the coordinate type of the NaviOption (x: longitude, y: latitude for WGS84). */
data class Location(val name: String, val x: String, val y: String)
