/*
 * Serializable day record; absent fields decode as empty hours and null isClosed.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class OperatingDay(
    val hours: List<Hours> = emptyList(),
    val isClosed: Boolean? = null
)
