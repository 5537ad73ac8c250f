/*
 * Produces a device identifier string: below Android O, a UUID hashed from telephony values, and
 * otherwise the secure ANDROID_ID. Every failure path returns an empty string instead of throwing.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.UUID

object DeviceIdUtils {
  @SuppressLint("HardwareIds")
  private fun Context.buildTelephonyUuid(): String {
    return try {
      val tm = this.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
      val androidId: String = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
      val deviceId = tm?.deviceId ?: ""
      val simSerialNumber = tm?.simSerialNumber ?: ""
      // The UUID's high half is the ANDROID_ID hash, and its low half combines the device ID hash,
      // shifted up 32 bits, with the SIM serial hash.
      UUID(androidId.hashCode().toLong(), deviceId.hashCode().toLong().shl(32) or simSerialNumber.hashCode().toLong()).toString()
    } catch (e: Exception) {
      ""
    }
  }

  @SuppressLint("HardwareIds")
  fun getDeviceId(context: Context): String {
    return try {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        context.buildTelephonyUuid()
      } else {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: return ""
      }
    } catch (e: Exception) {
      ""
    }
  }

  fun getOldDeviceId(context: Context): String {
    // Only API 26 through 28 get the telephony UUID; every other version returns an empty string.
    return if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.P) {
      context.buildTelephonyUuid()
    } else {
      ""
    }
  }

  fun getPlatformString(): String {
    return "android"
  }
}
