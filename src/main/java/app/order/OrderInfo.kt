package app.order

import java.io.Serializable

/**
 * The reservation a review is written for, passed to the review page as an intent extra.
 */
data class OrderInfo(
    val orderNumber: String?,
    val affiliateId: Long,
    val affiliateName: String,
    val roomName: String
) : Serializable
