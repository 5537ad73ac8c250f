/*
 * Holds the user's header data and builds display strings from it: a name that falls back to email
 * and then to a fixed label, and points with comma grouping.
 */
package header

import app.util.TextHelper

data class HeaderData(
    var email: String?,
    var name: String?,
    var points: Int,
    var coupons: Int
) {
    /**
     * Blank counts as missing. A name of " " with email "a@b" gives "a@b".
     */
    val nameOrEmail: String
        get() {
            val name = name ?: ""
            val email = email ?: ""

            return if (name.isBlank())
                if (email.isBlank()) "회원" else email
            else name
        }

    val commaPoint: String get() = TextHelper.getCommaString(points)

    override fun toString(): String = "HeaderData(email=$email, name=$name, points=$points, coupons=$coupons)"
}
