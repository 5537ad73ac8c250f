/*
 * Holds a nullable code and a nested pair of nullable strings.
 */
package notice

data class AwsNoticeData(
    val code: String?,
    val data: AmazonData?
) {
    data class AmazonData(
        val inspectyn: String?,
        val inspectmsg: String?
    )
}
