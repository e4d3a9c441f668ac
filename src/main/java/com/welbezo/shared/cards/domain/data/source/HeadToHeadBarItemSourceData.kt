/*
 * Serializable description of one side of a head-to-head bar.
 */
package com.welbezo.shared.cards.domain.data.source

import kotlinx.serialization.Serializable

@Serializable
data class HeadToHeadBarItemSourceData(
    val color: String,
    val percentage: Double,
    val label: String,
)
