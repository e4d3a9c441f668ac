/*
 * Serializable progress of a limit: a numeric progress value plus the used amount as text.
 */
package com.welbezo.shared.limits.domain.data.model

import kotlinx.serialization.Serializable

@Serializable
public data class LimitProgressData(
    val progress: Double,
    val usedAmount: String,
)
