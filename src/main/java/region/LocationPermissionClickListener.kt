/*
 * On click, closes the region activity with an OK result if location permission is already held.
 * Otherwise it requests the permission through Permissions and passes a
 * LocationPermissionCallback, which closes the activity the same way once the permission is
 * granted.
 */
package region

import android.app.Activity
import android.view.View
import app.config.Permissions
import app.config.Permissions.PermissionType
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.region.RegionActivity

/**
 * @brief 위치 권한 확인 후 결과를 돌려주는 클릭 리스너
 */
class LocationPermissionClickListener(private val activity: RegionActivity): (View?) -> Unit {

    override fun invoke(view: View?) {
        if (Permissions.hasPermission(activity, PermissionType.LOCATION)) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            Permissions.loadPermissions(
                activity,
                LocationPermissionCallback(activity),
                R.string.permission_denied_msg_location,
                PermissionType.LOCATION
            )
        }
    }
}
