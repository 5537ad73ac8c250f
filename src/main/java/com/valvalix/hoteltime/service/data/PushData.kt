/*
 * Serializable push fields, all nullable, parsed from JSON for intent extras.
 */
package com.valvalix.hoteltime.service.data

import java.io.Serializable

data class PushData(
    val push_type: String?,
    val act_id: String?,
    val q_id: String?,
    val p_id: String?
) : Serializable
