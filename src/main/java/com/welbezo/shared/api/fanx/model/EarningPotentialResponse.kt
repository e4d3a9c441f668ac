/*
 * Wraps a serializable list of Earning entries, and an absent earnings field decodes as an empty
 * list.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class EarningPotentialResponse(
    val earnings: List<Earning> = emptyList()
)
