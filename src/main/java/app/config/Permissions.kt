/*
 * Groups Android permissions into three types and answers whether each type is granted, asking for
 * it when it is not. On Android M and later, both checks delegate to Context extension functions
 * with the type's permission array. Below M, the answer is a stored boolean under a per-type
 * preference key, and a custom dialog writes that boolean when the user picks an answer.
 * loadPermissions reports the outcome only through the PermissionListener, immediately or from a
 * dialog button.
 */
package app.config

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import app.ui.hasPermission
import app.ui.loadPermissions
import app.preferences.AppPreferences
import app.util.AppUtils
import com.valvalix.hoteltime.R
import dialog.MessageDialog
import dialog.MessageDialogItem
import permission.PermissionListener

object Permissions {
    /**
     * Each constant holds the manifest permission strings that are checked or requested together.
     */
    enum class PermissionType(val permissions: Array<String>) {
        LOCATION(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ),

        TELEPHONE(
            arrayOf(
                Manifest.permission.READ_PHONE_STATE
            )
        ),

        POST_NOTIFICATION(
            arrayOf(
                Manifest.permission.POST_NOTIFICATIONS
            )
        );
    }

    /**
     * One fixed preference key per type; the exhaustive when makes a new enum constant fail to
     * compile until it gets a key.
     */
    val PermissionType.preferenceKey: String
        get() = when (this) {
            PermissionType.LOCATION -> "KEY_IS_PERMISSION_LOCATION"
            PermissionType.TELEPHONE -> "KEY_IS_PERMISSION_PHONE"
            PermissionType.POST_NOTIFICATION -> "KEY_IS_PERMISSION_NOTIFICATION"
        }

    fun hasPermission(context: Context, permission: PermissionType): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.hasPermission(*permission.permissions)
        } else {
            // Before runtime permissions, the answer given in the dialog is stored in preferences
            AppPreferences.getInstance(context).getBoolean(permission.preferenceKey, true)
        }
    }

    /**
     * guide is a string resource passed only to the M-and-later request path; the older path
     * builds its own dialog text.
     */
    fun loadPermissions(context: Context, listener: PermissionListener, @StringRes guide: Int, permission: PermissionType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.loadPermissions(listener, guide, *permission.permissions)
        } else if (hasPermission(context, permission)) {
            // Granted types call back at once without showing any dialog.
            listener.onPermissionGranted()
        } else {
            // The dialog is reached only below M when a false answer is stored for the key. It
            // holds a boxed title and body for the type, then a shared description line.
            val builder = MessageDialog.Builder()

            builder.setTitle(context.getString(R.string.permission_popup_title, AppUtils.getApplicationName(context)))

            builder.addContent(
                MessageDialogItem.BoxItem(
                    when (permission) {
                        PermissionType.LOCATION -> arrayListOf(
                            MessageDialogItem.BodyTextItem(
                                context.getString(R.string.permission_popup_contents_location_title),
                                context.getString(R.string.permission_popup_contents_location_title)
                            ),
                            MessageDialogItem.BodyTextItem(
                                context.getString(R.string.permission_popup_contents_location)
                            )
                        )

                        PermissionType.TELEPHONE -> arrayListOf(
                            MessageDialogItem.BodyTextItem(
                                context.getString(R.string.permission_popup_contents_telephony_title),
                                context.getString(R.string.permission_popup_contents_telephony_title)
                            ),
                            MessageDialogItem.BodyTextItem(
                                context.getString(R.string.permission_popup_contents_telephony)
                            )
                        )

                        PermissionType.POST_NOTIFICATION -> arrayListOf(
                            MessageDialogItem.BodyTextItem(
                                context.getString(R.string.permission_popup_contents_notification_title),
                                context.getString(R.string.permission_popup_contents_notification_title)
                            ),
                            MessageDialogItem.BodyTextItem(
                                context.getString(R.string.permission_popup_contents_notification)
                            )
                        )
                    }
                )
            )
            builder.addContent(
                MessageDialogItem.EtcTextItem(
                    context.getString(R.string.permission_popup_contents_description)
                )
            )

            // Accepting stores true, so later hasPermission calls for this type succeed without
            // asking again.
            builder.setPrimaryButton(context.getString(R.string.permission_popup_action_yes)) {
                AppPreferences.getInstance(context).put(permission.preferenceKey, true)
                listener.onPermissionGranted()
            }

            // Declining stores false and reports the type's full permission list as denied.
            builder.setSecondaryButton(context.getString(R.string.permission_popup_action_no)) {
                AppPreferences.getInstance(context).put(permission.preferenceKey, false)
                listener.onPermissionDenied(permission.permissions.toList())
            }

            // show returns before the user answers; the listener fires later from whichever button
            // is pressed.
            MessageDialog(context, builder).show()
        }
    }
}
