/*
 * Serializable pair of bar sides, which works because each side's type is also @Serializable.
 */
package com.welbezo.shared.cards.domain.data.source

import kotlinx.serialization.Serializable

@Serializable
data class HeadToHeadBarSourceData(
    val left: HeadToHeadBarItemSourceData,
    val right: HeadToHeadBarItemSourceData,
)
