/*
 * Serializable data for one entry card inside a group's markets list, where the colors and image
 * may be absent but every other field must be present to decode.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class ParlayBuilderEntryCardResponse(
    val title: String,
    val description: String,
    val backgroundColor1: String? = null,
    val backgroundColor2: String? = null,
    val backgroundImage: String? = null,
    val logos: List<String>,
    val route: String,
    val marketToken: String,
    val cardSize: String,
)
