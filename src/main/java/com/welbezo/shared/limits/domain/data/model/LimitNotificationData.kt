/*
 * Serializable notice giving a limit's type, its remaining amount as text, and whether it is
 * reached.
 */
package com.welbezo.shared.limits.domain.data.model

import kotlinx.serialization.Serializable

@Serializable
public data class LimitNotificationData(
    val type: LimitType,
    val remaining: String,
    val reached: Boolean,
)
