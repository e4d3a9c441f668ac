/*
 * Serializable pair of small and large text; both strings are required.
 */
package com.welbezo.shared.cards.domain.data.source

import kotlinx.serialization.Serializable

@Serializable
data class HeadToHeadTextSourceData(
    val smallText: String,
    val largeText: String
)
