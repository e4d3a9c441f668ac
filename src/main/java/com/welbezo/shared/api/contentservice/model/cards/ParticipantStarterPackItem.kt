/*
 * Serializable participant entry whose teamLogo defaults to null, so it may be left out when
 * decoding.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class ParticipantStarterPackItem(
    val id: String,
    val name: String?,
    val headshot: String?,
    val teamLogo: String? = null,
)
