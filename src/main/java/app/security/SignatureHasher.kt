/*
 * Builds one string from the app's signing certificates. Each signature is hashed with SHA-1 and
 * Base64-encoded, and the entries are joined by DELIMITER. If the package lookup or the digest
 * algorithm fails, the result is an empty string.
 */
package app.security

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import androidx.annotation.VisibleForTesting
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHasher {
  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  internal const val DELIMITER = ":"
  @JvmStatic fun getCertificateHash(ctx: Context): String {
    return try {
      val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
      val signatures = packageInfo.signatures
      val result = StringBuilder()
      val messageDigest = MessageDigest.getInstance("SHA1")
      // digest() resets the MessageDigest, so each hash covers only its own signature's bytes.
      for (sign in signatures!!) {
        messageDigest.update(sign.toByteArray())
        // Base64.DEFAULT ends each encoded hash with a newline, so that newline comes before every
        // delimiter.
        result.append(Base64.encodeToString(messageDigest.digest(), android.util.Base64.DEFAULT))
        result.append(DELIMITER)
      }
      // Removes the trailing delimiter; the check stops an empty signature array from producing a
      // negative length.
      if (result.isNotEmpty()) {
        result.setLength(result.length - DELIMITER.length)
      }
      result.toString()
    } catch (e: PackageManager.NameNotFoundException) {
      ""
    } catch (e: NoSuchAlgorithmException) {
      ""
    }
  }

}
