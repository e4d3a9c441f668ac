/*
 * Serializable pair of optional stake bounds, each null unless set.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable
data class SelectionLimitData(
    val minStake: Double? = null,
    val maxStake: Double? = null
)
