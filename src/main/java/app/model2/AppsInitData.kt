/*
 * Holds app start-up data: a calendar active-day limit plus optional lists of URI entries, member
 * grades and grade groups. findGrade returns the first grade whose code equals the given one, or
 * null when the code is blank, the grade list is null or nothing matches.
 */
package app.model2

data class AppsInitData(
    val data: Data?,
) {
    data class Data(
        val maxCalendarActiveDays: Int,
        val uri: List<Url>?,
        val grade: List<Grade>?,
        val gradeGroup: List<GradeGroup>?,
    ) {
        data class Grade(
            val index: Int?,
            val ename: String?,
            val type: String?,
            val code: String?,
            val name: String?,
            val property: Property?,
        ) : java.io.Serializable {
            data class Property(
                val backgroundColor: String?,
                val textColor: String?,
            ) : java.io.Serializable
        }

        data class Url(
            val ename: String?,
            val index: Int?,
            val name: String?,
            val value: String?,
        )

        data class GradeGroup(
            val index: Int?,
            val ename: String?,
            val type: String?,
            val code: String?,
            val name: String?,
            val value: String?,
        )

        /**
         * 회원의 등급 조회.
         */
        fun findGrade(gradeCode: String?): Grade? {
            /**
             * A null, empty or whitespace-only code returns null before the list is searched.
             */
            if (gradeCode.isNullOrBlank()) return null

            // Entries may be null after deserialization, so the code is read null-safely.
            return grade?.firstOrNull { gradeCode == it?.code }
        }
    }
}
