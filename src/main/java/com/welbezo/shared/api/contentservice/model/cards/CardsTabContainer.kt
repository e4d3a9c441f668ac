/*
 * Serializable group of tabs with a type string; a missing availableWith decodes as null.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class CardsTabContainer(
    val type: String,
    val tabs: List<CardsTabResponse>,
    val availableWith: List<String>? = null,
)
