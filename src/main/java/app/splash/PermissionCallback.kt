/*
 * Continues the splash sequence after the permission request. Both outcomes save the device info
 * and then either ask for notification permission or start the init flow.
 */
package app.splash

import android.os.Build
import app.util.AppUtils
import com.valvalix.hoteltime.pages.splash.SplashActivity
import permission.PermissionListener

/**
 * 권한 요청 결과 콜백
 */
class PermissionCallback(val activity: SplashActivity) : PermissionListener {

    override fun onPermissionDenied(deniedPermissions: List<String>?) {
        // Below Android Q a denial kills the app. From Q on, startup continues exactly as it does
        // when the permissions are granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            AppUtils.appKilled(activity)
        } else {
            activity.saveDeviceInfo()

            if (activity.needToCheckNotificationPermission()) {
                activity.checkNotificationPermission()
            } else {
                activity.doInitFlow()
            }
        }
    }

    override fun onPermissionGranted() {
        activity.saveDeviceInfo()

        if (activity.needToCheckNotificationPermission()) {
            activity.checkNotificationPermission()
        } else {
            activity.doInitFlow()
        }
    }
}
