package app.ui

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.StringRes
import permission.PermissionChecker
import permission.PermissionListener
import permission.PermissionRequest

/**
 * Rounds to whole pixels, e.g. 1.5dp at density 2.0 gives 3. Any exception yields 0.
 */
fun Context.dpToPx(dp: Float): Int {
    return try {
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val px: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)

        Math.round(px)
    } catch (e: Exception) {
        0
    }
}

/** 단일 권한을 검사하고 획득하며, 권한 획득의 결과를 콜백하게 된다. */
fun Context.loadPermission(listener: PermissionListener, permission: String, @StringRes deniedMessage: Int) {
    // The string resource is resolved here, so both overloads build the same String-based request.
    loadPermission(listener, permission, getString(deniedMessage))
}

/** 다중 권한을 검사하고 획득하며, 권한 획득의 결과를 콜백하게 된다. */
fun Context.loadPermissions(listener: PermissionListener, @StringRes deniedMessage: Int, vararg permissions: String) {
    loadPermissions(listener, getString(deniedMessage), *permissions)
}

/** Toast 메시지를 화면에 표시한다. */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** 단일 권한을 검사하고 획득하며, 권한 획득의 결과를 콜백하게 된다. */
fun Context.loadPermission(listener: PermissionListener, permission: String, deniedMessage: String = "") {
    PermissionRequest
        .with(this)
        .setPermissionListener(listener)
        .setPermissions(permission)
        .setDeniedMessage(deniedMessage)
        .check()
}

/** 다중 권한을 검사하고 획득하며, 권한 획득의 결과를 콜백하게 된다. */
fun Context.loadPermissions(listener: PermissionListener, deniedMessage: String = "", vararg permissions: String) {
    // deniedMessage comes before the vararg, so a positional call like (listener, "a", "b") puts
    // "a" into deniedMessage. Pass the message first, or name the permissions argument.
    PermissionRequest
        .with(this)
        .setPermissionListener(listener)
        .setPermissions(*permissions)
        .setDeniedMessage(deniedMessage)
        .check()
}

/** Toast 메시지를 화면에 표시한다. */
fun Context.showToast(@StringRes messageId: Int) {
    Toast.makeText(this, getString(messageId), Toast.LENGTH_SHORT).show()
}

fun Context.hasPermission(vararg permissions: String): Boolean {
    // Passes every given permission to PermissionChecker in a single call.
    return PermissionChecker.isGranted(this, *permissions)
}
