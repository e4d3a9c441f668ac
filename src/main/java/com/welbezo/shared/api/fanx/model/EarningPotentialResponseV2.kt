/*
 * Has the same shape but holds EarningV2 entries, and a missing earnings field likewise decodes to
 * an empty list.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class EarningPotentialResponseV2(
    val earnings: List<EarningV2> = emptyList()
)
