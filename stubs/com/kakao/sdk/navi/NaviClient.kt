// Stand-in for the Kakao SDK's NaviClient, written from the app's calls; not the real SDK.
// The route is handed on as a plain ACTION_VIEW geo: intent to the destination, which any installed map
// or navigation app can take.
package com.kakao.sdk.navi

import android.content.Intent
import android.net.Uri
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption

class NaviClient {
    /**
     * An intent that shows the way to location. Its x/y are read as WGS84 degrees (longitude, latitude), the
     * only type the stand-in can hand on.
     */
    fun navigateIntent(location: Location, option: NaviOption? = null): Intent {
        val point = "${location.y},${location.x}"
        return Intent(Intent.ACTION_VIEW, Uri.parse("geo:$point?q=$point(${Uri.encode(location.name)})"))
    }

    companion object {
        @JvmStatic
        val instance: NaviClient by lazy { NaviClient() }
    }
}
