/*
 * Holds nullable profile fields and derives a hyphen-formatted phone number and whether the
 * registration type is email.
 */
package app.model3

import app.core.AppConstants
import app.util.TextHelper

data class MyInfoData (
        val name: String?,
        val checkin_name: String?,
        val phone: String?,
        val regtype: String?
) {
    val hyphenPhoneNumber: String
        get() = TextHelper.getHyphenPhoneNumber(phone)

    fun isEmailType(): Boolean {
        // Compares case-insensitively, so a regtype such as "EMAIL" or "email" matches the same
        // code.
        return AppConstants.SocialCode.EMAIL.field.equals(regtype, ignoreCase = true)
    }
}
