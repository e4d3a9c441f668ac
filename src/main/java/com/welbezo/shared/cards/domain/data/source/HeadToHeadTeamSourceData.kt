/*
 * Serializable team record whose logo string may be omitted, decoding as null.
 */
package com.welbezo.shared.cards.domain.data.source

import kotlinx.serialization.Serializable

@Serializable
data class HeadToHeadTeamSourceData(
    val name: String,
    val logo: String? = null
)
