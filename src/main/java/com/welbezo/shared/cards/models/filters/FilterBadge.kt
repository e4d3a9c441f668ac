/*
 * Holds a filter badge's count text and background colour, serializable with
 * kotlinx.serialization.
 */
package com.welbezo.shared.cards.models.filters

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
data class FilterBadge(
    val count: TextItemViewData,
    val backgroundColor: String,
)
