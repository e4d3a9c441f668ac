/*
 * Holds cash-out settings decoded by kotlinx.serialization, where only the two leg limits are
 * optional and default to null.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if delayed, nuclear or the straight-only key is missing.
 */
@Serializable
data class CashOutConfig(
    val delayed: Boolean,
    val nuclear: Boolean,
    val maxLegs: Int? = null,
    @SerialName("straight-only") val straightOnly: Boolean,
    val sgpMaxLegs: Int? = null
)
