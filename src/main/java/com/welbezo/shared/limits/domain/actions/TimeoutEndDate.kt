/*
 * Pairs a timeout end as display text with its Instant, and can be serialized.
 */
package com.welbezo.shared.limits.domain.actions

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class TimeoutEndDate(
    val stringValue: String,
    val instantValue: Instant,
)
