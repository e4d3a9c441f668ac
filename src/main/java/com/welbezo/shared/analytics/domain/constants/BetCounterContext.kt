/*
 * Serializable analytics context recording whether a bet counter was displayed and its optional
 * text.
 */
package com.welbezo.shared.analytics.domain.constants

import kotlinx.serialization.Serializable

@Serializable
data class BetCounterContext(
    val displayed: Boolean = false,
    val text: String? = null
)
