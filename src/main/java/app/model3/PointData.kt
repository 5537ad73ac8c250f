/*
 * Holds one point-history entry and formats its amount with commas and a sign.
 */
package app.model3

import app.util.TextHelper

data class PointData(
        val comment: String?,
        val regDate: String?,
        val points: Int
) {
    val commaPoint: String
        get() {
            val point: String = TextHelper.getCommaString(points)
            // Zero and positive amounts get a leading "+", while negative amounts are returned as
            // formatted.
            return if (points >= 0) "+$point" else point
        }
}
