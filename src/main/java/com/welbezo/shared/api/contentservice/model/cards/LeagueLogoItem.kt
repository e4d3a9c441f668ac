/*
 * Serializable format and URL pair; both are required when decoding.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class LeagueLogoItem(
    val format: String,
    val url: String,
)
