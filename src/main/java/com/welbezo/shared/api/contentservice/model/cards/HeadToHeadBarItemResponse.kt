/*
 * One serializable bar side: a percentage and label, with color optional when decoding.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class HeadToHeadBarItemResponse(
    val color: String = "",
    val percentage: Double,
    val label: String,
)
