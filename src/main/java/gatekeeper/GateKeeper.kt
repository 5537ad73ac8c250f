package gatekeeper

/**
 * @brief
 * 기능 배포 Rule
 */
data class GateKeeper(
    val name: String,
    val value: Boolean,
)
