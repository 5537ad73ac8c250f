/*
 * Handles the result of a location permission request for the region screen: a grant sets the
 * activity's result to OK and closes it.
 */
package region

import android.app.Activity
import com.valvalix.hoteltime.pages.region.RegionActivity
import permission.PermissionListener

/**
 * @brief - 위치 권한 요청 결과 처리 Callback
 */
class LocationPermissionCallback(private val activity: RegionActivity): PermissionListener {

    override fun onPermissionDenied(deniedPermissions: List<String>?) {
    }

    override fun onPermissionGranted() {
        // The result and finish run as a task posted to the activity's handler, not directly
        // inside the callback.
        activity.handler.post {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
